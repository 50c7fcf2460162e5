/*
 * Fragment that requests the customer's service plans ("serviceplan") once its view exists and
 * lists them as rows in a LinearLayout, each with plan type, contract number and vehicle. Tapping
 * a row hands the whole plan object, as JSON text, to Service_Plan_Detail. A failed call leaves
 * the list empty. A reply with no plans, or without success 1, shows the server's message.
 */
package com.valvoto.auto_verse.Service_Plan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.DrawerStuff.Fragment_Host;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.Json_Callback;
import com.valvoto.auto_verse.Network_Volley.Json_Response;
import com.valvoto.auto_verse.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*My services: the customer's service plans, one row each; a row opens its detail*/
public class Service_Plan extends Fragment implements Json_Callback {
    /**
     * Argument key shared with Service_Plan_Detail, which reads the plan back with this same
     * constant.
     */
    public static final String PLAN = "plan";
    private LinearLayout layoutPlans;
    private TextView tvNoPlans;
    private IsAdmin isAdmin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_plan, container, false);
        layoutPlans = view.findViewById(R.id.layoutService_Plans);
        tvNoPlans = view.findViewById(R.id.tvNoService_Plans);
        isAdmin = new IsAdmin(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HashMap<String, String> map = new HashMap<>();
        map.put("function", "serviceplan");
        isAdmin.showhideLoader(View.VISIBLE);
        // Json_Response also gets the loader view, so it is hidden when the call ends as well as
        // in update_Response.
        new Json_Response(getActivity(), isAdmin.getLoaderView(), new IsAdmin().hashMap_Params(map)).call_Webservices(this);
    }

    @Override
    public void update_Response(JSONObject jsonObject) {
        isAdmin.showhideLoader(View.GONE);
        // null means the call or its JSON failed; a null activity means the fragment is gone and
        // rows can't be built.
        if (jsonObject == null || getActivity() == null) {
            return;
        }
        try {
            // Reading "success", or "plans" on success, throws when absent, and the catch then
            // leaves the list as built so far.
            JSONArray plans = jsonObject.getInt("success") == 1 ? jsonObject.getJSONArray("plans") : new JSONArray();
            for (int i = 0; i < plans.length(); i++) {
                addRow(plans.getJSONObject(i));
            }
            if (plans.length() == 0) {
                tvNoPlans.setText(jsonObject.getString("message"));
                tvNoPlans.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addRow(final JSONObject plan) throws JSONException {
        View row = getLayoutInflater().inflate(R.layout.service_plan_item, layoutPlans, false);
        ((TextView) row.findViewById(R.id.tvService_Plan_Type)).setText(plan.getString("PlanType"));
        ((TextView) row.findViewById(R.id.tvService_Plan_Contract)).setText(plan.getString("contractno_service"));
        ((TextView) row.findViewById(R.id.tvService_Plan_Vehicle)).setText(plan.getString("Make") + " " + plan.getString("Model") + " " + plan.getString("VehYear"));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The full object, with its services, history and boundless arrays, goes as text
                // because the detail screen parses all of them from it.
                bundle.putString(PLAN, plan.toString());
                Service_Plan_Detail fragment = new Service_Plan_Detail();
                fragment.setArguments(bundle);
                ((Fragment_Host) getActivity()).getFragment(fragment, -1);
            }
        });
        layoutPlans.addView(row);
    }
}
