/*
 * A RecyclerView adapter for a dealer dashboard with exactly two rows, both filled from one
 * JSONObject and from the "my_prefs" SharedPreferences. Row 0 shows the title, the media pager, an
 * optional suggestion card and the contact buttons, and its clicks go either to navigation helpers
 * or to the Comman_Stuff_Interface callback. Row 1 holds a map fragment. Its holder pins the
 * dealer's "lat"/"lng" once the map is ready and then starts a location lookup, with itself as the
 * callback. When a "<lat>loc<lng>" string comes back, it redraws both points, fits the camera to
 * them and requests a route. The adapter-level googleMap, builder, bounds and pinTarget fields are
 * shared by both holder classes and by addIconFromURL.
 */
package com.valvoto.auto_verse.DashBoard;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.valvoto.auto_verse.CommanStuff.Circle_View;
import com.valvoto.auto_verse.CommanStuff.CustomeViewPager;
import com.valvoto.auto_verse.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.auto_verse.Location_FusedAPI.GetCurrentLocation;
import com.valvoto.auto_verse.Login_Stuffs.Music_Clicked;
import com.valvoto.auto_verse.Login_Stuffs.ScrollviewMapFragment;
import com.valvoto.auto_verse.Navigation_Drawer.BottomCode;
import com.valvoto.auto_verse.Navigation_Drawer.Phone_Email;
import com.valvoto.auto_verse.Navigation_Drawer.SalesPerson_chat_Referral;
import com.valvoto.auto_verse.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each view type equals its position, so each row has its own holder class and no row is ever
 * rebound into a holder of the other kind.
 */
public class Drawer_RecycleAdaptor_Vertical extends RecyclerView.Adapter <RecyclerView.ViewHolder> {
    FragmentActivity context;
    /**
     * This is the dealer payload that both rows read; the keys used include "DealerTitle", "lat",
     * "lng" and the "appsetting" object.
     */
    JSONObject jsonObject;
    private RecyclerView recyclerViewScroll;
    private int pos;
    /**
     * The map is assigned only in onMapReady, then read by comman_Stuff and by the Picasso
     * callbacks in addIconFromURL.
     */
    private GoogleMap googleMap;
    private Marker marker;
    private SharedPreferences sharedPreferences;

    /**
     * These views belong to the header row but are held on the adapter, so they refer to the most
     * recently constructed header holder.
     */
    private ImageView imgSchdule, imgChat, imgCall, imgEmail;
   private CardView cvExpired;
   private TextView tvExpired;
    private CardView cv_Code;
    /**
     * Each comman_Stuff call replaces builder with a new one, so bounds only ever spans the latest
     * origin and the dealer.
     */
    LatLngBounds.Builder builder;
    LatLngBounds bounds;
    Comman_Stuff_Interface comman_stuff_interface;
    /**
     * The field is static, so every adapter instance shares it, and the most recently constructed
     * map holder overwrites it.
     */
    public static SupportMapFragment mapFragment;

