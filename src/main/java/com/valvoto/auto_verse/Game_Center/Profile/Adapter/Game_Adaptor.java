/*
 * Fills each carousel card from a game: its image through Glide, its name, review count and
 * rating. Each holder listens on the image and on both buttons. The buttons pass the game and its
 * position to the listener with an id telling which was pressed, while the image only scrolls the
 * carousel. The list given is kept as is, so later changes to it show only after a notify call.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.valvoto.auto_verse.Game_Center.Profile.Model.ProfileResponse;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.RecylerViewClicked.RecyclerViewItemListener;

import java.util.List;

/*The games carousel: a tapped game comes to the front; its review button gives id -1, its play button R.id.btnGame_Play*/
public class Game_Adaptor extends RecyclerView.Adapter<Game_Adaptor.ViewHolder> {
    private Activity activity;
    private List<ProfileResponse.Games> list;
    private RecyclerViewItemListener listener;
    private CarouselRecyclerview rv;

    /**
     * The carousel is held only so it can be scrolled when an image is tapped.
     */
    public Game_Adaptor(Activity activity, List<ProfileResponse.Games> list, RecyclerViewItemListener listener, CarouselRecyclerview rv) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
        this.rv = rv;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_game_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The rating is parsed last, so a value Float.parseFloat rejects is only logged. The
        // image, name and reviews are already set, and the rating bar keeps what it showed before.
        try {
            ProfileResponse.Games game = list.get(position);
            Glide.with(activity).load(game.image).into(holder.ivGame);
            holder.tvName.setText(game.gameName);
            holder.tvReviews.setText(game.totalreview + " reviews");
            holder.rbRating.setRating(Float.parseFloat(game.rating));
        } catch (Exception e) {
            Log.d("json", "onBindViewHolder: " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivGame;
        TextView tvName, tvReviews;
        RatingBar rbRating;

        public ViewHolder(View itemView) {
            super(itemView);
            ivGame = itemView.findViewById(R.id.ivGame);
            tvName = itemView.findViewById(R.id.tvGame_Name);
            rbRating = itemView.findViewById(R.id.rbGame_Rating);
            tvReviews = itemView.findViewById(R.id.tvGame_Reviews);
            ivGame.setOnClickListener(this);
            itemView.findViewById(R.id.btnGame_Review).setOnClickListener(this);
            itemView.findViewById(R.id.btnGame_Play).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The id of the clicked view decides the action; any id other than the two buttons,
            // which here means the image, scrolls to this card.
            int pos = getAdapterPosition();
            if (v.getId() == R.id.btnGame_Review) {
                listener.onItemClickObject(-1, list.get(pos), pos);
            } else if (v.getId() == R.id.btnGame_Play) {
                listener.onItemClickObject(R.id.btnGame_Play, list.get(pos), pos);
            } else {
                rv.smoothScrollToPosition(pos);
            }
        }
    }
}
