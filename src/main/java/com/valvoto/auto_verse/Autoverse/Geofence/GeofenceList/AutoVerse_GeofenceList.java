/*
 * Shows the user's geofences as a list and handles adding, viewing and deleting them. On the first
 * view creation it builds a presenter, passing this fragment as the presenter's view, calls the
 * presenter's onClicked, and requests fine location permission. A successful JSON reply is parsed
 * with Gson into a new list that backs a new adapter. Row taps return through onItemClickObject. A
 * delete tap opens a confirmation dialog, and the answer arrives later in comman_Stuff. A view tap
 * hands the item to the presenter. Back key presses go to the main screen through the drawer
 * activity.
 */
package com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valvoto.auto_verse.Alert_Dialogue.AlertDialogue;
import com.valvoto.auto_verse.Autoverse.Autoverse_Main;
import com.valvoto.auto_verse.Autoverse.FragmentTransaction_Nav;
import com.valvoto.auto_verse.Autoverse.Geofence.AutoVerse_Geofence_Radius;
import com.valvoto.auto_verse.Autoverse.Geofence.Autoverse_ChooseAddress;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Presenter.GeofencePresenterImpl;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response.GeofencelistsItem;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response.Response;
import com.valvoto.auto_verse.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.auto_verse.Login_Stuffs.CircleDrawable;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.RecylerViewClicked.RecyclerViewItemListener;
import com.valvoto.auto_verse.databinding.AutoverseGeofenceBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AutoVerse_GeofenceList extends Fragment implements View.OnClickListener, Geofence_Contracts.GeofenceView, Comman_Stuff_Interface, RecyclerViewItemListener {
    /**
     * Kept across onCreateView calls, so a fragment that comes back reuses the same inflated root
     * instead of inflating it again.
     */
    View view;
    AutoverseGeofenceBinding binding;
    private Geofence_Contracts.GeofencePresenter presenter_impl;
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 20;
    IsAdmin isAdmin;
    /**
     * Set when onCreateView returns the cached root, so onViewCreated does not repeat the one-time
     * setup.
     */
    boolean isView = false;
    /**
     * Replaced with a new list on each successful response; pos indexes into whichever list is
     * current.
     */
    List<GeofencelistsItem> list = new ArrayList<>();
    Geofence_Adaptor adaptor;
    /**
     * Row position of the last tap. onItemClickObject writes it, and comman_Stuff reads it after
     * the dialog answers; it starts at 0.
     */
    private int pos = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates the layout, creates the loader helper and the presenter,
        // and asks for permission; later calls just flag isView.
        if (view == null) {
            binding = AutoverseGeofenceBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            isAdmin = new IsAdmin(getActivity());
            initPresenter();
            checkLocationPermission();
        } else {
            isView = true;
        }
        return view;
    }

    private void initPresenter() {
        presenter_impl = new GeofencePresenterImpl(this);
        // Called right after construction, so the presenter starts its work as soon as the
        // fragment first builds its view.
        presenter_impl.onClicked();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped for a reused root, since it already has its background and click listener.
        if (!(isView)) {
            binding.imgGeofence.setBackground(new CircleDrawable(ContextCompat.getColor(getActivity(), R.color.yellow_light)));
            binding.imgAdd.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_Add) {
            new FragmentTransaction_Nav().loadFragment(new Autoverse_ChooseAddress(), getActivity());
        }
    }

    @Override
    public void onDestroyView() {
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
    public void showError(String errorMsg) {

    }
    @Override
    public void setSuccess(JSONObject response) {
        try {
            Gson gson = new GsonBuilder().create();
            // The JSONObject is turned back into text and mapped onto Response. Any exception here
            // is caught and ignored, which leaves the old list and adapter in place.
            Response geofenceResponse = gson.fromJson(String.valueOf(response), Response.class);
            list = geofenceResponse.getGeofencelists();
            // A fresh adapter is built for every response, with this fragment as its row listener
            // so taps come back to onItemClickObject.
            adaptor = new Geofence_Adaptor(getActivity(), list, this);
            binding.rvGeofence.setAdapter(adaptor);
        } catch (Exception e) {

        }
    }

    @Override
    public void navigateToMainFragment() {
        Bundle bundle = new Bundle();
        // The radius screen receives isEdit as the string "1", not as a boolean.
        bundle.putString("isEdit", "1");
        AutoVerse_Geofence_Radius radius = new AutoVerse_Geofence_Radius();
        radius.setArguments(bundle);
        new FragmentTransaction_Nav().loadFragment(radius, getActivity());

    }
    @Override
    public void comman_Stuff(String input) {
        Log.d("json", "comman_Stuff: " + input);
        // Only "y", in either case, deletes. It uses the stored pos. For example, tapping the
        // delete icon on row 2 sets pos to 2, and answering "Y" sends the geofence ID of
        // list.get(2).
        if (input.equalsIgnoreCase("y")) {
            presenter_impl.onDelete(list.get(pos).getGeofenctID());
        }
    }

    @Override
    public void onItemClick(HashMap<String, Object> map, int pos) {

    }

    @Override
    public void onItemClickObject(int id, Object input, int pos) {
        // Stored before the switch because the dialog answer arrives later without a position.
        this.pos = pos;
        switch (id) {
            case R.id.iv_Delete:
                new AlertDialogue(getActivity()).dilague_Delete("Delete Geofence Data", "Are you sure you to want delete this Geofence?", "Delete", "Close", this);
                break;
            // Only a GeofencelistsItem is forwarded. Clicks on the row itself match neither case
            // and do nothing.
            case R.id.btnView:
                if (input instanceof GeofencelistsItem) {
                    presenter_impl.onSaveGeoFenceResponse((GeofencelistsItem) input);
                }
                break;
        }

    }

    /**
     * Returns true when the permission is already held. Otherwise it starts the system request and
     * returns false, and the answer arrives in onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        Log.d("location", "checkLocationPermission");
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // Request code 20 lets onRequestPermissionsResult match the reply to this request.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            return false;
        } else {
            return true;
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("json", "onRequestPermissionsResult");
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION:
                // An empty grantResults array, as from a cancelled request, takes the denied
                // branch; both branches only log.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Log.d("json", "PERMISSION_GRANTED");
                    }
                } else {
                    Log.d("json", "PERMISSION_denied");
                }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root must be focusable and focused, or its OnKeyListener gets no key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's ACTION_DOWN is consumed. Its ACTION_UP and all other keys
                // return false and keep their default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        try {
                            ((Drawer) getActivity()).getFragment(new Autoverse_Main(), -1);
                        }catch (NullPointerException e){

                        }
                        // Returns true even when the cast or a null activity throws, so back never
                        // falls through to the default handling.
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
