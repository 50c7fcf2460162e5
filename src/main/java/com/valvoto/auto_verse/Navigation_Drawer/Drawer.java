/*
 * Activity that hosts the customer screens. It inflates the layout, wires the side menu, the
 * top-bar list and the menu button, then opens the home dashboard fragment. Side-menu taps are
 * decoded from the item id against two JSON arrays read from my_prefs, the slide menu and the
 * dealer links, so item ids must follow that same order. Static fields expose the latest instance
 * and flags to other classes. Public fields hold the floating menu views and the top-bar adapter,
 * which Recycleview_Global swaps in.
 */
package com.valvoto.auto_verse.Navigation_Drawer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.valvoto.auto_verse.DashBoard.DashBoard_New;
import com.valvoto.auto_verse.DashBoard.Dashboard_Constants;
import com.valvoto.auto_verse.DashBoard.SecondaryDashboard_Naviagtion;
import com.valvoto.auto_verse.DrawerStuff.Call_Webservices;
import com.valvoto.auto_verse.DrawerStuff.Fragment_Host;
import com.valvoto.auto_verse.DrawerStuff.ShowHide_Drawer_Views;
import com.valvoto.auto_verse.Game_Center.Main.GameCenter_Main;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.DrawerPcpBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*Host of the customer screens: side menu, top bar, floating menu, home DashBoard_New*/
public class Drawer extends Fragment_Host implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the most recently created Drawer. Being static, it outlives that instance until
     * another onCreate replaces it.
     */
    public static Activity mActivity;
    public static boolean IsSecondary_DashBoard;
    public static String FRAGEMNT_TRANSCATION = "";
    public String strBack = "";
    /**
     * Index checked by setNavMenu_Item; it defaults to 0, the first item.
     */
    public int navItem_Index;
    public Drawer_RecycleAdaptor drawer_recycleAdaptor;
    public FAB_Menu_Action_Items rfabHelper;
    public FloatingActionButton rfaButton;
    public FrameLayout rfaLayout;
    public LinearLayout rfaContent;
    private DrawerPcpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DrawerPcpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set before any fragment opens, so code run by the first fragment can already reach this
        // activity.
        mActivity = this;
        rfaButton = findViewById(R.id.rfaButton);
        rfaLayout = findViewById(R.id.rfaLayout);
        rfaContent = findViewById(R.id.rfaContent);
        ((RecyclerView) findViewById(R.id.rv_Drawer_TopBar)).setAdapter(drawer_recycleAdaptor = new Drawer_RecycleAdaptor(this, new JSONArray()));
        binding.navigationView.setNavigationItemSelectedListener(this);
        findViewById(R.id.imgDrawer_Menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawer.openDrawer(GravityCompat.START);
            }
        });
        // Runs on every creation, including recreation, unlike Drawer_ValvoTo, which checks
        // savedInstanceState.
        getFragment(new DashBoard_New(), -2);
    }

    /*Back from a game played in the browser: the side menu again*/
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the views are restored, so the restore runs once per return
        // from a game and not on every resume.
        if (GameCenter_Main.GAME_PLAY) {
            GameCenter_Main.GAME_PLAY = false;
            new ShowHide_Drawer_Views(this).showHideViews_Customer(View.VISIBLE);
        }
    }

    /*Checks the side menu's item navItem_Index*/
    public void setNavMenu_Item() {
        // The bound check skips an index past the menu's end instead of throwing.
        if (navItem_Index < binding.navigationView.getMenu().size()) {
            binding.navigationView.getMenu().getItem(navItem_Index).setChecked(true);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        binding.drawer.closeDrawer(GravityCompat.START);
        SharedPreferences sharedPreferences = getSharedPreferences("my_prefs", MODE_PRIVATE);
        try {
            // Both arrays default to empty when nothing is stored. With no menus, every item id
            // falls through to the later branches.
            JSONArray slideMenu = new JSONArray(sharedPreferences.getString(Dashboard_Constants.MENU_ARRAY, "[]"));
            JSONArray dealerLinks = new JSONArray(sharedPreferences.getString("dealerexturl", "[]"));
            int id = item.getItemId();
            // Ids are positional. With 5 slide items and 2 dealer links, ids 0 to 4 open menu
            // screens, 5 and 6 open links, 8 shows About, and 7 or 9 and above log out.
            if (id < slideMenu.length()) {
                JSONObject menu = slideMenu.getJSONObject(id);
                new SecondaryDashboard_Naviagtion(this).returnFragment(menu.getString("Function"), menu.getString("Number"), menu.getString("Url"));
            } else if (id < slideMenu.length() + dealerLinks.length()) {
                // The link index is the item id minus the slide menu length, e.g. id 6 reads link
                // 1.
                new Open_External_URl(this).openLinkIn_Browser(dealerLinks.getJSONObject(id - slideMenu.length()).getString("Url"));
            } else if (id == slideMenu.length() + dealerLinks.length() + 1) {
                // The About text comes from prefs and is empty when none is stored.
                new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).setTitle("About")
                        .setMessage(sharedPreferences.getString(Dashboard_Constants.ABOUT_DETAIL, "")).setPositiveButton("OK", null).show();
            } else {
                new Call_Webservices(this).logout(binding.navigationView);
            }
        } catch (JSONException e) {
            // A malformed stored array or a missing Function, Number or Url key is only logged.
            // The drawer is already closed and the item still counts as handled.
            LogCalls_Debug.d("json menu", e.getMessage());
        }
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }
}
