/*
 * Sends review requests to a single webservice URL and maps its JSON responses onto ReviewResponse
 * types with Gson. Each request method builds a HashMap holding a function name and its fields,
 * passes it through IsAdmin.hashMap_Params, and posts the result through the WebServices_Impl
 * created in the constructor. The caller's listener is handed on unchanged.
 */
package com.valvoto.auto_verse.Game_Center.Profile.Review.Model;

import com.google.gson.Gson;
import com.valvoto.auto_verse.Game_Center.Profile.Review.Review_MVP_Contracts;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.Model.WebServices_Impl;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ReviewModelImpl implements Review_MVP_Contracts.ReviewModel {

        private Review_MVP_Contracts.ReviewView reviewView;
        WebServices_Impl webServices;

        public ReviewModelImpl(Review_MVP_Contracts.ReviewView reviewView) {
            this.reviewView = reviewView;
            webServices = new WebServices_Impl();
        }

    @Override
    public void getReviewApiResponse(String[] value, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {

        HashMap<String, String> params = new HashMap<>();
        params.put("function","gamereview");
        // value is positional: {"Great","4","12"} sends Review=Great, Rating=4 and GameID=12. An
        // array shorter than three throws ArrayIndexOutOfBoundsException before any request is
        // made.
        params.put("Review",value[0]);
        params.put("Rating",value[1]);
        params.put("GameID",value[2]);

        IsAdmin admin = new IsAdmin();
        // The map returned here replaces the one built above, so whatever hashMap_Params adds or
        // changes is what gets posted.
        params = admin.hashMap_Params(params);

        webServices.WebservicesCall("https://api.example/mobile/webservices/final.php?GroupID=50&version=15", params, onWebserviceFinishedLisetner);
     }


    @Override
    public void getWebApiResponse(String gameID, String rating, int offset, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {

        HashMap<String, String> params = new HashMap<>();
        params.put("function","gamereviewrelist");
        params.put("Rating",rating);
        params.put("GameID",gameID);
        // The int offset is sent as its decimal string, so 20 becomes "20"; getReplyApiResponse
        // takes its offset already as a string.
        params.put("offset",String.valueOf(offset));

        IsAdmin admin = new IsAdmin();
        params = admin.hashMap_Params(params);

        webServices.WebservicesCall("https://api.example/mobile/webservices/final.php?GroupID=50&version=15", params, onWebserviceFinishedLisetner);
    }

    @Override
    public void onReviewReplyResponse(String reviewId,String review, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {

        HashMap<String, String> params = new HashMap<>();
        params.put("function","gamereviewreply");
        params.put("ReviewID",reviewId);
        params.put("Review",review);


        IsAdmin admin = new IsAdmin();
        params = admin.hashMap_Params(params);

        webServices.WebservicesCall("https://api.example/mobile/webservices/final.php?GroupID=50&version=15", params, onWebserviceFinishedLisetner);
    }

    @Override
    public void getReplyApiResponse(String reviewId, String offset, OnWebserviceFinishedLisetner onWebserviceFinishedLisetner) {

        HashMap<String, String> params = new HashMap<>();
        params.put("function","gamereviewrereplylist");
        params.put("ReviewID",reviewId);
        params.put("offset",offset);


        IsAdmin admin = new IsAdmin();
        params = admin.hashMap_Params(params);

        webServices.WebservicesCall("https://api.example/mobile/webservices/final.php?GroupID=50&version=15", params, onWebserviceFinishedLisetner);
    }

    @Override
    public List<ReviewResponse.Reply> setReplyListData(JSONObject response) {
        try {
            // The JSONObject is turned back into text for Gson, and only the replies field of the
            // result is returned.
            ReviewResponse reviewResponse = new Gson().fromJson(response.toString(), ReviewResponse.class);
            return reviewResponse.replies;
        }catch (Exception e){
            // A parse failure yields null rather than an exception, so callers must null-check the
            // list.
            return null;
        }
    }

    @Override
    public ReviewResponse.Reply setReplyData(JSONObject jsonObject) {
        try{
            // If the Reply key is missing or is not an object, getJSONObject throws and the method
            // returns null.
            JSONObject object = jsonObject.getJSONObject("Reply");
            return new Gson().fromJson(object.toString(),ReviewResponse.Reply.class);
        }catch (Exception e){
            return null;
        }
    }

    @Override
    public ReviewResponse setReviewList(JSONObject response) {
        // There is no try block here, so malformed JSON makes Gson throw to the caller instead of
        // returning null.
        return new Gson().fromJson(response.toString(), ReviewResponse.class);
    }
}
