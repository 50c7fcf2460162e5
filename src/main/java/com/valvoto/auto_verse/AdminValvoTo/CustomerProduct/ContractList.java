/*
 * Lets an admin search contracts by VIN, typed or scanned, and lists the matches. A search checks
 * the field, clears the shared result list, shows the loader and sends the request;
 * update_Response then hides the loader and fills the list from the reply's "contracts" array. The
 * fragment keeps its inflated view across view rebuilds, and the isView flag stops onViewCreated
 * from swapping in a new list and adaptor. A scan result is trimmed, written into the search field
 * and then runs the same search path.
 */
package com.valvoto.auto_verse.AdminValvoTo.CustomerProduct;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.valvoto.auto_verse.AdminValvoTo.AdminDashBoard;
import com.valvoto.auto_verse.DrawerStuff.Drawer_Admin;
import com.valvoto.auto_verse.DrawerStuff.Keyboard_Close;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.Json_Callback;
import com.valvoto.auto_verse.Network_Volley.Json_Response;
import com.valvoto.auto_verse.R;
import com.varunest.sparkbutton.SparkButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContractList extends Fragment implements View.OnClickListener,Json_Callback{
    static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    TextInputLayout tiSearch;
    EditText etSearch;
    Button btnSearch;
    SparkButton imgScanbarCode;
    IsAdmin isAdmin;
    public static final String CONTRACTNO = "ContractNo";
    public static final String VIN = "VIN";
    public static final String CONTRACTID = "ContractID";
    public static final String CUSTOMER_NAME = "CustomerName";
    /**
     * Static and shared by reference with ContractListAdaptor, so rows added or cleared here show
     * up once the adaptor is notified.
     */
    public static ArrayList<HashMap<String,String>> listAdminResult;
    RecyclerView rv;
    ContractListAdaptor adaptor;
    private static final String str_searchMsg = "Please type here";
    View view;
    private boolean isView;

    SharedPreferences sharedPreferences;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only on the first call; later calls return the cached view with its
        // widgets and adaptor still attached.
        if(view == null) {
            view = inflater.inflate(R.layout.contract_list, container, false);
            sharedPreferences = getActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
            isAdmin = new IsAdmin(getActivity());
            init_Widgets(view);
        }
        else
        {
            // Marks a reused view so onViewCreated leaves the existing list and adaptor in place.
            isView = true;
        }
        return view;
    }


    private void init_Widgets(View view) {
        imgScanbarCode = view.findViewById(R.id.btnVinScanner);
        etSearch = view.findViewById(R.id.etAdminSearch);
        tiSearch = view.findViewById(R.id.tilayoutAdminHome);
        btnSearch = view.findViewById(R.id.btnAdminSearch);
        rv = view.findViewById(R.id.rv);
        btnSearch.setOnClickListener(this);
        imgScanbarCode.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(!isView)
        {
            // A new list and adaptor are made only for a fresh view, so results survive when the
            // cached view is shown again.
            listAdminResult = new ArrayList<>();
            adaptor = new ContractListAdaptor(getActivity(),listAdminResult);
            rv.setAdapter(adaptor);
        }

    }

    private void services_Webservices() {
        // Blank input shows the hint as an error and sends no request.
        if (!checkSearch(etSearch, tiSearch, str_searchMsg))
            return;
        // Old rows are cleared before the request, so set_Recyler_View only has to append the new
        // results.
        listAdminResult.clear();
        adaptor.notifyDataSetChanged();
        // The search button stays disabled and the loader visible until update_Response runs.
        btnEnable_Progressbar(false,View.VISIBLE);
        new Json_Response(getActivity(),isAdmin.getLoaderView(),gethashMap()).call_Webservices(this);
    }

    private HashMap<String, String> gethashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("function", "adminsearchcontract");
        map.put("VIN", etSearch.getText().toString());
       // The map holds the function name and the raw field text as "VIN"; hashMap_Params builds
       // the parameters that are actually sent.
       return new IsAdmin(getActivity()).hashMap_Params(map);
    }

    private void btnEnable_Progressbar(boolean status, int pbVisible) {
        btnSearch.setEnabled(status);
        isAdmin.showhideLoader(pbVisible);
    }

    private boolean checkSearch(EditText editText, TextInputLayout til, String message) {
        // Trimmed before the check, so "   " counts as empty, while a valid entry keeps its
        // spaces.
        if (editText.getText().toString().trim().isEmpty()) {
            til.setError(message);
            requestFocus(editText);
            return false;
        } else {
            // Clears any error left from an earlier empty search.
            til.setErrorEnabled(false);
        }
        return true;
    }


    private void requestFocus(View view) {
        // The soft keyboard is forced open only when the field really took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnAdminSearch) {
            // The keyboard is closed before the search so the results are not hidden behind it.
            new Keyboard_Close(getActivity()).keyboard_Close_Down();
            services_Webservices();
        } else if (id == R.id.btnVinScanner) {
            scanQRandBarCode();
        }
    }


    private void scanQRandBarCode() {
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner; those
        // go to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getActivity(), "Scanned: " + result.getContents(), Toast.LENGTH_LONG).show();
                // keep only the first comma-separated field and drop a leading character beyond 17
                String scanned = result.getContents();
                // For example, "ABC123,XYZ" becomes "ABC123".
                if (scanned.contains(",")) {
                    scanned = scanned.split(",")[0];
                }
                // Only one leading character is dropped, so an 18-character scan becomes 17
                // characters and a 19-character scan becomes 18.
                if (scanned.length() > 17) {
                    scanned = scanned.substring(1);
                }
                etSearch.setText(scanned);
                // The scan triggers a search at once, with the same empty-input check as a button
                // press.
                services_Webservices();
                Log.d("json scanned",result.getContents());
            }
            System.out.print("Scanned: "+result.getContents());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the loader so it does not stay visible after this view is gone.
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view must be focusable and hold focus, or its key listener never receives the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so one back press acts once and not again on the
                // key-up event.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Log.d("json", "press back onActivityCreated");
                        ((Drawer_Admin) getActivity()).getFragment(new AdminDashBoard(), -2);
                        // Returning true consumes the back press, so the activity's own back
                        // handling does not also run.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void update_Response(JSONObject object) {
        try
        {
            // The button and loader are reset first, so they recover even on a null reply or a
            // parse exception.
            btnEnable_Progressbar(true,View.GONE);
            if(object != null)
            {
                // Only a "success" of "1" fills the list; any other value shows the server's
                // "message" as a toast.
                if(object.getString("success").equals("1"))
                {
                    if(object.has("contracts")) {
                        // A missing or empty "contracts" array leaves the list empty, since it was
                        // already cleared before the request.
                        if (object.getJSONArray("contracts").length() != 0)
                            set_Recyler_View(object.getJSONArray("contracts"));
                    }
                }
                else
                {
                    Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_SHORT).show();
                }

            }
        }
        catch (Exception e)
        {
            // Exceptions, such as a missing "success" key, are only logged; the user sees no
            // message.
            LogCalls_Debug.d("json",e.getMessage());
        }
    }

    private void set_Recyler_View(JSONArray jsonArray) {
        try
        {
            for(int i=0;i<jsonArray.length();i++)
            {
                JSONObject object = jsonArray.getJSONObject(i);
                HashMap<String, String> map = new HashMap<>();
                // Each key read here must be present in every array element, or getString throws
                // and the loop stops at that element.
                map.put(CONTRACTNO, object.getString(CONTRACTNO));
                map.put(VIN, object.getString(VIN));
                map.put(CUSTOMER_NAME, object.getString(CUSTOMER_NAME));
                map.put(CONTRACTID, object.getString(CONTRACTID));
                listAdminResult.add(map);
            }
            // One notify after the whole loop redraws the list with all appended rows.
            adaptor.notifyDataSetChanged();
        }
        catch ( Exception e)
        {
            Log.d("json error", e.getMessage());
        }

    }


}
