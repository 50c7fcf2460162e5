/*
 * Takes the tracker's serial from the text field or a barcode scan and has it checked. checkSerial
 * stores a non-empty serial in pref serial and calls the presenter's dashboardApi. This fragment
 * is the presenter's AlertView, so the answer arrives through its callbacks. setPrefData opens
 * Autoverse_Main. setSuccess and setError show a message and remove the stored serial.
 */
package com.valvoto.auto_verse.Autoverse.SerialNo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.valvoto.auto_verse.Autoverse.Alert.Alert_MVP_Contracts;
import com.valvoto.auto_verse.Autoverse.Alert.Presenter.AlertPresenterImp;
import com.valvoto.auto_verse.Autoverse.Autoverse_Main;
import com.valvoto.auto_verse.Autoverse.FragmentTransaction_Nav;
import com.valvoto.auto_verse.DrawerStuff.Keyboard_Close;
import com.valvoto.auto_verse.Item_Interface.Item_VALVOTO;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Navigation_Drawer.Check_EditText;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.AutoverseScanBinding;

import java.util.ArrayList;

import org.json.JSONObject;

/*Registers the tracker: its serial number typed or scanned*/
public class Autoverse_Scan extends Fragment implements View.OnClickListener, Alert_MVP_Contracts.AlertView {
    AutoverseScanBinding binding;
    IsAdmin isAdmin;
    private Alert_MVP_Contracts.AlertPresenter presenter_impl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseScanBinding.inflate(inflater, container, false);
        isAdmin = new IsAdmin(getActivity());
        presenter_impl = new AlertPresenterImp(this);
        binding.ivScan.setOnClickListener(this);
        binding.btnContinue.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_Scan:
                // The integrator is built on the activity, so the scan result reaches the activity
                // first.
                new IntentIntegrator(getActivity()).initiateScan();
                break;
            case R.id.btn_Continue:
                new Keyboard_Close(getActivity()).keyboard_Close_Down();
                // Typed input is trimmed, so "  AB12  " is checked as "AB12".
                checkSerial(binding.etCode.getText().toString().trim());
                break;
        }
    }

    private void checkSerial(String serial) {
        // Each attempt clears the previous message, including an empty attempt.
        binding.tvMessage.setText("");
        if (serial.isEmpty()) {
            new Check_EditText(getActivity()).setEditTextErrorI(binding.etCode, getString(R.string.autoverse_serial_empty));
            return;
        }
        // The serial is stored before dashboardApi, which takes no argument. setSuccess and
        // setError remove it again.
        Prefs_Operation.writePrefs("serial", serial);
        presenter_impl.dashboardApi();
    }

    /*The scan's result, handed on by the Drawer*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult gives null for a request that is not the scan's. A cancelled scan
        // has null contents. In either case the field is left unchanged.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            LogCalls_Debug.d("json", "Scanned: " + result.getContents());
            // The scanned text is shown untrimmed but checked trimmed, just as a typed code would
            // be.
            binding.etCode.setText(result.getContents());
            checkSerial(result.getContents().trim());
        }
    }

    @Override
    public void showProgressBar() {
        isAdmin.showhideLoader(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        isAdmin.showhideLoader(View.GONE);
    }

    /*A refused serial: its message, and the serial is forgotten*/
    @Override
    public void setSuccess(JSONObject obj) {
        Prefs_Operation.remove("serial");
        binding.tvMessage.setText(obj.optString("message"));
    }

    @Override
    public void setError() {
        // Does the same clean-up as setSuccess, but shows the generic error text.
        Prefs_Operation.remove("serial");
        binding.tvMessage.setText(R.string.errorMessage);
    }

    @Override
    public void setPrefData(JSONObject obj) {
        // Only this callback moves on: the serial stays stored and the main Autoverse screen
        // opens.
        new FragmentTransaction_Nav().loadFragment(new Autoverse_Main(), getActivity());
    }

    /**
     * This and the two below are empty because they play no part in the serial check on this
     * screen.
     */
    @Override
    public void navigateToNextScreen(JSONObject object) {
    }

    @Override
    public void showETEmptyError(int index, String strMessage) {
    }

    @Override
    public void setRecyclerView(JSONObject object, ArrayList<Item_VALVOTO> itemMYPCPS) {
    }
}
