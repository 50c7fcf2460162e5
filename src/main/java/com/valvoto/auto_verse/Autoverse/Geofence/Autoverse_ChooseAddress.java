/*
 * Offers two ways to start a new geofence; both open AutoVerse_Geofence_Radius with a starting
 * point. "Current location" asks the presenter for a web call. The fragment hands itself to
 * GeofenceChoosePresenterImpl as its view, so the loader, errors and setPrefData come back through
 * its callbacks. setPrefData then opens the radius screen at the car's lat and lng prefs. "New
 * address" opens the same screen at once from those prefs, with an empty address.
 */
package com.valvoto.auto_verse.Autoverse.Geofence;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Autoverse.FragmentTransaction_Nav;
import com.valvoto.auto_verse.Autoverse.Geofence.Presenter.GeofenceChoosePresenterImpl;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.AutoverseChooseAddressBinding;

import org.json.JSONObject;

/*A new geofence's place: the car's location now, or a new address set on the map*/
public class Autoverse_ChooseAddress extends Fragment implements View.OnClickListener, GeofenceChooseContracts.GeofenceChooseView {
    AutoverseChooseAddressBinding binding;
    IsAdmin isAdmin;
    private GeofenceChooseContracts.GeofenceChoosePresenter presenter_impl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseChooseAddressBinding.inflate(inflater, container, false);
        isAdmin = new IsAdmin(getActivity());
        presenter_impl = new GeofenceChoosePresenterImpl(this);
        binding.llCurrentloc.setOnClickListener(this);
        binding.llNewAddress.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_currentloc:
                presenter_impl.onWebApiCall();
                break;
            case R.id.ll_NewAddress:
                // the map starts at the car's last place; the user moves it to the new address
                openRadius(Prefs_Operation.readPrefs("lat", "0"), Prefs_Operation.readPrefs("lng", "0"), "");
                break;
        }
    }

    /**
     * No isEdit is put in the bundle, so the radius screen treats this as a new geofence ("0").
     */
    private void openRadius(String lat, String lng, String address) {
        Bundle bundle = new Bundle();
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putString("address", address);
        AutoVerse_Geofence_Radius radius = new AutoVerse_Geofence_Radius();
        radius.setArguments(bundle);
        new FragmentTransaction_Nav().loadFragment(radius, getActivity());
    }

    @Override
    public void onDestroyView() {
        // Tells the presenter its view is going away. This happens here because the binding dies
        // with the view, while the fragment itself may live on.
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
    public void setSuccess(JSONObject response) {
        LogCalls_Debug.d("json", "checkserialno: " + response);
    }

    /*The car's position is saved: the geofence goes around it*/
    @Override
    public void setPrefData() {
        // Both values default to "0", so with no saved position the geofence starts at 0,0. The
        // address is the raw pair, for example "12.3, 45.6".
        String lat = Prefs_Operation.readPrefs("lat", "0");
        String lng = Prefs_Operation.readPrefs("lng", "0");
        openRadius(lat, lng, lat + ", " + lng);
    }

    @Override
    public void showError(String errorMsg) {
        // An empty message falls back to the generic error string.
        Toast.makeText(getActivity(), errorMsg.isEmpty() ? getString(R.string.errorMessage) : errorMsg, Toast.LENGTH_SHORT).show();
    }
}
