package com.valvoto.auto_verse.stand_in;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The stand-in's dashboard calls: customerhome, guestroadmapsenable, customercall, customeremail, tangolist, the route. */
class Dashboard_Calls {

    static void register(final Dealer_Server server) {
        final JSONObject data = server.data;
        server.functions.put("customerhome", form -> {
            JSONObject user = Dealer_Server.user(data, form);
            if (user == null) {
                return Dealer_Server.failure("customerhome", "Please log in again");
            }
            JSONObject answer = home(data, "customerhome", user.getJSONObject("session").getString("DealerID"));
            merge(user.getJSONObject("home"), answer);
            return answer;
        });
        server.functions.put("guestroadmapsenable", form -> {
            JSONObject answer = home(data, "guestroadmapsenable", form.get("DealerID"));
            if (answer == null) {
                return Dealer_Server.failure("guestroadmapsenable", "Unknown dealer");
            }
            merge(data.getJSONObject("guesthome"), answer);
            return answer;
        });
        for (final String contact : new String[]{"customercall", "customeremail"}) {
            server.functions.put(contact, form -> {
                data.getJSONArray("contacts").put(new JSONObject().put("function", contact).put("CustomerID", form.get("CustomerID"))
                        .put("to", form.containsKey("tel") ? form.get("tel") : form.get("email")));
                return Dealer_Server.success(contact);
            });
        }
        server.functions.put("tangolist", form -> {
            JSONObject user = Dealer_Server.user(data, form);
            JSONArray cards = user == null ? new JSONArray() : user.optJSONArray("tangolist");
            if (cards == null || cards.length() == 0) {
                return Dealer_Server.failure("tangolist", "You have no gift cards yet");
            }
            return Dealer_Server.success("tangolist").put("tangolist", cards);
        });
        // the route between two places: a straight line of ten steps
        server.paths.put("/maps/api/directions/json", form -> {
            String[] origin = form.get("origin").split(",");
            String[] destination = form.get("destination").split(",");
            JSONArray points = new JSONArray();
            for (int step = 0; step <= 10; step++) {
                points.put(new JSONObject()
                        .put("lat", between(origin[0], destination[0], step))
                        .put("lng", between(origin[1], destination[1], step)));
            }
            // The Google Directions API returns road-following routes with an encoded
            // overview_polyline and legs. This answer instead carries a plain points array of
            // eleven lat/lng objects from origin to destination, each a tenth of the way further.
            return new JSONObject().put("status", "OK").put("routes", new JSONArray().put(new JSONObject().put("points", points)));
        });
    }

    private static double between(String from, String to, int step) {
        double start = Double.parseDouble(from);
        return start + (Double.parseDouble(to) - start) * step / 10;
    }

    /** The group's home settings for a dealer of the group, with the dealer's own values; null for another dealer. */
    private static JSONObject home(JSONObject data, String function, String dealerId) throws JSONException {
        JSONArray dealers = data.getJSONArray("groupappsetting");
        for (int i = 0; i < dealers.length(); i++) {
            JSONObject dealer = dealers.getJSONObject(i);
            if (dealer.getString("DealerID").equals(dealerId)) {
                JSONObject answer = new JSONObject(data.getJSONObject("home").toString());
                return answer.put("success", 1).put("fucntion", function)
                        .put("DealerTitle", dealer.getString("DealerTitle")).put("lat", dealer.getString("lat")).put("lng", dealer.getString("lng"))
                        .put("Dashboard_phone", dealer.getString("ContPersonPhone")).put("dashboard_email", dealer.getString("ContPersonEmail"));
            }
        }
        return null;
    }

    private static void merge(JSONObject values, JSONObject into) throws JSONException {
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, values.get(key));
        }
    }
}
