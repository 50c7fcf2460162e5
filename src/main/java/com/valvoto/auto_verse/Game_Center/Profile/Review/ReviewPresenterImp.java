/*
 * Connects the review screen to its model. Each user action shows the progress bar and hands a web
 * request to the model, with this presenter as the listener. One success callback sends each reply
 * to the matching view update, chosen by its "fucntion" field. The reply-list request stores its
 * review id first, because the success callback takes that id from the field and not from the
 * reply. Clearing the view on destroy makes both callbacks return early, so replies that arrive
 * after the screen is gone are dropped.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Review;

import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Game_Center.Profile.Review.Model.ReviewModelImpl;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import org.json.JSONObject;

public class ReviewPresenterImp implements Review_MVP_Contracts.ReviewPresenter, OnWebserviceFinishedLisetner {
    private Review_MVP_Contracts.ReviewView reviewView;
    private Review_MVP_Contracts.ReviewModel reviewModel;
    /*the review whose further replies were asked for*/
    private String replyReviewId;

    public ReviewPresenterImp(Review_MVP_Contracts.ReviewView reviewView) {
        this.reviewView = reviewView;
        this.reviewModel = new ReviewModelImpl(reviewView);
    }

    @Override
    public void onReviewList(String gameID, String rating, int offset) {
        reviewView.showProgressBar();
        reviewModel.getWebApiResponse(gameID, rating, offset, this);
    }

    @Override
    public void onPostReview(String review, String rating, String gameID) {
        reviewView.showProgressBar();
        // Packs the values into one array in the order review, rating, game id, so the model must
        // read them by that position.
        reviewModel.getReviewApiResponse(new String[]{review, rating, gameID}, this);
    }

    @Override
    public void onPostReply(String reviewId, String review) {
        reviewView.showProgressBar();
        reviewModel.onReviewReplyResponse(reviewId, review, this);
    }

    @Override
    public void onMoreReplies(String reviewId, int offset) {
        // Kept so the reply-list answer can be paired with this review when it arrives.
        replyReviewId = reviewId;
        reviewView.showProgressBar();
        // The offset travels as text, e.g. 20 becomes "20".
        reviewModel.getReplyApiResponse(reviewId, String.valueOf(offset), this);
    }

    @Override
    public void onDestroy() {
        // Only the view reference is dropped. Requests already sent still complete and call back,
        // which is why both callbacks test for null.
        this.reviewView = null;
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        if (reviewView == null) {
            return;
        }
        reviewView.hideProgressBar();
        try {
            // success is compared as a string, so only "1" takes this branch. Any other value,
            // including "0", shows the server's message as an error.
            if (response.getString("success").equals("1")) {
                // A function name that matches no case does nothing beyond hiding the progress
                // bar.
                switch (response.getString("fucntion")) {
                    case "gamereviewrelist":
                        reviewView.setReviewList(reviewModel.setReviewList(response).reviews);
                        break;
                    case "gamereview":
                        reviewView.onReviewPosted(response.getString("message"));
                        break;
                    case "gamereviewreply":
                        reviewView.setReply(reviewModel.setReplyData(response));
                        break;
                    case "gamereviewrereplylist":
                        // Uses the id stored by the most recent onMoreReplies call.
                        reviewView.setReplyList(replyReviewId, reviewModel.setReplyListData(response));
                        break;
                }
            } else {
                reviewView.setError(response.getString("message"));
            }
        } catch (Exception e) {
            // A missing success, fucntion or message key throws and ends up here. It is only
            // logged, so the view gets no error, though its progress bar is already hidden.
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        if (reviewView == null) {
            return;
        }
        reviewView.hideProgressBar();
        reviewView.setError(error.getMessage());
    }
}
