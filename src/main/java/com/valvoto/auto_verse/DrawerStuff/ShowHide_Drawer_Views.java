package com.valvoto.auto_verse.DrawerStuff;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.valvoto.auto_verse.R;

/*Shows or hides the customer drawer's own views around the screen shown (hidden while a game is played)*/
public class ShowHide_Drawer_Views {
    private Activity activity;

    public ShowHide_Drawer_Views(Activity activity) {
        this.activity = activity;
    }

    public void showHideViews_Customer(int visibility) {
        View navigationView = activity.findViewById(R.id.navigationView);
        if (navigationView != null) {
            navigationView.setVisibility(visibility);
        }
        View drawer = activity.findViewById(R.id.drawer);
        if (drawer instanceof DrawerLayout) {
            ((DrawerLayout) drawer).setDrawerLockMode(visibility == View.VISIBLE
                    ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }
}
