/*
 * Activity that shows the admin dashboard as the home screen of its fragment container.
 */
package com.valvoto.auto_verse.DrawerStuff;

import android.os.Bundle;

import com.valvoto.auto_verse.AdminValvoTo.AdminDashBoard;
import com.valvoto.auto_verse.R;

/*Host of the admin screens*/
public class Drawer_Admin extends Fragment_Host {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_admin);
        // On recreation the fragment manager restores the shown screen, so the dashboard is added
        // only on first creation.
        if (savedInstanceState == null) {
            getFragment(new AdminDashBoard(), -2);
        }
    }
}
