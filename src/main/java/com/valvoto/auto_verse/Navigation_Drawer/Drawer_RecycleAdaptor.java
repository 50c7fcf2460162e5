/*
 * Adapter for the top bar of menu buttons. Each row shows an item's title, icon and count badge
 * from a JSON array, with background colours read from my_prefs. A tap opens the item's screen
 * through SecondaryDashboard_Naviagtion. The highlighted row is chosen by the static pos, which
 * all instances share, so whoever changes it must rebind the bar for the colours to follow.
 */
package com.valvoto.auto_verse.Navigation_Drawer;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvoto.auto_verse.DashBoard.SecondaryDashboard_Naviagtion;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.databinding.DrawerRecylclerItemBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*The Drawer's top bar: the home reply's appmenu, the item at pos highlighted*/
public class Drawer_RecycleAdaptor extends RecyclerView.Adapter<Drawer_RecycleAdaptor.ViewHolder> {
    /**
     * Static, so it survives when Recycleview_Global replaces the adapter; it defaults to the
     * first row.
     */
    public static int pos = 0;
    private final Activity activity;
    private final JSONArray appMenu;

    public Drawer_RecycleAdaptor(Activity activity, JSONArray appMenu) {
        this.activity = activity;
        this.appMenu = appMenu;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DrawerRecylclerItemBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            JSONObject item = appMenu.getJSONObject(position);
            holder.binding.tvDrawerRVTitle.setText(item.getString("Title"));
            // Count defaults to "0". The badge hides for "0" or an empty string, so "3" shows a
            // badge reading 3.
            String count = item.optString("Count", "0");
            holder.binding.tvDrawerRvCount.setText(count);
            holder.binding.tvDrawerRvCount.setVisibility(count.equals("0") || count.isEmpty() ? View.GONE : View.VISIBLE);
            Glide.with(activity).load(item.getString("Icon")).into(holder.binding.imgDrawerRv);
            // Row pos takes btnafterclick and the other rows take btnBeforeClick. Either falls
            // back to #BE1E2D when it is missing.
            String color = activity.getSharedPreferences("my_prefs", Activity.MODE_PRIVATE).getString(position == pos ? "btnafterclick" : "btnBeforeClick", "#BE1E2D");
            holder.binding.drawerRecycleItem.setBackgroundColor(Color.parseColor(color));
        } catch (JSONException e) {
            // A missing Title or Icon ends binding at that step and is logged, and the steps after
            // it are skipped.
            LogCalls_Debug.d("json top bar", e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return appMenu.length();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final DrawerRecylclerItemBinding binding;

        ViewHolder(DrawerRecylclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is the click target, and the holder itself is the listener.
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                // The position can be NO_POSITION (-1) while the layout changes. getJSONObject
                // then throws and the tap is only logged.
                JSONObject item = appMenu.getJSONObject(getAbsoluteAdapterPosition());
                // The tap itself leaves pos unchanged.
                new SecondaryDashboard_Naviagtion(activity).returnFragment(item.getString("Function"), item.getString("Number"), item.getString("Url"));
            } catch (JSONException e) {
                LogCalls_Debug.d("json top bar", e.getMessage());
            }
        }
    }
}
