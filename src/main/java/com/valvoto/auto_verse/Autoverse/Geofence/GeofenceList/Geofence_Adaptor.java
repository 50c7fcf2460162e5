/*
 * Binds each geofence item to a card showing its title, its notification count with a "
 * Notifications" suffix, and a map image that Picasso loads over a gray placeholder. The list is
 * held by reference, so it reflects whatever list the caller passed in. Each holder routes clicks
 * on the delete icon, the row root and the view button to one handler. That handler reports the
 * clicked view's ID, the item and its position to the listener.
 */
package com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response.GeofencelistsItem;
import com.valvoto.auto_verse.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.RecylerViewClicked.RecyclerViewItemListener;
import com.valvoto.auto_verse.databinding.GeofenceItemsBinding;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Geofence_Adaptor extends RecyclerView.Adapter<Geofence_Adaptor.MyViewHolder> {

    private Activity activity;
    /**
     * ID of the most recently clicked view, overwritten on each click.
     */
    private int clickedId = 0;
    private RecyclerViewItemListener itemListener;
    private Comman_Stuff_Interface commanStuffInterface;
    List<GeofencelistsItem> list;
    /**
     * Public position of the last clicked row, updated before the listener is called.
     */
    public int pos = 0;

    public Geofence_Adaptor(FragmentActivity fragmentActivity, List<GeofencelistsItem> geofencelists, RecyclerViewItemListener itemListener) {
        activity = fragmentActivity;
        list = geofencelists;
        this.itemListener = itemListener;
        this.commanStuffInterface =commanStuffInterface;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        GeofenceItemsBinding binding=GeofenceItemsBinding.inflate(
                LayoutInflater.from(parent.getContext()),parent,false
        );
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.binding.tvTitle.setText(list.get(position).getGeoTitle());
        // For example, a total notification count of 3 shows as "3 Notifications".
        holder.binding.tvNotification.setText(list.get(position).getTotalnotification()+" Notifications");
        holder.binding.tvTitle.setText(list.get(position).getGeoTitle());
        Picasso.with(activity).load(list.get(position).getMapImage())
                .placeholder(R.color.lightgray3)
                .into(holder.binding.ivImg);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        GeofenceItemsBinding binding;

        public MyViewHolder(@NonNull GeofenceItemsBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // All three views share one handler; the listener tells them apart by the view ID
            // passed with the click.
            this.binding.ivDelete.setOnClickListener(this);
            this.binding.getRoot().setOnClickListener(this);
            this.binding.btnView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position is NO_POSITION during pending layout changes or after removal. Such
            // clicks are dropped so list.get is never called with -1.
            pos = getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            clickedId = v.getId();
            // The item is read from the adapter's list at click time, so it matches the row's
            // current position.
            itemListener.onItemClickObject(clickedId, list.get(pos),pos);
        }
    }
}
