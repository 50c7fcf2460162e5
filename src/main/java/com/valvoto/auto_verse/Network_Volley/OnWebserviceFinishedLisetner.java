/*
 * Two outcomes of a web call: the reply as JSON, or the Volley error.
 */
package com.valvoto.auto_verse.Network_Volley;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface OnWebserviceFinishedLisetner {
    void onWebServiceSuccess(JSONObject response);

    void onWebserviceFailed(VolleyError error);
}
