/*
 * Logs out by emptying my_prefs and restarting at the landing screen in a fresh task.
 */
package com.valvoto.auto_verse.DrawerStuff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvoto.auto_verse.Login_Stuffs.Landing_Activity;

public class Call_Webservices {
    private final Activity activity;

    public Call_Webservices(Activity activity) {
        this.activity = activity;
    }

    /*Ends the session and goes back to the landing screen*/
    public void logout(View view) {
        // commit writes synchronously, so the cleared values are stored before the landing screen
        // can read them.
        activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        Intent intent = new Intent(activity, Landing_Activity.class);
        // CLEAR_TASK with NEW_TASK removes the old task's activities, so back cannot return to
        // them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
