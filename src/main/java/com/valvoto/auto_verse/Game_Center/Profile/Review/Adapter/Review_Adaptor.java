/*
 * Binds each review's nickname, text, date, avatar, nested replies and rating into gc_review_list.
 * The nested Review_Reply_Adaptor is given the review's own replies list and the same listener, so
 * replies appended to that list show when this adapter is notified. The reply button and the More
 * text share one click handler, which tells them apart by view id.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Review.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvoto.auto_verse.Game_Center.Profile.Review.Model.ReviewResponse;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.RecylerViewClicked.RecyclerViewItemListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

/*A game's reviews, each with its replies; a reply goes to onItemClick {ReviewID, Review}, more replies to onItemClickObject*/
public class Review_Adaptor extends RecyclerView.Adapter<Review_Adaptor.ViewHolder> {
    private Activity activity;
    private List<ReviewResponse.Review> list;
    private RecyclerViewItemListener listener;

    public Review_Adaptor(Activity activity, List<ReviewResponse.Review> list, RecyclerViewItemListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_review_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The rating is parsed last: a value Float.parseFloat rejects is logged, and the other
        // fields stay set.
        try {
            ReviewResponse.Review review = list.get(position);
            holder.tvName.setText(review.nickName);
            holder.tvReview.setText(review.review);
            holder.tvDate.setText(review.reviewDate);
            Glide.with(activity).load(review.avatarImage).into(holder.img);
            // A new nested adapter is made on each bind, so a recycled row never keeps the replies
            // of another review.
            holder.rvReplies.setAdapter(new Review_Reply_Adaptor(activity, review.replies, listener));
            holder.rbRating.setRating(Float.parseFloat(review.rating));
        } catch (Exception e) {
            Log.d("json", "onBindViewHolder: " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        CircleImageView img;
        TextView tvName, tvReview, tvDate;
        RatingBar rbRating;
        RecyclerView rvReplies;
        EditText etReply;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.iv_user);
            tvName = view.findViewById(R.id.tvName);
            tvReview = view.findViewById(R.id.tvReview);
            tvDate = view.findViewById(R.id.tvDate);
            rbRating = view.findViewById(R.id.rbReview_Rating);
            rvReplies = view.findViewById(R.id.rvReplies);
            etReply = view.findViewById(R.id.etReply);
            view.findViewById(R.id.btnReply).setOnClickListener(this);
            view.findViewById(R.id.tvReplies_More).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // More replies passes the view id and the whole review, from which GameCenter_Review
            // counts the replies already shown.
            if (v.getId() == R.id.tvReplies_More) {
                listener.onItemClickObject(v.getId(), list.get(pos), pos);
                return;
            }
            // The text is trimmed first. Two spaces give an empty reply, which marks the field
            // with an error and sends nothing.
            String reply = etReply.getText().toString().trim();
            if (reply.isEmpty()) {
                etReply.setError("Write your reply");
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            // ReviewID and Review are the keys GameCenter_Review.onItemClick reads back.
            map.put("ReviewID", list.get(pos).reviewID);
            map.put("Review", reply);
            // The field is cleared before the listener runs, so the text is gone even when the
            // post then fails.
            etReply.setText("");
            listener.onItemClick(map, pos);
        }
    }
}
