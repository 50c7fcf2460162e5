/*
 * Fragment with no view that asks for the CALL_PHONE permission and tells a listener only when it
 * is granted; setting the listener is what starts the request.
 */
package com.valvoto.auto_verse.Permission_Granted;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/*Headless fragment that asks for the phone permission*/
public class PermissionsFragment extends Fragment {
    private static final int PHONE_PERMISSION = 101;
    private PermissionListner permissionListner;

    public interface PermissionListner {
        void permissionListnerGranted();
    }

    /**
     * Needs the fragment attached, since requireContext throws otherwise.
     */
    public boolean isPhonePermissionGranted() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    public void setPermissionListner(PermissionListner permissionListner) {
        this.permissionListner = permissionListner;
        // The listener is stored first so the result callback can reach it.
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, PHONE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, as one permission is asked; a denial or an empty
        // result calls nothing.
        if (requestCode == PHONE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissionListner != null) {
            permissionListner.permissionListnerGranted();
        }
    }
}
