/*
 * Screen for a speed alert setting: it fills a speed limit, email, phone and an on/off switch from
 * saved preferences, and sends the entered values to the presenter when the enable button is
 * pressed. The presenter calls back through the view methods to show or hide a loader, show a
 * result message, mark an empty field or move to the Autoverse_Alert screen. The inflated view is
 * kept in a field and reused, so setup runs only the first time. The back key also returns to
 * Autoverse_Alert.
 */
package com.valvoto.auto_verse.Autoverse.Alert;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.Log;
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
import com.valvoto.auto_verse.databinding.AutoverseSpeedAlertBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public class Autoverse_Speed_Alert extends Fragment implements View.OnClickListener, Alert_MVP_Contracts.AlertView {
    AutoverseSpeedAlertBinding binding;
    View view;
    IsAdmin isAdmin;
    /**
     * Order is speed, email, phone, so a field position reported by showETEmptyError picks the
     * matching input here.
     */
    AppCompatEditText[] getArrEditext;
    private Alert_MVP_Contracts.AlertPresenter presenter_impl;
    private Check_EditText checkEditText;
    /**
     * Set to true when onCreateView finds the cached view, telling onViewCreated to skip setup
     * already done on the first pass.
     */
    boolean isView = false;
    /**
     * "1" means alerts are on; sent to the presenter as the fourth value and kept in step with the
     * switch.
     */
    String checkEnable = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the saved view keeps typed text and listeners when the fragment's view is
        // rebuilt, for example after returning from the back stack.
        if (view == null) {
            binding = AutoverseSpeedAlertBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            isAdmin = new IsAdmin(getActivity());
            checkEditText = new Check_EditText(getActivity());
            getArrEditext = new AppCompatEditText[]{
                    binding.etSpeed, binding.etEmail, binding.etPhone,
            };
            initPresenter();
        } else {
            isView = true;
        }
        return view;
    }

    private void initPresenter() {
        presenter_impl = new AlertPresenterImp(this);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isView) {
            binding.etPhone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
            // Saved values load with fallbacks of an empty string for email and phone and "0" for
            // speed.
            binding.etEmail.setText(Prefs_Operation.readPrefs("SpeedEmail", ""));
            binding.etPhone.setText(Prefs_Operation.readPrefs("SpeedPhone", ""));
            binding.etSpeed.setText(Prefs_Operation.readPrefs("Speed", "0"));
            binding.btnEnable.setOnClickListener(this);
            // Only a stored "1" counts as on; a missing or any other value hides the email and
            // phone rows and sets checkEnable to "0".
            if (Prefs_Operation.readPrefs("SpeedOn", "0").equals("1")) {
                binding.switchEnable.setChecked(true);
            } else {
                binding.switchEnable.setChecked(false);
                checkEnable = "0";
                binding.llEmail.setVisibility(View.GONE);
                binding.llPhone.setVisibility(View.GONE);
            }
            // The listener is attached after the initial setChecked call, so it does not fire
            // while the saved state is being restored; that case is handled above.
            binding.switchEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        checkEnable = "1";
                        binding.llEmail.setVisibility(View.VISIBLE);
                        binding.llPhone.setVisibility(View.VISIBLE);
                    } else {
                        checkEnable = "0";
                        binding.llEmail.setVisibility(View.GONE);
                        binding.llPhone.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Enable:
                new Keyboard_Close(getActivity()).keyboard_Close_Down();
                String[] arrEditextName = {binding.etSpeed.getText().toString(), binding.etEmail.getText().toString(),
                        binding.etPhone.getText().toString(), checkEnable};
                presenter_impl.onSpeedApi(arrEditextName);
                break;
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
            // A reply without a "message" string throws, and only a log line is written.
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
    }

    @Override
    public void showETEmptyError(int pos, String error_msg) {
        // pos indexes getArrEditext, so 0 marks speed, 1 email and 2 phone.
        checkEditText.setEditTextErrorI(getArrEditext[pos], error_msg);
    }

    @Override
    public void navigateToNextScreen(JSONObject msg) {
        Fragment fragment = null;
        try {
            fragment = new Autoverse_Alert();
            FragmentTransaction_Nav fragmentTransation = new FragmentTransaction_Nav();
            fragmentTransation.loadFragment(fragment, getActivity());

        } catch (Exception e) {
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Set again on each resume; returning false leaves the back key unconsumed after focus is
        // cleared from the speed field.
        binding.etSpeed.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Log.d("json", "arrEditextName clearFocus");
                    binding.etSpeed.clearFocus();
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The root view must be focusable and hold focus to receive key events for the back
        // handling below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN stops the matching key-up from loading
                // Autoverse_Alert a second time.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        try {
                            LogCalls_Debug.d("json", "back : Autoverse Speed Alert");
                            Fragment fragment = new Autoverse_Alert();
                            FragmentTransaction_Nav fragmentTransation = new FragmentTransaction_Nav();
                            fragmentTransation.loadFragment(fragment, getActivity());
                        } catch (NullPointerException e) {

                        }
                        // Consuming the back key stops the default back handling, so this listener
                        // alone chooses the next screen.
                        return true;
                    }
                }

                return false;
            }
        });
    }
}
