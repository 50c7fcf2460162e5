package com.valvoto.auto_verse.Ancillary_Coverages;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Environment;

/*Lets the gallery see the new photos in DCIM*/
public class RefreshGallery {

    public RefreshGallery(Activity activity) {
        MediaScannerConnection.scanFile(activity, new String[]{Environment.getExternalStorageDirectory() + "/DCIM/"}, null, null);
    }
}
