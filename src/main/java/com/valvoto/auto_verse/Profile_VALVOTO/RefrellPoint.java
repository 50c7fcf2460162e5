/*
 * Shows a list of referral-point entries fetched from the server. When the view is created, the
 * fragment shows the shared loader, builds a parameter map from the "my_prefs" SharedPreferences
 * and queues a Volley request through AppSingleton. In the success callback the reply is logged in
 * chunks. If "success" equals 1, the "products" array is turned into maps keyed by the
 * REFRELL_POINT_* constants and handed to RefrellPoint_Adaptor; otherwise the server message
 * appears in the empty-state text. The loader is hidden at the start of both Volley callbacks and
 * again when the view is destroyed.
 */
package com.valvoto.auto_verse.Profile_VALVOTO;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Adaptor_VALVOTO.RefrellPoint_Adaptor;
import com.valvoto.auto_verse.Network_Volley.AppSingleton;
import com.valvoto.auto_verse.Network_Volley.HttpStringRequest;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefrellPoint extends Fragment {
    /**
     * These constants are both the JSON keys read from each product and the map keys in the rows
     * given to the adaptor.
     */
    public static final String REFRELL_POINT_IMAGE = "featured_img";
    public static final String REFRELL_POINT_TITLE = "product_title";
    public static final String REFRELL_POINT_EMAIL = "email";
    public static final String REFRELL_POINT_XP_POINTS = "xp_points";

    /**
     * Recreated in onViewCreated, so each new view starts empty; setData_ListView only appends to
     * it.
     */
    ArrayList<HashMap<String, String>> listRefrellPoint;
    private HttpStringRequest stringRequest;
    ListView lvrefrellPoint;
    /**
     * Holds the last parsed reply; setData_ListView reads "products" from it, so it must be
     * assigned before that call.
     */
    JSONObject jsonObject;
    private RefrellPoint_Adaptor refrellPoint_adaptor;
    TextView tvNoRefrell_Data;
    IsAdmin isAdmin;
    SharedPreferences sharedPreferences;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.refrellpoint,container,false);
        sharedPreferences=getActivity().getSharedPreferences("my_prefs",Context.MODE_PRIVATE);
        init_Widgets(view);
        // Created here because onViewCreated, which the fragment lifecycle runs after
        // onCreateView, calls showhideLoader on it straight away.
        isAdmin=new IsAdmin(getActivity());
        return view;
    }
    private void init_Widgets(View view) {
        tvNoRefrell_Data=view.findViewById(R.id.tvNoRefrellData);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreferences=getActivity().getSharedPreferences("my_prefs",Context.MODE_PRIVATE);
        listRefrellPoint=new ArrayList<HashMap<String, String>>();
        lvrefrellPoint=view.findViewById(R.id.lvRefrellPoint);
        // The loader is shown before the request is queued; the response and error callbacks both
        // hide it.
        isAdmin.showhideLoader(View.VISIBLE);
        services_Webservices();
    }
    private void services_Webservices() {
        final HashMap<String, String> parameters = new HashMap<>();
        parameters.put("function", "referralpoint");
        // A missing preference key yields a null default, which goes into the map as a null value.
        parameters.put("ContractID", sharedPreferences.getString("contract_id", null));
        parameters.put("CustomerID", sharedPreferences.getString("customer_id", null));
        parameters.put("user_id", sharedPreferences.getString("user_id", null));
        parameters.put("role_id", sharedPreferences.getString("user_cizacl_role_id", null));
        parameters.put("isVcsUser", sharedPreferences.getString("isVcsUser", null));
        parameters.put("auth_token", sharedPreferences.getString("auth_token", null));
        stringRequest=new HttpStringRequest("https://service.example/mobile/webservices/final.php?GroupID=50&version=15", parameters, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Hidden first, so the loader disappears even if the parsing below throws.
                    isAdmin.showhideLoader(View.GONE);
                    jsonObject=new JSONObject(response);
                    Log.d("JSonREsponse",String.valueOf(jsonObject));
                    long_JsonString(jsonObject.toString());
                    // getInt throws JSONException if "success" is absent or not numeric; the catch
                    // below then leaves the list unfilled.
                    if (jsonObject.getInt("success")==1){
                        setData_ListView();
                        // The message is written here too, but the text only becomes visible when
                        // setData_ListView finds no rows.
                        tvNoRefrell_Data.setText(jsonObject.getString("message"));
                    }else {
                        isAdmin.showhideLoader(View.GONE);
                        tvNoRefrell_Data.setVisibility(View.VISIBLE);
                        tvNoRefrell_Data.setText(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }catch (NullPointerException e){

                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    isAdmin.showhideLoader(View.GONE);
                    NetworkResponse networkResponse = error.networkResponse;
                    // The resource message is the default. It is replaced only when there is no
                    // HTTP response and the error's class is exactly TimeoutError or
                    // NoConnectionError, because equals() on the class does not match subclasses.
                    // A reply that arrives with an HTTP error status carries a networkResponse and
                    // keeps the default.
                    String errorMessage = getActivity().getString(R.string.errorMessage);
                    if (networkResponse == null) {
                        if (error.getClass().equals(TimeoutError.class)) {
                            errorMessage = "Request timeout";
                        } else if (error.getClass().equals(NoConnectionError.class)) {
                            errorMessage = "Failed to connect server";
                        }
                    }
                    Toast.makeText(getActivity(), errorMessage,Toast.LENGTH_LONG).show();
                }catch (NullPointerException e){

                }
            }
        });
        // With caching off, every opening of this screen asks the server again.
        stringRequest.setShouldCache(false);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppSingleton.getInstance().addToRequestQueue(stringRequest);
    }
    // Logs the string in chunks of 1000 characters
    private void long_JsonString(String str) {
        // For a 2500-character string, chunkCount is 2 and i runs 0..2: [0,1000), [1000,2000),
        // then at i=2 max=3000 ≥ 2500, so the tail [2000,2500) is logged.
        if (str.length() >= 1000) {
            int chunkCount = str.length() / 1000;
            for (int i = 0; i <= chunkCount; i++) {
                int max = 1000 * (i + 1);
                if (max >= str.length()) {
                    Log.v("json", str.substring(1000 * i, str.length()));
                } else {
                    Log.v("json", str.substring(1000 * i, max));
                }
            }
        } else {
            Log.v("json", str);
        }
    }

    private void setData_ListView() {
        try {
            // Every product must carry all four keys. A missing one makes getString throw, the
            // catch ends the loop, and the adapter is never set, even though earlier entries were
            // already added to the list.
            JSONArray jsonArray=jsonObject.getJSONArray("products");
            for (int i=0;i<jsonArray.length();i++){
                // This local jsonObject shadows the field for the rest of the loop body.
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                HashMap<String,String> hashMap=new HashMap<String, String>();
                hashMap.put(REFRELL_POINT_TITLE,jsonObject.getString(REFRELL_POINT_TITLE));
                hashMap.put(REFRELL_POINT_EMAIL,jsonObject.getString(REFRELL_POINT_EMAIL));
                hashMap.put(REFRELL_POINT_XP_POINTS,jsonObject.getString(REFRELL_POINT_XP_POINTS));
                hashMap.put(REFRELL_POINT_IMAGE,jsonObject.getString(REFRELL_POINT_IMAGE));
                listRefrellPoint.add(hashMap);
            }
            refrellPoint_adaptor=new RefrellPoint_Adaptor(getActivity(),listRefrellPoint);
            int count=refrellPoint_adaptor.getCount();
            // An empty "products" array gives count 0, so the empty-state text is shown instead of
            // an adapter being attached.
            if (count!=0){
                lvrefrellPoint.setAdapter(refrellPoint_adaptor);
            }else {
                tvNoRefrell_Data.setVisibility(View.VISIBLE);
            }
        }catch (JSONException exp){
            exp.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the loader when the user leaves before any response has arrived.
        isAdmin.showhideLoader(View.GONE);
    }
}
