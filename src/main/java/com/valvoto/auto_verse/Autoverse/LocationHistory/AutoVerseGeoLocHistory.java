/*
 * Shows the car's recorded points for one day and lets the user step a day back or forward. Each
 * step changes the shared Calendar and calls showDay. showDay updates the label, shows the loader
 * and posts the stored serial with the day to the history endpoint. The reply or failure comes
 * back to this fragment, and showHistory puts in a new adapter or the message. The Back key is
 * caught here and opens Autoverse_Location as a new transaction.
 */
package com.valvoto.auto_verse.Autoverse.LocationHistory;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.valvoto.auto_verse.Autoverse.FragmentTransaction_Nav;
import com.valvoto.auto_verse.Autoverse.Location.Autoverse_Location;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.OnWebserviceFinishedLisetner;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Shopping_Boss.SignUp.Model.WebServices_Impl;
import com.valvoto.auto_verse.databinding.AutoverseGeoLocHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/*The car's trips of a day: the tracker's points of that day (history), a row each*/
public class AutoVerseGeoLocHistory extends Fragment implements View.OnClickListener, OnWebserviceFinishedLisetner {
    AutoverseGeoLocHistoryBinding binding;
    IsAdmin isAdmin;
    /**
     * Holds the day that is shown and requested. It starts as today and the arrows change it in
     * place.
     */
    private final Calendar day = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseGeoLocHistoryBinding.inflate(inflater, container, false);
        isAdmin = new IsAdmin(getActivity());
        binding.imgDateLeft.setOnClickListener(this);
        binding.imgDateRight.setOnClickListener(this);
        showDay();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_DateLeft:
                // Calendar.add rolls the month and year as needed, so one day back from the 1st
                // lands on the last day of the previous month.
                day.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case R.id.img_DateRight:
                day.add(Calendar.DAY_OF_MONTH, 1);
                break;
        }
        // Both arrows end here, so each tap sends a new request for the new day.
        showDay();
    }

    private void showDay() {
        // Month names are in English whatever the device locale, in day, month, year order.
        binding.tvDate.setText(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(day.getTime()));
        HashMap<String, String> map = new HashMap<>();
        map.put("serial", Prefs_Operation.readPrefs("serial", ""));
        // The day is sent as yyyy-MM-dd. The English locale keeps the digits ASCII.
        map.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime()));
        isAdmin.showhideLoader(View.VISIBLE);
        // The reply comes back to onWebServiceSuccess or onWebserviceFailed, and both of them hide
        // the loader shown above.
        new WebServices_Impl().WebservicesCall("https://vehicle-api.example/v/14/gps/history", new IsAdmin().hashMap_Params(map), this);
    }

    @Override
    public void onWebServiceSuccess(JSONObject response) {
        // When success is "1", an empty list is explained by the no-history text. Otherwise the
        // server's message is shown, and any history array in the reply is still listed.
        boolean isSuccess = response.optString("success").equals("1");
        showHistory(response.optJSONArray("history"), isSuccess ? binding.getRoot().getResources().getString(R.string.autoverse_no_history) : response.optString("message"));
    }

    @Override
    public void onWebserviceFailed(VolleyError error) {
        showHistory(null, binding.getRoot().getResources().getString(R.string.errorMessage));
    }

    /*The day's points, or the message when there are none*/
    private void showHistory(JSONArray history, String message) {
        isAdmin.showhideLoader(View.GONE);
        // A null array and an empty one both count as no data. An empty JSONArray is still handed
        // to the adapter, so old rows are cleared.
        boolean hasData = history != null && history.length() > 0;
        binding.rvGeofence.setAdapter(new GeoLocHistory_Adaptor(hasData ? history : new JSONArray()));
        binding.rvGeofence.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.tvNoData.setText(message);
        binding.tvNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable and focused to receive key events at all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    new FragmentTransaction_Nav().loadFragment(new Autoverse_Location(), getActivity());
                    // Returning true consumes the Back press, so the activity does not also pop
                    // the stack.
                    return true;
                }
                return false;
            }
        });
    }
}
