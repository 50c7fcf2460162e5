/*
 * Fills the dashboard's XP card from my_prefs. The card shows only when XP_ENABLE holds 1, its
 * text is the stored count plus " XP", and a tap opens the Xp_Points screen on the back stack.
 */
package com.valvoto.auto_verse.DashBoard;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.XP_Point.Xp_Points;

public class Xp_Stuff {
    private final Activity activity;

    public Xp_Stuff(Activity activity) {
        this.activity = activity;
    }

    /*The dashboard's XP card: the customer's XP, opening the XP screen*/
    public void xp_Enable(View itemView) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("my_prefs", Activity.MODE_PRIVATE);
        View cvXp = itemView.findViewById(R.id.cv_Xp_Dashboard);
        // A missing key reads as -1, so the card stays hidden until 1 is stored; a missing count
        // shows "0 XP".
        cvXp.setVisibility(sharedPreferences.getInt(Dashboard_Constants.XP_ENABLE, -1) == 1 ? View.VISIBLE : View.GONE);
        ((TextView) itemView.findViewById(R.id.tvXp_Dashboard)).setText(String.format("%s XP", sharedPreferences.getString(Dashboard_Constants.XP_COUNT, "0")));
        // The listener is attached even while the card is gone, and fires once it becomes visible.
        cvXp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Drawer) activity).getFragment(new Xp_Points(), -1);
            }
        });
    }
}
