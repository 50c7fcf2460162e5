package com.valvoto.auto_verse.stand_in;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stand-in's profile, vehicle, service-plan and admin calls: coveragedata, admincoveragedata, referralpoint,
 * guestaccountdelete, VehicleInfo, getAllModelAgainstMake, addvehicleinfo, vehiclelist, serviceplan, adminsearchcontract.
 */
class Service_Calls {
    private static final String ADMIN_ROLE = "1";

    static void register(final Dealer_Server server) {
        final JSONObject data = server.data;
        server.functions.put("coveragedata", form -> {
            JSONObject session = session(data, form);
            if (session == null || !session.getString("contract_id").equals(form.get("ContractID"))) {
                return Dealer_Server.failure("coveragedata", "Please log in again");
            }
            return coverages(data, "coveragedata", form.get("ContractID"));
        });
        server.functions.put("admincoveragedata", form -> {
            if (!isAdmin(data, form)) {
                return Dealer_Server.failure("admincoveragedata", "Only the dealer's admin can see this");
            }
            return coverages(data, "admincoveragedata", form.get("ContractID"));
        });
        server.functions.put("referralpoint", form -> {
            JSONObject session = session(data, form);
            if (session == null) {
                return Dealer_Server.failure("referralpoint", "Please log in again");
            }
            JSONArray products = matching(data.getJSONArray("referralproducts"), "ContractID", session.getString("contract_id"));
            return Dealer_Server.success("referralpoint").put("products", products)
                    .put("message", products.length() == 0 ? "You have not suggested any products yet" : "Your suggested products");
        });
        server.functions.put("guestaccountdelete", form -> {
            JSONObject user = Dealer_Server.user(data, form);
            if (user == null) {
                return Dealer_Server.failure("guestaccountdelete", "Please log in again");
            }
            user.put("deleted", true);
            return Dealer_Server.success("guestaccountdelete").put("message", "Your account has been deleted");
        });
        server.functions.put("VehicleInfo", form -> {
            JSONObject vin = find(data.getJSONArray("vins"), "Vin", form.getOrDefault("Vin", "").toUpperCase());
            if (session(data, form) == null || vin == null) {
                return Dealer_Server.failure("VehicleInfo", "We could not find this VIN, please pick the make, model and year");
            }
            JSONObject make = find(data.getJSONArray("makes"), "MakeID", vin.getString("MakeID"));
            JSONArray models = matching(data.getJSONArray("models"), "MakeID", vin.getString("MakeID"));
            int modelIndex = 0;
            for (int i = 0; i < models.length(); i++) {
                if (models.getJSONObject(i).getString("ModelID").equals(vin.getString("ModelID"))) {
                    modelIndex = i;
                }
            }
            return Dealer_Server.success("VehicleInfo").put("isMake", make == null ? "0" : "1").put("Make", make == null ? "" : make.getString("Make"))
                    .put("SpecifixModels", models).put("modelindex", modelIndex).put("ModelYear", vin.getString("ModelYear"))
                    .put("VehicleType", vin.getString("VehicleType")).put("BodyType", vin.getString("BodyType")).put("Fuel", vin.getString("Fuel"));
        });
        server.functions.put("getAllModelAgainstMake", form -> {
            JSONArray models = matching(data.getJSONArray("models"), "MakeID", form.getOrDefault("MakeID", ""));
            if (models.length() == 0) {
                return Dealer_Server.failure("getAllModelAgainstMake", "No models for this make");
            }
            return Dealer_Server.success("getAllModelAgainstMake").put("Models", models);
        });
        server.functions.put("addvehicleinfo", form -> addVehicle(data, form));
        server.functions.put("vehiclelist", form -> {
            JSONObject session = session(data, form);
            if (session == null) {
                return Dealer_Server.failure("vehiclelist", "Please log in again");
            }
            JSONArray vehicles = matching(data.getJSONArray("vehicles"), "user_id", session.getString("user_id"));
            return Dealer_Server.success("vehiclelist").put("vehicles", vehicles)
                    .put("message", vehicles.length() == 0 ? "No vehicles saved yet" : "Your vehicles");
        });
        server.functions.put("serviceplan", form -> {
            JSONObject session = session(data, form);
            if (session == null) {
                return Dealer_Server.failure("serviceplan", "Please log in again");
            }
            JSONArray plans = matching(data.getJSONArray("serviceplans"), "ContractID", session.getString("contract_id"));
            for (int i = 0; i < plans.length(); i++) {
                int unused = 0;
                JSONArray services = plans.getJSONObject(i).getJSONArray("services");
                for (int s = 0; s < services.length(); s++) {
                    JSONObject service = services.getJSONObject(s);
                    if (!service.getString("ServiceType").equals("4")) {
                        unused += service.getInt("total_services") - service.getInt("used_services_count");
                    }
                }
                plans.getJSONObject(i).put("unused_services_count", String.valueOf(unused));
            }
            return Dealer_Server.success("serviceplan").put("plans", plans)
                    .put("message", plans.length() == 0 ? "You have no service plans" : "Your service plans");
        });
        server.functions.put("adminsearchcontract", form -> {
            if (!isAdmin(data, form)) {
                return Dealer_Server.failure("adminsearchcontract", "Only the dealer's admin can search contracts");
            }
            String text = form.getOrDefault("VIN", "").trim().toUpperCase();
            if (text.isEmpty()) {
                return Dealer_Server.failure("adminsearchcontract", "Please type a VIN");
            }
            JSONArray contracts = new JSONArray();
            JSONArray all = data.getJSONArray("contracts");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getString("VIN").toUpperCase().contains(text)) {
                    contracts.put(all.getJSONObject(i));
                }
            }
            if (contracts.length() == 0) {
                return Dealer_Server.failure("adminsearchcontract", "No contract matches this VIN");
            }
            return Dealer_Server.success("adminsearchcontract").put("contracts", contracts)
                    .put("message", contracts.length() + " contracts found");
        });
    }

    /** Adds the caller's vehicle, or changes it when VehicleInfoID names one of theirs. */
    private static JSONObject addVehicle(JSONObject data, Map<String, String> form) throws JSONException {
        JSONObject session = session(data, form);
        if (session == null) {
            return Dealer_Server.failure("addvehicleinfo", "Please log in again");
        }
        JSONObject make = find(data.getJSONArray("makes"), "MakeID", form.getOrDefault("MakeID", ""));
        JSONObject model = find(data.getJSONArray("models"), "ModelID", form.getOrDefault("ModelID", ""));
        if (make == null || model == null || !model.getString("MakeID").equals(make.getString("MakeID"))
                || !form.getOrDefault("VehYear", "").matches("\\d{4}") || form.getOrDefault("Vin", "").length() < 6) {
            return Dealer_Server.failure("addvehicleinfo", "Please give the vehicle's VIN, make, model and year");
        }
        JSONArray vehicles = data.getJSONArray("vehicles");
        JSONObject vehicle;
        String id = form.get("VehicleInfoID");
        if (id != null) {
            vehicle = find(vehicles, "vehcleinfo", id);
            if (vehicle == null || !vehicle.getString("user_id").equals(session.getString("user_id"))) {
                return Dealer_Server.failure("addvehicleinfo", "This vehicle is not yours");
            }
        } else {
            if (!form.containsKey("image")) {
                return Dealer_Server.failure("addvehicleinfo", "Please upload your car picture");
            }
            vehicle = new JSONObject().put("vehcleinfo", String.valueOf(vehicles.length() + 1)).put("user_id", session.getString("user_id"));
            vehicles.put(vehicle);
        }
        vehicle.put("vin", form.get("Vin")).put("makeid", make.getString("MakeID")).put("make", make.getString("Make"))
                .put("model", model.getString("ModelID")).put("modelname", model.getString("Model")).put("year", form.get("VehYear"))
                .put("type", form.getOrDefault("VehicleType", "")).put("fuel", form.getOrDefault("Fuel", "")).put("body", form.getOrDefault("BodyType", ""));
        if (form.containsKey("image")) {
            vehicle.put("image", "{server}/images/" + form.get("image"));
        }
        return Dealer_Server.success("addvehicleinfo").put("message", id == null ? "Vehicle saved" : "Vehicle updated");
    }

    private static JSONObject coverages(JSONObject data, String function, String contractId) throws JSONException {
        JSONObject coverages = data.getJSONObject("coverages").optJSONObject(String.valueOf(contractId));
        boolean none = true;
        for (String list : new String[]{"stoneeagle", "tpaproduct", "smartautocare"}) {
            none &= coverages == null || coverages.optJSONArray(list) == null || coverages.getJSONArray(list).length() == 0;
        }
        if (none) {
            return Dealer_Server.failure(function, "No coverages found for this contract");
        }
        JSONObject answer = Dealer_Server.success(function);
        for (String list : new String[]{"stoneeagle", "tpaproduct", "smartautocare"}) {
            answer.put(list, coverages.optJSONArray(list) == null ? new JSONArray() : coverages.getJSONArray(list));
        }
        return answer;
    }

    private static JSONObject session(JSONObject data, Map<String, String> form) throws JSONException {
        JSONObject user = Dealer_Server.user(data, form);
        return user == null ? null : user.getJSONObject("session");
    }

    private static boolean isAdmin(JSONObject data, Map<String, String> form) throws JSONException {
        JSONObject session = session(data, form);
        return session != null && session.getString("user_cizacl_role_id").equals(ADMIN_ROLE);
    }

    private static JSONObject find(JSONArray array, String key, String value) throws JSONException {
        JSONArray found = matching(array, key, value);
        return found.length() == 0 ? null : found.getJSONObject(0);
    }

    private static JSONArray matching(JSONArray array, String key, String value) throws JSONException {
        JSONArray found = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).optString(key).equals(value)) {
                found.put(array.getJSONObject(i));
            }
        }
        return found;
    }
}
