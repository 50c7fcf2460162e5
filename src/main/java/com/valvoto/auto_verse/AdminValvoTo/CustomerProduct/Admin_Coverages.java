/*
 * Shows an admin view of one vehicle's coverage contracts. Once the view exists, it puts the saved
 * VIN into a label and sends a web request built from that label and the saved contract ID, with a
 * loader showing. Json_Response calls back into update_Response with the reply. On success, each
 * non-empty array in the reply fills its own list; on failure, the server message is shown. The
 * back key pops the fragment back stack.
 */
package com.valvoto.auto_verse.AdminValvoTo.CustomerProduct;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.Json_Callback;
import com.valvoto.auto_verse.Network_Volley.Json_Response;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.Profile_VALVOTO.StoneEagleAdaptor;
import com.valvoto.auto_verse.Profile_VALVOTO.StoneEagleModle;
import com.valvoto.auto_verse.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Admin_Coverages extends Fragment implements Json_Callback {
    public static String strVin = "VIN";
    /**
     * Serves as both the preference key and the request parameter name for the contract ID.
     */
    public static final String CONTRACTID = "ContractID";
    private TextView tvNoCoverages;
    private RecyclerView rv,rvStoneegle,rvSmartcCare;
    private TextView tvVin;
    /**
     * A fresh list replaces this on every set_Recyler_View call, so it holds only the last array
     * parsed.
     */
    ArrayList<StoneEagleModle> listTPAProduct;
    IsAdmin isAdmin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.admin_coverage,container,false);
        // Also reset in onResume, so the shared drawer flag reads "n" whenever this fragment comes
        // back to the front.
        Drawer.FRAGEMNT_TRANSCATION = "n";
        // Created here because onViewCreated and onDestroyView both use its loader.
        isAdmin = new IsAdmin(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before gethashMap, which reads the VIN from the label filled here.
        initRecyclerView(view);
        // Hidden again in update_Response, or in onDestroyView if the view goes away first.
        isAdmin.showhideLoader(View.VISIBLE);
        new Json_Response(getActivity(),isAdmin.getLoaderView(),gethashMap("admincoveragedata")).call_Webservices(this);
    }



    private void initRecyclerView(View view) {
        rv = view.findViewById(R.id.rv);
        rvStoneegle = view.findViewById(R.id.rv_StoneEagleGrid);
        rvSmartcCare = view.findViewById(R.id.rv_SmartAutoCare);
        // Only two of the three lists turn off nested scrolling.
        rv.setNestedScrollingEnabled(false);
        rvStoneegle.setNestedScrollingEnabled(false);
        tvNoCoverages = view.findViewById(R.id.tvNoCoverages);
        tvVin = view.findViewById(R.id.tvVin);
        listTPAProduct = new ArrayList<>();
        // Falls back to an empty string when no VIN is saved, so the request then carries an empty
        // VIN.
        tvVin.setText(Prefs_Operation.readPrefs(strVin,""));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Drawer.FRAGEMNT_TRANSCATION = "n";
    }
    private HashMap<String, String> gethashMap(String function) {
        HashMap<String, String> map = new HashMap<>();
        map.put("function",function );
        // Read from the label rather than from preferences, so initRecyclerView must already have
        // filled it.
        map.put("VIN", tvVin.getText().toString());
        map.put(CONTRACTID, Prefs_Operation.readPrefs(CONTRACTID,""));
        map.put("isVcsUser","0");
        map.put("IsGuest","0");
        return new IsAdmin().hashMap_Params(map);
    }

    @Override
    public void update_Response(JSONObject object) {
        try {
            isAdmin.showhideLoader(View.GONE);
            // Any value other than the string "1" goes to the message branch.
            if(object.getString("success").equals("1"))
            {
                // A missing key or an empty array leaves that list without an adapter, so it shows
                // nothing.
                if(object.has("stoneeagle")) {
                    if (object.getJSONArray("stoneeagle").length() != 0)
                    set_Recyler_View(object.getJSONArray("stoneeagle"),rvStoneegle);
                }
                if(object.has("tpaproduct")) {
                    if (object.getJSONArray("tpaproduct").length() != 0)
                    set_Recyler_View(object.getJSONArray("tpaproduct"),rv);
                }
                if(object.has("smartautocare")) {
                    if (object.getJSONArray("smartautocare").length() != 0)
                    set_Recyler_View(object.getJSONArray("smartautocare"),rvSmartcCare);
                }
            }
            else
            {
                // If "message" is absent, getString throws and control jumps to the catch.
                tvNoCoverages.setText(object.getString("message"));
                tvNoCoverages.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception ex)
        {
            // Any parse error is only logged, and the loader was already hidden by the first step.
            ex.printStackTrace();
            Log.d("json", "onResponse: "+ex.getMessage());
        }

    }

    private void set_Recyler_View(JSONArray jsonArray,RecyclerView rv) {
        try {
            // each recycler view gets its own list
            listTPAProduct = new ArrayList<>();
            // For example, an array of two objects yields two models in the same order. A missing
            // field makes getString throw, which drops the whole array and leaves this list
            // without a new adapter.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                StoneEagleModle item = new StoneEagleModle();
                item.setTitle(object.getString("PlanDescription"));
                item.setContractStatus(object.getString("ContractStatus"));
                item.setTerms(object.getString("Term"));
                item.setMileage(object.getString("ExpirationOdometer"));
                item.setDescription(object.getString("ProductTypeDescription"));
                item.setRefNo(object.getString("RegisterNumber"));
                item.setEndDate(object.getString("ExpirationDate"));
                item.setDeal(object.getString("DealNumber"));
                item.setProductImage(object.getString("ProductImage"));

                listTPAProduct.add(item);
            }
            // Each adapter keeps the list built in this call, because the next call assigns a new
            // list to the field.
            rv.setAdapter(new StoneEagleAdaptor(getActivity(), listTPAProduct));
        }
        catch (Exception e)
        {
            Log.d("json error", e.getMessage());
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view must be focusable and focused for the key listener to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only key-down is handled, so the matching key-up falls through and returns
                // false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getActivity().getSupportFragmentManager().popBackStack();
                        // Returning true consumes the back key, so no other handler acts on it as
                        // well.
                        return true;
                    }
                }
                return false;
            }
        });
    }



}
