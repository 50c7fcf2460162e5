/*
 * Fragment form that names and saves a geofence whose center and radius arrive in the fragment
 * arguments (lat, lng, Radious and address, plus an optional image and an isEdit flag).
 * onCreateView binds the form and, in edit mode, asks the presenter to fill it through
 * setEditDataToViews. Save gathers five text fields and a map of extra values and hands them to
 * AddAddressPresenterImpl with the "addgeofence" endpoint. The presenter drives the loader, field
 * errors and result through the AddAddressView methods; navigateToMainFragment and Cancel both
 * load the geofence list.
 */
package com.valvoto.auto_verse.Autoverse.AddAddress;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Autoverse.AddAddress.Presenter.AddAddressPresenterImpl;
import com.valvoto.auto_verse.Autoverse.FragmentTransaction_Nav;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.AutoVerse_GeofenceList;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response.GeofencelistsItem;
import com.valvoto.auto_verse.DrawerStuff.Keyboard_Close;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Navigation_Drawer.Check_EditText;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.AutoverseSaveAddressBinding;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

/*Saves the geofence: its name, address, tag, type and notifications, with the place and radius chosen before*/
public class Autoverse_SaveAddress extends Fragment implements View.OnClickListener, AddAddress_Contracts.AddAddressView {
    AutoverseSaveAddressBinding binding;
    IsAdmin isAdmin;
    private AddAddress_Contracts.AddAddressPresenter presenter_impl;
    private AppCompatEditText[] fields;
    /**
     * The fragment requires arguments: onCreateView reads them without a null check, and onClick
     * reads lat, lng and radius from them again at save time.
     */
    private Bundle bundle;
    private Bitmap image;
    /**
     * Empty for a new geofence; setEditDataToViews fills it in edit mode, and only then is it sent
     * as GeofenctID.
     */
    private String geofenctID = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseSaveAddressBinding.inflate(inflater, container, false);
        isAdmin = new IsAdmin(getActivity());
        presenter_impl = new AddAddressPresenterImpl(this);
        // The order matches arrString in onClick, so an index from showETEmptyError points at the
        // right field: 0 name, 1 address, 2 tag, 3 email, 4 phone.
        fields = new AppCompatEditText[]{binding.etUserName, binding.etAddress, binding.etTag, binding.etEmail, binding.etPhone};
        bundle = getArguments();
        // The image is optional; without one, the location view keeps the drawable from its
        // layout.
        image = bundle.getParcelable("image");
        if (image != null) {
            binding.ivLocation.setImageBitmap(image);
        }
        binding.spinner.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.geofence_types, android.R.layout.simple_spinner_item));
        // Shows the center and radius, e.g. lat "12.9", lng "77.6" and Radious "200" read "12.9,
        // 77.6 (200 m)"; a missing key prints as null.
        binding.tvAddress.setText(bundle.getString("lat") + ", " + bundle.getString("lng") + " (" + bundle.getString("Radious") + " m)");
        binding.etAddress.setText(bundle.getString("address"));
        binding.switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showContacts(isChecked);
            }
        });
        // isEdit defaults to "0", so only an explicit "1" loads the saved geofence.
        if (bundle.getString("isEdit", "0").equals("1")) {
            presenter_impl.OnEditSaveData();
        }
        // The listener fires only on changes, so the switch's starting state is applied here by
        // hand.
        showContacts(binding.switchNotification.isChecked());
        binding.btnSave.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        return binding.getRoot();
    }

    private void showContacts(boolean isOn) {
        binding.llEmail.setVisibility(isOn ? View.VISIBLE : View.GONE);
        binding.llPhone.setVisibility(isOn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Save:
                new Keyboard_Close(getActivity()).keyboard_Close_Down();
                // With notifications off, email and phone are sent as empty strings, whatever was
                // typed.
                boolean isOn = binding.switchNotification.isChecked();
                String[] arrString = {text(binding.etUserName), text(binding.etAddress), text(binding.etTag),
                        isOn ? text(binding.etEmail) : "", isOn ? text(binding.etPhone) : ""};
                HashMap<String, String> map = new HashMap<>();
                map.put("lat", bundle.getString("lat"));
                map.put("lng", bundle.getString("lng"));
                map.put("Radious", bundle.getString("Radious"));
                // The spinner's label text is sent as the type, the same text setEditDataToViews
                // looks up on edit.
                map.put("GeofenceType", String.valueOf(binding.spinner.getSelectedItem()));
                map.put("NotificationOn", isOn ? "1" : "0");
                // Added only in edit mode, so a new geofence's request carries no id.
                if (!geofenctID.isEmpty()) {
                    map.put("GeofenctID", geofenctID);
                }
                presenter_impl.onClicked(arrString, map, image, "addgeofence");
                break;
            case R.id.btn_Cancel:
                // Cancel leaves without sending anything; the form's input is dropped.
                new FragmentTransaction_Nav().loadFragment(new AutoVerse_GeofenceList(), getActivity());
                break;
        }
    }

    /**
     * Trims surrounding spaces, so a field holding only spaces becomes empty.
     */
    private static String text(AppCompatEditText editText) {
        return editText.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        // Tells the presenter the view is going away before the base class tears the views down.
        presenter_impl.onDestroy();
        super.onDestroyView();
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
        // Only logs the reply; moving on is left to navigateToMainFragment.
        LogCalls_Debug.d("json", "addgeofence: " + obj);
    }

    @Override
    public void navigateToMainFragment(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        new FragmentTransaction_Nav().loadFragment(new AutoVerse_GeofenceList(), getActivity());
    }

    @Override
    public void showError(String errorMsg) {
        // An empty message falls back to the generic error string.
        Toast.makeText(getActivity(), errorMsg.isEmpty() ? getString(R.string.errorMessage) : errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showETEmptyError(int index, String strMessage) {
        // index must be 0 to 4, the positions in fields.
        new Check_EditText(getActivity()).setEditTextErrorI(fields[index], strMessage);
    }

    /*Editing: the geofence's saved values*/
    @Override
    public void setEditDataToViews(GeofencelistsItem item) {
        geofenctID = item.getGeofenctID();
        binding.etUserName.setText(item.getGeoTitle());
        binding.etTag.setText(item.getTag());
        binding.etEmail.setText(item.getNotificationEmail());
        binding.etPhone.setText(item.getNotificationPhone());
        // Looks up the saved type among the spinner labels; indexOf gives -1 for an unknown type,
        // and Math.max turns that into 0, the first label.
        binding.spinner.setSelection(Math.max(0, Arrays.asList(getResources().getStringArray(R.array.geofence_types)).indexOf(item.getGeofenceType())));
        // Checking the switch fires its listener, which shows or hides the contact rows to match.
        binding.switchNotification.setChecked("1".equals(item.getNotificationOn()));
    }
}
