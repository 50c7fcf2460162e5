/*
 * Autoverse home fragment: shows each feature tile only when its stored flag is "1", and opens the
 * location, alert or geofence screen through FragmentTransaction_Nav when that tile is tapped.
 */
package com.valvoto.auto_verse.Autoverse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Autoverse.Alert.Autoverse_Alert;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.AutoVerse_GeofenceList;
import com.valvoto.auto_verse.Autoverse.Location.Autoverse_Location;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.AutoverseMainBinding;

/*Autoverse home: the tiles the tracker's flags enable*/
public class Autoverse_Main extends Fragment implements View.OnClickListener {
    AutoverseMainBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseMainBinding.inflate(inflater, container, false);
        showTile(binding.llLocation, "LocationOn");
        showTile(binding.llAlert, "AlertOn");
        showTile(binding.llGeofence, "GeofenceOn");
        showTile(binding.llHealth, "HealthOn");
        // Listeners are attached even to hidden tiles; a view that is GONE receives no taps.
        binding.llLocation.setOnClickListener(this);
        binding.llAlert.setOnClickListener(this);
        binding.llGeofence.setOnClickListener(this);
        return binding.getRoot();
    }

    private void showTile(View tile, String flag) {
        // A flag not yet stored defaults to "0", which hides the tile; only an exact "1" shows it.
        tile.setVisibility(Prefs_Operation.readPrefs(flag, "0").equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped tile's id; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_Location:
                new FragmentTransaction_Nav().loadFragment(new Autoverse_Location(), getActivity());
                break;
            case R.id.ll_Alert:
                new FragmentTransaction_Nav().loadFragment(new Autoverse_Alert(), getActivity());
                break;
            case R.id.ll_Geofence:
                new FragmentTransaction_Nav().loadFragment(new AutoVerse_GeofenceList(), getActivity());
                break;
        }
    }
}
