/*
 * Exercises the dealer dashboard inside the Drawer activity, reached by logging in as a customer
 * or a guest, and checks the screens, intents and server records its controls produce. dashboard()
 * is the common gate: it idles the main looper and waits until the dashboard's vertical
 * RecyclerView holds its two rows. Tests call it again after every return to a new DashBoard_New.
 * Navigation is observed in two ways: started activities through the shadow's next started intent,
 * and fragments through whatever sits in frame_Container. Other tests cover the map row's route,
 * proximity-alert notifications, the gift-card list, and recovery when the server is down, refuses
 * the user, or replies after the Drawer is destroyed.
 */
package com.valvoto.auto_verse.DashBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;
import com.valvoto.auto_verse.Autoverse.Autoverse_Main;
import com.valvoto.auto_verse.Autoverse.SerialNo.Autoverse_Scan;
import com.valvoto.auto_verse.Claim_File.Claim_Product;
import com.valvoto.auto_verse.DashBoard.InnerSlider.Inner_Slider;
import com.valvoto.auto_verse.DrawerStuff.Notification_Activity;
import com.valvoto.auto_verse.Game_Center.Landing_Screen.Game_Center_Landing;
import com.valvoto.auto_verse.Guest_Subscription.Guest_Main_Subscript;
import com.valvoto.auto_verse.Login_Stuffs.Landing_Activity;
import com.valvoto.auto_verse.Login_Stuffs.Login_New;
import com.valvoto.auto_verse.LuckyDraw.LuckyDraw;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.AppSingleton;
import com.valvoto.auto_verse.Navigation_Drawer.Variable_Dashbaord;
import com.valvoto.auto_verse.Notification_Specials.Notifications_Specials;
import com.valvoto.auto_verse.Profile_VALVOTO.Glovie;
import com.valvoto.auto_verse.Profile_VALVOTO.LegacyBucks;
import com.valvoto.auto_verse.Profile_VALVOTO.Profile.Profile_Dashboard;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Referral_Sales_Chat.Referral_System;
import com.valvoto.auto_verse.Service_Plan.Service_Plan;
import com.valvoto.auto_verse.ShoppingAndPayment.ShopingCard;
import com.valvoto.auto_verse.Shopping_Boss.Shopping_Main;
import com.valvoto.auto_verse.Stand_In_Test;
import com.valvoto.auto_verse.Value_My_Trade.ValueMy_Trade;
import com.valvoto.auto_verse.XP_Point.Xp_Points;
import com.valvoto.auto_verse.stand_in.Dealer_Server;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The customer's dashboard in the Drawer, from Landing → Login. A tall screen, so both dashboard rows are laid out. */
@Config(qualifiers = "w411dp-h1600dp")
public class DashBoard_NewTest extends Stand_In_Test {

