package com.valvoto.auto_verse.Autoverse.Alert;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Autoverse.Alert.Presenter.AlertPresenterImp;
import com.valvoto.auto_verse.Autoverse.FragmentTransaction_Nav;
import com.valvoto.auto_verse.DrawerStuff.Keyboard_Close;
import com.valvoto.auto_verse.Item_Interface.Item_VALVOTO;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Navigation_Drawer.Check_EditText;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.AutoverseBatteryAlertBinding;

import java.util.ArrayList;

import org.json.JSONObject;

/*Low-voltage alert: the threshold in volts and whom to tell*/
public class Autoverse_Battery_Alert extends Fragment implements View.OnClickListener, Alert_MVP_Contracts.AlertView {
    AutoverseBatteryAlertBinding binding;
    IsAdmin isAdmin;
    AppCompatEditText[] getArrEditext;
    private Alert_MVP_Contracts.AlertPresenter presenter_impl;
    private Check_EditText checkEditText;
    String checkEnable = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseBatteryAlertBinding.inflate(inflater, container, false);
        isAdmin = new IsAdmin(getActivity());
        checkEditText = new Check_EditText(getActivity());
        getArrEditext = new AppCompatEditText[]{
                binding.etVolts, binding.etEmail, binding.etPhone,
        };
        presenter_impl = new AlertPresenterImp(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.etPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        binding.etEmail.setText(Prefs_Operation.readPrefs("VoltageEmail", ""));
        binding.etPhone.setText(Prefs_Operation.readPrefs("VoltagePhone", ""));
        binding.etVolts.setText(Prefs_Operation.readPrefs("LowVoltage", "0"));
        binding.btnEnable.setOnClickListener(this);
        binding.switchEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkEnable = b ? "1" : "0";
                binding.llEmail.setVisibility(b ? View.VISIBLE : View.GONE);
                binding.llPhone.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        // set twice, so that the listener applies the stored state
        binding.switchEnable.setChecked(!Prefs_Operation.readPrefs("LowVoltageOn", "0").equals("1"));
        binding.switchEnable.setChecked(Prefs_Operation.readPrefs("LowVoltageOn", "0").equals("1"));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_Enable) {
            new Keyboard_Close(getActivity()).keyboard_Close_Down();
            String[] arrEditextName = {binding.etVolts.getText().toString(), binding.etEmail.getText().toString(),
                    binding.etPhone.getText().toString(), checkEnable};
            presenter_impl.onCheckBattery(arrEditextName);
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

    @Override
    public void setSuccess(JSONObject json) {
        try {
            Toast.makeText(getActivity(), json.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    @Override
    public void setRecyclerView(JSONObject dataMsg, ArrayList<Item_VALVOTO> arrayList) {
    }

    @Override
    public void setPrefData(JSONObject jsonObject) {
    }

    @Override
    public void setError() {
        Toast.makeText(getActivity(), R.string.errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showETEmptyError(int pos, String error_msg) {
        checkEditText.setEditTextErrorI(getArrEditext[pos], error_msg);
    }

    @Override
    public void navigateToNextScreen(JSONObject msg) {
        new FragmentTransaction_Nav().loadFragment(new Autoverse_Alert(), getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    new FragmentTransaction_Nav().loadFragment(new Autoverse_Alert(), getActivity());
                    return true;
                }
                return false;
            }
        });
    }
}