    public Drawer_RecycleAdaptor_Vertical(FragmentActivity context, RecyclerView recyclerViewScroll, Comman_Stuff_Interface comman_stuff_interface, JSONObject jsonObject) {
        this.context = context;
        this.recyclerViewScroll = recyclerViewScroll;
        this.comman_stuff_interface=comman_stuff_interface;
        this.jsonObject = jsonObject;

        // All flags, colours, phone, email and the map-pin URL used below are read from this
        // private preferences file.
        sharedPreferences = context.getSharedPreferences("my_prefs", context.MODE_PRIVATE);
    }
    /**
     * The second parameter is really the view type, and it equals the position because
     * getItemViewType returns the position; 0 builds the header row and any other value builds the
     * map row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        if(position == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_rv_1, viewGroup, false);
            return new ViewHolder(view);
        } else {
            View view = null;
            // If inflation fails, view stays null, and the RecyclerView.ViewHolder constructor
            // rejects a null itemView with IllegalArgumentException.
            try {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.drawer_rv_2, viewGroup, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new Map_ViewHolder(view);
        }

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        // Only the header row is bound here; the map row does all of its setup in its constructor,
        // so binding it does nothing.
        if(viewHolder instanceof  ViewHolder) {
            try {
                ViewHolder holder = (ViewHolder) viewHolder;
              holder.tvAppName.setText(jsonObject.getString("DealerTitle"));

               new DashBoard_Image_Video(context, jsonObject).isImage_Video(holder.viewPager,holder.titleIndicator,holder.webView);

               // A missing "DealerTitle" or "appsetting" throws JSONException, which skips every
               // later step in this try block and leaves the card and the link buttons as the
               // layout declares them.
               if(jsonObject.getJSONObject("appsetting").getString("InAppSuggestion").equals("1")){

                  Glide.with(context).load(jsonObject.getJSONObject("appsetting").getString("InAppSuggestionImage")).apply(new RequestOptions().placeholder(R.color.white)).into(holder.imgNavigation);

                  // The card is only ever shown here and never hidden, so with any flag other than
                  // "1" its visibility stays as the layout sets it.
                  holder.cvNaviagtion.setVisibility(View.VISIBLE);

               }

               if(jsonObject.getJSONObject("appsetting").getString("EnableDashboardLinkButtons").equalsIgnoreCase("1")){

                   holder.layoutLinksBtn.setVisibility(View.VISIBLE);

               }

            }  catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

/**
 * The count is fixed at 2 whatever the JSON holds: one header row and one map row.
 */
@Override
    public int getItemCount() {
        return 2;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * The view type returned here is the value that onCreateViewHolder branches on.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Every view lookup, click wiring and one-time visibility decision happens in the constructor,
     * so onBindViewHolder only fills in the title, media and suggestion data.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private LinearLayout layoutSchdule,layoutChat,layoutEmail,layoutCall,layoutGlovie,layoutLinksBtn;
        TextView tvAppName;
        WebView webView;
        private CustomeViewPager viewPager;
        private final CirclePageIndicator titleIndicator;
        private CardView cvNaviagtion;
        private ImageView imgNavigation;

        public ViewHolder(View itemView) {
            super(itemView);

            tvAppName=itemView.findViewById(R.id.tvDashBoardAppName);
          layoutLinksBtn=itemView.findViewById(R.id.layoutLinksBtn);

            layoutSchdule=itemView.findViewById(R.id.layoutDrawer_Schedule);
            layoutCall=itemView.findViewById(R.id.layoutDrawer_Call);
            layoutChat=itemView.findViewById(R.id.layoutDrawer_Chat);
            layoutEmail=itemView.findViewById(R.id.layoutDrawer_Email);
            layoutGlovie=itemView.findViewById(R.id.layoutDashBoard_Glovie);

            imgSchdule=itemView.findViewById(R.id.imgDrawer_Schedule);
            imgCall=itemView.findViewById(R.id.imgDrawer_Call);
            imgChat=itemView.findViewById(R.id.imgDrawer_Chat);
            imgEmail=itemView.findViewById(R.id.imgDrawer_Email);

            cvExpired=itemView.findViewById(R.id.cv_Dashboard_Expired);
            tvExpired=itemView.findViewById(R.id.tvEXpired);


           webView=itemView.findViewById(R.id.webView_DashBaord);
            viewPager = itemView.findViewById(R.id.viewPager);
            titleIndicator =  itemView.findViewById(R.id.titles);
            cvNaviagtion =itemView.findViewById(R.id.cvNavigation);
            imgNavigation=itemView.findViewById(R.id.imgNavigation);



            layoutSchdule.setOnClickListener(this);
            layoutCall.setOnClickListener(this);
            layoutChat.setOnClickListener(this);
            layoutEmail.setOnClickListener(this);
            layoutGlovie.setOnClickListener( this);
            cvNaviagtion.setOnClickListener( this);

            // The "btnBeforeClick" preference defaults to "#BE1E2D"; a stored value that
            // Color.parseColor cannot read throws IllegalArgumentException out of this
            // constructor.
            int img_color = Color.parseColor(sharedPreferences.getString("btnBeforeClick", "#BE1E2D"));

            // A single GradientDrawable instance is set as the background of all four icons.
            GradientDrawable shape = new Circle_View(context).circular_View(img_color, img_color);
            imgChat.setBackground(shape);
            imgSchdule.setBackground(shape);
            imgCall.setBackground(shape);
            imgEmail.setBackground(shape);

            new SalesPerson_chat_Referral(context).salesPerson_chat_Referral(jsonObject,itemView);
            // A missing key reads as -1, so the expired card is shown only when one of the two
            // flags is stored as exactly 1.
            if(sharedPreferences.getInt("dashboard_expired",-1)==1 || sharedPreferences.getInt("DashBoard_Cancel",-1)==1) {
                cvExpired.setVisibility(View.VISIBLE);
                tvExpired.setText(sharedPreferences.getString("DashBOard_Exp_msg", ""));
            }else
                cvExpired.setVisibility(View.GONE);

            // Each of these four checks can only hide buttons and none of them shows one again, so
            // a button stays hidden if any check that covers it returns true.
            if(new Is_Schedule_Enable(context).Notification_Enable()){
               layoutChat.setVisibility(View.GONE);
                layoutSchdule.setVisibility(View.GONE);
            }

            if(new Is_Schedule_Enable(context).Appointment_Enable()){
                layoutSchdule.setVisibility(View.GONE);
            }

            if(new Is_Schedule_Enable(context).Chat_Enable()){
                layoutChat.setVisibility(View.GONE);
            }

            if(new Is_Schedule_Enable(context).chat_And_Apointment_Enable()){
               layoutChat.setVisibility(View.GONE);
               layoutSchdule.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // This stores the clicked row's position in the adapter-level pos field.
            pos = getAdapterPosition();
            Music_Clicked music_clicked = new Music_Clicked(context);
            // The button sound plays before the switch, so it sounds for every click, including
            // ids that match no case.
            music_clicked.playSound(R.raw.all_button_press);
            switch (v.getId()) {
                case R.id.layoutDrawer_Schedule:
                    new Is_Schedule_Enable(context).layout_Schedule("Notifications");

                    break;
                case R.id.layoutDrawer_Call:
                    // make_Call runs whatever the permission state; the "customercall" event is
                    // reported only if CALL_PHONE is granted at the moment of the check, and the
                    // toast appears in both cases.
                    new Phone_Email(context).make_Call(sharedPreferences.getString("Dashboard_phone",""));

                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED) {
                        comman_stuff_interface.comman_Stuff("customercall");

                    }
                    Toast.makeText(context, "call", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.layoutDrawer_Chat:
                    new Is_Schedule_Enable(context).layoutChat("Notifications");
                    break;
                case R.id.layoutDrawer_Email:
                    // Unlike the call case, the "customeremail" event is reported with no
                    // permission check, right after send_Email.
                    new Phone_Email(context).send_Email(sharedPreferences.getString("dashboard_email", ""));

                    comman_stuff_interface.comman_Stuff("customeremail");
                    Toast.makeText(context, "Email", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.layoutDashBoard_Glovie:

                    // The "GLOVIE" fragment opens and the top bar then highlights the "profile"
                    // item.
                    new SecondaryDashboard_Naviagtion(context).returnFragment("GLOVIE", "", "");
                    new Navigation_Dynamic_Menu(context).selectTopbarItem("profile");
                    break;
                case R.id.cvNavigation:


                    try {
                        // The same "InAppSuggestionFunction" value serves as both the fragment key
                        // and the top-bar item; if the lookup fails, neither call runs.
                        new SecondaryDashboard_Naviagtion(context).returnFragment(jsonObject.getJSONObject("appsetting").getString("InAppSuggestionFunction"), "", "");
                        new Navigation_Dynamic_Menu(context).selectTopbarItem(jsonObject.getJSONObject("appsetting").getString("InAppSuggestionFunction"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }



    /**
     * The holder is both the map callback and the Comman_Stuff_Interface passed to
     * GetCurrentLocation, which links the map setup to the later location result.
     */
    private class Map_ViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback,Comman_Stuff_Interface {

        /**
         * The lat and longa fields keep the latest origin from comman_Stuff, and the map-click URL
         * reads them when a click happens.
         */
        private double lat;
        private double longa;
        private double latDest;
        private double longDest;

        Map_ViewHolder(View itemView) {
            super(itemView);
            cv_Code=itemView.findViewById(R.id.cv_Code);
            new BottomCode(context).bottomCode_Tv(jsonObject,itemView);

            new Xp_Stuff(context).xp_Enable(itemView);
            // The first Am_i_Enable_Ancillary check runs only when "guest_prefs" is true, while
            // vcs_Enable always runs.
            if(sharedPreferences.getBoolean("guest_prefs", false)) {
                new Am_i_Enable_Ancillary(context).am_I_Enable(jsonObject, itemView);
            }

            new Am_i_Enable_Ancillary(context).vcs_Enable(jsonObject,itemView);
            // The fragment is looked up in the activity's fragment manager, not in itemView; if it
            // is not found, getMapAsync is never called and onMapReady never runs.
            mapFragment = (SupportMapFragment) context.getSupportFragmentManager()
                    .findFragmentById(R.id.map_Drawer);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        }
        @Override
        public void onMapReady(final GoogleMap map) {
            googleMap = map;
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            // The my-location layer is turned on only if fine location is already granted; nothing
            // here asks for it.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                googleMap.setMyLocationEnabled(true);

            }

            // The fragment found under map_Drawer must be a ScrollviewMapFragment, or this cast
            // throws ClassCastException.
            ScrollviewMapFragment fragment = (ScrollviewMapFragment) context.getSupportFragmentManager().findFragmentById(R.id.map_Drawer);
            fragment.setListener(new ScrollviewMapFragment.OnTouchListener() {
                @Override
                public void onTouch() {
                    // Touches on the map stop the RecyclerView from intercepting them, so drags
                    // pan the map instead of scrolling the list.
                    recyclerViewScroll.requestDisallowInterceptTouchEvent(true);
                }
            });
            Log.d("json","Dramap: ");
          // The returned Location is only logged, while the result that gets drawn arrives through
          // comman_Stuff on this holder.
          Location lat_long = new GetCurrentLocation(context,this).getlocation();

          if (lat_long != null) {
              Log.d("json","onMapReady: "+ lat_long.getLongitude() +" lang "+ lat_long.getLatitude());


          }


          try {
              // If a coordinate is missing or not numeric, the exception is logged and no dealer
              // marker or camera move happens.
              LatLng latLng = new LatLng(Double.parseDouble(jsonObject.getString("lat")),Double.parseDouble (jsonObject.getString("lng")));
              MarkerOptions markerOptions = new MarkerOptions();
              markerOptions.position(latLng);
              markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon));
              googleMap.addMarker(markerOptions);
              googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
              // The same markerOptions is reused, so once the pin image loads or fails, a second
              // marker is added at this point on top of the map_icon one.
              addIconFromURL(latLng,markerOptions);
          }catch (Exception e){
              Log.d("json","onMapReady: "+e.getMessage());
          }

        }

        @Override
        public void comman_Stuff(String location) {

            Log.d("json","comman_Stuff: "+"Drawer_RecyclerAdaptor");

            // The builder is created new here so that earlier bounds do not widen the fitted area.
            builder = new LatLngBounds.Builder();
         // location arrives as "<lat>loc<lng>"
         String[] lat_long= location.split("loc");
         // For example, "12.5loc77.1" splits into "12.5" and "77.1"; these parses run outside the
         // try, so a malformed string throws out of this method.
         lat=Double.parseDouble(lat_long[0]);
         longa=Double.parseDouble(lat_long[1]);

         try {
             // Clearing the map removes every earlier marker and route, including the dealer
             // markers added in onMapReady, before both points are drawn again.
             googleMap.clear();
             LatLng origin = new LatLng(lat, longa);
             // These locals hide the fields of the same name, and the click listener below
             // captures these locals.
             double latDest=Double.parseDouble(jsonObject.getString("lat"));
             double longDest=Double.parseDouble(jsonObject.getString("lng"));
             LatLng dest = new LatLng(latDest,longDest);

             MarkerOptions originOptions = new MarkerOptions();
             originOptions.position(origin);
             // The origin marker appears only when the pin image loads or fails, and that callback
             // also moves the camera to the origin at zoom 16.
             addIconFromURL(origin,originOptions);

             MarkerOptions destOptions = new MarkerOptions();
             destOptions.position(dest);
             destOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_logo));
             builder.include(originOptions.getPosition());
             googleMap.addMarker(destOptions);
             builder.include(destOptions.getPosition());
             bounds = builder.build();

             int width = context.getResources().getDisplayMetrics().widthPixels;
             int height = context.getResources().getDisplayMetrics().heightPixels;

             // The padding is 10 percent of the screen width; for example, 1080 pixels gives 108
             // pixels around the two points.
             int padding = (int) (width * 0.10);
             CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);

             // The same update is applied instantly and then animated.
             googleMap.moveCamera(cu);
             googleMap.animateCamera(cu);

             // Getting URL to the Google Directions API
             Log.d("json origon dest", origin + " " + dest);
             String url = new Map_Route_Direction(context, googleMap).
                     getDirectionsUrl(origin, dest);

             Log.d("json url", url);

             // DownloadTask is an inner class, so it needs a Map_Route_Direction instance; execute
             // starts the download with the URL built above.
             Map_Route_Direction.DownloadTask downloadTask = new Map_Route_Direction(context, googleMap).new DownloadTask(origin);

             // Start downloading json data from Google Directions API
             downloadTask.execute(url);

           googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener()
           {

               @Override
               public void onMapClick(LatLng point) {
                   // Locale.ENGLISH keeps a decimal point in the coordinates whatever the device
                   // locale, and %f prints six decimals, so 12.5 becomes "12.500000".
                   String mapsUrl = String.format(Locale.ENGLISH,"http://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%f,%f (%s)", lat,longa, "Your Location", latDest, longDest, "Dealership location");
                   Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl));
                   // The intent is limited to the Google Maps package; if no activity there
                   // handles it, startActivity throws ActivityNotFoundException, and this listener
                   // does not catch it.
                   intent.setPackage("com.google.android.apps.maps");
                   context. startActivity(intent);
               }
           });

         }catch (Exception e){
             e.printStackTrace();
         }
           Log.d("json","comman_Stuff: "+lat+" "+longa);
        }
    }

    private ArrayList markerPoints = new ArrayList();
    /*Picasso holds its target weakly: kept here until the pin has loaded*/
    private Target pinTarget;
    private void addIconFromURL( final LatLng latLng, final MarkerOptions markerOptions  ) {
        Log.d("json","addIconFromURL: "+"latLng1 "+sharedPreferences.getString("GoogleMapPin","https://"));

        // Assigning pinTarget keeps the Target alive until a callback fires, and a later call
        // replaces the reference held for an earlier one.
        Picasso.with(context).load(sharedPreferences.getString("GoogleMapPin","https://")).into(pinTarget = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                int resizeDP=new Get_Dp(context).getDp(35);

                // The image is scaled to a square of resizeDP by resizeDP whatever its aspect
                // ratio, and the false argument turns off filtering.
                Bitmap smallMarker = Bitmap.createScaledBitmap(bitmap,resizeDP, resizeDP, false);

                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(smallMarker));

                googleMap.addMarker(markerOptions);
                // Each loaded pin recentres the camera on its own point at zoom 16.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));

                Log.d("json","onBitmapLoaded: "+"latLng1 ");

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                Log.d("json","onBitmapFailed: ");
                markerOptions.position(latLng);
                // On failure the bundled map_icon takes the place of the remote pin, so a marker
                // is still placed.
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon));
                googleMap.addMarker(markerOptions);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        });
    }


}
