package com.valvoto.auto_verse.Ancillary_Coverages;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/*Before a photo: asks for the camera permission when it is missing*/
public class PicOfLicense {
    public static final int CAMERA_PERMISSION = 101;
    private final Activity activity;

    public PicOfLicense(Activity activity) {
        this.activity = activity;
    }

    /*true when the permission had to be asked for (no photo now)*/
    public boolean picOfLicense() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        Toast.makeText(activity, "Please allow the camera to take a picture", Toast.LENGTH_LONG).show();
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
        return true;
    }
}
