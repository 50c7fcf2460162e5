/*
 * Turns a proximity alert broadcast into a notification. onReceive reads the place title from the
 * GeoTitle extra and reads LocationManager's entering flag. It makes sure the channel exists on
 * Android O and later, then posts an alert whose id is the title's hash.
 */
package com.valvoto.auto_verse.DashBoard;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.R;

/*The geofence alerts of DashBoard_Prefs.startGetofencing: tells the user the device entered or left the geofence*/
public class Geofence_Receiver extends BroadcastReceiver {
    /**
     * The same id is used to create the channel and to build the notification; on O and later, a
     * notification naming a channel that does not exist is not shown.
     */
    private static final String CHANNEL_ID = "geofence";

    @Override
    public void onReceive(Context context, Intent intent) {
        String geoTitle = intent.getStringExtra("GeoTitle");
        // Defaults to false, so an intent without the flag is reported as leaving.
        boolean entering = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false);
        LogCalls_Debug.d("json geofence", geoTitle + " entering " + entering);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not duplicate it, so doing this on every
            // broadcast is harmless.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Geofences", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The same title gives the same id, so a new alert for a place replaces its previous one
        // instead of stacking.
        notificationManager.notify(geoTitle.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.geofence_drop)
                .setContentTitle(geoTitle)
                .setContentText(entering ? "You entered " + geoTitle : "You left " + geoTitle)
                .setAutoCancel(true)
                .build());
    }
}
