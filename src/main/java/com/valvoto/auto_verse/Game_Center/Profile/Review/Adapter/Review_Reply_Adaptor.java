/*
 * Shows the replies to a review in a RecyclerView, with one of two row layouts per item.
 * getItemViewType compares the stored userKey preference with each reply's contractNo and returns
 * 1 on a match, else 0. onCreateViewHolder inflates gc_review_reply_list2 for any non-zero type
 * and gc_review_reply_list for 0. onBindViewHolder fills the same four fields in either holder:
 * nickname, review text, date and the avatar loaded by Glide. The constructor keeps the caller's
 * list without copying it, so changes to that list must be followed by the adapter's notify calls.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Review.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvoto.auto_verse.Game_Center.Profile.Review.Model.ReviewResponse;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.RecylerViewClicked.RecyclerViewItemListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class Review_Reply_Adaptor extends RecyclerView.Adapter {
    private Activity activity;
    private List<ReviewResponse.Reply> list;
    private RecyclerViewItemListener itemListener;

    /**
     * activity is kept for Glide.with, so image loads for these rows are tied to that Activity's
     * lifecycle.
     */
    public Review_Reply_Adaptor(Activity activity, List<ReviewResponse.Reply> list, RecyclerViewItemListener listener) {
        this.activity = activity;
        this.list = list;
        this.itemListener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any viewType other than 0 takes the else branch, so the 1 returned for the user's own
        // replies gets the second layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_review_reply_list, parent, false);
            return new ViewHolder1(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_review_reply_list2, parent, false);
            return new ViewHolder2(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // An exception while binding, such as a field left null by a missing view id, is logged
        // under the tag json and not rethrown. One bad row then does not crash the list, but its
        // views may keep content from an earlier binding.
        try {
            // The holder's class decides the branch, not the position; the two branches differ
            // only in the cast.
            if (holder instanceof ViewHolder1) {
                Log.d("json", "ViewHolder1 : onBindViewHolder: " + position + " : " + list.get(position).contractNo);
                ((ViewHolder1) holder).tvName.setText(list.get(position).nickName);
                ((ViewHolder1) holder).tvReview.setText(list.get(position).review);
                ((ViewHolder1) holder).tvDate.setText(list.get(position).reviewDate);
                Glide.with(activity).load(list.get(position).avatarImage).into(((ViewHolder1) holder).img);
            } else {
                Log.d("json", "ViewHolder2 : onBindViewHolder: " + position + " : " + list.get(position).contractNo);
                ((ViewHolder2) holder).tvName.setText(list.get(position).nickName);
                ((ViewHolder2) holder).tvReview.setText(list.get(position).review);
                ((ViewHolder2) holder).tvDate.setText(list.get(position).reviewDate);
                Glide.with(activity).load(list.get(position).avatarImage).into(((ViewHolder2) holder).img);
            }
        } catch (Exception e) {
            Log.d("json", "onBindViewHolder: " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly here.
        return list.size();
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {
        CircleImageView img;
        LinearLayout layout;
        TextView tvName, tvReview, tvDate;

        public ViewHolder2(View view) {
            super(view);
            // Both holders look up the same ids, so each of the two layouts must define layout,
            // tvName, tvReview, tvDate and iv_user for binding to succeed.
            layout = view.findViewById(R.id.layout);
            tvName = view.findViewById(R.id.tvName);
            tvReview = view.findViewById(R.id.tvReview);
            tvDate = view.findViewById(R.id.tvDate);
            img = view.findViewById(R.id.iv_user);
        }
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {
        CircleImageView img;
        LinearLayout layout;
        TextView tvName, tvReview, tvDate;

        public ViewHolder1(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            tvName = view.findViewById(R.id.tvName);
            tvReview = view.findViewById(R.id.tvReview);
            tvDate = view.findViewById(R.id.tvDate);
            img = view.findViewById(R.id.iv_user);
        }
    }

    // Replies written by the current user use the second layout
    @Override
    public int getItemViewType(int position) {
        // The preference is read again on every call, once per position asked about, rather than
        // cached in the adapter.
        String key = Prefs_Operation.readPrefs("userKey", "");
        // equals is called on the stored key, so a reply whose contractNo is null gets type 0
        // instead of throwing.
        if (key.equals(list.get(position).contractNo)) {
            return 1;
        } else {
            return 0;
        }
    }
}
