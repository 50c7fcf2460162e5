/*
 * Builds the floating menu from my_prefs. The whole layout shows only when the floating button
 * flag is "1". Each entry of the stored menu array becomes a text row that hides the menu and
 * opens its screen, and the button toggles the rows open and shut. Each call clears and rebuilds
 * the rows, so calling again picks up changed prefs.
 */
package com.valvoto.auto_verse.Navigation_Drawer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvoto.auto_verse.DashBoard.Dashboard_Constants;
import com.valvoto.auto_verse.DashBoard.SecondaryDashboard_Naviagtion;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*The floating menu: its button opens the items of pref floating_menu_Array*/
public class FAB_Menu_Action_Items {
    private final Drawer drawer;

    public FAB_Menu_Action_Items(Drawer drawer) {
        this.drawer = drawer;
    }

    public FAB_Menu_Action_Items getFAb_Items(FloatingActionButton rfaButton, FrameLayout rfaLayout, final LinearLayout rfaContent, FAB_Menu_Action_Items rfabHelper) {
        rfaLayout.setVisibility(Prefs_Operation.readPrefs(Dashboard_Constants.FLOATING_BTN, "0").equals("1") ? View.VISIBLE : View.GONE);
        // Clearing first keeps rows from doubling on a repeat call. The rows start hidden until
        // the button is tapped.
        rfaContent.removeAllViews();
        rfaContent.setVisibility(View.GONE);
        try {
            JSONArray items = new JSONArray(Prefs_Operation.readPrefs(Dashboard_Constants.FLOATING_MENU_ARRAY, "[]"));
            for (int i = 0; i < items.length(); i++) {
                // Each row's listener captures its own entry.
                final JSONObject item = items.getJSONObject(i);
                TextView tvItem = new TextView(drawer);
                // An entry without Title throws and ends the loop. That entry and all later ones
                // get no row, and rows already added stay.
                tvItem.setText(item.getString("Title"));
                tvItem.setPadding(24, 16, 24, 16);
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rfaContent.setVisibility(View.GONE);
                        // optString gives "" for a missing key here, unlike the getString used for
                        // Title.
                        new SecondaryDashboard_Naviagtion(drawer).returnFragment(item.optString("Function"), item.optString("Number"), item.optString("Url"));
                    }
                });
                rfaContent.addView(tvItem);
            }
        } catch (JSONException e) {
            LogCalls_Debug.d("json floating menu", e.getMessage());
        }
        rfaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the rows between shown and hidden.
                rfaContent.setVisibility(rfaContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        return this;
    }
}
