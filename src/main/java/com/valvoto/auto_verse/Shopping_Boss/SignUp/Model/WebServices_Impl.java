/*
 * Wraps Volley requests so callers receive either a parsed JSON object or an error through one
 * listener. Both public calls build a request, either with plain form fields or multipart with a
 * bitmap. Each attaches the same success and error adapters and hands the request to send, which
 * turns off caching and adds it to the shared app queue. A response body that is not valid JSON is
 * reported as a failure wrapped in a ParseError and never reaches onWebServiceSuccess.
 */
package com.valvoto.auto_verse.Shopping_Boss.SignUp.Model;

import android.graphics.Bitmap;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Network_Volley.AppSingleton;
import com.valvoto.auto_verse.Network_Volley.HttpStringRequest;
import com.valvoto.auto_verse.Network_Volley.Multipart_Request;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WebServices_Impl {

    public void WebservicesCall(String url, HashMap<String, String> params, OnWebserviceFinishedLisetner lisetner) {
        send(new HttpStringRequest(url, params, listener(lisetner), errorListener(lisetner)));
    }

    public void WebservicesCallMultiPart(String url, HashMap<String, String> params, Bitmap bitmap, OnWebserviceFinishedLisetner lisetner) {
        send(new Multipart_Request(url, params, bitmap, listener(lisetner), errorListener(lisetner)));
    }

    private void send(Request<String> request) {
        // Caching is disabled before queueing, so no response is stored for reuse and each call
        // goes to the network.
        request.setShouldCache(false);
        AppSingleton.getInstance().addToRequestQueue(request);
    }

    private Response.Listener<String> listener(final OnWebserviceFinishedLisetner lisetner) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject;
                try {
                    // A body such as plain text or an HTML error page fails to parse here; the
                    // listener then gets onWebserviceFailed, and the return skips the success
                    // callback.
                    jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    lisetner.onWebserviceFailed(new ParseError(e));
                    return;
                }
                lisetner.onWebServiceSuccess(jsonObject);
            }
        };
    }

    private Response.ErrorListener errorListener(final OnWebserviceFinishedLisetner lisetner) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                lisetner.onWebserviceFailed(error);
            }
        };
    }
}
