/*
 * Builds the avatar screen's server requests and parses its avatar reply. Each request method
 * fills a map whose function entry names the server action, passes it through IsAdmin's
 * hashMap_Params, and posts the resulting map to one shared endpoint, with the reply going to the
 * caller's listener. saveAvatarList turns a reply object into the category list shown by
 * Avatar_Adaptor.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Avatar.Model;

import com.google.gson.Gson;
import com.valvoto.auto_verse.Game_Center.Profile.Avatar.Avatar_MVP_Contracts;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AvatarModelImpl implements Avatar_MVP_Contracts.AvatarModel {
    /**
     * One instance serves all three requests of this model.
     */
    WebServices_Impl webServices = new WebServices_Impl();

    @Override
    public void getWebApiResponse(OnWebserviceFinishedLisetner lisetner) {
        HashMap<String, String> data = new HashMap<>();
        data.put("function", "avatar");
        HashMap<String, String> params = new IsAdmin().hashMap_Params(data);
        webServices.WebservicesCall("https://service.example/mobile/webservices/final.php?GroupID=50&version=15", params,
                lisetner);

    }
    @Override
    public void getGamesResponse(OnWebserviceFinishedLisetner lisetner) {
        HashMap<String, String> data = new HashMap<>();
        data.put("function", "games");
        HashMap<String, String> params = new IsAdmin().hashMap_Params(data);
        webServices.WebservicesCall("https://service.example/mobile/webservices/final.php?GroupID=50&version=15", params,
                lisetner);

    }

    @Override
    public void getUpdateResponse(String ID, OnWebserviceFinishedLisetner lisetner) {
        HashMap<String, String> data = new HashMap<>();
        data.put("function", "addavatar");
        data.put("IsUpload", "0");
        data.put("ImageID", ID);
        HashMap<String, String> params = new IsAdmin().hashMap_Params(data);
        webServices.WebservicesCall("https://service.example/mobile/webservices/final.php?GroupID=50&version=15", params,
                lisetner);

    }


    @Override
    public List<AvatarResponse.Avatar> saveAvatarList(JSONObject object) {
        Gson gson = new Gson();
        AvatarResponse root = gson.fromJson(object.toString(), AvatarResponse.class);
        return root.avatar;
    }
}
