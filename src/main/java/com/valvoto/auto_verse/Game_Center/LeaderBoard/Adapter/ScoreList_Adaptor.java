/*
 * Shows a leaderboard ScoreResponse in a RecyclerView as one podium header row followed by one row
 * per entry of response.list. getItemViewType makes position 0 the header, which fills first,
 * second and third place from response.first, second and third. Every later position maps to list
 * index position minus one, which is why getItemCount adds one to the list size. Each ranked row
 * shows nickname, score, a Glide-loaded avatar and an up or down arrow chosen from isUp.
 */
package com.valvoto.auto_verse.Game_Center.LeaderBoard.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvoto.auto_verse.Game_Center.LeaderBoard.Model.ScoreResponse;
import com.valvoto.auto_verse.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScoreList_Adaptor extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder: 0 for the
     * header, 1 for every other position.
     */
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_ITEM = 1;
    /**
     * Read by both binding and getItemCount, so response and response.list must be non-null once
     * the adapter is attached.
     */
    private ScoreResponse response;
    /**
     * Holds the entry bound most recently; every item bind overwrites it.
     */
    private ScoreResponse.ScoreList player;
    private Activity activity;
    /**
     * Starts as NO_POSITION and takes the tapped row's adapter position in ItemView.onClick.
     */
    private int pos = RecyclerView.NO_POSITION;

    public ScoreList_Adaptor(Activity activity, ScoreResponse response) {

        this.activity = activity;
        this.response = response;

    }

    /**
     * Holder for the podium header; the ids from gc_leaderboard_header fill the name, score and
     * image slots for first, second and third place.
     */
    public class HeaderView extends RecyclerView.ViewHolder {
        TextView tvfst_name, tvfst_score, tvscnd_name, tvscnd_score, tvthird_name, tvthird_score;
        CircleImageView iv_fst, iv_second, iv_third;

        public HeaderView(@NonNull View itemView) {
            super(itemView);
            iv_fst = itemView.findViewById(R.id.iv_fst);
            iv_second = itemView.findViewById(R.id.iv_second);
            iv_third = itemView.findViewById(R.id.iv_third);
            tvfst_name = itemView.findViewById(R.id.tvfstName);
            tvscnd_name = itemView.findViewById(R.id.tvsecName);
            tvthird_name = itemView.findViewById(R.id.tvthirdName);
            tvfst_score = itemView.findViewById(R.id.tvfstscore);
            tvscnd_score = itemView.findViewById(R.id.tv_secscore);
            tvthird_score = itemView.findViewById(R.id.tvthirdscore);
        }
    }

    /**
     * Holder for one ranked row from gc_leaderboard_list; taps are caught on its inner layout, not
     * on the whole item view.
     */
    public class ItemView extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvName;
        TextView tvScore;
        TextView tvUserName;
        ImageView iv_Up, iv_down;
        CircleImageView iv_User;
        LinearLayout layout;

        public ItemView(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvScore = itemView.findViewById(R.id.tvScore);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            iv_Up = itemView.findViewById(R.id.iv_up);
            iv_down = itemView.findViewById(R.id.iv_down);
            iv_User = itemView.findViewById(R.id.iv_user);
            layout = itemView.findViewById(R.id.layout);
            layout.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // The absolute position counts the header, so tapping the first list entry gives 1,
            // not 0.
            pos = getAbsoluteAdapterPosition();
            v.getId();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only position 0 yields TYPE_HEADER, so the list has exactly one header view.
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_leaderboard_header, parent, false);
            return new HeaderView(v);

        }

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_leaderboard_list, parent, false);
        return new ItemView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof ItemView) {
                // Subtracting one skips the header: position 1 reads list index 0, and position 5
                // reads index 4.
                player = response.list.get(position - 1);
                ((ItemView) holder).tvName.setText(player.NickName);
                ((ItemView) holder).tvScore.setText(player.score);
                // Glide ties the image request to the activity's lifecycle.
                Glide.with(activity).load(player.avatarImage).into(((ItemView) holder).iv_User);
                Log.d("json", position + "onBindViewHolder: " + player.isUp);
                // isUp is compared as the text "1", so any other value, such as "0", shows the
                // down arrow. Both arrows are set on every bind because recycled holders keep
                // their earlier visibility.
                if (player.isUp.equals("1")) {
                    ((ItemView) holder).iv_Up.setVisibility(View.VISIBLE);
                    ((ItemView) holder).iv_down.setVisibility(View.GONE);
                } else {
                    ((ItemView) holder).iv_Up.setVisibility(View.GONE);
                    ((ItemView) holder).iv_down.setVisibility(View.VISIBLE);

                }


            } else {
                // Header row shows the top three players
                if (response.first != null) {
                    ((HeaderView) holder).tvfst_name.setText(response.first.NickName);
                    ((HeaderView) holder).tvfst_score.setText(response.first.score);
                    Log.d("json", "onBindViewHolder: " + response.first.avatarImage);
                    Glide.with(activity).load(response.first.avatarImage).into(((HeaderView) holder).iv_fst);
                }
                // Each podium slot is filled on its own, so with fewer than three players the
                // empty slots keep what the layout already shows.
                if (response.second != null) {
                    ((HeaderView) holder).tvscnd_score.setText(response.second.score);
                    ((HeaderView) holder).tvscnd_name.setText(response.second.NickName);
                    Glide.with(activity).load(response.second.avatarImage).into(((HeaderView) holder).iv_second);
                }
                if (response.third != null) {
                    ((HeaderView) holder).tvthird_name.setText(response.third.NickName);
                    ((HeaderView) holder).tvthird_score.setText(response.third.score);
                    Glide.with(activity).load(response.third.avatarImage).into(((HeaderView) holder).iv_third);

                }

            }

        } catch (Exception e) {
            // Any exception thrown while binding, such as a null field, is only logged, and the
            // row stays partly bound.
            Log.d("json", "onBindViewHolder: " + e.getMessage());
        }

    }


    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row, so an empty list still gives a count of 1 and shows
        // only the header.
        return response.list.size() + 1;
    }


    private boolean isPositionHeader(int position) {
        return position == 0;
    }


}
