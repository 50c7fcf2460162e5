/*
 * Shows a vehicle alert dashboard and refreshes it from the presenter on a 10-second timer. The
 * first onCreateView inflates the layout, creates the presenter, which calls dashboardApi at once,
 * and starts a repeating runnable. Later calls reuse the cached view and only repost the runnable,
 * while onDestroyView removes it, so polling runs only while the view is attached. The presenter
 * calls back into setPrefData, which fills the labels from shared preferences and animates the
 * counters, and into navigateToNextScreen after logout. The tiles open separate alert screens, and
 * Back returns to the location screen.
 */
package com.valvoto.auto_verse.Autoverse.Alert;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Autoverse.Alert.Presenter.AlertPresenterImp;
import com.valvoto.auto_verse.Autoverse.FragmentTransaction_Nav;
import com.valvoto.auto_verse.Autoverse.Location.Autoverse_Location;
import com.valvoto.auto_verse.Autoverse.SerialNo.Autoverse_Scan;
import com.valvoto.auto_verse.Item_Interface.Item_VALVOTO;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Login_Stuffs.CircleDrawable;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.AutoverseAlertBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONObject;

public class Autoverse_Alert extends Fragment implements View.OnClickListener, Alert_MVP_Contracts.AlertView {
    View view;
    boolean isView =false;
    IsAdmin isAdmin;
    AutoverseAlertBinding binding;

