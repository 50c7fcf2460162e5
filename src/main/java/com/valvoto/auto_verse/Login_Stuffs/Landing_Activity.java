/*
 * Runs the app's landing screen. If credentials are saved, onCreate sends the user straight to a
 * drawer screen. Otherwise it inflates the layout, disables the login button and starts a web
 * service request whose JSON comes back in update_Response. update_Response stores colours and
 * flags from that JSON in shared preferences and fills the slider pager, bottom bar, support panel
 * and service panel. Bottom bar clicks swap which of three panels is visible, and call, email or
 * direction clicks open a dealer chooser built from the response. The stored response and the
 * success flag decide whether the login button moves on or repeats the request.
 */
package com.valvoto.auto_verse.Login_Stuffs;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.valvoto.auto_verse.Activity_Transhion_Enter_Exit.Activity_Transition;
import com.valvoto.auto_verse.CommanStuff.Circle_View;
import com.valvoto.auto_verse.CommanStuff.Glide_Loader;
import com.valvoto.auto_verse.DrawerStuff.Drawer_Admin;
import com.valvoto.auto_verse.Login_Stuffs.AlertDialogue.GroupAppSettingDialogue;
import com.valvoto.auto_verse.Login_Stuffs.Chat.ChatBasic_Information;
import com.valvoto.auto_verse.Login_Stuffs.Chat.ChatLoginSession;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.Json_Callback;
import com.valvoto.auto_verse.Network_Volley.Json_Response;
import com.valvoto.auto_verse.Permission_Granted.PermissionsFragment;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.View_Pager_Transform.Custom_Pager_Adaptor;
import com.valvoto.auto_verse.View_Pager_Transform.Pager_Transform;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the response callback, the click listener and the permission listener itself, so
 * responses, clicks and permission grants all arrive at methods of this class.
 */
public class Landing_Activity extends AppCompatActivity implements Json_Callback, View.OnClickListener, PermissionsFragment.PermissionListner {
    /**
     * These keys are used in the per-page maps handed to Custom_Pager_Adaptor. The image, logo,
     * title and description keys are also the field names read from each sliders entry, and
     * LANDING_BRANDING_LOGO is read directly from appsetting.
     */
    public static final String LANDING_IMAGE = "SliderImage";
    public static final String LANDING_LOGO = "LoginLogo";
    public static final String LANDING_TITLE = "SliderTitle";
    public static final String LANDING_DESCRIPTION = "SliderDescription";
    public static final String LANDING_LOGO_ENABLE_DISABLE = "ShowBranding";
    public static final String LANDING_BRANDING_LOGO = "ProcarmaBrandingImage";
    public static final String LANDING_LOADER = "DefaultLoader";
    private LinearLayout layoutParent, layout_LandingPager;
    private ViewPager viewPager;
    private CirclePageIndicator titleIndicator;
    private AlertDialog alertDialog = null;
    /**
     * listAppSettings is rebuilt by setAppSettingData on each response. Its index 0 always holds a
     * "Select" placeholder.
     */
    private ArrayList<AppSettings_Model> listAppSettings, listDirection, listEmail;
    /**
     * Holds the last response and stays null until update_Response runs. intentDrawer forwards its
     * text under strJson, or the string "null" when nothing has arrived.
     */
    private JSONObject mJsonObject = null;
    public static final String strJson = "loginJson";
    private JSONArray jsonArr_AppSettings;
    private String strAppLogo = "http://", strOnlineLink, strServiceEnable, strServiceSupport;
    HashMap<String, String> map;
    private Button loginBtn;
    private ImageView imgLogo;
    ImageView imgLoaderService, imgLoaderSupport;
    private ImageView imgLoader;
    SharedPreferences sharedPreferences;
    private PermissionsFragment permissionsFragment;
    /**
     * Stays -1 until a response sets it from "success". Only the value 1 lets the login button
     * move on instead of re-requesting.
     */
    private int success = -1;
    /**
     * Preference keys written from the appsetting object in update_Response. HOME_BUTTON_ACTIVE is
     * read and reset in onResume.
     */
    public static final String BACKGROUND_COLOR = "background_color";
    public static final String LOGIN_BUTTON_COLOR = "login_color";
    public static final String GUEST_BUTTON_COLOR = "guest_color";
    public static final String HOME_BUTTON_ACTIVE = "homeButtonActive";
    public static final String GUEST_ENABLE_DISBALE = "guest_ShowHide";
    ImageView imgHome, imgService, imgSupport;
    // Support
    LinearLayout layoutLandingSupport, layoutLandingService;
    ImageView imgTopSupport, imgCenterSupport, imgCallSupport, imgEmailSupport,
            imgChatSupport;
    TextView tvTitleSupport, tvDescSupport;
    // Service
    ImageView imgTopService, imgCenterService, imgCallService, imgDirection, imgOnline;
    TextView tvTitleService, tvDescService;
    LinearLayout layoutService, layoutHome, layoutSupport, layoutOnline;
    private MediaPlayer mediaPlayer;
    private ProgressBar progressBar;
    /**
     * Id of the last clicked view. setSelectedImageSrc uses it to colour the highlighted bottom
     * icon, and intentDrawer uses it to choose between the chat and login screens.
     */
    private int clickedId;
    Circle_View circle_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every preference read and write in this class goes through the "my_prefs" file.
        sharedPreferences = getSharedPreferences("my_prefs", MODE_PRIVATE);
        Prefs_Operation.init_SingleTon(getApplicationContext());
        // Transitions, push handling and the saved-credential shortcut only run on Lollipop and
        // later; older devices always show the landing layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // requestFeature has to come before setContentView, which is why it sits ahead of the
            // layout inflation.
            this.getWindow().requestFeature(android.view.Window.FEATURE_CONTENT_TRANSITIONS);

