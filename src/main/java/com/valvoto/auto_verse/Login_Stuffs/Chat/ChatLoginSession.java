/*
 * Copies the chat total, the appointment total and the unread chat count from a JSON object into
 * the my_prefs preferences, under the same key names the JSON uses.
 */
package com.valvoto.auto_verse.Login_Stuffs.Chat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.valvoto.auto_verse.DashBoard.Dashboard_Constants;

import org.json.JSONObject;

/*Keeps the chat and appointment counts the landing reply carries*/
public class ChatLoginSession {
    private final Activity activity;
    private final JSONObject jsonObject;

    public ChatLoginSession(Activity activity, JSONObject jsonObject) {
        this.activity = activity;
        this.jsonObject = jsonObject;
    }

    public void setChatAppointCount() {
        SharedPreferences.Editor editor = activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit();
        for (String key : new String[]{Dashboard_Constants.TOTAL_COUNT_CHAT, Dashboard_Constants.TOTAL_COUNT_APPOINTMENT, Dashboard_Constants.UNREAD_CHAT_COUNT}) {
            // optString stores "0" for a key the JSON lacks, so each count key gets a value.
            editor.putString(key, jsonObject.optString(key, "0"));
        }
        // commit writes synchronously, so the counts are on disk before the method returns.
        editor.commit();
    }
}
