/*
 * Binds each object of a history JSONArray to one row: its lastmovement text, its time, and its
 * lat, lng pair. Rows are read straight from the array by position, so its length is the row
 * count.
 */
package com.valvoto.auto_verse.Autoverse.LocationHistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.databinding.AutoverseGeolocHistoryItemsBinding;

import org.json.JSONArray;
import org.json.JSONObject;

/*A day's timeline: a row per point of the tracker, its movement, time and place*/
public class GeoLocHistory_Adaptor extends RecyclerView.Adapter<GeoLocHistory_Adaptor.MyViewHolder> {
    private final JSONArray list;

    public GeoLocHistory_Adaptor(JSONArray history) {
        list = history;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(AutoverseGeolocHistoryItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        JSONObject point = list.optJSONObject(position);
        holder.binding.tvTitle.setText(point.optString("lastmovement"));
        holder.binding.tvDuration.setText(point.optString("time"));
        // Coordinates are shown as the server sent them, for example "12.3, 45.6". A missing key
        // shows as empty text.
        holder.binding.tv.setText(point.optString("lat") + ", " + point.optString("lng"));
    }

    @Override
    public int getItemCount() {
        return list.length();
    }

    /**
     * Holds the row's binding, so each bind reaches its views without lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        AutoverseGeolocHistoryItemsBinding binding;

        public MyViewHolder(@NonNull AutoverseGeolocHistoryItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
