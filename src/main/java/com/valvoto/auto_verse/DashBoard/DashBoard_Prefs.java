/*
 * Stores home-screen settings from the server reply and sets up geofence alerts.
 * saveDashboardStuffs uses the values of the public fields of Dashboard_Constants as keys, so a
 * new public String constant there gets saved too. startGetofencing fetches the geofence list and
 * registers one LocationManager proximity alert per geofence. Each alert's broadcast carries the
 * geofence's title.
 */
package com.valvoto.auto_verse.DashBoard;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashBoard_Prefs {
    private final Activity activity;

    public DashBoard_Prefs(Activity activity) {
        this.activity = activity;
    }

    /*Keeps each value of the home reply (top level or appsetting) whose key is one of Dashboard_Constants' names*/
    public void saveDashboardStuffs(JSONObject jsonObject) throws JSONException, IllegalAccessException {
        SharedPreferences.Editor editor = activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
        // getJSONObject throws when appsetting is missing, so the reply must contain it. Top-level
        // keys win over those in appsetting.
        JSONObject appsetting = jsonObject.getJSONObject("appsetting");
        for (Field field : Dashboard_Constants.class.getFields()) {
            // field.get(null) reads a static field's value. That value, not the field's name, is
            // the key.
            String key = (String) field.get(null);
            Object value = jsonObject.has(key) ? jsonObject.get(key) : appsetting.opt(key);
            // opt gives null when the key is in neither object. Such keys are skipped, and any
            // earlier stored value is kept.
            if (value == null) {
                continue;
            }
            // These three keys are stored as ints, so their values must be whole-number text: "1"
            // works, but "1.0" throws NumberFormatException.
            if (key.equals(Dashboard_Constants.EXPIRED) || key.equals(Dashboard_Constants.CANCELLED) || key.equals(Dashboard_Constants.XP_ENABLE)) {
                editor.putInt(key, Integer.parseInt(value.toString()));
            } else {
                editor.putString(key, value.toString());
            }
        }
        String salesPerson = jsonObject.optString(Dashboard_Constants.BUNDEL_SALE_PERSON_ID, "0");
        // The flag is true only for a non-empty id other than "0". A missing id defaults to "0",
        // so it gives false.
        editor.putBoolean(Dashboard_Constants.IS_SALES_PERSON, !salesPerson.equals("0") && !salesPerson.isEmpty());
        // dealerexturl is required, and it is kept as JSON text.
        editor.putString("dealerexturl", jsonObject.getJSONArray("dealerexturl").toString());
        // commit writes synchronously, so the values are stored when the method returns.
        editor.commit();
    }

    /*Watches the customer's geofences: an alert when the device enters or leaves one*/
    public void startGetofencing() {
        // The request has no parameters of its own: hashMap_Params builds the map from an empty
        // one.
        HashMap<String, String> map = new IsAdmin().hashMap_Params(new HashMap<String, String>());
        new WebServices_Impl().WebservicesCall("https://service.example/v/14/gps/geofence", map, new OnWebserviceFinishedLisetner() {
            @Override
            public void onWebServiceSuccess(JSONObject response) {
                // Without fine location permission nothing is registered and the list is dropped.
                // addProximityAlert needs that permission.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                try {
                    JSONArray geofences = response.getJSONArray("geofencelists");
                    // mutable: the alert adds whether the device entered; the package lets Geofence_Receiver have it
                    for (int i = 0; i < geofences.length(); i++) {
                        JSONObject geofence = geofences.getJSONObject(i);
                        // Request code i keeps each PendingIntent apart. The intents differ only
                        // in extras, and extras do not make PendingIntents distinct, so with one
                        // shared code every geofence would get the same PendingIntent.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, i,
                                new Intent("com.valvoto.auto_verse.GEOFENCE").setPackage(activity.getPackageName()).putExtra("GeoTitle", geofence.optString("GeoTitle")), PendingIntent.FLAG_MUTABLE);
                        // The radius is in metres, and an expiration of -1 means the alert never
                        // expires. A missing lat, lng or Radious throws and ends the loop, and
                        // alerts already added stay registered.
                        locationManager.addProximityAlert(geofence.getDouble("lat"), geofence.getDouble("lng"), (float) geofence.getDouble("Radious"), -1, pendingIntent);
                    }
                } catch (JSONException e) {
                    LogCalls_Debug.d("json geofencing", e.getMessage());
                }
            }

            @Override
            public void onWebserviceFailed(VolleyError error) {
                LogCalls_Debug.d("json geofencing", String.valueOf(error));
            }
        });
    }
}