    private Alert_MVP_Contracts.AlertPresenter presenter_impl;
    Handler handler;
    Runnable runnable;
    /**
     * Delay before the first poll and between later polls, in milliseconds.
     */
    private final long delayWebApiCall = 10000; //10 sec
    /**
     * True until the first setPrefData call that completes. It chooses between counting up from
     * zero and counting from the stored value to the new one.
     */
    boolean isLoaded=true;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The root view is kept across view recreations, so inflation, presenter setup and the
        // timer happen once per fragment instance. A later call only restarts the polling that
        // onDestroyView stopped.
        if(view==null)
        {
            binding = AutoverseAlertBinding.inflate(inflater, container, false);

            view=binding.getRoot();

            isAdmin =new IsAdmin(getActivity());

            initPresenter();
            timer();

        }
        else {
            // Makes onViewCreated skip the listener and visibility setup that the reused view
            // already has.
            isView = true;
            handler.postDelayed(runnable, delayWebApiCall);
        }
        return view;
    }
    private void initPresenter() {
        presenter_impl=new AlertPresenterImp(this);
        presenter_impl.dashboardApi();
    }
    private void timer() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                Log.d("Timer","Timer");
                    presenter_impl.getDashboardApi();
                // Reposts itself, so the poll repeats every delayWebApiCall until removeCallbacks
                // is called.
                handler.postDelayed(this, delayWebApiCall);

            }
        };
        handler.postDelayed(runnable, delayWebApiCall);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(!isView)
        {
            // Only the stored value "1" reveals the OBD and manufacturer rows. Any other value,
            // including the default "0", leaves their layout visibility unchanged.
            String status =Prefs_Operation.readPrefs("EnableCarMDDTCRecall","0");


            if(status.equals("1"))
            {
                binding.llObd.setVisibility(View.VISIBLE);
                binding.llManufacture.setVisibility(View.VISIBLE);
            }

            binding.ivAlerts.setBackground(new CircleDrawable((ContextCompat.getColor(getActivity(),R.color.yellow_light))));
            binding.btnLogout.setOnClickListener(this);
            binding.llNoti.setOnClickListener(this);
            binding.llBattery.setOnClickListener(this);
            binding.llMileage.setOnClickListener(this);
            binding.llMotion.setOnClickListener(this);
            binding.llSpeed.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.ll_Noti:
                new FragmentTransaction_Nav().loadFragment(new Autoverse_Notification(),getActivity());
                break;
            case R.id.btn_Logout:
                presenter_impl.logout();
                break;
            case R.id.ll_Motion:
                new FragmentTransaction_Nav().loadFragment(new Autoverse_Motion_Alert(),getActivity());
                break;
            case R.id.ll_Mileage:
                new FragmentTransaction_Nav().loadFragment(new Autoverse_Mileage_Alert(),getActivity());
                break;
            case R.id.ll_Speed:
                new FragmentTransaction_Nav().loadFragment(new Autoverse_Speed_Alert(),getActivity());
                break;
            case R.id.ll_Battery:
                new FragmentTransaction_Nav().loadFragment(new Autoverse_Battery_Alert(),getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

       handler.removeCallbacks(runnable);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view must be focusable and focused to receive the key events handled below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    // Only the key-down of Back is handled and consumed; the matching key-up
                    // returns false. It records "location" under "stack" before loading that
                    // screen, and a NullPointerException is logged instead of propagating.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        try {
                                LogCalls_Debug.d("json","back : Autoverse_Alert");
                                Prefs_Operation.writePrefs("stack","location");
                                new FragmentTransaction_Nav().loadFragment(new Autoverse_Location(), getActivity());
                        }
                        catch (NullPointerException ex)
                        {
                            Log.d("Null pointer","Alert back press");
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void showProgressBar() {
        isAdmin.showhideLoader(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void setSuccess(JSONObject obj) {

    }

    @Override
    public void setPrefData(JSONObject obj) {
        try {
            binding.tvMinMileage.setText(Prefs_Operation.readPrefs("MinMileage", "0")+"m");
            binding.tvMaxMileage.setText(Prefs_Operation.readPrefs("MaxMileage", "0")+"m");
            binding.tvNotification.setText(Prefs_Operation.readPrefs("total", "0"));

            binding.tvAddBatteryPer.setText(Prefs_Operation.readPrefs("LowVoltage", "0")+" V");
            binding.tvMotion.setText(Prefs_Operation.readPrefs("currentstatus", "0"));
            binding.tvAddSpeed.setText(Prefs_Operation.readPrefs("Speed", "0"));
            binding.tvAddMotion.setText(Prefs_Operation.readPrefs("Movement", "0"));

            // On the first load the counters count from zero to the stored values, and obj is
            // ignored. Afterwards each counter animates only when the stored value differs from
            // the one in obj's data object, counting from the old stored value to the new one.
            if (isLoaded) {
                binding.tvBatteryPer.setDecimalFormat(new DecimalFormat("###,###,###")).setAnimationDuration(2000).countAnimation(0, converttoInt(Prefs_Operation.readPrefs("volts", "0")));
                binding.tvSpeed.setAnimationDuration(2000).countAnimation(0, converttoInt(Prefs_Operation.readPrefs("speed", "0")));
                binding.tvMileage.setDecimalFormat(new DecimalFormat("###,###,###")).setAnimationDuration(1500).countAnimation(0, converttoInt(Prefs_Operation.readPrefs("currentmileage", "0")));
                setFloatingData();
            } else {
                if(!Prefs_Operation.readPrefs("volts", "0").equals(obj.getJSONObject("data").getString("volts")))
                    binding.tvBatteryPer.setDecimalFormat(new DecimalFormat("###,###,###")).setAnimationDuration(2000).countAnimation(converttoInt(Prefs_Operation.readPrefs("volts", "0")), converttoInt(obj.getJSONObject("data").getString("volts")));
                if(!Prefs_Operation.readPrefs("speed", "0").equals(obj.getJSONObject("data").getString("speed"))) {
                    binding.tvSpeed.setAnimationDuration(2000).countAnimation(converttoInt(Prefs_Operation.readPrefs("speed", "0")), converttoInt(obj.getJSONObject("data").getString("speed")));
                }
                if(!Prefs_Operation.readPrefs("currentmileage", "0").equals(obj.getJSONObject("data").getString("currentmileage")))
                binding.tvMileage.setDecimalFormat(new DecimalFormat("###,###,###")).setAnimationDuration(1500).countAnimation(converttoInt(Prefs_Operation.readPrefs("currentmileage", "0")), converttoInt(obj.getJSONObject("data").getString("currentmileage")));
                setFloatingData();
            }
            // Set only after all updates succeed. If parsing throws, the catch below logs it and
            // the next call takes the first-load path again.
            isLoaded =false;
        }catch (Exception e)
        {
            LogCalls_Debug.d("json",e.getMessage());
        }

    }

    private void setFloatingData()
    {
        // Fires 200 ms after the 2000 ms counter animations end and replaces the whole-number
        // counts with the stored strings, so a stored volts of "12.6" shows as "12.6" rather than
        // 12.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.tvBatteryPer.setText("" + Prefs_Operation.readPrefs("volts", ""));
                binding.tvSpeed.setText(""+Prefs_Operation.readPrefs("speed",""));
            }
        }, 2200);
    }

    private int converttoInt(String s) {
        // Parses as a double and truncates toward zero, so "12.9" gives 12 and "-3.5" gives -3. A
        // non-numeric string throws NumberFormatException, which ends setPrefData early through
        // its catch.
        double dValue=Double.parseDouble(s);
        return (int) dValue;
    }

    @Override
    public void setError() {

    }

    @Override
    public void setRecyclerView(JSONObject obj, ArrayList<Item_VALVOTO> itemMYPCPS) {

    }

    @Override
    public void navigateToNextScreen(JSONObject jsonObject) {
        try
        {
            // Clears the stored serial, pops the back stack and opens the scan screen through the
            // Drawer activity. If the host is not a Drawer, the exception is caught and logged.
            Prefs_Operation.remove("serial");
            getActivity().getSupportFragmentManager().popBackStack();
            ((Drawer) getActivity()).getFragment(new Autoverse_Scan(),-1);
        }
        catch (Exception e)
        {
            LogCalls_Debug.d("json",e.getMessage());
        }

    }

    @Override
    public void showETEmptyError(int index, String strMessage) {

    }
}
