/*
 * Shows the message stored under push_notify in my_prefs in an alert with a single OK button.
 */
package com.valvoto.auto_verse.FireBase_Config;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.valvoto.auto_verse.R;

public class Show_Push_Notification {
    private final Activity activity;

    public Show_Push_Notification(Activity activity) {
        this.activity = activity;
    }

    /*Shows the push notification the app was opened with*/
    public void notificationDialogue() {
        // Read at call time, so the dialog shows whatever message was stored most recently.
        String message = activity.getSharedPreferences("my_prefs", Activity.MODE_PRIVATE).getString("push_notify", "");
        // A null listener makes OK simply dismiss the dialog.
        new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle).setTitle("Notification").setMessage(message).setPositiveButton("OK", null).show();
    }
}
