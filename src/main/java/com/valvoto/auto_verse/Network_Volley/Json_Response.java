/*
 * Sends one web service call for a screen, either as form fields or as multipart with an image,
 * and hands the reply to a Json_Callback as a JSONObject. Both paths share send, which turns
 * caching off and queues the request on AppSingleton. Both end in finished, which hides the
 * optional loader image before the callback runs. The callback gets null whenever the request
 * fails or the body is not valid JSON.
 */
package com.valvoto.auto_verse.Network_Volley;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;

import java.util.HashMap;

import org.json.JSONObject;

public class Json_Response {
    /**
     * Every call from this class uses this path and query; AppSingleton.serverUrl moves them onto
     * the configured server.
     */
    public static final String URL = "https://api.example/mobile/webservices/final.php?GroupID=50&version=15";
    private final Activity activity;
    private final ImageView imgLoader;
    private final HashMap<String, String> params;

    public Json_Response(Activity activity, ImageView imgLoader, HashMap<String, String> params) {
        this.activity = activity;
        this.imgLoader = imgLoader;
        this.params = params;
    }

    public void call_Webservices(final Json_Callback json_callback) {
        send(new HttpStringRequest(URL, params, listener(json_callback), errorListener(json_callback)));
    }

    public void multipart_Volley(final Json_Callback json_callback, Bitmap bitmap) {
        send(new Multipart_Request(URL, params, bitmap, listener(json_callback), errorListener(json_callback)));
    }

    private void send(Request<String> request) {
        request.setShouldCache(false);
        AppSingleton.getInstance().addToRequestQueue(request);
    }

    private Response.Listener<String> listener(final Json_Callback json_callback) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                } catch (Exception e) {
                    // An unparsable body is logged under the params' "function" value and passed
                    // on as null, the same as a network error.
                    LogCalls_Debug.d("json " + params.get("function"), e.getMessage());
                }
                finished(json_callback, jsonObject);
            }
        };
    }

    private Response.ErrorListener errorListener(final Json_Callback json_callback) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogCalls_Debug.d("json " + params.get("function"), String.valueOf(error));
                finished(json_callback, null);
            }
        };
    }

    private void finished(Json_Callback json_callback, JSONObject jsonObject) {
        // The loader is optional; screens that pass null only get the callback.
        if (imgLoader != null) {
            imgLoader.setVisibility(View.GONE);
        }
        json_callback.update_Response(jsonObject);
    }
}
