/*
 * Reads the game from the arguments' JSON, shows its name, rating and review count, and loads the
 * reviews from offset 0. More asks from the number already shown and appends; any other load
 * replaces the list, including the reload after a review is posted. A reply posted here is added
 * to its review at once and its DetailID is kept in posted. When a later More replies brings the
 * same reply back, it is skipped and the ID is forgotten. The adapter shares the reviews list and
 * its replies lists, so every change ends with notifyDataSetChanged.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Review;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valvoto.auto_verse.Game_Center.Profile.Avatar.GameCenter_EditProfile;
import com.valvoto.auto_verse.Game_Center.Profile.Model.ProfileResponse;
import com.valvoto.auto_verse.Game_Center.Profile.Review.Adapter.Review_Adaptor;
import com.valvoto.auto_verse.Game_Center.Profile.Review.Model.ReviewResponse;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.RecylerViewClicked.RecyclerViewItemListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/*A game's reviews and their replies; the player posts a review with a rating, or a reply to a review*/
public class GameCenter_Review extends Fragment implements View.OnClickListener, Review_MVP_Contracts.ReviewView, RecyclerViewItemListener {
    /*all ratings*/
    private static final String ALL_RATINGS = "0";
    View view;
    EditText etReview;
    RatingBar rbReview;
    RecyclerView rvReviews;
    IsAdmin isAdmin;
    ProfileResponse.Games game;
    /**
     * The same list the adapter shows; it is changed in place and never swapped.
     */
    List<ReviewResponse.Review> reviews = new ArrayList<>();
    /**
     * True only from a More click until its reply or error; it tells setReviewList to append
     * instead of replace.
     */
    boolean isMore = false;
    /*DetailIDs of the replies posted here and shown before More reached them: not counted in the More offset*/
    List<String> posted = new ArrayList<>();
    private Review_MVP_Contracts.ReviewPresenter presenter_impl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and the first request are made once per fragment; coming back reuses both the
        // view and the loaded reviews.
        if (view == null) {
            view = inflater.inflate(R.layout.gamecenter_review, container, false);
            // The arguments must hold the game as JSON under the data key, and its rating must
            // parse as a float.
            game = new Gson().fromJson(getArguments().getString(GameCenter_EditProfile.data), ProfileResponse.Games.class);
            ((TextView) view.findViewById(R.id.tvReview_Game)).setText(game.gameName);
            ((RatingBar) view.findViewById(R.id.rbReview_Game)).setRating(Float.parseFloat(game.rating));
            ((TextView) view.findViewById(R.id.tvReview_Total)).setText(game.totalreview + " reviews");
            etReview = view.findViewById(R.id.etReview);
            rbReview = view.findViewById(R.id.rbReview);
            rvReviews = view.findViewById(R.id.rvReviews);
            rvReviews.setAdapter(new Review_Adaptor(getActivity(), reviews, this));
            view.findViewById(R.id.btnReview_Post).setOnClickListener(this);
            view.findViewById(R.id.btnReview_More).setOnClickListener(this);
            isAdmin = new IsAdmin(getActivity());
            presenter_impl = new ReviewPresenterImp(this);
            presenter_impl.onReviewList(game.gameID, ALL_RATINGS, 0);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnReview_More) {
            isMore = true;
            // The offset is the count already shown: with 10 reviews listed, the next page starts
            // at 10.
            presenter_impl.onReviewList(game.gameID, ALL_RATINGS, reviews.size());
            return;
        }
        String review = etReview.getText().toString().trim();
        // The cast drops any fraction: 3.5 stars post as 3, and half a star counts as no rating.
        int rating = (int) rbReview.getRating();
        if (review.isEmpty()) {
            etReview.setError("Write your review");
        } else if (rating == 0) {
            Toast.makeText(getActivity(), "Rate the game", Toast.LENGTH_SHORT).show();
        } else {
            presenter_impl.onPostReview(review, String.valueOf(rating), game.gameID);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    NavHostFragment.findNavController(GameCenter_Review.this).navigateUp();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        presenter_impl.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showProgressBar() {
        isAdmin.showhideLoader(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void setError(String error) {
        isMore = false;
        Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setReviewList(List<ReviewResponse.Review> list) {
        if (!isMore) {
            // A full reload drops the old reviews, and with them the replies the posted IDs
            // pointed at.
            reviews.clear();
            posted.clear();
        } else if (list.isEmpty()) {
            Toast.makeText(getActivity(), "No more reviews", Toast.LENGTH_SHORT).show();
        }
        isMore = false;
        reviews.addAll(list);
        rvReviews.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onReviewPosted(String message) {
        Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
        etReview.setText("");
        rbReview.setRating(0);
        presenter_impl.onReviewList(game.gameID, ALL_RATINGS, 0);
    }

    @Override
    public void setReply(ReviewResponse.Reply reply) {
        // The reply goes in before its ID is recorded; if the ID were recorded first,
        // posted.remove would skip the reply itself.
        setReplyList(reply.reviewID, Collections.singletonList(reply));
        posted.add(reply.detailID);
    }

    @Override
    public void setReplyList(String reviewId, List<ReviewResponse.Reply> replies) {
        if (replies.isEmpty()) {
            Toast.makeText(getActivity(), "No more replies", Toast.LENGTH_SHORT).show();
        }
        for (ReviewResponse.Review review : reviews) {
            if (review.reviewID.equals(reviewId)) {
                for (ReviewResponse.Reply reply : replies) {
                    // remove returns true for a reply posted here, so that copy is skipped and its
                    // ID dropped. With d7 in posted and More returning d6 and d7, only d6 is added
                    // and posted ends empty.
                    if (!posted.remove(reply.detailID)) {
                        review.replies.add(reply);
                    }
                }
            }
        }
        rvReviews.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onItemClick(HashMap<String, Object> map, int position) {
        // The map comes from Review_Adaptor with the review's ID and the trimmed reply text.
        presenter_impl.onPostReply((String) map.get("ReviewID"), (String) map.get("Review"));
    }

    @Override
    public void onItemClickObject(int id, Object object, int position) {
        ReviewResponse.Review review = (ReviewResponse.Review) object;
        // Counts only replies not posted from here: three shown, one of them posted here, gives
        // offset 2.
        int offset = 0;
        for (ReviewResponse.Reply reply : review.replies) {
            offset += posted.contains(reply.detailID) ? 0 : 1;
        }
        presenter_impl.onMoreReplies(review.reviewID, offset);
    }
}
