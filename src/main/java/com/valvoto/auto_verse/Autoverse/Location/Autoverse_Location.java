/*
 * Shows a vehicle's last reported position on a Google Map and keeps it current by polling. On
 * first creation the view is inflated once and cached, the map is requested asynchronously, and a
 * presenter is created and asked for dashboard data. A main-thread Handler loop then asks the
 * presenter for a location update every 30 seconds. The presenter answers through setPrefData,
 * which reads coordinates and vehicle details from preferences, places or re-centres the car
 * marker, and animates it toward the new point while turning it along the travel bearing.
 * setPrefData uses mGoogleMap, so onMapReady must have run before the first answer arrives.
 */
package com.valvoto.auto_verse.Autoverse.Location;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.valvoto.auto_verse.Animation_Utils.Animate_Views;
import com.valvoto.auto_verse.Autoverse.Alert.Alert_MVP_Contracts;
import com.valvoto.auto_verse.Autoverse.Autoverse_Main;
import com.valvoto.auto_verse.Autoverse.FragmentTransaction_Nav;
import com.valvoto.auto_verse.Autoverse.LocationHistory.AutoVerseGeoLocHistory;
import com.valvoto.auto_verse.Item_Interface.Item_VALVOTO;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Login_Stuffs.CircleDrawable;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Navigation_Drawer.Phone_Email;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.AutoverseLocationBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class Autoverse_Location extends Fragment implements View.OnClickListener, OnMapReadyCallback, Alert_MVP_Contracts.AlertView {

    /**
     * Map child fragment declared in the layout; if it is not found, getMapAsync is never called
     * and mGoogleMap stays null.
     */
    SupportMapFragment supportMapFragment;
    GoogleMap mGoogleMap;
    View view;
    /**
     * False only on the first onCreateView; set true when the cached view is reused, so
     * onViewCreated does not register listeners and the circle background a second time.
     */
    boolean isView=false;
    AutoverseLocationBinding binding;
    IsAdmin isAdmin;
    Marker marker;
    private Alert_MVP_Contracts.AlertPresenter presenter_impl;

    /**
     * Interval in milliseconds between polls; it is also the delay before the first poll, so the
     * first update comes 30 s after creation, not at once.
     */
    private final long delayWebApiCall = 30000;
    Runnable runnable;
    Handler handler;
    /**
     * Last coordinates parsed from preferences in setPrefData; both stay 0.0 until the first
     * answer.
     */
    private double lat=0.0, lng=0.0;
    /**
     * Zoom used whenever the camera is moved; it starts at 16 and is refreshed from the camera in
     * locationBound, so re-centring keeps the zoom the user last chose.
     */
    private float mapZoom=16;
/**
 * Guard for rotateMarker: it is set true on the first animation frame and false on the last, so a
 * second call made meanwhile is ignored.
 */
private boolean isMarkerRotating;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across calls, so returning to this fragment reuses the binding
        // and map without inflating again; by then timer has already created handler and runnable.
        if (view == null) {
            binding = AutoverseLocationBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_Location);
            if (supportMapFragment != null)
                supportMapFragment.getMapAsync(this);
            isAdmin = new IsAdmin(getActivity());
            // The list must exist before getListOfLocations appends to it.
            locationList = new ArrayList<>();
getListOfLocations();
            // The presenter is created before the timer starts because each timer tick calls
            // presenter_impl.
            initPresenter();
            timer();

        } else {
            isView=true;
            // Restarts polling, which onDestroyView or the history click stopped when this view
            // was last left.
            handler.postDelayed(runnable, delayWebApiCall);
        }
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isView) {
            binding.imgLocation.setBackground(new CircleDrawable(ContextCompat.getColor(getActivity(), R.color.yellow_light)));
            binding.layoutStolenCar.setOnClickListener(this);
            binding.ivCall.setOnClickListener(this);
            binding.imgLocHistory.setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        supportMapFragment.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Stops the self-rescheduling poll so no update is requested while no view is shown;
            // any exception here is printed rather than thrown.
            handler.removeCallbacks(runnable);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layoutStolenCar) {
            hideShowCarStolenLayout();
        } else if (id == R.id.iv_Call) {
            // Dials the number stored under the StolenCarPhone preference key.
            new Phone_Email(getActivity()).make_Call(Prefs_Operation.readPrefs("StolenCarPhone",""));
        } else if (id == R.id.img_locHistory) {
            // Polling is stopped before this fragment is replaced by the history screen; it is
            // started again only if the cached view is returned from onCreateView.
            handler.removeCallbacks(runnable);
            new FragmentTransaction_Nav().loadFragment(new AutoVerseGeoLocHistory(), getActivity());
        }


    }


    /**
     * Toggles the call panel: a shown panel slides out to the left and becomes GONE only in
     * onAnimationEnd, so it stays drawn for the whole animation; a hidden panel is made visible
     * first and then slides in.
     */
    private void hideShowCarStolenLayout() {
        if (binding.layoutStolenCarCall.isShown()) {
            Animate_Views animateViews = new Animate_Views(getActivity());
            Animation slideUp = animateViews.outToLeftAnimation();
            slideUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.layoutStolenCarCall.setVisibility(View.GONE);
                    binding.layoutStolenCar.setBackground(getResources().getDrawable(R.drawable.circle_black_border));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.layoutStolenCarCall.startAnimation(slideUp);
        } else {
            // Visibility must be set before startAnimation, otherwise the slide-in would not be
            // drawn.
            binding.layoutStolenCarCall.setVisibility(View.VISIBLE);
            Animate_Views animateViews = new Animate_Views(getActivity());
            Animation slideDown = animateViews.inFromLeftAnimation();
            binding.layoutStolenCarCall.startAnimation(slideDown);
            binding.layoutStolenCar.setBackground(getResources().getDrawable(R.drawable.rnd_border_white));
        }
    }

    private void timer() {
        // A no-argument Handler binds to the calling thread's Looper; this runs from onCreateView
        // on the main thread, so every poll runs there too.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                Log.d("Timer","Timer");
                presenter_impl.onLocationUpdate();
                // The runnable posts itself again after each poll, so updates repeat every
                // delayWebApiCall until removeCallbacks is called.
                handler.postDelayed(this, delayWebApiCall);
            }
        };
        handler.postDelayed(runnable, delayWebApiCall);
    }

    private void initPresenter() {
        // The presenter reports back through the AlertView callbacks below; dashboardApi is
        // requested at once, unlike the delayed location polls.
        presenter_impl=  new LocationPresenterImp(this);
        presenter_impl.dashboardApi();
    }

    @Override
    public void setSuccess(JSONObject response) {

    }

    @Override
    public void navigateToNextScreen(JSONObject response) {

    }

    @Override
    public void setError() {

    }

    @Override
    public void setRecyclerView(JSONObject response, ArrayList<Item_VALVOTO> list) {

    }

    @Override
    public void showETEmptyError(int id, String message) {

    }

    @Override
    public void setPrefData(JSONObject response) {
        // Double.parseDouble throws NumberFormatException when the stored lat or lng text is not a
        // number.
        LogCalls_Debug.d("json","setPrefData "+Prefs_Operation.readPrefs("lat",""));
        lat = Double.parseDouble(Prefs_Operation.readPrefs("lat",""));
        lng = Double.parseDouble(Prefs_Operation.readPrefs("lng",""));
        binding.tvMovement.setText(Prefs_Operation.readPrefs("lastmovement","0")
        +"");
        binding.tvCarname.setText(Prefs_Operation.readPrefs("make","")+" "+
                Prefs_Operation.readPrefs("model","")+" "+Prefs_Operation.readPrefs("year",""));

        // Only the first answer creates the marker and centres the camera on it; later answers
        // keep the marker and animate it.
        if(marker == null) {
            moveCameraPosition(new LatLng(lat,lng));
            setMapMarker(new LatLng(lat,lng));
        }
        // When the new point is off-screen this replaces the marker at that point and re-centres,
        // so the animation below then starts and ends at the same place.
        locationBound(new LatLng(lat, lng));
// Bearing from where the marker is now to the new point; on the first answer both are equal, dLon
// is 0, y and x are both 0, and atan2(0, 0) gives bearing 0.
float bearing= (float) bearingBetweenLocations(marker.getPosition(),new LatLng(lat, lng));
        rotateMarkerExample(marker, new LatLng(lat, lng),bearing);
        getAddressFromLatLng(lat,lng);
    }


    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {
        // Only hiding the loader is handled; showProgressBar does nothing.
        isAdmin.showhideLoader(View.GONE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The user cannot rotate the map, so the marker's rotation is always drawn against a map
        // that stays north-up.
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);

        // The my-location layer is turned on only when fine location is granted;
        // setMyLocationEnabled throws a SecurityException without it.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
            LogCalls_Debug.d("json", "mapLoadedCallback");
        }
    }
    private void moveCameraPosition(LatLng latLng) {
        Log.d("json","moveCameraPosition "+latLng);

        // Jumps the camera without animation, keeping the current mapZoom.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom));
    }
    /**
     * Removes any previous marker first, so at most one car marker is on the map; the icon is
     * scaled to 55 by 80 pixels with filtering off.
     */
    private void setMapMarker(LatLng latLng) {
        if (marker!=null)
            marker.remove();
        int height = 80;
        int width = 55;
        BitmapDrawable bitmapdraw = (BitmapDrawable) getResources().getDrawable(R.drawable.map_car_blue);
        Bitmap b = bitmapdraw.getBitmap();
        Bitmap smallMarker = Bitmap.createScaledBitmap(b, width, height, false);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(smallMarker));
        marker = mGoogleMap.addMarker(markerOptions);
    }

    // Re-centres the map and redraws the marker when the position leaves the visible region
    private void locationBound(LatLng latLng) {
        mapZoom=mGoogleMap.getCameraPosition().zoom;
        LogCalls_Debug.d("json", " Zoom  " + mapZoom);
        LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
        // A point inside the visible region is left to the marker animation; only a point outside
        // it causes a jump.
        if (!bounds.contains(latLng)) {
            setMapMarker(latLng);
            moveCameraPosition(latLng);
        }
    }

    /**
     * Moves the marker along a straight lat/lng line over 3000 ms, redrawing about every 16 ms; at
     * 1500 ms elapsed t is 0.5 and the marker sits at the midpoint of start and target.
     */
    public void moveVehicleAnimation(final LatLng toPosition, final boolean hideMarker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = mGoogleMap.getProjection();
        // The start point is the marker position passed to screen coordinates and back, so it is
        // the position as the current projection resolves it.
        Point startPoint = proj.toScreenLocation(marker.getPosition());
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 3000;
        final Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed
                        / duration);
                double lng = t * toPosition.longitude + (1 - t)
                        * startLatLng.longitude;
                double lat = t * toPosition.latitude + (1 - t)
                        * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * Turns the marker linearly from its current rotation to toRotation over 2000 ms; when the
     * interpolated angle is below -180 half of it is applied, so -200 sets -100.
     */
    private void rotateMarker(final Marker marker, final float toRotation) {
        if (!isMarkerRotating) {
            final Handler handler = new Handler();

            final long start = SystemClock.uptimeMillis();

            final float startRotation = marker.getRotation();
            final long duration = 2000;

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / duration);

                    float rot = t * toRotation + (1 - t) * startRotation;

                    marker.setRotation(-rot > 180 ? rot / 2 : rot);
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }

    }
    /**
     * Runs one 3-second linear ValueAnimator that moves the marker along a spherical path and
     * turns it by the shorter way; a null marker does nothing, and an exception in one frame is
     * printed without stopping later frames.
     */
    private void rotateMarkerExample(final Marker marker, final LatLng finalPosition, final float finalRotation) {
        if (marker != null) {
            final LatLng startPosition = marker.getPosition();
            final float startRotation = marker.getRotation();

            final LatLngInterpolator latLngInterpolator = new LatLngInterpolator.Spherical();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(3000);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    try {
                        float fraction = animation.getAnimatedFraction();
                        LatLng newPosition = latLngInterpolator.interpolate(fraction, startPosition, finalPosition);
                        float newRotation = computeRotation(fraction, startRotation, finalRotation);
                        marker.setRotation(newRotation);
                        marker.setPosition(newPosition);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            valueAnimator.start();
        }
    }
    /**
     * Interpolates an angle by the shortest turn: start 350, end 10 gives normalizeEnd -340 and 20
     * after wrapping, so a clockwise turn of 20; at fraction 0.5 the result is 360, returned as 0.
     */
    private static float computeRotation(float fraction, float start, float end) {
        float normalizeEnd = end - start; // rotate start to 0
        // Adding 360 before % keeps the value non-negative for inputs above -360, which holds
        // while start and end lie in 0 to 360.
        float normalizedEndAbs = (normalizeEnd + 360) % 360;

        float direction = (normalizedEndAbs > 180) ? -1 : 1; // -1 = anticlockwise, 1 = clockwise
        float rotation;
        if (direction > 0) {
            rotation = normalizedEndAbs;
        } else {
            // A turn over 180 clockwise becomes the equal, shorter turn anticlockwise: 340 becomes
            // -20.
            rotation = normalizedEndAbs - 360;
        }

        float result = fraction * rotation + start;
        return (result + 360) % 360;
    }

    /**
     * Initial great-circle bearing from the first point to the second, in degrees clockwise from
     * north; two points on the equator with the second further east give y = sin(dLon), x = 0 and
     * thus 90.
     */
    private double bearingBetweenLocations(LatLng latLng1,LatLng latLng2) {

        double PI = 3.14159;
        double lat1 = latLng1.latitude * PI / 180;
        double long1 = latLng1.longitude * PI / 180;
        double lat2 = latLng2.latitude * PI / 180;
        double long2 = latLng2.longitude * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2)
                * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        // Maps the atan2 range of -180 to 180 degrees onto 0 to 360.
        brng = (brng + 360) % 360;

        return brng;


    }

    /**
     * The blocking geocoder lookup runs on a new single-thread executor, and the result is posted
     * to the main looper because only the main thread may touch the text view.
     */
    private void getAddressFromLatLng(double lat, double lng) {
        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        // A one-element array lets the worker runnable hand its result to the main-thread runnable
        // through a final reference.
        final String[] address = new String[1];

        executor.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                    // If the lookup fails or returns no address, the exception is printed,
                    // address[0] stays null and the text view is cleared.
                    address[0] = addresses.get(0).getAddressLine(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Now update the TextView's text on the main thread
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvAddress.setText(address[0]);
                    }
                });
            }
        });
        // shutdown lets the already accepted lookup finish and then ends the executor's thread;
        // each call builds its own executor.
        executor.shutdown();
    }
    /**
     * Holds a fixed sequence of 17 points, added in order by getListOfLocations.
     */
    private ArrayList<LatLng> locationList;
    /**
     * Appends the points each time it runs, so a second call would duplicate them; it needs
     * locationList to be created first.
     */
    public void getListOfLocations(){
        locationList.add(new LatLng(33.591953620228566, 73.05396141140102));
        locationList.add(new LatLng(33.59224474594921, 73.05430463578708));
        locationList.add(new LatLng(33.59237344878411, 73.05440986034866));
        locationList.add(new LatLng(33.59268951143851, 73.05472172903931));
        locationList.add(new LatLng(33.59293685395624, 73.05441863591209));
        locationList.add(new LatLng(33.59313038527008, 73.0541740469459));
        locationList.add(new LatLng(33.59330161942487, 73.05394936474869));
        locationList.add(new LatLng(33.59369561917209, 73.05344704695945));
        locationList.add(new LatLng(33.593918926254624, 73.05293481741238));
        locationList.add(new LatLng(33.5938451967951, 73.05283021096324));
        locationList.add(new LatLng(33.59315010574684, 73.05214209336107));
        locationList.add(new LatLng(33.59310502518372, 73.0519998604808));
        locationList.add(new LatLng(33.59338493861627, 73.05144619526268));
        locationList.add(new LatLng(33.59388261964929, 73.05082576717844));
        locationList.add(new LatLng(33.59408188965285, 73.05054507598507));
        locationList.add(new LatLng(33.594227357726496, 73.0502769197996));
        locationList.add(new LatLng(33.59396260226414, 73.050479426831));

    }
    /**
     * final_loc evaluates to -300 and init_loc to 0.
     */
    int init_loc =0, final_loc=0-300;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view has to be focusable and focused to receive key events through its
        // OnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only the press of Back is handled: it asks the host, which must be a Drawer or
                // the cast throws, to show Autoverse_Main, and returns true so the default back
                // handling does not also run; every other key event returns false.
                if( event.getAction() == KeyEvent.ACTION_DOWN )
                {
                    if( keyCode == KeyEvent.KEYCODE_BACK )
                    {
                        ((Drawer)getActivity()).getFragment(new Autoverse_Main(),-1);
                        return true;
                    }
                }
                return false;
            }
        } );
    }

}
