/*
 * Activity that hosts the profile screens and opens the profile fragment when first created.
 */
package com.valvoto.auto_verse.Navigation_Drawer;

import android.os.Bundle;

import com.valvoto.auto_verse.DrawerStuff.Fragment_Host;
import com.valvoto.auto_verse.Profile_VALVOTO.Your_Profile;
import com.valvoto.auto_verse.R;

/*Host of the profile menu*/
public class Drawer_ValvoTo extends Fragment_Host {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_admin);
        // Skipped on recreation, because the fragment manager restores the fragments it already
        // held.
        if (savedInstanceState == null) {
            getFragment(new Your_Profile(), -2);
        }
    }
}
