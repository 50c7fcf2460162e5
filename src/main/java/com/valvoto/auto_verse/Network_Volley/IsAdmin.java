/*
 * Session helpers for screens that call the web services. They add the logged-in user's stored
 * values to a request's parameters, tell whether the stored role is the admin one, and show or
 * hide the loader image of the given activity.
 */
package com.valvoto.auto_verse.Network_Volley;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.valvoto.auto_verse.R;

import java.util.HashMap;

public class IsAdmin {
    /*user_cizacl_role_id of an admin user*/
    public static final String ADMIN_ROLE = "1";
    private Activity activity;

    public IsAdmin() {
    }

    public IsAdmin(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reads through AppSingleton rather than the activity, so an instance built without an
     * activity can still read the session.
     */
    private SharedPreferences prefs() {
        return AppSingleton.getInstance().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }

    /*Adds the session values of the logged-in user; keys the caller set stay as they are*/
    public HashMap<String, String> hashMap_Params(HashMap<String, String> map) {
        SharedPreferences sharedPreferences = prefs();
        map.putIfAbsent("ContractID", sharedPreferences.getString("contract_id", ""));
        map.putIfAbsent("CustomerID", sharedPreferences.getString("customer_id", ""));
        map.putIfAbsent("user_id", sharedPreferences.getString("user_id", ""));
        map.putIfAbsent("role_id", sharedPreferences.getString("user_cizacl_role_id", ""));
        map.putIfAbsent("isVcsUser", sharedPreferences.getString("isVcsUser", ""));
        map.putIfAbsent("auth_token", sharedPreferences.getString("auth_token", ""));
        // The stored guest boolean is sent as "1" or "0"; with nothing stored it is "0".
        map.putIfAbsent("IsGuest", sharedPreferences.getBoolean("guest_prefs", false) ? "1" : "0");
        return map;
    }

    public boolean isAdmin_or_Customer() {
        // Exact match only: a missing role gives "" and so false.
        return prefs().getString("user_cizacl_role_id", "").equals(ADMIN_ROLE);
    }

    public ImageView getLoaderView() {
        // Null without an activity, and showhideLoader then does nothing.
        return activity == null ? null : activity.findViewById(R.id.imgDrawer_Loader);
    }

    public void showhideLoader(int visibility) {
        ImageView imgLoader = getLoaderView();
        if (imgLoader != null) {
            imgLoader.setVisibility(visibility);
        }
    }
}
