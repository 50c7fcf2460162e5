package com.valvoto.auto_verse.stand_in;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The stand-in's Autoverse tracker calls under /v/14/gps/: the data's "trackers", each owned by a user. */
class Autoverse_Calls {
    static final int PAGE_SIZE = 10;
    /** What checkserialno answers at the top level, and in "data", of a tracker. */
    private static final String[] FLAGS = {"LocationOn", "GeofenceOn", "AlertOn", "HealthOn", "StolenCarPhone"};
    private static final String[] DATA = {"vin", "make", "model", "year", "TradeID", "LowVoltage", "Speed", "Movement",
            "MinMileage", "MaxMileage", "LowVoltageOn", "MileageOn", "SpeedOn", "MovementOn", "currentmileage",
            "currentstatus", "volts", "speed", "SpeedPhone", "SpeedEmail", "MileageEmail", "MileagePhone",
            "VoltageEmail", "VoltagePhone", "MovementEmail", "MovementPhone"};

    static void register(final Dealer_Server server) {
        final JSONObject data = server.data;
        server.gps.put("checkserialno", form -> {
            String user = userId(data, form);
            JSONObject tracker = find(data, "serial", form.getOrDefault("serial", ""));
            if (user == null) {
                return Dealer_Server.failure("checkserialno", "Please log in again");
            } else if (tracker == null) {
                return Dealer_Server.failure("checkserialno", "This serial number is not a tracker of ours");
            } else if (!tracker.getString("user_id").equals(user)) {
                return Dealer_Server.failure("checkserialno", "This tracker is registered to another customer");
            }
            tracker.put("linked", "1");
            JSONObject answer = Dealer_Server.success("checkserialno");
            for (String key : FLAGS) {
                answer.put(key, tracker.get(key));
            }
            answer.put("total", String.valueOf(tracker.getJSONArray("notifications").length()));
            JSONObject values = position(tracker);
            for (String key : DATA) {
                values.put(key, tracker.opt(key) == null ? JSONObject.NULL : tracker.get(key));
            }
            return answer.put("data", values);
        });
        server.gps.put("vehiclestatus", form -> {
            JSONObject tracker = linked(data, form);
            if (tracker == null) {
                return Dealer_Server.failure("vehiclestatus", "No tracker is registered to your account");
            }
            // the car moves on along its track at every call; each point reached is kept with the time it was reached
            tracker.put("position", (tracker.getInt("position") + 1) % tracker.getJSONArray("track").length());
            if (!tracker.has("reached")) {
                tracker.put("reached", new JSONArray());
            }
            tracker.getJSONArray("reached").put(position(tracker).put("time",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date())));
            return Dealer_Server.success("vehiclestatus").put("data", position(tracker));
        });
        server.gps.put("logout", form -> {
            JSONObject tracker = linked(data, form);
            if (tracker == null) {
                return Dealer_Server.failure("logout", "No tracker is registered to your account");
            }
            tracker.put("linked", "0");
            return Dealer_Server.success("logout").put("message", "Your tracker is removed");
        });
        server.gps.put("history", form -> {
            JSONObject tracker = linked(data, form);
            if (tracker == null) {
                return Dealer_Server.failure("history", "No tracker is registered to your account");
            }
            // the points of the day asked for (yyyy-MM-dd), each with its time of day: the seed's dated track,
            // then the points the car reached at each vehiclestatus
            JSONArray points = new JSONArray();
            for (String list : new String[] {"track", "reached"}) {
                JSONArray track = tracker.has(list) ? tracker.getJSONArray(list) : new JSONArray();
                for (int i = 0; i < track.length(); i++) {
                    String[] time = track.getJSONObject(i).getString("time").split(" ");
                    if (time[0].equals(form.getOrDefault("date", ""))) {
                        points.put(new JSONObject().put("time", time[1]).put("lat", track.getJSONObject(i).get("lat"))
                                .put("lng", track.getJSONObject(i).get("lng")).put("lastmovement", track.getJSONObject(i).get("lastmovement")));
                    }
                }
            }
            return Dealer_Server.success("history").put("history", points);
        });
        alert(server, "addspeed", "Speed", "Speed");
        alert(server, "addlowvoltage", "Voltage", "LowVoltage");
        alert(server, "addmovement", "Movement", "Movement");
        alert(server, "addmileage", "Mileage", "MinMileage", "MaxMileage");
        server.gps.put("notification", form -> {
            JSONObject tracker = linked(data, form);
            if (tracker == null) {
                return Dealer_Server.failure("notification", "No tracker is registered to your account");
            }
            JSONArray all = tracker.getJSONArray("notifications");
            int page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
            JSONObject days = new JSONObject();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.length(), page * PAGE_SIZE); i++) {
                JSONObject item = all.getJSONObject(i);
                if (!days.has(item.getString("day"))) {
                    days.put(item.getString("day"), new JSONArray());
                }
                days.getJSONArray(item.getString("day")).put(new JSONObject().put("AddedDate", item.get("AddedDate"))
                        .put("Message", item.get("Message")).put("noti_type", item.get("noti_type")));
            }
            return Dealer_Server.success("notification").put("notifications", days);
        });
    }

    /** An alert's save: its number(s), then Email, Phone and IsOn; stored as the tracker's values of that alert. */
    private static void alert(Dealer_Server server, String op, String contact, String... values) {
        server.gps.put(op, form -> {
            JSONObject tracker = linked(server.data, form);
            if (tracker == null) {
                return Dealer_Server.failure(op, "No tracker is registered to your account");
            }
            for (String key : values) {
                if (!form.getOrDefault(key, "").matches("\\d+(\\.\\d+)?")) {
                    return Dealer_Server.failure(op, key + " must be a number");
                }
                tracker.put(key, form.get(key));
            }
            tracker.put(contact + "Email", form.getOrDefault("Email", ""));
            tracker.put(contact + "Phone", form.getOrDefault("Phone", ""));
            tracker.put((contact.equals("Voltage") ? "LowVoltage" : contact) + "On", "1".equals(form.get("IsOn")) ? "1" : "0");
            return Dealer_Server.success(op).put("message", "Your alert is saved");
        });
    }

    /** The user_id of the session the app sent, or null. */
    private static String userId(JSONObject data, Map<String, String> form) throws JSONException {
        JSONObject user = Dealer_Server.user(data, form);
        return user == null ? null : user.getJSONObject("session").getString("user_id");
    }

    private static JSONObject find(JSONObject data, String key, String value) throws JSONException {
        JSONArray trackers = data.getJSONArray("trackers");
        for (int i = 0; i < trackers.length(); i++) {
            if (trackers.getJSONObject(i).getString(key).equals(value)) {
                return trackers.getJSONObject(i);
            }
        }
        return null;
    }

    /** The caller's registered tracker: by the serial sent, else (the alert saves send none) by the session's user. */
    private static JSONObject linked(JSONObject data, Map<String, String> form) throws JSONException {
        String user = userId(data, form);
        JSONArray trackers = data.getJSONArray("trackers");
        for (int i = 0; i < trackers.length(); i++) {
            JSONObject tracker = trackers.getJSONObject(i);
            if (tracker.getString("user_id").equals(user) && tracker.getString("linked").equals("1")
                    && (!form.containsKey("serial") || tracker.getString("serial").equals(form.get("serial")))) {
                return tracker;
            }
        }
        return null;
    }

    /** The car's place on its track now. */
    private static JSONObject position(JSONObject tracker) throws JSONException {
        JSONObject point = tracker.getJSONArray("track").getJSONObject(tracker.getInt("position"));
        return new JSONObject().put("lat", point.get("lat")).put("lng", point.get("lng")).put("lastmovement", point.get("lastmovement"));
    }
}
