/*
 * Saves the push_notify and push_notify_chat extras of a launch bundle into my_prefs.
 */
package com.valvoto.auto_verse.Login_Stuffs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/*Keeps what a push notification opened the app with*/
public class Push_Notification {
    private final Activity activity;

    public Push_Notification(Activity activity) {
        this.activity = activity;
    }

    public void pushNotification(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        SharedPreferences.Editor editor = activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
        for (String key : new String[]{"push_notify", "push_notify_chat"}) {
            // Only keys present in the bundle are written. A key that is absent leaves the earlier
            // stored value in place.
            if (bundle.getString(key) != null) {
                editor.putString(key, bundle.getString(key));
            }
        }
        // Commits even when nothing was put, and this is harmless.
        editor.commit();
    }
}
