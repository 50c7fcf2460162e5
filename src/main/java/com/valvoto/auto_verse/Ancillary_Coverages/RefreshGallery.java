/*
 * Hands the media scanner the path of each entry directly inside external storage's DCIM folder.
 * When listFiles gives null because the folder is missing or unreadable, an empty array is
 * scanned.
 */
package com.valvoto.auto_verse.Ancillary_Coverages;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;

/*Lets the gallery see the new photos in DCIM*/
public class RefreshGallery {

    public RefreshGallery(Activity activity) {
        File[] photos = new File(Environment.getExternalStorageDirectory() + "/DCIM/").listFiles();
        String[] paths = new String[photos == null ? 0 : photos.length];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = photos[i].getPath();
        }
        MediaScannerConnection.scanFile(activity, paths, null, null);
    }
}