        /*Transition Activity with Animation*/
            new Activity_Transition(this).transition_Acivity();
        /*Transition Activity with Animation*/
            pushNotification();

        /*If userkey and pass key already saved open drawer activity*/
            if (sharedPreferences.contains("userKey") && sharedPreferences.contains("passKey")) {
                // intentDrawer finishes this activity because credentials exist, and the return
                // skips inflating the landing layout entirely.
                intentDrawer();
                return;
            }
        }
        setContentView(R.layout.activity_landing_);

        initInstance();
        initWidgets();
        getHashmap_Values();
        loginBtn.setText("Login");
        // The button stays disabled until update_Response re-enables it, so it cannot start a
        // second request while one is pending.
        loginBtn.setEnabled(false);

        // call Service
        new Json_Response(this, imgLogo, getHashmap_Values()).call_Webservices(this);
        viewPager.setPageTransformer(true, new Pager_Transform());

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Publishes this activity through a static field on Drawer.
        Drawer.mActivity = this;
// on Resume select the tab saved in prefs
        if (sharedPreferences.getString(HOME_BUTTON_ACTIVE, "0").equalsIgnoreCase("0")) {
            clickedId = R.id.imgHome;
            setViewsShowHide(layout_LandingPager, layoutService, layoutSupport);
        } else if (sharedPreferences.getString(HOME_BUTTON_ACTIVE, "0").equalsIgnoreCase("2")) {
            clickedId = R.id.imgService;
            setViewsShowHide(layoutService, layout_LandingPager, layoutSupport);
        }
