/*
 * Shows or hides the XP badge of the hosting screen and writes the stored XP count into it.
 */
package com.valvoto.auto_verse.Navigation_Drawer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.valvoto.auto_verse.DashBoard.Dashboard_Constants;
import com.valvoto.auto_verse.R;

public class Hide_Show_Xp_FloatBtn {
    private final Activity activity;

    public Hide_Show_Xp_FloatBtn(Activity activity) {
        this.activity = activity;
    }

    /*The Drawer's XP button shows the customer's XP when XP is enabled*/
    public void showXp_FloatingBtn() {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("my_prefs", Activity.MODE_PRIVATE);
        // The flag is stored as an int and counts as enabled only at 1. A missing value reads as
        // -1 and hides the badge.
        boolean xpEnable = sharedPreferences.getInt(Dashboard_Constants.XP_ENABLE, -1) == 1;
        // The text below is set either way, e.g. a count of 120 shows "120 XP", and no stored
        // count shows "0 XP".
        activity.findViewById(R.id.layout_Drawer_XP).setVisibility(xpEnable ? View.VISIBLE : View.GONE);
        ((TextView) activity.findViewById(R.id.tvDrawer_XP)).setText(String.format("%s XP", sharedPreferences.getString(Dashboard_Constants.XP_COUNT, "0")));
    }
}
