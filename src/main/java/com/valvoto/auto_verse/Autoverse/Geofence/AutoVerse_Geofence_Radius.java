/*
 * Lets the user set a geofence's centre and radius on a map, then passes them on to
 * Autoverse_SaveAddress. onCreateView takes the starting place and radius from one of two sources:
 * the JSON item in pref geofencePrefs when isEdit is "1", or the lat, lng and address arguments
 * otherwise. It also wires the seek bar and the buttons. onViewCreated asks for the map, and
 * onMapReady draws the circle. The plus and minus buttons only move the seek bar, so every radius
 * change reaches radius and showRadius through onProgressChanged. Confirm takes the map's centre
 * and a snapshot before opening the save screen.
 */
package com.valvoto.auto_verse.Autoverse.Geofence;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.valvoto.auto_verse.Autoverse.AddAddress.Autoverse_SaveAddress;
import com.valvoto.auto_verse.Autoverse.FragmentTransaction_Nav;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response.GeofencelistsItem;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.AutoverseGeofenceRadiusBinding;

import java.util.Locale;

/*The geofence's radius around the map's centre; with isEdit "1" it starts from the geofence in pref geofencePrefs*/
public class AutoVerse_Geofence_Radius extends Fragment implements View.OnClickListener, OnMapReadyCallback, SeekBar.OnSeekBarChangeListener {
    /**
     * The values are metres. The seek bar itself runs from 0 to MAX_RADIUS, so MIN_RADIUS is
     * enforced in onProgressChanged and not by the bar.
     */
    static final int MIN_RADIUS = 100, MAX_RADIUS = 5000, STEP = 100;
    AutoverseGeofenceRadiusBinding binding;
    GoogleMap mGoogleMap;
    Circle circle;
    LatLng place;
    String address = "";
    String isEdit = "0";
    /**
     * This is the default for a new geofence. After any seek bar change it holds the clamped
     * value.
     */
    int radius = 300;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseGeofenceRadiusBinding.inflate(inflater, container, false);
        // Without arguments an empty bundle is used, so isEdit falls back to "0" and the place to
        // 0,0.
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        isEdit = bundle.getString("isEdit", "0");
        if (isEdit.equals("1")) {
            // Edit mode takes place, radius, address and title from the stored item. Its radius is
            // text parsed as a double and then truncated, so "250.7" becomes 250.
            GeofencelistsItem item = new Gson().fromJson(Prefs_Operation.readPrefs("geofencePrefs", "{}"), GeofencelistsItem.class);
            place = new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));
            radius = (int) Double.parseDouble(item.getRadious());
            address = item.getAddress();
            binding.txttitle.setText(item.getGeoTitle());
        } else {
            place = new LatLng(Double.parseDouble(bundle.getString("lat", "0")), Double.parseDouble(bundle.getString("lng", "0")));
            address = bundle.getString("address", "");
        }
        // setMax must come before setProgress, because a SeekBar's default maximum of 100 would
        // clip 300 to 100. The listener is attached afterwards, so this first setProgress does not
        // call back, and showRadius is called directly instead.
        binding.sbRadius.setMax(MAX_RADIUS);
        binding.sbRadius.setProgress(radius);
        binding.sbRadius.setOnSeekBarChangeListener(this);
        binding.ivMinus.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        // circle is still null at this point, so only the label is set. onMapReady later draws the
        // circle with the same radius.
        showRadius();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is a child fragment, so it is looked up in the child fragment manager once the
        // view exists.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_Radius);
        supportMapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The camera jumps to zoom 15 on the starting place without animation, so the circle is in
        // view at once.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
        // The circle is kept so that showRadius can resize it later.
        circle = mGoogleMap.addCircle(new CircleOptions().center(place).radius(radius));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_minus:
                // The step is 100, clamped to the bounds. From 150, minus gives 100 and not 50.
                // From 4950, plus gives 5000. setProgress then calls onProgressChanged, which
                // updates radius.
                binding.sbRadius.setProgress(Math.max(MIN_RADIUS, radius - STEP));
                break;
            case R.id.iv_add:
                binding.sbRadius.setProgress(Math.min(MAX_RADIUS, radius + STEP));
                break;
            case R.id.btnConfirm:
                // Before the map is ready there is neither a centre nor a snapshot, so the
                // starting place is sent without an image.
                if (mGoogleMap == null) {
                    openSave(null);
                    return;
                }
                // the geofence is where the user left the map's centre; its picture goes with it
                place = mGoogleMap.getCameraPosition().target;
                // The snapshot arrives asynchronously. openSave runs only in this callback, after
                // place has been updated.
                mGoogleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                    @Override
                    public void onSnapshotReady(Bitmap bitmap) {
                        openSave(bitmap);
                    }
                });
                break;
        }
    }

    /**
     * Packs the geofence for the save screen. Coordinates are formatted to five decimals in the US
     * locale, so the separator is always a dot; for example, 12.3456789 becomes "12.34568". The
     * radius goes under the key "Radious", and image may be null.
     */
    private void openSave(Bitmap image) {
        Bundle bundle = new Bundle();
        bundle.putString("isEdit", isEdit);
        bundle.putString("lat", String.format(Locale.US, "%.5f", place.latitude));
        bundle.putString("lng", String.format(Locale.US, "%.5f", place.longitude));
        bundle.putString("Radious", String.valueOf(radius));
        bundle.putString("address", address);
        bundle.putParcelable("image", image);
        Autoverse_SaveAddress saveAddress = new Autoverse_SaveAddress();
        saveAddress.setArguments(bundle);
        new FragmentTransaction_Nav().loadFragment(saveAddress, getActivity());
    }

    /**
     * Keeps the label and, once it is drawn, the map circle in step with radius.
     */
    private void showRadius() {
        binding.tvMeters.setText(radius + " m");
        if (circle != null) {
            circle.setRadius(radius);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar can reach 0, so any value below MIN_RADIUS is raised to it. Progress 30 gives a
        // 100 m circle while the thumb stays at 30.
        radius = Math.max(MIN_RADIUS, progress);
        showRadius();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
