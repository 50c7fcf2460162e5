/*
 * Shows the user's service coverages in up to three lists, filled from one web service reply.
 * Creating the view sets the drawer flag and builds the IsAdmin helper. Once the view exists, the
 * three RecyclerViews are looked up, the loader is shown and a "coveragedata" request is sent with
 * this fragment as the callback. update_Response then hides the loader and either builds a
 * StoneEagleAdaptor per non-empty JSON array or shows the server's message. A key listener on the
 * root view maps the back key to popping the fragment back stack.
 */
package com.valvoto.auto_verse.Profile_VALVOTO.Profile;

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
import com.valvoto.auto_verse.Profile_VALVOTO.StoneEagleAdaptor;
import com.valvoto.auto_verse.Profile_VALVOTO.StoneEagleModle;
import com.valvoto.auto_verse.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Coverages extends Fragment implements Json_Callback {

    private RecyclerView rvSmartcCare ;
    private TextView tvNoCoverages ;
    /**
     * Holds the list most recently built by set_Recyler_View. Each call replaces it with a new
     * list, so each RecyclerView's adapter keeps its own list and is not affected by later
     * sections.
     */
    ArrayList<StoneEagleModle> listTPAProduct;
    private RecyclerView rv;
    private RecyclerView rvStoneegle;
    IsAdmin isAdmin ;
    public Coverages() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.coverage_valvoto, container, false);
        // Set here and again in onResume, so the flag is "n" whenever this fragment is created or
        // returns to the foreground.
        Drawer.FRAGEMNT_TRANSCATION="n";
        // Bound to the activity, it supplies the loader view that the request shows and
        // update_Response hides.
        isAdmin = new IsAdmin(getActivity());
        return  view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views must be looked up before the request starts, because update_Response writes
        // into them.
        initRecyclerView(view);
        isAdmin.showhideLoader(View.VISIBLE);
        // The reply comes back through update_Response, since this fragment is passed as the
        // Json_Callback.
        new Json_Response(getActivity(), isAdmin.getLoaderView(), gethashMap("coveragedata")).call_Webservices(this);
    }


    private void initRecyclerView(View view) {
        rv = view.findViewById(R.id.rv);
        rvStoneegle=view.findViewById(R.id.rv_StoneEagleGrid);
        rvSmartcCare = view.findViewById(R.id.rv_SmartAutoCare);
        // Nested scrolling is turned off only for these two lists; rvSmartcCare keeps its default.
        rv.setNestedScrollingEnabled(false);
        rvStoneegle.setNestedScrollingEnabled(false);
        tvNoCoverages = view.findViewById(R.id.tvNoCoverages);
        listTPAProduct=new ArrayList<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the loader when the view is torn down, so it is not left showing if the view goes
        // away before a reply arrives.
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        Drawer.FRAGEMNT_TRANSCATION="n";
    }

    /**
     * Puts the function name under "function", and the map returned by IsAdmin's hashMap_Params
     * becomes the request parameters.
     */
    private HashMap<String, String> gethashMap(String function) {
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("function",function);
        return new IsAdmin().hashMap_Params(hashMap);
    }
    @Override
    public void update_Response(JSONObject jsonObject) {
        try {
            isAdmin.showhideLoader(View.GONE);
            // success is compared as the string "1". Any other value, such as "0", takes the
            // message branch.
            if(jsonObject.getString("success").equals("1")){

                // Each section is handled on its own. A missing key or an empty array leaves that
                // list without an adapter. For example, two "stoneeagle" records with
                // "tpaproduct": [] fill only the StoneEagle grid.
                if (jsonObject.has("stoneeagle")){
                    JSONArray jsonArray = jsonObject.getJSONArray("stoneeagle");
                    if (jsonArray.length()!=0) {
                        set_Recyler_View(jsonArray, rvStoneegle);
                    }
                }
                if (jsonObject.has("tpaproduct")){
                    JSONArray jsonArray = jsonObject.getJSONArray("tpaproduct");
                    if (jsonArray.length()!=0) {
                        set_Recyler_View(jsonArray, rv);
                    }
                }
                if (jsonObject.has("smartautocare")){
                    JSONArray jsonArray = jsonObject.getJSONArray("smartautocare");
                    if (jsonArray.length()!=0) {
                        set_Recyler_View(jsonArray, rvSmartcCare);
                    }
                }

            }else {
                // The same server message fills the empty-state text and the toast.
                tvNoCoverages.setText(jsonObject.getString("message"));
                tvNoCoverages.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            // Any JSON error is logged here, so the loader has already been hidden but no section
            // after the failing one is filled.
            e.printStackTrace();
            Log.d("json", "onResponse: "+ e.getMessage());
        }
    }

    /**
     * Turns each record of the array into a StoneEagleModle and attaches a new StoneEagleAdaptor
     * to the given list, whichever section it is.
     */
    private void set_Recyler_View(JSONArray jsonArray ,RecyclerView rv) {
        try {
            listTPAProduct = new ArrayList<>();
            for (int i=0;i<jsonArray.length();i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                StoneEagleModle stoneEagleModle = new StoneEagleModle();
                // getString throws if a key is absent. The catch below then skips setAdapter, so
                // one record missing a field leaves the whole section empty.
                stoneEagleModle.setTitle(jsonObject.getString("PlanDescription"));
                stoneEagleModle.setContractStatus(jsonObject.getString("ContractStatus"));
                stoneEagleModle.setTerms(jsonObject.getString("Term"));
                stoneEagleModle.setMileage(jsonObject.getString("ExpirationOdometer"));
                stoneEagleModle.setDescription(jsonObject.getString("ProductTypeDescription"));
                stoneEagleModle.setRefNo(jsonObject.getString("RegisterNumber"));
                stoneEagleModle.setEndDate(jsonObject.getString("ExpirationDate"));
                stoneEagleModle.setDeal(jsonObject.getString("DealNumber"));
                stoneEagleModle.setProductImage(jsonObject.getString("ProductImage"));
                listTPAProduct.add(stoneEagleModle);
            }
            // The adapter is set only after every record has parsed.
            rv.setAdapter(new StoneEagleAdaptor(getActivity(),listTPAProduct));

        }catch (Exception e){
            Log.d("json error",e.getMessage());
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable in touch mode and hold focus, or it would not receive
        // key events for the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only the key-down event is acted on, so one press pops the stack once rather
                // than on both down and up.
                if( event.getAction() == KeyEvent.ACTION_DOWN )
                {
                    switch( keyCode )
                    {
                        case KeyEvent.KEYCODE_BACK:
                            // Returning true consumes the back key, so the activity's own back
                            // handling does not also run.
                            getActivity().getSupportFragmentManager().popBackStack();
                            return true;
                        default:
                            break;
                    }
                }

                return false;
            }
        } );
    }
}
