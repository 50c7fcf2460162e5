package com.valvoto.auto_verse.DrawerStuff;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valvoto.auto_verse.Ancillary_Coverages.PicOfLicense;
import com.valvoto.auto_verse.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.auto_verse.R;

/*An activity showing its screens in R.id.frame_Container*/
public class Fragment_Host extends AppCompatActivity {

    /*index -1 opens the fragment on top of the back stack, -2 shows it as the home screen*/
    public void getFragment(Fragment fragment, int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // reordering lets the pop and the replace run as one: the screens in between are not shown again
        if (index == -2) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentManager.beginTransaction().setReorderingAllowed(true).replace(R.id.frame_Container, fragment).commit();
        } else {
            fragmentManager.beginTransaction().setReorderingAllowed(true).replace(R.id.frame_Container, fragment).addToBackStack(null).commit();
        }
    }

    /*Scans and photos are started from the activity: hand their results to the screen shown*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_Container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*The camera allowed: the screen shown goes on to its photo*/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_Container);
        if (requestCode == PicOfLicense.CAMERA_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && fragment instanceof Comman_Stuff_Interface) {
            ((Comman_Stuff_Interface) fragment).comman_Stuff("camera");
        }
    }
}
