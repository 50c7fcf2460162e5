package com.valvoto.auto_verse.Network_Volley;

import org.json.JSONObject;

public interface Json_Callback {
    /*Called with null when the request failed*/
    void update_Response(JSONObject jsonObject);
}
