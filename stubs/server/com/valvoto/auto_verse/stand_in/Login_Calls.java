package com.valvoto.auto_verse.stand_in;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The stand-in's landing and login calls: appslider, login (a deleted account cannot log in). */
class Login_Calls {

    static void register(final Dealer_Server server) {
        final JSONObject data = server.data;
        server.functions.put("appslider", form -> {
            JSONObject answer = Dealer_Server.success("appslider");
            for (String key : new String[]{"appsetting", "groupappsetting", "sliders", "loginsetting"}) {
                answer.put(key, data.get(key));
            }
            return answer;
        });
        server.functions.put("login", form -> {
            JSONArray users = data.getJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                JSONObject user = users.getJSONObject(i);
                if (user.getString("UserName").equalsIgnoreCase(form.getOrDefault("UserName", ""))
                        && user.getString("Password").equals(form.get("Password"))) {
                    if (user.optBoolean("deleted")) {
                        return Dealer_Server.failure("login", "This account has been deleted");
                    }
                    return Dealer_Server.success("login").put("session", user.getJSONObject("session"));
                }
            }
            return Dealer_Server.failure("login", "Invalid user name or password");
        });
    }
}