// set again to -0
        sharedPreferences.edit().putString(HOME_BUTTON_ACTIVE, "-0").commit();
    }

    private void initInstance() {
        circle_view = new Circle_View(this);
    }

    private void pushNotification() {
         /*Extract Bundle From push notification*/
        Bundle mBundle = getIntent().getExtras();
        new Push_Notification(this).pushNotification(mBundle);
         /*Extract Bundle From push notification*/
    }

    private void intentDrawer() {
        try {
            Intent mIntent;
            // With credentials, IsAdmin picks the admin or customer drawer. Without them, a prior
            // chat click opens ChatBasic_Information and anything else opens Login_New.
            if (sharedPreferences.contains("userKey") && sharedPreferences.contains("passKey")) {

        /*Check is Admin or Customer*/
                if (new IsAdmin(Landing_Activity.this).isAdmin_or_Customer()) {
                    mIntent = new Intent(Landing_Activity.this, Drawer_Admin.class);
                } else {
                    mIntent = new Intent(Landing_Activity.this, Drawer.class);
                }
        /*Check is Admin or Customer*/
                Log.d("json", "intentDrawer: Drawer");
                Log.d("json", "intentDrawer: USER_KEY");

            } else {
                if (clickedId == R.id.imgChatSupport) {
                    mIntent = new Intent(this, ChatBasic_Information.class);
                } else {
                    mIntent = new Intent(this, Login_New.class);
                }
                Log.d("json", "intentDrawer: Login_New");
            }

            // The raw response text travels with the intent so the next screen can reuse it
            // without a new request.
            mIntent.putExtra(strJson, (mJsonObject == null) ? "null" : mJsonObject.toString());
            /*Check Build Version*/
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(mIntent, ActivityOptions.makeSceneTransitionAnimation(Landing_Activity.this).toBundle());
                Log.d("json", "intentDrawer: LOLLIPOP");
            } else {
                startActivity(mIntent);
            }
            /*Check Build Version*/
            if (sharedPreferences.contains("userKey") && sharedPreferences.contains("passKey")) {
                finish();
            }
        } catch (Exception e) {
            // Any failure while building or starting the intent is only logged, and no screen
            // opens.
            Log.d("json", "intentDrawer: " + e.getMessage());
        }
    }

    /**
     * Builds request parameters with function set to appslider, passes them through
     * IsAdmin.hashMap_Params and keeps the returned map in the map field.
     */
    private HashMap<String, String> getHashmap_Values() {
        map = new HashMap<>();
        map.put("function", "appslider");
        return map = new IsAdmin().hashMap_Params(map);
    }

    private void initWidgets() {

        imgLogo = findViewById(R.id.imgLandingfst);
        imgLoader = findViewById(R.id.imgLoader);
        imgHome = findViewById(R.id.imgHome);
        imgSupport = findViewById(R.id.imgSupport);
        imgService = findViewById(R.id.imgService);
        viewPager = findViewById(R.id.vp_Landing);
        titleIndicator = findViewById(R.id.titles);
        loginBtn = findViewById(R.id.btnLanding_Login);
        layoutParent = findViewById(R.id.layout_Landing_Parent);
        layout_LandingPager = findViewById(R.id.layout_LandingPager);
        layoutHome = findViewById(R.id.layout_Home);
        layoutLandingSupport = findViewById(R.id.layout_LandingSupport);
        layoutLandingService = findViewById(R.id.layout_LandingService);

// init Widgets
        initWidgets_support();
        initWidgets_service();

// setOnclick Listner
        loginBtn.setOnClickListener(this);
        imgHome.setOnClickListener(this);
        imgService.setOnClickListener(this);
        imgSupport.setOnClickListener(this);

        // Tints the button background while it is pressed and clears the tint on release.
        // Returning false lets the same touches still reach onClick.
        loginBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        v.getBackground().setColorFilter(0xe0d7ccc8, PorterDuff.Mode.SRC_ATOP);
                        v.invalidate();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        v.getBackground().clearColorFilter();
                        v.invalidate();
                        break;
                    }
                }
                return false;
            }
        });
        // One player serves the page-swipe sound, and onDestroy releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.woosh_19);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("json pos", position + "pos");

                // A player still playing is stopped, released and recreated, because a stopped
                // MediaPlayer cannot be started again without preparing it. A finished one is
                // simply started again.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(Landing_Activity.this, R.raw.woosh_19);
                }
                mediaPlayer.start();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The animated loader stays visible until update_Response hides it on a non-null response.
        Glide.with(this).load(R.raw.loader_gif).into(imgLoader);

