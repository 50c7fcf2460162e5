package com.valvoto.auto_verse.DashBoard;

import android.app.Activity;

import com.valvoto.auto_verse.Prefrences.Prefs_Operation;

import org.json.JSONArray;
import org.json.JSONException;

public class TopBar_RecyclerView_Utils {
    private final Activity activity;

    public TopBar_RecyclerView_Utils(Activity activity) {
        this.activity = activity;
    }

    /*The top bar's position and title of a function, -10 when the top bar has none*/
    public Object[] getNavTitle_forClicked(String function) {
        return Navigation_Dynamic_Menu.find(Prefs_Operation.readPrefs(Dashboard_Constants.APP_MENU_BAR_TOP, "[]"), function);
    }
}
