/*
 * Shows the secondary-dashboard tiles as a list built from the JSON array stored in prefs under
 * EASY_SECONDARY_DASHBOARD_ARRAY. The array is parsed once in onCreateView, and an inline adapter
 * reads each tile's Title and Icon by position. A tap passes the tile's Function, Number and Url
 * to SecondaryDashboard_Naviagtion.returnFragment.
 */
package com.valvoto.auto_verse.DashBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*The tiles of pref easy_secondarydashboard_array (ez-dash, rewards or deals); a tile opens its function*/
public class Favourite_Dashbaord extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, so it is cast and returned as the
        // fragment's view.
        RecyclerView rvFavourite = (RecyclerView) inflater.inflate(R.layout.favourite_dashboard, container, false);
        try {
            // A missing pref falls back to "[]", which gives an empty list. Text that is not a
            // JSON array lands in the catch, and the list gets no adapter.
            final JSONArray tiles = new JSONArray(Prefs_Operation.readPrefs(Dashboard_Constants.EASY_SECONDARY_DASHBOARD_ARRAY, "[]"));
            rvFavourite.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
                    // The row's views are looked up on each bind.
                    return new RecyclerView.ViewHolder(inflater.inflate(R.layout.favourite_dashboard_item, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    try {
                        // Title is required: a tile without it is logged, and its row is not
                        // filled in.
                        final JSONObject tile = tiles.getJSONObject(position);
                        ((TextView) holder.itemView.findViewById(R.id.tvFavourite_Title)).setText(tile.getString("Title"));
                        // Glide is tied to this fragment, so the load follows the fragment's
                        // lifecycle.
                        Glide.with(Favourite_Dashbaord.this).load(tile.optString("Icon")).into((ImageView) holder.itemView.findViewById(R.id.imgFavourite));
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // tile is final, so the handler uses this row's object and not a
                                // position that could change.
                                new SecondaryDashboard_Naviagtion(getActivity()).returnFragment(tile.optString("Function"), tile.optString("Number"), tile.optString("Url"));
                            }
                        });
                    } catch (JSONException e) {
                        LogCalls_Debug.d("json favourite", e.getMessage());
                    }
                }

                @Override
                public int getItemCount() {
                    return tiles.length();
                }
            });
        } catch (JSONException e) {
            LogCalls_Debug.d("json favourite", e.getMessage());
        }
        return rvFavourite;
    }
}