// init Permission Stuffs
        permissionsFragment = (PermissionsFragment) getSupportFragmentManager().findFragmentByTag("permissions");
        if (permissionsFragment == null) {
            permissionsFragment = new PermissionsFragment();
            getSupportFragmentManager().beginTransaction().add(permissionsFragment, "permissions").commit();
        }
    }

    private void initWidgets_support() {
        imgCenterSupport = findViewById(R.id.imgLandingCenterSupport);
        imgLoaderSupport = findViewById(R.id.imgLoaderSupport);
        imgTopSupport = findViewById(R.id.imgLandingTopSupport);
        imgCallSupport = findViewById(R.id.imgCallSupport);
        imgEmailSupport = findViewById(R.id.imgEmailSupport);
        imgChatSupport = findViewById(R.id.imgChatSupport);
        tvTitleSupport = findViewById(R.id.tvLandingTitleSupport);
        tvDescSupport = findViewById(R.id.tvLandingDescSupport);
        layoutSupport = findViewById(R.id.layout_Support);
// set Click
        imgCallSupport.setOnClickListener(this);
        imgChatSupport.setOnClickListener(this);
        imgEmailSupport.setOnClickListener(this);
    }

    private void initWidgets_service() {
// Service
        imgCenterService = findViewById(R.id.imgLandingCenterService);
        imgTopService = findViewById(R.id.imgLandingTopService);
        imgLoaderService = findViewById(R.id.imgLoaderService);
        imgCallService = findViewById(R.id.imgCallService);
        imgDirection = findViewById(R.id.imgDirectionService);
        imgOnline = findViewById(R.id.imgOnlineService);

        tvTitleService = findViewById(R.id.tvLandingTitleService);
        tvDescService = findViewById(R.id.tvLandingDescService);
        layoutService = findViewById(R.id.layout_Service);
        layoutOnline = findViewById(R.id.layout_Online);
// set Click
        imgCallSupport.setOnClickListener(this);
        imgCallService.setOnClickListener(this);
        imgDirection.setOnClickListener(this);
        imgOnline.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        try {
            // While the pager panel is visible, back steps one page left and only leaves the
            // screen from page 0. For example, from page 2, back goes to 1, then 0, then exits.
            // Any exception falls back to the default behaviour.
            if (layout_LandingPager.isShown()) {
                if (viewPager.getCurrentItem() == 0) {
                    super.onBackPressed();
                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            super.onBackPressed();
            Log.d("json", "onBackPressed: " + e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onClick(View v) {
        // clickedId is stored before the switch so that setSelectedImageSrc and intentDrawer see
        // the view just tapped.
        clickedId = v.getId();
        new Music_Clicked(this).playSound(R.raw.login_and_main);
        switch (v.getId()) {
            case R.id.btnLanding_Login:
                // A successful response moves on to the next screen. Otherwise the request is
                // repeated with the button disabled until the new response arrives.
                if (success == 1) {
                    intentDrawer();
                } else {
                    loginBtn.setEnabled(false);
                    new Json_Response(this, imgLogo, getHashmap_Values()).call_Webservices(this);
                }
                break;

            case R.id.imgCallSupport:
            case R.id.imgCallService:
                // Without phone permission, this activity registers as the listener and stops
                // here. permissionListnerGranted later resumes the call flow with "call".
                if (!permissionsFragment.isPhonePermissionGranted()) {
                    permissionsFragment.setPermissionListner(this);
                    return;
                }
                setDealerData("call");
                break;

            case R.id.imgDirectionService:
                setDealerData("directions");
                break;

            case R.id.imgEmailSupport:
                setDealerData("email");
                break;

            case R.id.imgService:
                setViewsShowHide(layoutService, layout_LandingPager, layoutSupport);
                break;
            case R.id.imgSupport:
                setViewsShowHide(layoutSupport, layoutService, layout_LandingPager);
                break;
            case R.id.imgHome:
                setViewsShowHide(layout_LandingPager, layoutService, layoutSupport);
                break;
            case R.id.imgOnlineService:
                if (!strOnlineLink.equals("-")) {
                    if (!strOnlineLink.startsWith("http://") && !strOnlineLink.startsWith("https://"))
                        strOnlineLink = "http://" + strOnlineLink;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strOnlineLink));
                    startActivity(intent);
                }
                break;

            case R.id.imgChatSupport:
                // When no credentials are saved, the chat id recorded in clickedId makes
                // intentDrawer open ChatBasic_Information.
                intentDrawer();
                break;
        }
    }

    @Override
    public void permissionListnerGranted() {
        setDealerData("call");
    }

    private void setDealerData(String area) {

        try {
            // With more than one group setting, a chooser dialog opens, and only if none is
            // already showing, so taps don't stack dialogs. With one or zero, index 1 is picked
            // directly; that is the first real dealer, since index 0 is the "Select" placeholder.
            if (mJsonObject.getJSONArray("groupappsetting").length() > 1) {
                if (alertDialog == null || !alertDialog.isShowing()) {
                    alertDialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).create();
                    new GroupAppSettingDialogue(this, listAppSettings).appSetting_Dialogue(alertDialog, area, strAppLogo);

                }
            } else {
                new GroupAppSettingDialogue(this, listAppSettings).selectValueFromList(1, area);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the first layout, hides the other two, then recolours the bottom icons to match
     * clickedId.
     */
    private void setViewsShowHide(LinearLayout shown, LinearLayout hidden, LinearLayout otherHidden) {
        shown.setVisibility(View.VISIBLE);
        hidden.setVisibility(View.GONE);
        otherHidden.setVisibility(View.GONE);
        setSelectedImageSrc();
    }

    private void setSelectedImageSrc() {
        // The icon whose id equals clickedId gets the "btnafterclick" colour (saved from
        // AppTextColor). The others get "btnBeforeClick" (saved from AppButtonColor). Both default
        // to "#BE1E2D" before any response.
        ImageView[] imageViews = {imgHome, imgSupport, imgService};
        for (ImageView imageView : imageViews) {
            int color;
            if (clickedId == imageView.getId()) {
                color = Color.parseColor(sharedPreferences.getString("btnafterclick", "#BE1E2D"));
            } else {
                color = Color.parseColor(sharedPreferences.getString("btnBeforeClick", "#BE1E2D"));
            }
            imageView.setBackground(circle_view.circular_View(color, color));
        }
    }

    @Override
    public void update_Response(JSONObject jsonObject) {
        // The button is re-enabled even for a null response, so pressing it retries the request.
        loginBtn.setEnabled(true);
        Log.d("json interface landing", String.valueOf(jsonObject));
        mJsonObject = jsonObject;
        /*Check JSON is not null*/
        if (jsonObject != null) {
            imgLogo.setVisibility(View.GONE);
            imgLoader.setVisibility(View.GONE);
            ArrayList<HashMap<String, String>> arrMap = new ArrayList<>();
            try {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                success = jsonObject.getInt("success");
                JSONObject object = jsonObject.getJSONObject("appsetting");

                layoutParent.setBackgroundColor(Color.parseColor(object.getString("AppBackgrounColor")));
                editor.putString(BACKGROUND_COLOR, object.getString("AppBackgrounColor"));
                editor.putString(LOGIN_BUTTON_COLOR, object.getString("LoginButtonColor"));
                editor.putString(GUEST_BUTTON_COLOR, object.getString("GuestLoginButtonColor"));
                editor.putString(GUEST_ENABLE_DISBALE, object.getString("GuestEnable"));
                editor.putString("btnBeforeClick", object.getString("AppButtonColor"));
                editor.putString("btnafterclick", object.getString("AppTextColor"));
                editor.putString("defaultloader", object.getString("DefaultLoader"));
                // ChatLoginSession receives the whole response before the editor commits the
                // colour and flag values above.
                new ChatLoginSession(this, jsonObject).setChatAppointCount();
                editor.commit();

                loginBtn.setBackgroundColor(Color.parseColor(object.getString("LoginButtonColor")));
                strAppLogo = object.getString("AppLogo");
                strOnlineLink = object.getString("Online");
                jsonArr_AppSettings = mJsonObject.getJSONArray("groupappsetting");

                // setAppSettingData must run before any dealer dialog reads listAppSettings.
                // setServiceData relies on strOnlineLink having been read just above.
                setAppSettingData();
                setBottomBar();
                setSupportData();
                setServiceData();

                // The first page comes from appsetting and has empty title and description,
                // followed by one page per sliders entry. For example, three sliders give four
                // pages.
                HashMap<String, String> map = new HashMap<>();
                map.put(LANDING_IMAGE, object.getString("AppLogo2"));
                map.put(LANDING_LOGO, object.getString("AppLogo"));
                map.put(LANDING_TITLE, "");
                map.put(LANDING_DESCRIPTION, "");
                map.put(LANDING_LOGO_ENABLE_DISABLE, object.getString("ShowProcarmaBranding"));
                map.put(LANDING_BRANDING_LOGO, object.getString(LANDING_BRANDING_LOGO));
                map.put(LANDING_LOADER, object.getString("DefaultLoader"));
                arrMap.add(map);

                JSONArray arr = jsonObject.getJSONArray("sliders");
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    HashMap<String, String> mapp = new HashMap<>();
                    mapp.put(LANDING_IMAGE, obj.getString(LANDING_IMAGE));
                    mapp.put(LANDING_LOGO, obj.getString(LANDING_LOGO));
                    mapp.put(LANDING_TITLE, obj.getString(LANDING_TITLE));
                    mapp.put(LANDING_DESCRIPTION, obj.getString(LANDING_DESCRIPTION));
                    arrMap.add(mapp);
                }


            } catch (Exception e) {
                Log.d("json landing error", e.getMessage());
            }
            checkAnonymousChatPush();
            Custom_Pager_Adaptor mAdapter = new Custom_Pager_Adaptor(this, arrMap);
            viewPager.setAdapter(mAdapter);
            titleIndicator.setViewPager(viewPager);
        }
    }

    private void checkAnonymousChatPush() {
        // Opens the chat screen when push_notify differs from its "-00" default and
        // push_notify_chat is "10" or "11".
        String chatPush = sharedPreferences.getString("push_notify_chat", "");
// check for ChatAppointment
        if (!sharedPreferences.getString("push_notify", "-00").equals("-00") && (chatPush.equalsIgnoreCase("10") || chatPush.equalsIgnoreCase("11"))) {
            clickedId = R.id.imgChatSupport;
            intentDrawer();
        }
    }

    private void setBottomBar() {
        /*Set Bottom Bar View Visibility by Comparing value*/
        try {
            // Home starts as the highlighted icon on every response.
            clickedId = R.id.imgHome;
            setSelectedImageSrc();
            JSONObject object = mJsonObject.getJSONObject("appsetting");
            // Each flag equal to "1" shows its section. HomeEnable "0" hides all three sections
            // whatever the other flags say, and any other value leaves the layout's own visibility
            // in place.
            if (object.getString("HomeEnable").equals("1")) {
                layoutHome.setVisibility(View.VISIBLE);
            }
            if (object.getString("ServiceEnable").equals("1")) {
                layoutLandingService.setVisibility(View.VISIBLE);
            }
            if (object.getString("SupportEnable").equals("1")) {
                layoutLandingSupport.setVisibility(View.VISIBLE);
            }
            if (object.getString("HomeEnable").equals("0")) {
                layoutHome.setVisibility(View.GONE);
                layoutLandingService.setVisibility(View.GONE);
                layoutLandingSupport.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setAppSettingData() {
        // Index 0 is a "Select" placeholder, so dealer entries start at 1. An entry that fails to
        // parse is skipped, which shifts later entries down by one.
        listAppSettings = new ArrayList<>();
        AppSettings_Model model = new AppSettings_Model();
        model.setTitle("Select");
        listAppSettings.add(model);
        for (int i = 0; i < jsonArr_AppSettings.length(); i++) {
            try {
                JSONObject jsonObject = jsonArr_AppSettings.getJSONObject(i);
                AppSettings_Model appSettings_model = new AppSettings_Model();
                appSettings_model.setTitle(jsonObject.getString("DealerTitle"));
                appSettings_model.setPhone(jsonObject.getString("ContPersonPhone"));
                appSettings_model.setEmail(jsonObject.getString("ContPersonEmail"));
                appSettings_model.setLat(jsonObject.getString("lat"));
                appSettings_model.setLong(jsonObject.getString("lng"));
                listAppSettings.add(appSettings_model);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setSupportData() {
        ImageView[] imgViews = {imgCallSupport, imgEmailSupport, imgChatSupport};
        circleBackgroundImageView_color(imgViews);
        JSONArray jArray;
        try {
            // Only the first loginsetting entry feeds the support panel. Its image loads through
            // Glide_Loader with a loader view, and the top image reuses the app logo.
            if (mJsonObject.getJSONArray("loginsetting").length() != 0) {
                jArray = mJsonObject.getJSONArray("loginsetting");
                String url = jArray.getJSONObject(0).getString("Image");
                new Glide_Loader(this).loadImageToGlide(url, imgCenterSupport, imgLoaderSupport);
                Glide.with(this).load(strAppLogo).into(imgTopSupport);

                tvTitleSupport.setText(jArray.getJSONObject(0).getString("Title"));
                tvDescSupport.setText(jArray.getJSONObject(0).getString("Description"));
            }
        } catch (Exception e) {
            Log.d("json", "setSupportData:" + e.getMessage());
        }
    }

    private void setServiceData() {
        try {
            ImageView imgArr[] = {imgCallService, imgDirection, imgOnline};
            circleBackgroundImageView_color(imgArr);
            JSONArray jArray;
            // the service entry is the second item of loginsetting
            if (mJsonObject.getJSONArray("loginsetting").length() >= 2) {
                jArray = mJsonObject.getJSONArray("loginsetting");
                String url = jArray.getJSONObject(1).getString("Image");
                new Glide_Loader(this).loadImageToGlide(url, imgCenterService, imgLoaderService);
                Glide.with(this).load(strAppLogo).into(imgTopService);
                tvTitleService.setText(jArray.getJSONObject(1).getString("Title"));
                tvDescService.setText(jArray.getJSONObject(1).getString("Description"));
            }
            // The online row is shown for any link other than "null" or empty. The click handler
            // separately treats "-" as having no link.
            if (!strOnlineLink.equals("null") && !strOnlineLink.equals("")) {
                layoutOnline.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.d("json", "setSupportData:" + e.getMessage());
        }
    }

    /**
     * Gives every icon in the array a circular background in the unselected "btnBeforeClick"
     * colour, so none of them starts highlighted.
     */
    private void circleBackgroundImageView_color(ImageView[] imgViews) {
        for (ImageView imageView : imgViews) {
            int unSelected = Color.parseColor(sharedPreferences.getString("btnBeforeClick", "#BE1E2D"));
            imageView.setBackground(circle_view.circular_View(unSelected, unSelected));
        }
    }
}
