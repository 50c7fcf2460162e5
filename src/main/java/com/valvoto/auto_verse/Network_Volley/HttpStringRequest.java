/*
 * A Volley POST whose URL is moved onto the server address and whose body is the given map, sent
 * as form fields once nulls are cleaned out.
 */
package com.valvoto.auto_verse.Network_Volley;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class HttpStringRequest extends StringRequest {
    private final HashMap<String, String> params;

    public HttpStringRequest(String url, HashMap<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, AppSingleton.serverUrl(url), listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        // A new map is built on each call, so changes made to params before the body is built are
        // still sent.
        return formFields(params);
    }

    /*Volley refuses null keys or values: send them as ""*/
    static HashMap<String, String> formFields(HashMap<String, String> params) {
        HashMap<String, String> fields = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null) {
                // params must not be null; for {a=null, null=b} the result is {a=""}.
                fields.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return fields;
    }
}
