package com.valvoto.auto_verse.stand_in;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stand-in's geofence calls under /v/14/gps/: the data's "geofences", each owned by a user. Every reply carries
 * the caller's "geofencelists", since the list screen reads each reply as the list.
 */
class Geofence_Calls {
    /** The form fields of addgeofence, by the geofence key each is stored under. */
    private static final String[][] FIELDS = {{"GeoTitle", "Name"}, {"Address", "Address"}, {"Tag", "Tag"},
            {"NotificationEmail", "Email"}, {"NotificationPhone", "Phone"}, {"lat", "lat"}, {"lng", "lng"},
            {"Radious", "Radious"}, {"GeofenceType", "GeofenceType"}, {"NotificationOn", "NotificationOn"}};

    static void register(final Dealer_Server server) {
        final JSONObject data = server.data;
        server.gps.put("geofence", form -> {
            String user = userId(data, form);
            return user == null ? failure(data, null, "geofence", "Please log in again")
                    : Dealer_Server.success("geofence").put("geofencelists", list(data, user));
        });
        server.gps.put("deletegeofence", form -> {
            String user = userId(data, form);
            int index = find(data, user, form.getOrDefault("GeofenctID", ""));
            if (index < 0) {
                return failure(data, user, "deletegeofence", "This geofence no longer exists");
            }
            data.getJSONArray("geofences").remove(index);
            return Dealer_Server.success("deletegeofence").put("message", "Your geofence is deleted")
                    .put("geofencelists", list(data, user));
        });
        server.gps.put("addgeofence", form -> {
            String user = userId(data, form);
            String id = form.getOrDefault("GeofenctID", "");
            int index = find(data, user, id);
            if (user == null) {
                return failure(data, null, "addgeofence", "Please log in again");
            } else if (!id.isEmpty() && index < 0) {
                return failure(data, user, "addgeofence", "This geofence no longer exists");
            } else if (form.getOrDefault("Name", "").trim().isEmpty()) {
                return failure(data, user, "addgeofence", "Please give the geofence a name");
            }
            try {
                if (Double.parseDouble(form.get("Radious")) <= 0 || Math.abs(Double.parseDouble(form.get("lat"))) > 90
                        || Math.abs(Double.parseDouble(form.get("lng"))) > 180) {
                    return failure(data, user, "addgeofence", "The place or radius is not valid");
                }
            } catch (NullPointerException | NumberFormatException e) {
                return failure(data, user, "addgeofence", "The place or radius is not valid");
            }
            JSONObject geofence = index < 0 ? new JSONObject() : data.getJSONArray("geofences").getJSONObject(index);
            if (index < 0) {
                geofence.put("GeofenctID", String.valueOf(nextId(data))).put("user_id", user).put("MapImage", "");
                data.getJSONArray("geofences").put(geofence);
            }
            for (String[] field : FIELDS) {
                geofence.put(field[0], form.getOrDefault(field[1], ""));
            }
            if (form.containsKey("image")) {
                geofence.put("MapImage", "{server}/images/" + form.get("image"));
            }
            return Dealer_Server.success("addgeofence").put("message", index < 0 ? "Your geofence is added" : "Your geofence is saved")
                    .put("geofencelists", list(data, user));
        });
    }

    private static JSONObject failure(JSONObject data, String user, String op, String message) throws JSONException {
        return Dealer_Server.failure(op, message).put("geofencelists", user == null ? new JSONArray() : list(data, user));
    }

    /** The user's geofences, each with the count of its tracker notifications. */
    private static JSONArray list(JSONObject data, String user) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray geofences = data.getJSONArray("geofences");
        for (int i = 0; i < geofences.length(); i++) {
            JSONObject geofence = geofences.getJSONObject(i);
            if (geofence.getString("user_id").equals(user)) {
                JSONObject item = new JSONObject(geofence.toString());
                item.remove("user_id");
                list.put(item.put("totalnotification", String.valueOf(notifications(data, geofence.getString("GeofenctID")))));
            }
        }
        return list;
    }

    private static int notifications(JSONObject data, String id) throws JSONException {
        int count = 0;
        JSONArray trackers = data.getJSONArray("trackers");
        for (int i = 0; i < trackers.length(); i++) {
            JSONArray notifications = trackers.getJSONObject(i).getJSONArray("notifications");
            for (int n = 0; n < notifications.length(); n++) {
                if (id.equals(notifications.getJSONObject(n).optString("GeofenctID"))) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The index of the user's geofence with this id, or -1. */
    private static int find(JSONObject data, String user, String id) throws JSONException {
        JSONArray geofences = data.getJSONArray("geofences");
        for (int i = 0; i < geofences.length(); i++) {
            JSONObject geofence = geofences.getJSONObject(i);
            if (geofence.getString("GeofenctID").equals(id) && geofence.getString("user_id").equals(user)) {
                return i;
            }
        }
        return -1;
    }

    private static int nextId(JSONObject data) throws JSONException {
        int max = 0;
        JSONArray geofences = data.getJSONArray("geofences");
        for (int i = 0; i < geofences.length(); i++) {
            max = Math.max(max, Integer.parseInt(geofences.getJSONObject(i).getString("GeofenctID")));
        }
        return max + 1;
    }

    /** The user_id of the session the app sent, or null. */
    private static String userId(JSONObject data, Map<String, String> form) throws JSONException {
        JSONObject user = Dealer_Server.user(data, form);
        return user == null ? null : user.getJSONObject("session").getString("user_id");
    }
}