    /** The Drawer once the dashboard has loaded. */
    public static Drawer dashboard(Drawer drawer) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rvDashboard = drawer.findViewById(R.id.rv_Drawer_Vertical);
        // Two children means both dashboard rows are laid out. The adapter check avoids counting
        // the children of a list whose adapter is not yet set.
        waitFor(() -> rvDashboard.getAdapter() != null && rvDashboard.getChildCount() == 2);
        return drawer;
    }

    private static Fragment shown(Drawer drawer) {
        // Idles first so pending fragment transactions are committed before frame_Container is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return drawer.getSupportFragmentManager().findFragmentById(R.id.frame_Container);
    }

    private static String text(Drawer drawer, int id) {
        return ((TextView) drawer.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> onMap(GoogleMap map, String field) throws Exception {
        // Reads a declared field of GoogleMap by reflection and casts it to a list.
        // getDeclaredField throws when the field is absent, and callers inside waitFor catch that
        // and treat it as not ready yet.
        Field list = GoogleMap.class.getDeclaredField(field);
        list.setAccessible(true);
        return (List<Object>) list.get(map);
    }

    @Test
    public void theDashboardShowsTheDealerItsSlidesLinksMenusAndCopyright() throws Exception {
        Drawer drawer = dashboard(customerDrawer());
        assertTrue(shown(drawer) instanceof DashBoard_New);
        assertEquals("Valvoto Motors Downtown", text(drawer, R.id.tvDashBoardAppName));
        assertEquals(2, ((ViewPager) drawer.findViewById(R.id.viewPager)).getAdapter().getCount());
        // a finger's tap on the slide, through the window, opens the slide's link
        View pager = drawer.findViewById(R.id.viewPager);
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        // getLocationInWindow gives coordinates relative to the window, matching what
        // dispatchTouchEvent at the Drawer's root expects. Both events share one timestamp, making
        // a tap on the pager's centre.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            drawer.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + pager.getWidth() / 2f, at[1] + pager.getHeight() / 2f, 0));
        }
        // getNextStartedActivity consumes the intent, so each later call reads the next one.
        assertEquals("https://valvoto-motors.example/offers", shadowOf(drawer).getNextStartedActivity().getDataString());
        // With no dashboard link set, the slides show instead of the web frame, and the expired
        // banner stays hidden. The next test sets both the link and the expired flag.
        assertEquals(View.GONE, drawer.findViewById(R.id.webView_DashBaord).getVisibility());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.layoutLinksBtn).getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.cv_Dashboard_Expired).getVisibility());
        assertEquals("© 2026 Valvoto Motors Group", text(drawer, R.id.tvDashBaordBtm_CopyRight));
        assertEquals(5, ((RecyclerView) drawer.findViewById(R.id.rv_Drawer_TopBar)).getAdapter().getItemCount());
        Menu menu = ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu();
        int slideMenu = server.data.getJSONObject("home").getJSONArray("slidemenu").length();
        // The drawer menu is the server's slide menu followed by four fixed items: Parts at index
        // slideMenu, one more at slideMenu + 1, About at slideMenu + 2 and Logout last. So with n
        // slide items the size is n + 4.
        assertEquals(slideMenu + 4, menu.size());
        assertEquals("Dashboard", menu.getItem(0).getTitle().toString());
        assertEquals("Parts", menu.getItem(slideMenu).getTitle().toString());
        assertEquals("About", menu.getItem(slideMenu + 2).getTitle().toString());
        assertEquals("Logout", menu.getItem(slideMenu + 3).getTitle().toString());
        // Performing About opens a dialog whose message is the about text.
        menu.performIdentifierAction(menu.getItem(slideMenu + 2).getItemId(), 0);
        assertEquals("Valvoto Motors Group: two dealers, one app for your car.", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        // This call passes slideMenu + 1 as the item id instead of reading getItemId, so it
        // depends on the fixed item after Parts having that id. It opens the sales URL.
        menu.performIdentifierAction(slideMenu + 1, 0);
        assertEquals("https://valvoto-motors.example/sales", shadowOf(drawer).getNextStartedActivity().getDataString());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.layout_Drawer_XP).getVisibility());
        // The XP strip is shown with the user's points followed by XP.
        assertEquals("1250 XP", text(drawer, R.id.tvDrawer_XP));
    }

    @Test
    public void anExpiredContractShowsTheBannerAndALinkShowsTheFrameInsteadOfSlides() throws Exception {
        // Both settings are written into the server's data before the Drawer is built, so the
        // first dashboard load reads them.
        server.data.getJSONArray("users").getJSONObject(0).getJSONObject("home").put("dashboard_expired", "1");
        server.data.getJSONObject("home").getJSONObject("appsetting").put("DashboardLink", "https://valvoto-motors.example/video");
        Drawer drawer = dashboard(customerDrawer());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.cv_Dashboard_Expired).getVisibility());
        assertEquals("Your contract has expired", text(drawer, R.id.tvEXpired));
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.webView_DashBaord).getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.viewPager).getVisibility());
    }

    @Test
    public void aGuestSeesTheDealersGuestHomeAndItsAmiCard() throws Exception {
        Login_New login = openLogin();
        // The guest button starts the Drawer; the test builds that Drawer from the intent the
        // login started.
        login.findViewById(R.id.btnGuest_Login).performClick();
        Drawer drawer = dashboard(Robolectric.buildActivity(Drawer.class, shadowOf(login).getNextStartedActivity()).setup().get());
        // A guest's dashboard makes a guestroadmapsenable call, and the AMI card it shows opens
        // the guest subscription screen.
        assertTrue(server.calls.contains("guestroadmapsenable"));
        assertEquals("Valvoto Motors Downtown", text(drawer, R.id.tvDashBoardAppName));
        View cvAmi = drawer.findViewById(R.id.cv_AmiEnable);
        assertEquals(View.VISIBLE, cvAmi.getVisibility());
        cvAmi.performClick();
        assertTrue(shown(drawer) instanceof Guest_Main_Subscript);
    }

    @Test
    public void theTilesCallMailAndOpenTheirScreens() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Drawer drawer = dashboard(customerDrawer());
        // the contact replies reach the dashboard: wait for them before leaving it
        int[] finished = {0};
        // The listener counts requests finished on the shared Volley queue. Setting the counter to
        // 1 after adding it means the wait for 3 below passes once two more requests finish: the
        // replies to the call and email taps.
        AppSingleton.getInstance().getRequestQueue().addRequestFinishedListener(request -> finished[0]++);
        finished[0] = 1;
        drawer.findViewById(R.id.layoutDrawer_Call).performClick();
        // Each tap starts its dial or mail intent at once; the server later records each contact
        // in contacts with its to field.
        assertEquals("tel:5550101234", shadowOf(drawer).getNextStartedActivity().getDataString());
        drawer.findViewById(R.id.layoutDrawer_Email).performClick();
        assertEquals("mailto:downtown@valvoto-motors.example", shadowOf(drawer).getNextStartedActivity().getDataString());
        waitFor(() -> finished[0] == 3);
        JSONArray contacts = server.data.getJSONArray("contacts");
        assertEquals("5550101234", contacts.getJSONObject(0).getString("to"));
        assertEquals("downtown@valvoto-motors.example", contacts.getJSONObject(1).getString("to"));

        drawer.findViewById(R.id.layoutDrawer_Schedule).performClick();
        // Schedule and Chat both land on Notification_Activity.
        assertTrue(shown(drawer) instanceof Notification_Activity);
        // getFragment with a new DashBoard_New puts the dashboard back in the container, and
        // dashboard() waits for its rows before the next tile is clicked.
        drawer.getFragment(new DashBoard_New(), -2);
        dashboard(drawer).findViewById(R.id.layoutDrawer_Chat).performClick();
        assertTrue(shown(drawer) instanceof Notification_Activity);
        drawer.getFragment(new DashBoard_New(), -2);
        dashboard(drawer).findViewById(R.id.layoutDashBoard_Glovie).performClick();
        assertTrue(shown(drawer) instanceof Glovie);
        drawer.getFragment(new DashBoard_New(), -2);
        dashboard(drawer).findViewById(R.id.cvNavigation).performClick();
        // The navigation card opens the game center.
        assertTrue(shown(drawer) instanceof Game_Center_Landing);
    }

    @Test
    public void everyMenuTypeReachesItsScreenAndTheTopBarAndFloatingMenuDispatchTheSame() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Drawer drawer = dashboard(customerDrawer());
        Menu menu = ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu();
        JSONArray slideMenu = server.data.getJSONObject("home").getJSONArray("slidemenu");
        // One row per slide-menu Function value, in the server's order. A class names the fragment
        // that must be shown; a string is the data URI of the intent that must be started.
        Object[][] expected = {
                {"dashboard", DashBoard_New.class}, {"profile", Profile_Dashboard.class}, {"game center", Game_Center_Landing.class},
                {"autoverse", Autoverse_Scan.class}, {"my services", Service_Plan.class}, {"glovie", Glovie.class},
                {"tango", Tango_GiftCard.class}, {"specials", Notifications_Specials.class}, {"shopping boss", Shopping_Main.class},
                {"sms", "smsto:5550109999"}, {"call", "tel:5550101234"}, {"url", "https://valvoto-motors.example"},
                {"email", "mailto:downtown@valvoto-motors.example"}, {"claims", Claim_Product.class}, {"ez - dash", Favourite_Dashbaord.class},
                {"rewards", Favourite_Dashbaord.class}, {"deals", Favourite_Dashbaord.class}, {"appointment", Notification_Activity.class},
                {"xp", Xp_Points.class}, {"chat", Notification_Activity.class}, {"lucky draw", LuckyDraw.class},
                {"marketplace", ShopingCard.class}, {"bucks", LegacyBucks.class}, {"value my trade", ValueMy_Trade.class},
                {"referralproduct", Referral_System.class}, {"benefits", Inner_Slider.class}, {"notifications", Notification_Activity.class},
                {"featured", Variable_Dashbaord.class}};
        // The table must cover the whole slide menu, so an entry added to the data fails here
        // first.
        assertEquals(expected.length, slideMenu.length());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], slideMenu.getJSONObject(i).getString("Function"));
            // The loop uses each slide-menu index as the menu item id, so id i performs entry i.
            menu.performIdentifierAction(i, 0);
            if (expected[i][1] instanceof String) {
                // The function name labels a failing assertion, so the message tells which entry
                // went wrong.
                assertEquals(expected[i][0].toString(), expected[i][1], shadowOf(drawer).getNextStartedActivity().getDataString());
            } else {
                assertEquals(expected[i][0].toString(), expected[i][1], shown(drawer).getClass());
            }
        }
        // With a serial saved in prefs, the autoverse entry (index 3) opens Autoverse_Main instead
        // of the Autoverse_Scan it opened above.
        Prefs_Operation.writePrefs("serial", "AV-1001-7731");
        menu.performIdentifierAction(3, 0);
        assertTrue(shown(drawer) instanceof Autoverse_Main);
        // the rewards tiles dispatch too
        menu.performIdentifierAction(15, 0);
        // Index 15 is rewards, a Favourite_Dashbaord whose view is a RecyclerView. Measuring it
        // and laying it out at 400 by 800 by hand creates its children, so child 1 can be clicked,
        // which opens LuckyDraw.
        RecyclerView rvFavourite = (RecyclerView) shown(drawer).getView();
        rvFavourite.measure(0, 0);
        rvFavourite.layout(0, 0, 400, 800);
        rvFavourite.getChildAt(1).performClick();
        assertTrue(shown(drawer) instanceof LuckyDraw);

        RecyclerView rvTopBar = drawer.findViewById(R.id.rv_Drawer_TopBar);
        // Top-bar child 1 opens the profile; then the floating menu's button reveals its content,
        // whose child 1 opens Glovie.
        rvTopBar.getChildAt(1).performClick();
        assertTrue(shown(drawer) instanceof Profile_Dashboard);
        drawer.findViewById(R.id.rfaButton).performClick();
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.rfaContent).getVisibility());
        ((android.view.ViewGroup) drawer.findViewById(R.id.rfaContent)).getChildAt(1).performClick();
        assertTrue(shown(drawer) instanceof Glovie);
    }

    @Test
    public void theMapRowShowsTheDealerAndWithADevicePositionTheRouteToIt() throws Exception {
        // Both the permission and a simulated GPS fix are set before the Drawer is built, so the
        // dashboard's map row can find a device position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.7000);
        here.setLongitude(-74.0200);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        Drawer drawer = dashboard(customerDrawer());
        com.google.android.gms.maps.SupportMapFragment map = (com.google.android.gms.maps.SupportMapFragment)
                drawer.getSupportFragmentManager().findFragmentById(R.id.map_Drawer);
        final GoogleMap[] googleMap = new GoogleMap[1];
        // The callback writes into a one-element array because a lambda can only capture
        // effectively final locals.
        map.getMapAsync(ready -> googleMap[0] = ready);
        waitFor(() -> googleMap[0] != null);
        // The route comes from a directions request; once its reply is drawn the map holds exactly
        // one polyline.
        waitFor(() -> server.calls.contains("/maps/api/directions/json"));
        waitFor(() -> {
            try {
                return onMap(googleMap[0], "polylines").size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        // once the device's pin has loaded (Picasso hands it on 200 ms later), the dealer's marker and the route are still there
        LatLng device = new LatLng(40.7000, -74.0200);
        waitFor(() -> {
            // Each poll advances the looper 100 ms, so the pin's delayed handoff runs within a few
            // polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                return onMap(googleMap[0], "markers").stream().anyMatch(m -> ((Marker) m).getPosition().equals(device));
            } catch (Exception e) {
                return false;
            }
        });
        // Some marker other than the device pin still remains, and the route is still a single
        // polyline.
        assertTrue(onMap(googleMap[0], "markers").stream().anyMatch(m -> !((Marker) m).getPosition().equals(device)));
        assertEquals(1, onMap(googleMap[0], "polylines").size());
    }

    @Test
    public void theGeofenceAlertsTellTheUserTheDeviceEnteredOrLeftTheGeofence() throws Exception {
        // EnableGeofence is switched on in the app settings before the Drawer is built, so the
        // first dashboard load reads it.
        server.data.getJSONObject("home").getJSONObject("appsetting").put("EnableGeofence", "1");
        Drawer drawer = dashboard(customerDrawer());
        // once the setting is kept, the dashboard watches the customer's geofences (Home, Work)
        drawer.getFragment(new DashBoard_New(), -2);
        // The alert intent names the package, so it matches the broadcasts the dashboard
        // registered for this app.
        Intent alert = new Intent("com.valvoto.auto_verse.GEOFENCE").setPackage(drawer.getPackageName());
        // With FLAG_NO_CREATE, getBroadcast returns null until a matching PendingIntent exists.
        // Waiting for request code 1 means the dashboard has registered the alerts with codes 0
        // and 1.
        waitFor(() -> PendingIntent.getBroadcast(drawer, 1, alert, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE) != null);
        // the device's location service fires the alerts as the device enters Home and leaves Work
        PendingIntent.getBroadcast(drawer, 0, alert, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE)
                .send(drawer, 0, new Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true));
        // KEY_PROXIMITY_ENTERING is true when entering and false when leaving, as LocationManager
        // proximity alerts deliver it; the extras are merged into the fired intent.
        PendingIntent.getBroadcast(drawer, 1, alert, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE)
                .send(drawer, 0, new Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, false));
        // Idling lets the receivers run and post their notifications.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf((NotificationManager) drawer.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The texts are sorted so the check does not depend on the order in which the two
        // notifications were posted.
        assertEquals(java.util.Arrays.asList("You entered Home", "You left Work"),
                shown.stream().map(n -> shadowOf(n).getContentText().toString()).sorted().collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void giftCardsListTheirAmountsShowTermsAndOpenTheirLinks() throws Exception {
        Drawer drawer = dashboard(customerDrawer());
        // Opens the tango gift-card fragment directly through the secondary navigation, with the
        // other two arguments empty.
        new SecondaryDashboard_Naviagtion(drawer).returnFragment("tango", "", "");
        android.widget.ListView lvCards = shown(drawer).getView().findViewById(R.id.lvShopingCard);
        // The list fills from the server reply, with two cards expected.
        waitFor(() -> lvCards.getAdapter().getCount() == 2);
        // getView with a null convertView builds a new row from the adapter, so the row can be
        // read without the ListView laying out.
        View row = lvCards.getAdapter().getView(0, null, lvCards);
        assertEquals("Fuel Card", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // The amount is shown with a dollar sign and two decimals.
        assertEquals("$25.50", ((TextView) row.findViewById(R.id.tv_Amount)).getText().toString());
        // The row's button opens a dialog; an item click on the row opens the card's link.
        row.findViewById(R.id.imgBtn).performClick();
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        lvCards.performItemClick(row, 0, 0);
        assertEquals("https://rewards.valvoto-motors.example/fuel", shadowOf(drawer).getNextStartedActivity().getDataString());
    }

    @Test
    public void withTheServerDownRetryLoadsTheDashboardOnceItIsBackAndLogoutEndsTheSession() throws Exception {
        // Logging in first yields the Drawer's intent. The server is then stopped, so the Drawer's
        // first load fails and shows the retry layout.
        Intent drawerIntent = logIn(openLogin(), "john.carter", "drive2026");
        server.stop();
        Drawer drawer = Robolectric.buildActivity(Drawer.class, drawerIntent).setup().get();
        waitFor(() -> drawer.findViewById(R.id.layout_retry).getVisibility() == View.VISIBLE);
        // A restarted server may listen on another address, so AppSingleton.serverAddress is
        // pointed at it before Retry.
        server = Dealer_Server.start();
        AppSingleton.serverAddress = server.address();
        drawer.findViewById(R.id.btn_Retry).performClick();
        dashboard(drawer);
        assertEquals(View.GONE, drawer.findViewById(R.id.layout_retry).getVisibility());

        Menu menu = ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu();
        // The last menu item is Logout.
        menu.performIdentifierAction(menu.getItem(menu.size() - 1).getItemId(), 0);
        // Logout starts Landing_Activity, finishes the Drawer and removes userKey from my_prefs.
        assertEquals(Landing_Activity.class.getName(), shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(drawer.isFinishing());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).contains("userKey"));
        // With the earlier intents cleared, a new Landing_Activity starts no activity on its own.
        shadowOf(drawer).clearNextStartedActivities();
        Landing_Activity landing = Robolectric.buildActivity(Landing_Activity.class).setup().get();
        assertNull(shadowOf(landing).getNextStartedActivity());
    }

    @Test
    public void aRefusedDashboardOffersRetryAndAReplyAfterTheDrawerClosedIsDropped() throws Exception {
        Intent drawerIntent = logIn(openLogin(), "john.carter", "drive2026");
        JSONObject john = server.data.getJSONArray("users").getJSONObject(0);
        // A deleted flag on the user's record makes the server refuse the dashboard, so the Drawer
        // shows retry. Removing the flag and pressing Retry then loads it.
        john.put("deleted", true);
        Drawer drawer = Robolectric.buildActivity(Drawer.class, drawerIntent).setup().get();
        waitFor(() -> drawer.findViewById(R.id.layout_retry).getVisibility() == View.VISIBLE);
        john.remove("deleted");
        drawer.findViewById(R.id.btn_Retry).performClick();
        dashboard(drawer);

        // the user closes the Drawer before the dashboard's reply has arrived
        CountDownLatch closed = new CountDownLatch(1);
        // The customerhome reply is tied to the closed latch. A second Drawer is set up, paused,
        // stopped and destroyed before the latch is released, so its reply comes after the Drawer
        // is gone. The counter from openRequests() must then fall to zero.
        hold(closed, false, "customerhome");
        AtomicInteger open = openRequests();
        Robolectric.buildActivity(Drawer.class, drawerIntent).setup().pause().stop().destroy();
        closed.countDown();
        waitFor(() -> open.get() == 0);
    }
}
