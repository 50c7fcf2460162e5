/*
 * Shared base for the alert settings fragments. A subclass inflates its layout in onCreateView,
 * passes its own edit texts and preference keys to settings, and implements save to call its
 * presenter method. settings appends the common email and phone fields and the email, phone and
 * on/off keys; onViewCreated then fills every field from stored prefs and wires the switch and
 * save button. On save, the texts plus "1" or "0" for the switch go to save; the presenter reports
 * back through the AlertView methods, and Back or a finished save returns to Autoverse_Alert.
 */
package com.valvoto.auto_verse.Autoverse.Alert;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.KeyEvent;
import android.view.View;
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

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

/*An alert's settings screen (battery, mileage, motion): its values, whom to tell, on or off; saved through the presenter.
  The layouts share the ids et_Email, et_Phone, switchEnable, ll_Email, ll_Phone and btn_Enable.*/
abstract class Autoverse_Alert_Settings extends Fragment implements View.OnClickListener, Alert_MVP_Contracts.AlertView {
    IsAdmin isAdmin;
    /**
     * The alert's own fields come first, then email at length-2 and phone at length-1; positions
     * given to showETEmptyError index into this order.
     */
    AppCompatEditText[] getArrEditext;
    Alert_MVP_Contracts.AlertPresenter presenter_impl;
    private Check_EditText checkEditText;
    /**
     * The switch state as "1" or "0"; the switch listener keeps it current, and onClick appends it
     * to the saved values.
     */
    String checkEnable = "1";
    /**
     * Holds one key per entry of getArrEditext, plus the on/off key last, so it is one longer than
     * getArrEditext.
     */
    private String[] prefKeys;

    /*values: the alert's own fields, read from the prefs keys; then email, phone and on/off from their keys*/
    View settings(View root, AppCompatEditText[] values, String[] keys, String emailKey, String phoneKey, String onKey) {
        isAdmin = new IsAdmin(getActivity());
        checkEditText = new Check_EditText(getActivity());
        // copyOf pads the array with two null slots, which are then filled with the shared email
        // and phone fields, e.g. the mileage screen gives [min, max, email, phone].
        getArrEditext = Arrays.copyOf(values, values.length + 2);
        getArrEditext[values.length] = root.findViewById(R.id.et_Email);
        getArrEditext[values.length + 1] = root.findViewById(R.id.et_Phone);
        // Keys line up with getArrEditext by index, e.g. [MinMileage, MaxMileage, MileageEmail,
        // MileagePhone, MileageOn].
        prefKeys = Arrays.copyOf(keys, keys.length + 3);
        prefKeys[keys.length] = emailKey;
        prefKeys[keys.length + 1] = phoneKey;
        prefKeys[keys.length + 2] = onKey;
        // settings must run from onCreateView, because onViewCreated relies on these arrays and
        // this presenter.
        presenter_impl = new AlertPresenterImp(this);
        return root;
    }

    /*Sends the values, email, phone and on/off to the presenter*/
    abstract void save(String[] arrEditextName);

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The last field is always the phone field; it gets phone-number formatting as the user
        // types.
        getArrEditext[getArrEditext.length - 1].addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        for (int i = 0; i < getArrEditext.length; i++) {
            // i < length-2 marks the alert's own fields, which default to "0" when not stored;
            // email and phone default to empty.
            getArrEditext[i].setText(Prefs_Operation.readPrefs(prefKeys[i], i < getArrEditext.length - 2 ? "0" : ""));
        }
        view.findViewById(R.id.btn_Enable).setOnClickListener(this);
        CompoundButton switchEnable = view.findViewById(R.id.switchEnable);
        switchEnable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Hiding email and phone leaves their text in place, and it is still read on save.
                checkEnable = b ? "1" : "0";
                view.findViewById(R.id.ll_Email).setVisibility(b ? View.VISIBLE : View.GONE);
                view.findViewById(R.id.ll_Phone).setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        // set twice, so that the listener applies the stored state
        String onKey = prefKeys[prefKeys.length - 1];
        // Stored "1" gives false, then true: the first call sets the opposite value, so the second
        // is always a change and the listener runs for the stored state.
        switchEnable.setChecked(!Prefs_Operation.readPrefs(onKey, "0").equals("1"));
        switchEnable.setChecked(Prefs_Operation.readPrefs(onKey, "0").equals("1"));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_Enable) {
            new Keyboard_Close(getActivity()).keyboard_Close_Down();
            // One slot more than the fields, for the switch state at the end, e.g. battery gives
            // [volts, email, phone, on].
            String[] arrEditextName = new String[getArrEditext.length + 1];
            for (int i = 0; i < getArrEditext.length; i++) {
                arrEditextName[i] = getArrEditext[i].getText().toString();
            }
            // The presenter reads this last slot to decide whether email and phone are required.
            arrEditextName[getArrEditext.length] = checkEnable;
            save(arrEditextName);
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
        // A reply without a "message" key throws JSONException, which is only logged.
        try {
            Toast.makeText(getActivity(), json.getString("message"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            LogCalls_Debug.d("json", e.getMessage());
        }
    }

    /**
     * Settings screens show no list or dashboard data, so these AlertView callbacks do nothing
     * here.
     */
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
        // The presenter calls this after a successful reply to a save; it returns to the alerts
        // screen.
        new FragmentTransaction_Nav().loadFragment(new Autoverse_Alert(), getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view takes focus so that it receives key events, which lets Back be handled
        // below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN counts, so one press navigates once; returning true consumes
                // Back, which then loads Autoverse_Alert instead of the default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    new FragmentTransaction_Nav().loadFragment(new Autoverse_Alert(), getActivity());
                    return true;
                }
                return false;
            }
        });
    }
}
