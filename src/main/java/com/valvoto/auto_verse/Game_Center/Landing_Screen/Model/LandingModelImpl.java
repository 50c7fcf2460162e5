/*
 * Fetches the welcome-screen data and caches it. getResponse puts the "welcomescreen" function
 * name in a parameter map, passes it through IsAdmin's hashMap_Params, and sends it through
 * WebServices_Impl, which reports the result to the caller's listener. saveResponse stores the
 * reply's JSON text under the Game_Center_Landing.Landing_Data preference key.
 */
package com.valvoto.auto_verse.Game_Center.Landing_Screen.Model;

import com.valvoto.auto_verse.Game_Center.Landing_Screen.Game_Center_Landing;
import com.valvoto.auto_verse.Game_Center.Landing_Screen.Landing_MVP_Contracts;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;

import org.json.JSONObject;

public class LandingModelImpl implements Landing_MVP_Contracts.LandingModel {
    /**
     * One WebServices_Impl per model instance, reused for every getResponse call.
     */
    WebServices_Impl webServices = new WebServices_Impl();
    @Override
    public void getResponse(OnWebserviceFinishedLisetner lisetner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("function", "welcomescreen");
        // The map sent is the one hashMap_Params returns, not the local map.
        HashMap<String, String> volley_params = new IsAdmin().hashMap_Params(map);
        webServices.WebservicesCall("https://api.example/mobile/webservices/final.php?GroupID=50&version=15", volley_params,lisetner);

    }

    @Override
    public void saveResponse(JSONObject response) {
        // The whole reply is stored as one string and replaces whatever was saved before under
        // that key.
        Prefs_Operation.writePrefs(Game_Center_Landing.Landing_Data, response.toString());
    }


}
