/*
 * Replaces whatever is in the host activity's frame_Container with the given fragment and puts the
 * transaction on the back stack, so Back returns to the previous screen.
 */
package com.valvoto.auto_verse.Autoverse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valvoto.auto_verse.R;

/*Moves between the Autoverse screens inside the host's container*/
public class FragmentTransaction_Nav {

    public void loadFragment(Fragment fragment, FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction().setReorderingAllowed(true).replace(R.id.frame_Container, fragment).addToBackStack(null).commit();
    }
}
