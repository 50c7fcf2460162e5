/*
 * Requests the profile data by posting a map with function getavatar, run through IsAdmin's
 * hashMap_Params, to the same endpoint the avatar model uses, and parses the reply into a
 * ProfileResponse.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Model;

import com.google.gson.Gson;
import com.valvoto.auto_verse.Game_Center.Profile.Profile_MVP_Contracts;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;

import org.json.JSONObject;

public class ProfileModelImpl implements Profile_MVP_Contracts.ProfileModel {
    WebServices_Impl webServices = new WebServices_Impl();

    @Override
    public void getWebApiResponse(OnWebserviceFinishedLisetner lisetner) {
        HashMap<String, String> data = new HashMap<>();
        data.put("function", "getavatar");
        HashMap<String, String> params = new IsAdmin().hashMap_Params(data);
        webServices.WebservicesCall("https://service.example/mobile/webservices/final.php?GroupID=50&version=15", params,
                lisetner);

    }

    @Override
    public ProfileResponse setProfileData(JSONObject object) {
        Gson gson = new Gson();
        return gson.fromJson(object.toString(), ProfileResponse.class);
    }
}
