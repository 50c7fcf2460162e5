/*
 * Model for the alert screen. It checks form fields and reports each result to the
 * CheckDataListner given at construction. It builds request maps, passes each through
 * IsAdmin().hashMap_Params, and sends the result with WebServices_Impl to a fixed endpoint; the
 * caller's OnWebserviceFinishedLisetner receives the reply. Replies are read back in two ways:
 * savePrefData caches dashboard fields in Prefs_Operation, and setRecyclerView flattens a grouped
 * notifications object into header and item entries for the list adapter. Every request that sends
 * a serial number reads it from the "serial" preference, so that preference must be written before
 * these calls.
 */
package com.valvoto.auto_verse.Autoverse.Alert.Model;

import android.text.TextUtils;
import android.util.Patterns;

import com.valvoto.auto_verse.Autoverse.Alert.Alert_MVP_Contracts;
import com.valvoto.auto_verse.Autoverse.Alert.Response.NotificationsItem;
import com.valvoto.auto_verse.Item_Interface.Item_VALVOTO;
import com.valvoto.auto_verse.Item_Interface.Section_Lv;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlertModelImpl implements Alert_MVP_Contracts.AlertModel {

    WebServices_Impl webServices;

    /**
     * Receives the per-field callbacks (empty, filled, error) that the validation methods raise,
     * keyed by each field's position in the form.
     */
    private final Alert_MVP_Contracts.CheckDataListner checkDataListner;

    public AlertModelImpl(Alert_MVP_Contracts.CheckDataListner checkDataListner) {
        this.checkDataListner = checkDataListner;
        webServices = new WebServices_Impl();
    }

    @Override
    public Boolean checkEmptyString(String[] arrEditextName) {
        for (int i = 0; i < arrEditextName.length; i++) {
            if (arrEditextName[i].isEmpty()) {
                checkDataListner.emptyEditText(i);
                return false;
            } else {
                checkDataListner.dataExistData(i);
            }
        }
        return true;
    }

    @Override
    public Boolean checkEmail(int pos, String email) {
        // TextUtils.isEmpty rejects both null and "", and the matcher must cover the whole string,
        // so trailing spaces fail. On failure the message goes to the field at pos.
        if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return true;
        } else {
            checkDataListner.errorEtError(pos,"Please type correct email");
            return false;
        }
    }

    @Override
    public Boolean isValidPhoneNumber(int pos, String bphone) {
        // Formatting characters are stripped before validating, so "(555) 123-4567" becomes
        // "5551234567" (10 characters) and passes the length test. A leading "+" is not stripped
        // and counts toward the length.
        bphone = bphone.replace("(", "").replace(")", "").replace("-", "").replace(" ", "");
        // isEmpty is implied by length >= 10 but is checked first. Patterns.PHONE then decides
        // whether the remaining digits and symbols look like a phone number.
        if (!bphone.isEmpty() && bphone.length() >= 10 && Patterns.PHONE.matcher(bphone).matches()) {
            return true;
        } else {
            checkDataListner.errorEtError(pos,"Please type valid Phone Number");
            return false;
        }
    }

    @Override
    public void logout(OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {
        // Sends only the stored serial; if none is stored, an empty string is sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("serial", Prefs_Operation.readPrefs("serial", ""));
        HashMap<String, String> requestData = new IsAdmin().hashMap_Params(map);
        webServices.WebservicesCall("https://vehicle-api.example/v/14/gps/logout", requestData, onWebserviceFinishedLisetner);
    }

    @Override
    public void dashboardApi(OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("serial", Prefs_Operation.readPrefs("serial", ""));
        // Device time zone ID in region form, e.g. "America/New_York", sent with the serial on
        // each dashboard call.
        map.put("timezone", TimeZone.getDefault().getID());
        HashMap<String, String> requestData = new IsAdmin().hashMap_Params(map);
        webServices.WebservicesCall("https://vehicle-api.example/v/14/gps/checkserialno", requestData, onWebserviceFinishedLisetner);
    }

    @Override
    public void getLocationUpdate(OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("serial", Prefs_Operation.readPrefs("serial", ""));
        HashMap<String, String> requestData = new IsAdmin().hashMap_Params(map);
        webServices.WebservicesCall("https://vehicle-api.example/v/14/gps/vehiclestatus", requestData, onWebserviceFinishedLisetner);
    }


    /**
     * Expects exactly this array order: [LowVoltage, Email, Phone, IsOn]. An array shorter than 4
     * throws ArrayIndexOutOfBoundsException before any request is made.
     */
    @Override
    public void onBatteryApi(String[] arrEditextName, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("LowVoltage", arrEditextName[0]);
        map.put("Email", arrEditextName[1]);
        map.put("Phone", arrEditextName[2]);
        map.put("IsOn", arrEditextName[3]);
        HashMap<String, String> requestData = new IsAdmin().hashMap_Params(map);
        webServices.WebservicesCall("https://vehicle-api.example/v/14/gps/addlowvoltage", requestData, onWebserviceFinishedLisetner);
    }

    @Override
    public void onMileageApi(String[] arrEditextName, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("MinMileage", arrEditextName[0]);
        map.put("MaxMileage", arrEditextName[1]);
        map.put("Email", arrEditextName[2]);
        map.put("Phone", arrEditextName[3]);
        map.put("IsOn", arrEditextName[4]);
        HashMap<String, String> requestData = new IsAdmin().hashMap_Params(map);
        webServices.WebservicesCall("https://vehicle-api.example/v/14/gps/addmileage", requestData, onWebserviceFinishedLisetner);
    }

    @Override
    public void onSpeedApi(String[] arrEditextName, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Speed", arrEditextName[0]);
        map.put("Email", arrEditextName[1]);
        map.put("Phone", arrEditextName[2]);
        map.put("IsOn", arrEditextName[3]);
        HashMap<String, String> requestData = new IsAdmin().hashMap_Params(map);
        webServices.WebservicesCall("https://vehicle-api.example/v/14/gps/addspeed", requestData, onWebserviceFinishedLisetner);
    }

    @Override
    public void onMotionApi(String[] arrEditextName, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Movement", arrEditextName[0]);
        map.put("Email", arrEditextName[1]);
        map.put("Phone", arrEditextName[2]);
        map.put("IsOn", arrEditextName[3]);
        HashMap<String, String> requestData = new IsAdmin().hashMap_Params(map);
        webServices.WebservicesCall("https://vehicle-api.example/v/14/gps/addmovement", requestData, onWebserviceFinishedLisetner);
    }

    @Override
    public void savePrefData(JSONObject jsonObject) {
        try {
            saveLocationUpdateData(jsonObject);
            Prefs_Operation.writePrefs("LocationOn", jsonObject.getString("LocationOn"));
            Prefs_Operation.writePrefs("GeofenceOn", jsonObject.getString("GeofenceOn"));
            Prefs_Operation.writePrefs("AlertOn", jsonObject.getString("AlertOn"));
            Prefs_Operation.writePrefs("HealthOn", jsonObject.getString("HealthOn"));
            Prefs_Operation.writePrefs("vin", jsonObject.getJSONObject("data").getString("vin"));
            Prefs_Operation.writePrefs("StolenCarPhone", jsonObject.getString("StolenCarPhone"));
            Prefs_Operation.writePrefs("make", jsonObject.getJSONObject("data").getString("make"));
            Prefs_Operation.writePrefs("model", jsonObject.getJSONObject("data").getString("model"));
            Prefs_Operation.writePrefs("year", jsonObject.getJSONObject("data").getString("year"));
            Prefs_Operation.writePrefs("LowVoltage", jsonObject.getJSONObject("data").getString("LowVoltage"));
            Prefs_Operation.writePrefs("Speed", jsonObject.getJSONObject("data").getString("Speed"));
            Prefs_Operation.writePrefs("Movement", jsonObject.getJSONObject("data").getString("Movement"));
            Prefs_Operation.writePrefs("MinMileage", jsonObject.getJSONObject("data").getString("MinMileage"));
            Prefs_Operation.writePrefs("MaxMileage", jsonObject.getJSONObject("data").getString("MaxMileage"));
            Prefs_Operation.writePrefs("LowVoltageOn", jsonObject.getJSONObject("data").getString("LowVoltageOn"));
            Prefs_Operation.writePrefs("MileageOn", jsonObject.getJSONObject("data").getString("MileageOn"));
            Prefs_Operation.writePrefs("SpeedOn", jsonObject.getJSONObject("data").getString("SpeedOn"));
            Prefs_Operation.writePrefs("MovementOn", jsonObject.getJSONObject("data").getString("MovementOn"));
            Prefs_Operation.writePrefs("total", jsonObject.getString("total"));
            // Stores the whole response as a string, not just a notifications sub-object.
            Prefs_Operation.writePrefs("notifications", jsonObject.toString());
            Prefs_Operation.writePrefs("currentmileage", jsonObject.getJSONObject("data").getString("currentmileage"));
            Prefs_Operation.writePrefs("currentstatus", jsonObject.getJSONObject("data").getString("currentstatus"));
            Prefs_Operation.writePrefs("volts", jsonObject.getJSONObject("data").getString("volts"));
            Prefs_Operation.writePrefs("speed", jsonObject.getJSONObject("data").getString("speed"));
            Prefs_Operation.writePrefs("TradeID", jsonObject.getJSONObject("data").getString("TradeID"));

            // org.json's getString returns the text "null" when the field is JSON null. These
            // contact fields are therefore written only when the server sends a real value;
            // otherwise the previously stored preference is kept.
            if (!jsonObject.getJSONObject("data").getString("SpeedPhone").equals("null"))
                Prefs_Operation.writePrefs("SpeedPhone", jsonObject.getJSONObject("data").getString("SpeedPhone"));
            if (!jsonObject.getJSONObject("data").getString("SpeedEmail").equals("null"))
                Prefs_Operation.writePrefs("SpeedEmail", jsonObject.getJSONObject("data").getString("SpeedEmail"));
            if (!jsonObject.getJSONObject("data").getString("MileageEmail").equals("null"))
                Prefs_Operation.writePrefs("MileageEmail", jsonObject.getJSONObject("data").getString("MileageEmail"));
            if (!jsonObject.getJSONObject("data").getString("MileagePhone").equals("null"))
                Prefs_Operation.writePrefs("MileagePhone", jsonObject.getJSONObject("data").getString("MileagePhone"));
            if (!jsonObject.getJSONObject("data").getString("VoltageEmail").equals("null"))
                Prefs_Operation.writePrefs("VoltageEmail", jsonObject.getJSONObject("data").getString("VoltageEmail"));
            if (!jsonObject.getJSONObject("data").getString("VoltagePhone").equals("null"))
                Prefs_Operation.writePrefs("VoltagePhone", jsonObject.getJSONObject("data").getString("VoltagePhone"));
            if (!jsonObject.getJSONObject("data").getString("MovementEmail").equals("null"))
                Prefs_Operation.writePrefs("MovementEmail", jsonObject.getJSONObject("data").getString("MovementEmail"));
            if (!jsonObject.getJSONObject("data").getString("MovementPhone").equals("null"))
                Prefs_Operation.writePrefs("MovementPhone", jsonObject.getJSONObject("data").getString("MovementPhone"));


        } catch (Exception e) {
            // Only the exception message is logged; the caller gets no signal that the cache may
            // be partly updated.
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void notificationApi(String pageNo, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("serial", Prefs_Operation.readPrefs("serial", ""));
        map.put("page", pageNo);
        HashMap<String, String> requestData = new IsAdmin().hashMap_Params(map);
        webServices.WebservicesCall("https://vehicle-api.example/v/14/gps/notification", requestData, onWebserviceFinishedLisetner);
    }

    @Override
    public void saveLocationUpdateData(JSONObject jsonObject) {
        try {
            LogCalls_Debug.d("json", "saveLocationUpdateData");
            Prefs_Operation.writePrefs("lat", jsonObject.getJSONObject("data").getString("lat"));
            Prefs_Operation.writePrefs("lng", jsonObject.getJSONObject("data").getString("lng"));
            Prefs_Operation.writePrefs("lastmovement", jsonObject.getJSONObject("data").getString("lastmovement"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ArrayList<Item_VALVOTO> setRecyclerView(JSONObject object, ArrayList<Item_VALVOTO> arrayList) {
        try {
            JSONObject notifications = object.getJSONObject("notifications");
            LogCalls_Debug.d("json", "List Size " + arrayList.size());

            ArrayList<Item_VALVOTO> mylist = new ArrayList<>();

            for (int i = 0; i < notifications.names().length(); i++) {
                // Only the already shown list is searched. Keys within one response are unique, so
                // mylist cannot get a duplicate header from this response.
                if (!headerExist(notifications.names().get(i).toString(), arrayList)) {
                    mylist.add(new Section_Lv(notifications.names().get(i).toString(), ""));
                }

                JSONArray dataArray = notifications.getJSONArray(notifications.names().getString(i));
                for (int y = 0; y < dataArray.length(); y++) {
                    JSONObject notificationObj = dataArray.getJSONObject(y);
                    // Each entry needs AddedDate, Message and noti_type; if one is missing, the
                    // whole page returns null.
                    NotificationsItem notificationsItem = new NotificationsItem(notificationObj.getString("AddedDate")
                            , notificationObj.getString("Message"), notificationObj.getString("noti_type"));
                    mylist.add(notificationsItem);
                }
            }
            return mylist;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Linear scan over the shown list. Only section entries are compared, using the label they
     * return from getMiles.
     */
    private boolean headerExist(String s, ArrayList<Item_VALVOTO> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).islvSection()) {
                if (arrayList.get(i).getMiles().equals(s)) {
                    return true;
                }
            }
        }
        return false;
    }
}
