/*
 * Reads the device's last known position without asking for a fresh fix, trying GPS first and then
 * the network provider. It also passes the position as one string to the callback given at
 * construction.
 */
package com.valvoto.auto_verse.Location_FusedAPI;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.valvoto.auto_verse.Item_Interface.Comman_Stuff_Interface;

public class GetCurrentLocation {
    private final Activity activity;
    private final Comman_Stuff_Interface comman_stuff_interface;

    public GetCurrentLocation(Activity activity, Comman_Stuff_Interface comman_stuff_interface) {
        this.activity = activity;
        this.comman_stuff_interface = comman_stuff_interface;
    }

    /*The device's last known position, also reported as "<lat>loc<lng>"; null when there is none*/
    public Location getlocation() {
        // Without fine-location permission it returns null at once, without asking for the
        // permission and without calling the callback.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            // The network fix is tried only when GPS has no cached position.
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            // Joins the numbers with the literal "loc", e.g. 12.5 and 77.25 give "12.5loc77.25".
            comman_stuff_interface.comman_Stuff(location.getLatitude() + "loc" + location.getLongitude());
        }
        return location;
    }
}
