package com.valvoto.auto_verse.DashBoard;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.valvoto.auto_verse.FireBase_Config.Push_Service;
import com.valvoto.auto_verse.FireBase_Config.Show_Push_Notification;
import com.valvoto.auto_verse.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer_RecycleAdaptor;
import com.valvoto.auto_verse.Navigation_Drawer.FAB_Menu_Action_Items;
import com.valvoto.auto_verse.Navigation_Drawer.Hide_Show_Xp_FloatBtn;
import com.valvoto.auto_verse.Navigation_Drawer.Recycleview_Global;
import com.valvoto.auto_verse.Navigation_Drawer.SetIconDrawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.Json_Callback;
import com.valvoto.auto_verse.Network_Volley.Json_Response;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.XP_Point.Xp_Points;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashBoard_New extends Fragment implements View.OnClickListener, Json_Callback, Comman_Stuff_Interface, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 20;
    public static int lastFirstVisiblePosition = 0;
    Drawer_RecycleAdaptor_Vertical drawerRecycleAdaptorVertical;
    SharedPreferences sharedPreferences;
    TextView tvBottomText;
    IsAdmin isAdmin;
    String strDashboardValue;
    private RecyclerView rvVertical;
    private LinearLayout layoutXp, layout_dashBoard_new;
    private ImageView imgToolbar, imgHeader;
    private View viewHeader;
    private NavigationView navigationView;
    private Button btnRetry;
    /**
     * Set once a "data" reply succeeds; after that, failed replies no longer bring the retry panel
     * back.
     */
    private boolean isOne_Time_Success = false;
    private LinearLayout layoutRetry;
    /**
     * Kept from addNavigationMenu_dynamic so that Menu_Add can offset dealer-link ids by its
     * length, which makes Menu_Add depend on running after it.
     */
    private JSONArray jsonArrSlideMenu;
    private JSONArray jsonArray;
    private JSONObject jsonObject;
    /**
     * Key of the request built most recently; a reply is interpreted by this value, so it reflects
     * whichever request was built last rather than the one being answered.
     */
    private String strWebservice_Data = "";
    private Drawer_RecycleAdaptor drawer_recycleAdaptor;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dash_board__new, container, false);
        ((Drawer) getActivity()).strBack = "dash";
        // Both flags are reset to false each time the view is created; commit writes them
        // synchronously before the rest of setup reads preferences.
        sharedPreferences = getActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("GuestBack", false);
        editor.putBoolean("is_sales_person", false);
        editor.commit();
        initWidgets(view);
        Log.d("json", " 0 onCreateView: " + sharedPreferences.getString("userKey", ""));
        // The whole activity window ignores touches from here until update_Response calls
        // enable_UserInteraction.
        disble_userInteraction();
        isAdmin = new IsAdmin(getActivity());
        try {
            // "-00" is the stored default; any other value means a notification is pending, so the
            // dialog is shown, the value is set back to "-00" so it shows only once, and
            // Push_Service is started.
            if (!sharedPreferences.getString("push_notify", "-00").equals("-00")) {
                new Show_Push_Notification(getActivity()).notificationDialogue ();
                sharedPreferences.edit().putString("push_notify","-00").commit();
                Intent intentService =new Intent(getActivity(), Push_Service.class);
                getActivity().startService(intentService);
            }
        } catch (NullPointerException e) {
            Log.d("json", "Drawer StrNotify is null");
        }
        return view;
    }

    // Blocks touches until the dashboard response arrives
    private void disble_userInteraction() {
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void enable_UserInteraction() {
        // The reply may arrive after the fragment has detached, when getActivity returns null; the
        // flag is then left alone.
        if (getActivity() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader stays visible while the "data" request runs; its reply comes back to
        // update_Response because this fragment is passed as the callback.
        isAdmin.showhideLoader(View.VISIBLE);
        Glide.with(getActivity()).load(sharedPreferences.getString("defaultloader", "http://")).into(isAdmin.getLoaderView());
        new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values("data")).call_Webservices(this);
        // Geofencing starts only for users who are not guests, are not VCS users and have
        // EnableGeofence set to "1"; guest_prefs defaults to true here, so a missing value counts
        // as a guest.
        if (!sharedPreferences.getBoolean("guest_prefs", true) && !sharedPreferences.getString("isVcsUser", "").equals("1") && sharedPreferences.getString("EnableGeofence", "").equals("1"))
            new DashBoard_Prefs(getActivity()).startGetofencing();
        // Resets the static selection index of Drawer_RecycleAdaptor each time the dashboard view
        // is created.
        Drawer_RecycleAdaptor.pos = 0;
    }

    public void onResume() {
        super.onResume();
        Log.d("json 0 onResume", "not onResume 1");
    }

    public void onPause() {
        super.onPause();
        Log.d("json 0 onPause", "not onPause 1");
    }

    public void onStart() {
        super.onStart();
        Log.d("json 0 onStart", "not onStart 1");
    }

    public void onStop() {

        super.onStop();
        Log.d("json 0 onStop", "not onStop 1");
    }

    public void onDestroyView() {
        Log.d("json  ", "onDestroyView");
        super.onDestroyView();
        // Hides the loader in case the view is torn down while a request is still running.
        isAdmin.showhideLoader(View.GONE);
        try {
            // The static map fragment is removed from the fragment manager when set; any failure
            // during removal is logged rather than thrown.
            if (Drawer_RecycleAdaptor_Vertical.mapFragment != null) {
                getFragmentManager().beginTransaction().remove(Drawer_RecycleAdaptor_Vertical.mapFragment).commit();
                Log.d("json ", "onDestroy if");
            }
        } catch (Exception e) {
            Log.d("json onDestroy error", e.getMessage());
        }

    }


    private void initWidgets(View view) {
        rvVertical = view.findViewById(R.id.rv_Drawer_Vertical);
        layout_dashBoard_new = view.findViewById(R.id.layout_dashBoard_New);
        layoutXp = getActivity().findViewById(R.id.layout_Drawer_XP);
        navigationView = getActivity().findViewById(R.id.navigationView);
        imgToolbar = getActivity().findViewById(R.id.appMainIcon);
        tvBottomText = getActivity().findViewById(R.id.tvDashBaordBtm_CopyRight);
        viewHeader = navigationView.getHeaderView(0);
        imgHeader = viewHeader.findViewById(R.id.img_Header);
        layoutRetry = view.findViewById(R.id.layout_retry);
        btnRetry = view.findViewById(R.id.btn_Retry);
        new Hide_Show_Xp_FloatBtn(getActivity()).showXp_FloatingBtn();
        ((Drawer) getActivity()).navItem_Index = 0;
        ((Drawer) getActivity()).setNavMenu_Item();
        btnRetry.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Retry hides the panel, shows the loader and resends the same "data" request as
        // onViewCreated.
        if (id == R.id.btn_Retry) {
            layoutRetry.setVisibility(View.GONE);
            isAdmin.showhideLoader(View.VISIBLE);
            new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values("data")).call_Webservices(this);
        } else if (id == R.id.layout_Drawer_XP) {
            ((Drawer) getActivity()).getFragment(new Xp_Points(), -1);
        }

    }

    /**
     * Records the key in strWebservice_Data as a side effect, then builds the parameters; for
     * "data" a guest gets function guestroadmapsenable plus DealerID, and anyone else gets
     * customerhome. guest_prefs defaults to false here, unlike in onViewCreated. An unknown key
     * gives an empty map, and every map is passed through IsAdmin.hashMap_Params before being
     * returned.
     */
    private HashMap<String, String> getHashmap_Values(String strWebservice_Data) {
        this.strWebservice_Data = strWebservice_Data;
        HashMap<String, String> hashMap = new HashMap<>();
        switch (strWebservice_Data) {

            case "data":
                if (sharedPreferences.getBoolean("guest_prefs", false)) {
                    hashMap.put("function", "guestroadmapsenable");
                    hashMap.put("DealerID", sharedPreferences.getString("DealerID", ""));
                } else {
                    hashMap.put("function", "customerhome");
                }
                break;

            case "customercall":
                hashMap.put("function", "customercall");
                hashMap.put("tel", sharedPreferences.getString("Dashboard_phone", ""));
                break;

            case "customeremail":
                hashMap.put("function", "customeremail");
                hashMap.put("email", sharedPreferences.getString("dashboard_email", ""));
                break;


        }
        return new IsAdmin(getActivity()).hashMap_Params(hashMap);
    }

    @Override
    public void comman_Stuff(String strFunction) {

        // Any value other than "customeremail" is sent as a customercall request.
        if (strFunction.equals("customeremail")) {
            new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values("customeremail")).call_Webservices(this);
        } else
            new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values("customercall")).call_Webservices(this);

    }

    @Override
    public void update_Response(JSONObject jsonObject) {
        enable_UserInteraction();
        this.jsonObject = jsonObject;
        try {
            // optInt yields 0 when "success" is missing, so a null reply and a reply without the
            // field both count as failures; successful call or email replies pass this test but do
            // nothing further.
            if (jsonObject != null && jsonObject.optInt("success") == 1) {
                if (jsonObject.getInt("success") == 1 && strWebservice_Data.equalsIgnoreCase("data")) {
                    // Must run before Menu_Add, which reads jsonArrSlideMenu to number the dealer
                    // links.
                    addNavigationMenu_dynamic(this.jsonObject);

                    set_TopRecyler_View();
                    isOne_Time_Success = true;
                    layoutRetry.setVisibility(View.GONE);
                    // A missing "appsetting" object or key throws JSONException; the catch below
                    // then skips every remaining step of this block.
                    Picasso.with(getActivity()).load(this.jsonObject.getJSONObject("appsetting").getString("InneerScreenTopRightLogo")).into(imgToolbar);
                    tvBottomText.setText(this.jsonObject.getJSONObject("appsetting").getString("BottomCopyrightText"));
                    Menu_Add(this.jsonObject);
                    new DashBoard_Prefs(getActivity()).saveDashboardStuffs(this.jsonObject);

                    set_Recyler_View();
                    // Runs after set_Recyler_View so the permission callback has an adaptor to
                    // refresh.
                    checkLocationPermission();
                    ((Drawer) getActivity()).drawer_recycleAdaptor.notifyDataSetChanged();
                    ((Drawer) getActivity()).rfabHelper = new FAB_Menu_Action_Items((Drawer) getActivity()).getFAb_Items(((Drawer) getActivity()).rfaButton, ((Drawer) getActivity()).rfaLayout, ((Drawer) getActivity()).rfaContent, ((Drawer) getActivity()).rfabHelper);
                    new Hide_Show_Xp_FloatBtn(getActivity()).showXp_FloatingBtn();

                }

            } else {
                Log.d("json", "update_Response: retry");
                // Only a failed "data" request can show the retry panel; failed call or email
                // requests are just logged.
                if (strWebservice_Data.equalsIgnoreCase("data")) {
                    if (!isOne_Time_Success) {
                        Log.d("json", "update_Response: retry");
                        layoutRetry.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("json", "update_Response: error " + e.getMessage());
        }
    }


    /**
     * When the static Drawer.IsSecondary_DashBoard flag is set, it is cleared and the list adaptor
     * is built only if EnableSecandaryDashboard is not "1"; without the flag, the adaptor is
     * always built from the stored reply.
     */
    public void set_Recyler_View() {
        try {
            if (Drawer.IsSecondary_DashBoard) {
                Drawer.IsSecondary_DashBoard = false;
                if (!this.jsonObject.getJSONObject("appsetting").getString("EnableSecandaryDashboard").equals("1")) {
                    drawerRecycleAdaptorVertical = new Drawer_RecycleAdaptor_Vertical(getActivity(), rvVertical, DashBoard_New.this, this.jsonObject);
                    rvVertical.setAdapter(drawerRecycleAdaptorVertical);
                }
                Log.d("json", "set_Recyler_View: 1");
            } else {
                drawerRecycleAdaptorVertical = new Drawer_RecycleAdaptor_Vertical(getActivity(), rvVertical, DashBoard_New.this, this.jsonObject);
                rvVertical.setAdapter(drawerRecycleAdaptorVertical);
                Log.d("json", "set_Recyler_View: else 2");
            }

        } catch (Exception e) {
            Log.d("json err set_Recylr_Vew", e.getMessage());
        }
    }

    private void addNavigationMenu_dynamic(JSONObject jsonObject) {
        try {
            Menu menu = navigationView.getMenu();
            // Clears every item, including any dealer links and About or Logout entries added by
            // an earlier reply, before the server-driven entries are added again.
            menu.clear();
            jsonArrSlideMenu = jsonObject.getJSONArray("slidemenu");
            new Navigation_Dynamic_Menu(getActivity()).addDynamicMenu(jsonObject, menu);

        } catch (JSONException e) {
            Log.d("json", e.getMessage());
        }
    }

    /**
     * Dealer links use i + slideMenu_Count as both group and id; with 4 slide items and 2 links,
     * the ids are 4 and 5. About and Logout are then placed after the current size, so with 6
     * items in the menu at that point they get ids 7 and 8.
     */
    public void Menu_Add(JSONObject jso_dashBoard) {
        try {
            Menu menu = navigationView.getMenu();
            jsonArray = jso_dashBoard.getJSONArray("dealerexturl");
            int slideMenu_Count = jsonArrSlideMenu.length();
            SetIconDrawer setIconDrawer = new SetIconDrawer(getActivity());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject dealerLink = jsonArray.getJSONObject(i);
                menu.add(i + slideMenu_Count, i + slideMenu_Count, 0, dealerLink.getString("UrlTitle"));
                setIconDrawer.setIcon_drawer(dealerLink.getString("IconImage"), menu, i + slideMenu_Count);
            }
            // Ids of the fixed items are based on the menu size before they are added
            int menuSize = menu.size();
            menu.add(menuSize + 1, menuSize + 1, 0, "About");
            menu.findItem(menuSize + 1).setIcon(R.drawable.dialogue_menu).setCheckable(true);

            menu.add(menuSize + 2, menuSize + 2, 0, "Logout");
            menu.findItem(menuSize + 2).setIcon(R.drawable.logout_menu).setCheckable(true);
        } catch (JSONException e) {
            Log.d("json", e.getMessage());
        }
    }

    /**
     * If "appmenu" is missing, the stack trace is printed and a null array is passed to
     * recycleView_Stuff.
     */
    public void set_TopRecyler_View() {
        JSONArray jsonArray = null;
        try {
            jsonArray = jsonObject.getJSONArray("appmenu");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adaptor built from "appmenu" is kept in a field here; update_Response then refreshes
        // the activity's own drawer adaptor.
        drawer_recycleAdaptor = new Recycleview_Global(getActivity()).recycleView_Stuff(jsonArray);
    }


    public void checkLocationPermission() {
        Log.d("location", "checkLocationPermission");
        // Asks only when fine location is not yet granted; the answer arrives in
        // onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, }, MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        Log.d("json", " dashvoa onRequestPermissionsResult");
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                // Checks that the result array is not empty before reading its first entry.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Log.d("json", " dashboar dPERMISSION_GRANTED");
                        try {
                            // drawerRecycleAdaptorVertical stays null when set_Recyler_View
                            // skipped building it; the resulting exception is only logged.
                            drawerRecycleAdaptorVertical.notifyDataSetChanged();
                        } catch (Exception e) {
                            Log.d("json err RequstPrmision", e.getMessage());
                        }
                    }

                } else {
                    Log.d("json", " dashboardPERMISSION_denied");
                }

            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view takes focus so that its key listener receives the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int i, KeyEvent keyEvent) {

                // Back on key-down finishes the whole activity rather than popping the fragment,
                // and returning false lets the event continue to other handlers.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN)
                    if (i == KeyEvent.KEYCODE_BACK) {
                        getActivity().finish();
                    }
                return false;
            }
        });
    }


}
