/*
 * Model for the geofence list. It fetches the geofence list and deletes a geofence by sending
 * parameter maps to fixed web-service URLs through one shared WebServices_Impl, and the caller's
 * listener receives the results. It also stores a chosen geofence item as JSON in preferences.
 * Both network calls pass their map through IsAdmin.hashMap_Params and send the map that call
 * returns.
 */
package com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.DataModel;

import com.google.gson.Gson;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Geofence_Contracts;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response.GeofencelistsItem;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.Shopping_Boss.ShopNow.ShopDetail.DataModel.ShowNowDetailResponse;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;

public  class Geofence_DataImpl implements Geofence_Contracts.GeofenceModel {
    /**
     * Web-service client that both network calls of this instance share.
     */
    WebServices_Impl webServices = new WebServices_Impl();

    @Override
    public void getResponse(OnWebserviceFinishedLisetner listener) {
        String shopDetails = Prefs_Operation.readPrefs("shopNow_json", "{}");
        Gson gson = new Gson();
        ShowNowDetailResponse value = gson.fromJson(shopDetails, ShowNowDetailResponse.class);
        HashMap<String,String> paramMap = new HashMap<>();
        // The returned map replaces the local one, so the request carries whatever hashMap_Params
        // hands back.
        paramMap = new IsAdmin().hashMap_Params(paramMap);

          webServices.WebservicesCall("https://service.example/v/14/gps/geofence" , paramMap, listener);
    }

    @Override
    public void getDeleteItem(String id, OnWebserviceFinishedLisetner listener) {
        HashMap<String,String> paramMap = new HashMap<>();
        // The id is sent under the key "GeofenctID", spelled exactly as written.
        paramMap.put("GeofenctID", id);
        paramMap = new IsAdmin().hashMap_Params(paramMap);

          webServices.WebservicesCall("https://service.example/v/14/gps/deletegeofence" , paramMap, listener);
    }


    @Override
    public void saveGeoFenceData(GeofencelistsItem item) {
        // Serializes the whole item with Gson and writes it under the fixed key "geofencePrefs".
        Prefs_Operation.writePrefs("geofencePrefs", new Gson().toJson(item));
    }

}
