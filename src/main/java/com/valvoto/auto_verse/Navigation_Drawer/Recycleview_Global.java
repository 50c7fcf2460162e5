/*
 * Installs a new top-bar adapter for a menu array on the hosting Drawer, after saving the array to
 * prefs.
 */
package com.valvoto.auto_verse.Navigation_Drawer;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.DashBoard.Dashboard_Constants;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;

import org.json.JSONArray;

public class Recycleview_Global {
    private final FragmentActivity activity;

    public Recycleview_Global(FragmentActivity activity) {
        this.activity = activity;
    }

    /*Puts the appmenu items in the Drawer's top bar*/
    public Drawer_RecycleAdaptor recycleView_Stuff(JSONArray appMenu) {
        // Saves the array's JSON text under the top-bar menu key before building the adapter.
        Prefs_Operation.writePrefs(Dashboard_Constants.APP_MENU_BAR_TOP, appMenu.toString());
        // The activity must be a Drawer with rv_Drawer_TopBar in its layout, or the cast or the
        // view lookup fails.
        Drawer_RecycleAdaptor drawer_recycleAdaptor = new Drawer_RecycleAdaptor(activity, appMenu);
        ((RecyclerView) activity.findViewById(R.id.rv_Drawer_TopBar)).setAdapter(drawer_recycleAdaptor);
        ((Drawer) activity).drawer_recycleAdaptor = drawer_recycleAdaptor;
        // The same adapter is also stored on the Drawer, so callers can use either reference.
        return drawer_recycleAdaptor;
    }
}
