/*
 * Asks the server for the tracker's state, sending the stored serial and the device's time zone ID
 * through the parameters IsAdmin adds; the listener gets the reply. savePrefData keeps the data
 * object's lat, lng and lastmovement as strings in preferences.
 */
package com.valvoto.auto_verse.Autoverse.Geofence.DataModel;

import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceChooseContracts;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/*The car's position now: the tracker's checkserialno*/
public class GeofenceChoose_DataImpl implements GeofenceChooseContracts.GeofenceChooseModel {
    WebServices_Impl webServices = new WebServices_Impl();

    @Override
    public void getResponse(OnWebserviceFinishedLisetner listener) {
        HashMap<String, String> map = new HashMap<>();
        // An empty serial is sent when none is stored.
        map.put("serial", Prefs_Operation.readPrefs("serial", ""));
        map.put("timezone", TimeZone.getDefault().getID());
        HashMap<String, String> requestData = new IsAdmin().hashMap_Params(map);
        webServices.WebservicesCall("https://vehicle-api.example/v/14/gps/checkserialno", requestData, listener);
    }

    @Override
    public void savePrefData(JSONObject response) {
        // The keys are written in order and a missing one throws. With lat present and lng
        // missing, lat is saved while lng and lastmovement keep their old values.
        try {
            Prefs_Operation.writePrefs("lat", response.getJSONObject("data").getString("lat"));
            Prefs_Operation.writePrefs("lng", response.getJSONObject("data").getString("lng"));
            Prefs_Operation.writePrefs("lastmovement", response.getJSONObject("data").getString("lastmovement"));
        } catch (JSONException e) {
            LogCalls_Debug.d("json", e.getMessage());
        }
    }
}
