/*
 * Shows avatar categories as rows of a RecyclerView, each row holding the category name and a
 * nested RecyclerView whose AvatarList_Adaptor is built on bind from that category's images. The
 * activity and click listener given to the constructor are handed unchanged to every nested
 * adapter, so item clicks are handled there, not here. Errors while binding a row are logged and
 * swallowed.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Avatar.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.Game_Center.Profile.Avatar.Model.AvatarResponse;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.RecylerViewClicked.RecyclerViewItemListener;

import java.util.List;

public class Avatar_Adaptor extends RecyclerView.Adapter<Avatar_Adaptor.ViewHolder> {
    private Activity activity;
    private List<AvatarResponse.Avatar> list;
    /**
     * Never called in this class; it is only forwarded to each nested adapter.
     */
    private RecyclerViewItemListener listener;

    public Avatar_Adaptor(Activity activity, List<AvatarResponse.Avatar> list,RecyclerViewItemListener listener) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public Avatar_Adaptor.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gc_avatar_list, viewGroup, false);
        return new Avatar_Adaptor.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Avatar_Adaptor.ViewHolder holder, int position) {
        // Any exception, such as a null category or image list, is logged under tag json and the
        // row keeps whatever a recycled holder last showed.
        try {
            holder.tvTitle.setText(list.get(position).categoryName);
            // Each category shows its avatar images in a nested list
            AvatarList_Adaptor adaptor=new AvatarList_Adaptor(activity,list.get(position).images,listener);
            // A fresh nested adapter is set on every bind, replacing the one a recycled holder
            // carried.
            holder.rv.setAdapter(adaptor);
        } catch (Exception e) {
            Log.d("json", "onBindViewHolder: " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here, outside any try block.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RecyclerView rv;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_Title);
            rv = itemView.findViewById(R.id.rv);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
