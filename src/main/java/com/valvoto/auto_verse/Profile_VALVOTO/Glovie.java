/*
 * Fragment that asks the server for the customer's vehicles ("vehiclelist") once its view exists
 * and builds one row per vehicle in a plain LinearLayout. Each row shows make, model name, year,
 * VIN and a Picasso image, and opens Service_Add_Vehicle with that vehicle's fields as arguments;
 * the add button opens it with none. The loader stays up from the request until update_Response.
 * An empty or unsuccessful reply shows the server's message instead of rows.
 */
package com.valvoto.auto_verse.Profile_VALVOTO;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.valvoto.auto_verse.DrawerStuff.Fragment_Host;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.Json_Callback;
import com.valvoto.auto_verse.Network_Volley.Json_Response;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Service_Plan.Service_Add_Vehicle;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*Glovie: save your vehicle info in one place. Lists the customer's vehicles; adds one or edits a row's*/
public class Glovie extends Fragment implements Json_Callback {
    /**
     * Fields copied as strings into the edit screen's arguments; each must be present in every
     * vehicle, or addRow throws.
     */
    private static final String[] VEHICLE_KEYS = {"vin", "makeid", "make", "model", "year", "type", "fuel", "body", "vehcleinfo", "image"};
    private LinearLayout layoutVehicles;
    private TextView tvNoVehicles;
    private IsAdmin isAdmin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.glovie, container, false);
        layoutVehicles = view.findViewById(R.id.layoutGlovie_Vehicles);
        tvNoVehicles = view.findViewById(R.id.tvNoGlovie);
        isAdmin = new IsAdmin(getActivity());
        view.findViewById(R.id.btnGlovie_Add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Fragment_Host) getActivity()).getFragment(new Service_Add_Vehicle(), -1);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HashMap<String, String> map = new HashMap<>();
        map.put("function", "vehiclelist");
        isAdmin.showhideLoader(View.VISIBLE);
        // The map passes through IsAdmin's hashMap_Params before sending, and the loader view goes
        // to Json_Response too, so it is hidden there as well when the call ends.
        new Json_Response(getActivity(), isAdmin.getLoaderView(), new IsAdmin().hashMap_Params(map)).call_Webservices(this);
    }

    @Override
    public void update_Response(JSONObject jsonObject) {
        // Called before any check, so a failed call (null) or a detached fragment still reaches
        // it; rows need a live activity, hence the early return.
        isAdmin.showhideLoader(View.GONE);
        if (jsonObject == null || getActivity() == null) {
            return;
        }
        try {
            // Any success other than 1 counts as no vehicles, so the message branch below runs; a
            // reply without "success" throws and nothing is shown.
            JSONArray vehicles = jsonObject.getInt("success") == 1 ? jsonObject.getJSONArray("vehicles") : new JSONArray();
            for (int i = 0; i < vehicles.length(); i++) {
                addRow(vehicles.getJSONObject(i));
            }
            if (vehicles.length() == 0) {
                tvNoVehicles.setText(jsonObject.getString("message"));
                tvNoVehicles.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addRow(JSONObject vehicle) throws JSONException {
        View row = getLayoutInflater().inflate(R.layout.glovie_item, layoutVehicles, false);
        ((TextView) row.findViewById(R.id.tvGlovie_Vehicle)).setText(vehicle.getString("make") + " " + vehicle.getString("modelname") + " " + vehicle.getString("year"));
        ((TextView) row.findViewById(R.id.tvGlovie_Vin)).setText(vehicle.getString("vin"));
        Picasso.with(getActivity()).load(vehicle.getString("image")).placeholder(R.drawable.placeholder_glovie).into((ImageView) row.findViewById(R.id.imgGlovie));
        final Bundle bundle = new Bundle();
        // The arguments are filled when the row is built, so a tap sends this reply's values; a
        // missing key throws here and, through update_Response's catch, stops the rows after it.
        for (String key : VEHICLE_KEYS) {
            bundle.putString(key, vehicle.getString(key));
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Service_Add_Vehicle fragment = new Service_Add_Vehicle();
                fragment.setArguments(bundle);
                ((Fragment_Host) getActivity()).getFragment(fragment, -1);
            }
        });
        layoutVehicles.addView(row);
    }
}
