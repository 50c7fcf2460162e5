/*
 * Binds a single row layout to a mixed list of section headers and notification items. Each bind
 * toggles which part of the row is visible. Headers show only their label in tvDate. Notifications
 * show message, date, and an icon chosen by noti_type, on a gray circular background. The adapter
 * holds the list reference it was given, so changes the caller makes to that list appear after the
 * matching notify call. Tapping a row records its position and view id in adapter fields.
 */
package com.valvoto.auto_verse.Autoverse.Alert;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.Autoverse.Alert.Response.NotificationsItem;
import com.valvoto.auto_verse.Item_Interface.Item_VALVOTO;
import com.valvoto.auto_verse.Login_Stuffs.CircleDrawable;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.NotificationItemBinding;

import java.util.ArrayList;

public class Notification_Autoverse_Adaptor extends RecyclerView.Adapter<Notification_Autoverse_Adaptor.MyViewHolder> {
    ArrayList<Item_VALVOTO> list;
    private Activity activity;
    /**
     * Written by the row click listener each time a row is tapped.
     */
    private int clickedId, pos = 0;

    public Notification_Autoverse_Adaptor(FragmentActivity activity, ArrayList<Item_VALVOTO> notificationsList) {
        this.activity = activity;
        this.list = notificationsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationItemBinding binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Both visibilities are set on every bind because holders are recycled; a holder last used
        // for a header must show the layout again when it binds a notification.
        if (list.get(position).islvSection()) {
            holder.binding.tvDate.setVisibility(View.VISIBLE);
            holder.binding.layout.setVisibility(View.GONE);
            holder.binding.tvDate.setText(list.get(position).getMiles());
        } else {
            holder.binding.tvDate.setVisibility(View.GONE);
            holder.binding.layout.setVisibility(View.VISIBLE);
            holder.binding.tvNoti.setText(((NotificationsItem) list.get(position)).getMessage());
            holder.binding.tvDatetime.setText(((NotificationsItem) list.get(position)).getAddedDate());

            // Only codes "12" to "16" set an icon; any other code sets no image, so the view keeps
            // whatever it last showed.
            switch (((NotificationsItem) list.get(position)).getNoti_type()) {
                case "12":
                    holder.binding.ivNoti.setImageResource(R.drawable.car_desc);
                    break;
                case "13":
                    holder.binding.ivNoti.setImageResource(R.drawable.speedometer_gray);
                    break;
                case "14":
                    holder.binding.ivNoti.setImageResource(R.drawable.motion_alert_img);
                    break;
                case "15":
                    holder.binding.ivNoti.setImageResource(R.drawable.geofence_drop);
                    break;
                case "16":
                    holder.binding.ivNoti.setImageResource(R.drawable.battery_level);
                    break;
            }
            // A new gray CircleDrawable is built on every bind for the icon background.
            holder.binding.layoutImage.setBackground(new CircleDrawable(ContextCompat.getColor(activity, R.color.Gray)));

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        NotificationItemBinding binding;

        public MyViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getBindingAdapterPosition gives RecyclerView.NO_POSITION (-1) if the row's
                    // data is removed or changed before layout finishes.
                    pos = getBindingAdapterPosition();
                    clickedId = view.getId();
                }
            });
        }
    }
}
