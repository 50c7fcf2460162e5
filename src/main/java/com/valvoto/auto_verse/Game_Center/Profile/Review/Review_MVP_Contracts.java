/*
 * Fixes the three roles of the game review screen. A view shows progress, errors, a page of
 * reviews, a posted message and replies. A presenter takes the screen's actions, each naming the
 * game or review it is about. A model sends each request, reports through an
 * OnWebserviceFinishedLisetner, and turns a JSONObject reply into ReviewResponse objects.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Review;

import com.valvoto.auto_verse.Game_Center.Profile.Review.Model.ReviewResponse;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.List;

import org.json.JSONObject;

public interface Review_MVP_Contracts {

    interface ReviewView {
        void showProgressBar();

        void hideProgressBar();

        void setError(String error);

        void setReviewList(List<ReviewResponse.Review> reviews);

        void onReviewPosted(String message);

        void setReply(ReviewResponse.Reply reply);

        /**
         * Takes the review id along with the replies, so a page fetched later can be placed under
         * the review it belongs to.
         */
        void setReplyList(String reviewId, List<ReviewResponse.Reply> replies);
    }

    interface ReviewPresenter {
        void onReviewList(String gameID, String rating, int offset);

        void onPostReview(String review, String rating, String gameID);

        void onPostReply(String reviewId, String review);

        void onMoreReplies(String reviewId, int offset);

        void onDestroy();
    }

    interface ReviewModel {
        void getReviewApiResponse(String[] value, OnWebserviceFinishedLisetner l);

        void getWebApiResponse(String gameID, String rating, int offset, OnWebserviceFinishedLisetner l);

        void onReviewReplyResponse(String reviewId, String review, OnWebserviceFinishedLisetner l);

        void getReplyApiResponse(String reviewId, String offset, OnWebserviceFinishedLisetner l);

        List<ReviewResponse.Reply> setReplyListData(JSONObject response);

        ReviewResponse.Reply setReplyData(JSONObject jsonObject);

        ReviewResponse setReviewList(JSONObject response);
    }
}
