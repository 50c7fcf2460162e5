/*
 * Shows a list of redeemable gift-card rewards fetched from a web service and opens a reward's
 * redemption link when its row is tapped. onCreateView inflates the layout once and caches it in
 * mView. onViewCreated then binds an empty list to Tango_GiftCard_Adaptor, shows the loader and
 * sends a "tangolist" request. The reply comes back through update_Response, which parses each
 * array element into a map, appends it to the shared list and refreshes the adapter. The back key
 * swaps the dashboard in through the Drawer activity.
 */
package com.valvoto.auto_verse.DashBoard;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Navigation_Drawer.Open_External_URl;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.Json_Callback;
import com.valvoto.auto_verse.Network_Volley.Json_Response;
import com.valvoto.auto_verse.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Tango_GiftCard extends Fragment implements Json_Callback{

    /**
     * These constants are both the JSON field names read from each response element and the map
     * keys the adapter reads, so changing one affects parsing and display together.
     */
    public static final String IMAGE_LINK = "ImageLink";
    public static final String TITLE = "RewardTitle";
    public static final String DATE = "ReedemDate";
    public static final String HELP = "RedemptionInstructions";
    public static final String EXTERNAL_URL = "RedemptionLink";
    public static final String AMOUNT = "Amount";
    /**
     * Kept across onCreateView calls, so a view rebuilt for the same fragment instance reuses this
     * layout instead of inflating a new one.
     */
    View mView;
    /**
     * Becomes true once a cached view is reused; onViewCreated then skips creating a second
     * adapter and repeating the request.
     */
    boolean isView = false;
    ListView lvShopingCard;
    TextView tvNoShopingData;
    private Json_Callback json_callback;
    IsAdmin isAdmin;
    SharedPreferences sharedPreferences;
    JSONObject jsonObject;
    /**
     * The adapter holds this same list object, so rows appended here appear only after
     * notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, String>> list;
    private JSONArray jsonArray;
    private Tango_GiftCard_Adaptor adaptor;
    /**
     * Records which request was sent so update_Response can pick its handling branch; only "data"
     * is ever set.
     */
    private String strData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        sharedPreferences = getActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        try {
            if (mView == null) {
                mView = inflater.inflate(R.layout.tango_giftcard, container, false);
                // Stored so the Json_Response created in onViewCreated reports its result back to
                // this fragment.
                json_callback = this;
                init_Widgets(mView);
                isAdmin = new IsAdmin(getActivity());
            } else {
                isView = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mView;
    }


    private void init_Widgets(View view) {
        tvNoShopingData = view.findViewById(R.id.tvNoShopingData);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            if (!isView) {
                list = new ArrayList<>();
                lvShopingCard = view.findViewById(R.id.lvShopingCard);
                // The adapter is built while the list is still empty; rows are filled in later by
                // setDataLv.
                adaptor=new Tango_GiftCard_Adaptor(getActivity(),list);
                lvShopingCard.setAdapter(adaptor);
                isAdmin.showhideLoader(View.VISIBLE);
                // getHashmap_Values runs before the request is sent and sets strData, which
                // update_Response switches on when the reply arrives.
                new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values("data")).call_Webservices(json_callback);

                lvShopingCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The row position indexes straight into list, because the adapter shows
                        // one row per list entry in the same order.
                        String external_url=list.get(position).get(EXTERNAL_URL);
                        new Open_External_URl(getActivity()).openLinkIn_Browser(external_url);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the loader whenever the view is torn down, including while a request is still
        // pending.
        isAdmin.showhideLoader(View.GONE);
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view has to be focusable and hold focus, or it never receives the key events
        // handled below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new android.view.View.OnKeyListener() {
            @Override
            public boolean onKey(android.view.View v, int keyCode, android.view.KeyEvent event) {
                // Only the back key's press-down is handled; returning true consumes it, so the
                // activity does no back handling of its own and the dashboard fragment is loaded
                // instead.
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK) {
                    try {

                        ((Drawer) getActivity()).getFragment(new DashBoard_New(),-2);

                    } catch (Exception ex) {
                        Log.d("json", ex.getMessage());
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * The argument only sets strData; the request itself always carries function "tangolist",
     * passed through IsAdmin.hashMap_Params, whose result is what gets sent.
     */
    private HashMap<String, String> getHashmap_Values(String data) {
        this.strData = data;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("function", "tangolist");
        HashMap<String, String> call_Webservice_params = new IsAdmin(getActivity()).hashMap_Params(hashMap);
        Log.d("json", "getHashmap_Values: " + call_Webservice_params);
        return call_Webservice_params;
    }

    @Override
    public void update_Response(JSONObject jsonObject) {
        // Kept in a field because setData_ListView reads the array from here rather than taking a
        // parameter.
        this.jsonObject = jsonObject;
        if (jsonObject != null) {
            try {
                Log.d("JSonREsponse", String.valueOf(jsonObject));
                // A success value of 1 fills the list; any other value shows the server's message.
                // A missing key throws and is only logged below.
                if (this.jsonObject.getInt("success") == 1) {
                    switch (this.strData) {
                        case "data":
                            setData_ListView();
                            // The adapter is notified once, after every row has been appended, so
                            // the list redraws a single time.
                            adaptor.notifyDataSetChanged();
                            break;

                    }
                } else {
                    Toast.makeText(getActivity(), this.jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Log.d("json shoping error", ex.getMessage());

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("json", "update_Response: " + e.getMessage());
                }
            }

        }
    }

    private void setData_ListView() {
        try {
            // This local variable shadows the jsonArray field, which stays null.
            JSONArray jsonArray=jsonObject.getJSONArray("tangolist");
            Log.d("json list", String.valueOf(jsonArray.length()));
            // Each element is parsed on its own, so a bad element is skipped without losing the
            // rest: three elements where the second lacks Amount give two rows.
            for (int p = 0; p < jsonArray.length(); p++) {
                setDataLv(jsonArray.getJSONObject(p));
            }

        } catch (Exception ex) {
            Log.d("json shoping list error", ex.getMessage());
        }
    }

    /**
     * Every field is required: getString throws when a key is absent, so the map is discarded
     * before list.add and the row is not shown.
     */
    private void setDataLv(JSONObject jsonObject) {
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(IMAGE_LINK, jsonObject.getString(IMAGE_LINK));
            hashMap.put(TITLE, jsonObject.getString(TITLE));
            hashMap.put(DATE, jsonObject.getString(DATE));
            hashMap.put(HELP, jsonObject.getString(HELP));
            hashMap.put(EXTERNAL_URL, jsonObject.getString(EXTERNAL_URL));
            hashMap.put(AMOUNT, jsonObject.getString(AMOUNT));
            list.add(hashMap);


        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("json", "setDataLv: " + ex.getMessage());
        }
    }

}
