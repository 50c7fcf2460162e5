/*
 * Builds the side menu from a slidemenu array and maps function names to positions. addDynamicMenu
 * saves the array under MENU_ARRAY, and getNavTitle_forClicked searches it through find; the top
 * bar utility runs find on its own array. selectTopbarItem writes the top bar index into
 * Drawer_RecycleAdaptor.pos and refreshes the drawer's adapter.
 */
package com.valvoto.auto_verse.DashBoard;

import android.app.Activity;
import android.view.Menu;

import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer_RecycleAdaptor;
import com.valvoto.auto_verse.Navigation_Drawer.SetIconDrawer;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Navigation_Dynamic_Menu {
    private final Activity activity;

    public Navigation_Dynamic_Menu(Activity activity) {
        this.activity = activity;
    }

    /*The side menu from the home reply's slidemenu: item i has id i*/
    public void addDynamicMenu(JSONObject jsonObject, Menu menu) throws JSONException {
        JSONArray slideMenu = jsonObject.getJSONArray("slidemenu");
        // Saved before any item is added, so later lookups see the full array even if building an
        // item throws.
        Prefs_Operation.writePrefs(Dashboard_Constants.MENU_ARRAY, slideMenu.toString());
        for (int i = 0; i < slideMenu.length(); i++) {
            // Group and item id are both the index, so an item's id equals the index find returns
            // for the same entry.
            menu.add(i, i, 0, slideMenu.getJSONObject(i).getString("Title")).setCheckable(true);
            new SetIconDrawer(activity).setIcon_drawer(slideMenu.getJSONObject(i).getString("Icon"), menu, i);
        }
    }

    /*The side menu's index and title of a function, -10 when the menu has none*/
    public Object[] getNavTitle_forClicked(String function) {
        return find(Prefs_Operation.readPrefs(Dashboard_Constants.MENU_ARRAY, "[]"), function);
    }

    public void selectTopbarItem(String function) {
        Object[] topBar = new TopBar_RecyclerView_Utils(activity).getNavTitle_forClicked(function);
        // -10 is find's not-found marker, so an unknown function leaves the selection unchanged.
        if ((int) topBar[0] != -10) {
            // A static field, so the value is shared by every instance of the adapter class.
            Drawer_RecycleAdaptor.pos = (int) topBar[0];
            ((Drawer) activity).drawer_recycleAdaptor.notifyDataSetChanged();
        }
    }

    static Object[] find(String items, String function) {
        try {
            JSONArray jsonArray = new JSONArray(items);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Matching ignores case ("Chat" finds "chat"), and with duplicate functions the
                // first entry wins.
                if (jsonArray.getJSONObject(i).getString("Function").equalsIgnoreCase(function)) {
                    return new Object[]{i, jsonArray.getJSONObject(i).getString("Title")};
                }
            }
        } catch (JSONException e) {
            // Unparsable JSON, or an entry without Function or Title, is logged and treated as not
            // found.
            LogCalls_Debug.d("json menu", e.getMessage());
        }
        return new Object[]{-10, ""};
    }
}
