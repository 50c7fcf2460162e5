/*
 * Shows avatar images in a RecyclerView, loading each with Glide, highlighting the selected one
 * with a blue border, and reporting taps to a listener. A tap in ViewHolder stores the position in
 * the shared pos field, hands the item to the listener, and then rebinds every row so that
 * onBindViewHolder moves the border to the new selection.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Avatar.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvoto.auto_verse.Game_Center.Profile.Avatar.Model.AvatarResponse;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.RecylerViewClicked.RecyclerViewItemListener;

import java.util.List;

public class AvatarList_Adaptor extends RecyclerView.Adapter<AvatarList_Adaptor.ViewHolder> {
    private Activity activity;
    /**
     * Held as given; the item count and click lookups both index into this same list.
     */
    private List<AvatarResponse.Image> list;
    private RecyclerViewItemListener listener;
    // Position of the selected avatar, NO_POSITION when none is selected
    int pos=RecyclerView.NO_POSITION;
    public AvatarList_Adaptor(Activity activity, List<AvatarResponse.Image> list,RecyclerViewItemListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public AvatarList_Adaptor.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gc_avatar_item, viewGroup, false);
        return new AvatarList_Adaptor.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AvatarList_Adaptor.ViewHolder holder, int position) {
        try {
            // Any exception thrown while binding is logged rather than rethrown.
            Glide.with(activity).load(list.get(position).image).into(holder.imageView);
            if (pos == position) {
                holder.layout.setBackgroundResource(R.drawable.blue_rect_border);
            } else {
                holder.layout.setBackgroundResource(0);
            }
        } catch (Exception e) {
            Log.d("json", "onBindViewHolder: " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            layout = itemView.findViewById(R.id.layout);
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout:
                    // pos is overwritten before the check, so a tap that yields NO_POSITION also
                    // leaves no row highlighted after the next rebind.
                    pos = getAbsoluteAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION)
                        break;
                    listener.onItemClickObject(pos, list.get(pos), pos);
                    LogCalls_Debug.d("json","position:"+pos);
                    // Every row is rebound, so both the previously selected row and the new one
                    // repaint.
                    notifyDataSetChanged();
                    break;
            }
        }
    }
}
