/*
 * Builds the leaderboard request and turns its reply into a ScoreResponse. getWebApiResponse sends
 * function "leaderboard" and the caller's filter type through WebServices_Impl, which reports the
 * result to the given listener. setLeaderboardData then parses that JSON reply with Gson.
 */
package com.valvoto.auto_verse.Game_Center.LeaderBoard.Model;

import com.google.gson.Gson;
import com.valvoto.auto_verse.Game_Center.LeaderBoard.Leaderboard_MVP_Contracts;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;

import org.json.JSONObject;

public class LeaderboardModelImpl implements Leaderboard_MVP_Contracts.LeaderboardModel {
    WebServices_Impl webServices = new WebServices_Impl();
    @Override
    public void getWebApiResponse(String filterType,OnWebserviceFinishedLisetner lisetner) {
        HashMap<String, String> map = new HashMap<>();
        map.put("function", "leaderboard");
        map.put("FilterType",filterType);
        // The map that is sent is the one returned by IsAdmin.hashMap_Params, not the map built
        // above.
        HashMap<String, String> volley_params = new IsAdmin().hashMap_Params(map);
        webServices.WebservicesCall("https://api.example/mobile/webservices/final.php?GroupID=50&version=15", volley_params,lisetner);

    }

    @Override
    public ScoreResponse setLeaderboardData(JSONObject response) {
        Gson g = new Gson();
        // Gson fills ScoreResponse fields whose names match the JSON keys and ignores keys that
        // have no matching field.
        return g.fromJson(response.toString(), ScoreResponse.class);
    }


}
