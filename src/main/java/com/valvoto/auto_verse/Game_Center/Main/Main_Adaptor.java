/*
 * Supplies the fixed four-row menu of the game center main screen, with each row's icon and title
 * chosen by its position. Tapping a row puts that position, as a string, into a Bundle on a new
 * GameCenter_Dashboard and hands the fragment to the hosting activity through Drawer.getFragment.
 * The dashboard therefore learns which section was picked only from that index. The activity must
 * be a Drawer, and the row layout must contain the ids layout, tv_Title and iv_Logo.
 */
package com.valvoto.auto_verse.Game_Center.Main;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.Game_Center.Dashboard.GameCenter_Dashboard;
import com.valvoto.auto_verse.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.R;

public class Main_Adaptor extends RecyclerView.Adapter<Main_Adaptor.ViewHolder> {

    private Activity activity;
    private Comman_Stuff_Interface stuff_interface;
    private SharedPreferences sharedPreferences;

    Main_Adaptor(Activity activity, Comman_Stuff_Interface stuff_interface) {
        this.activity = activity;
        this.stuff_interface = stuff_interface;
        // Opened in private mode from the "my_prefs" file. The click handler takes its editor from
        // this instance.
        sharedPreferences = activity.getSharedPreferences("my_prefs", Activity.MODE_PRIVATE);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gc_main_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Positions 0 to 3 map to Games, Leaderboards, Avatar and Tutorials. The dashboard
            // receives these same numbers, so reordering the branches changes what each tap opens.
            if (position == 0) {
                holder.tvTitle.setText("Games");
                holder.img.setImageDrawable(activity.getResources().getDrawable(R.drawable.games_icon));
            } else if (position == 1) {
                holder.img.setImageDrawable(activity.getResources().getDrawable(R.drawable.leaderboard_icon));
                holder.tvTitle.setText("Leaderboards");
            } else if (position == 2) {
                holder.tvTitle.setText("Avatar");
                holder.img.setImageDrawable(activity.getResources().getDrawable(R.drawable.avatar_icon));
            }  else if (position == 3) {
                holder.img.setImageDrawable(activity.getResources().getDrawable(R.drawable.tutorial_icon));
                holder.tvTitle.setText("Tutorials");
            }
            else {
                Log.d("json", "position" + position);
            }
        } catch (Exception e) {
            Log.d("json", "onBindViewHolder: " + e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        // Must match the four position branches in onBindViewHolder.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LinearLayout layout;
        TextView tvTitle;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvTitle = itemView.findViewById(R.id.tv_Title);
            img = itemView.findViewById(R.id.iv_Logo);
            // Only the row container is clickable, and the holder itself handles the click.
            layout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read at tap time so it reflects the row's current place. During a pending data
            // change it can be NO_POSITION, which would be sent as "-1".
            int pos = getAdapterPosition();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (view.getId() == R.id.layout) {
                Bundle bundle = new Bundle();
                // Stored as a string. For example, tapping the Leaderboards row stores "1" under
                // GameCenter_Main.GC_DASHBOARD_CLICK.
                bundle.putString(GameCenter_Main.GC_DASHBOARD_CLICK,String.valueOf(pos));
                // The arguments are attached before the fragment goes to the Drawer, so the
                // dashboard has the position when it starts.
                GameCenter_Dashboard gc_dashboard = new GameCenter_Dashboard();
                gc_dashboard.setArguments(bundle);
                ((Drawer) activity).getFragment(gc_dashboard, -1);
            }
        }
    }
}
