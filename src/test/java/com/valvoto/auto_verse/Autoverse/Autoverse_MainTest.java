/*
 * Robolectric tests of the tracker screens in a customer's Drawer, run against Dealer_Server. They
 * cover entering a serial by typing or scanning, the alerts overview with its readings and
 * ten-second refresh, each alert form saving to the tracker record, the paged notification list,
 * and logout. The tests read and change server.data's first tracker directly, then let the main
 * looper run so the screens poll and show the change. The static helpers build each starting
 * state, openScan then registered, while tap, shown and apart inspect whatever screen the drawer's
 * frame_Container holds.
 */
package com.valvoto.auto_verse.Autoverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.valvoto.auto_verse.Autoverse.Alert.Autoverse_Alert;
import com.valvoto.auto_verse.Autoverse.Alert.Autoverse_Mileage_Alert;
import com.valvoto.auto_verse.Autoverse.Alert.Autoverse_Notification;
import com.valvoto.auto_verse.Autoverse.Alert.Autoverse_Speed_Alert;
import com.valvoto.auto_verse.Autoverse.SerialNo.Autoverse_Scan;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Stand_In_Test;
import com.valvoto.auto_verse.stand_in.Dealer_Server;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class Autoverse_MainTest extends Stand_In_Test {
    /**
     * The serial of the first tracker in server.data; the tests expect it to be accepted and that
     * tracker to be linked.
     */
    public static final String SERIAL = "AV-1001-7731";

    public static Fragment shown(Drawer drawer) {
        // The screen in the drawer's container, or null when none is shown.
        return drawer.getSupportFragmentManager().findFragmentById(R.id.frame_Container);
    }

    public static String text(Drawer drawer, int id) {
        return ((TextView) drawer.findViewById(id)).getText().toString();
    }

    /** Clicks the view of the shown screen, and lets the screen it opens come up. */
    public static void tap(Drawer drawer, int id) {
        drawer.findViewById(id).performClick();
        // Runs the main looper's pending work, fragment transactions included, so the opened
        // screen is in place before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each view has its own place on the screen, with a size, overlapping none of the others. */
    public static void apart(Drawer drawer, int... ids) {
        Rect[] places = new Rect[ids.length];
        for (int i = 0; i < ids.length; i++) {
            View view = drawer.findViewById(ids[i]);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // Each place is built from the on-screen corner and the size: a view at 0,100 that is
            // 200 by 50 gives the rect 0,100 to 200,150.
            places[i] = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            // A zero width or height makes the rect empty, so a view with no size fails here.
            assertFalse(places[i] + " is empty", places[i].isEmpty());
            // Each view is compared only with the ones before it, so every pair is checked once;
            // rects that merely share an edge do not count as overlapping.
            for (int j = 0; j < i; j++) {
                assertFalse(places[i] + " overlaps " + places[j], Rect.intersects(places[i], places[j]));
            }
        }
    }

    /** The customer's Drawer showing Autoverse_Scan, as the dashboard opens it while no serial is stored. */
    public static Drawer openScan() throws InterruptedException {
        Drawer drawer = customerDrawer();
        drawer.getFragment(new Autoverse_Scan(), -1);
        shadowOf(Looper.getMainLooper()).idle();
        return drawer;
    }

    /** The seed's tracker registered: Autoverse_Main shown. */
    public static Drawer registered() throws InterruptedException {
        Drawer drawer = openScan();
        ((EditText) drawer.findViewById(R.id.et_Code)).setText(SERIAL);
        tap(drawer, R.id.btn_Continue);
        // Registration waits for the server's answer, so the switch to Autoverse_Main is awaited
        // rather than checked at once.
        waitFor(() -> shown(drawer) instanceof Autoverse_Main);
        return drawer;
    }

    private JSONObject tracker() throws Exception {
        // This is the live record the server answers from, so a change made here shows up in the
        // next reply the screens get.
        return server.data.getJSONArray("trackers").getJSONObject(0);
    }

    private static String pref(String key) {
        // Null when the key was never stored, which is what the assertNull checks rely on.
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void aWrongSerialShowsTheMessageAndTheScannedOneOpensTheTiles() throws Exception {
        Drawer drawer = openScan();
        // The three scan controls must each have a size and not overlap before anything is typed.
        apart(drawer, R.id.et_Code, R.id.iv_Scan, R.id.btn_Continue);
        ((EditText) drawer.findViewById(R.id.et_Code)).setText("AV-0000-0000");
        tap(drawer, R.id.btn_Continue);
        waitFor(() -> !text(drawer, R.id.tv_Message).isEmpty());
        assertEquals("This serial number is not a tracker of ours", text(drawer, R.id.tv_Message));
        // A refused serial leaves nothing stored.
        assertNull(pref("serial"));

        tap(drawer, R.id.iv_Scan);
        // The scan icon starts an activity for a result; the test answers it with the SCAN_RESULT
        // extra that the ZXing scanner returns.
        Intent scan = shadowOf(drawer).getNextStartedActivityForResult().intent;
        shadowOf(drawer).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", SERIAL));
        waitFor(() -> shown(drawer) instanceof Autoverse_Main);
        assertEquals(SERIAL, pref("serial"));
        // Accepting the scanned serial marks the tracker linked on the server as well as storing
        // the serial.
        assertEquals("1", tracker().getString("linked"));
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.ll_Location).getVisibility());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.ll_Alert).getVisibility());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.ll_Geofence).getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.ll_Health).getVisibility());
        // Lets pending main-thread work finish before the tiles' places are compared.
        shadowOf(Looper.getMainLooper()).idle();
        apart(drawer, R.id.ll_Location, R.id.ll_Alert, R.id.ll_Geofence);
    }

    private static void type(Drawer drawer, int id, String value) {
        ((EditText) drawer.findViewById(id)).setText(value);
    }

    /** Saves the alert's screen: the overview comes back with the condition holding. */
    private static void save(Drawer drawer, BooleanSupplier shows) throws InterruptedException {
        tap(drawer, R.id.btn_Enable);
        waitFor(() -> shown(drawer) instanceof Autoverse_Alert && shows.getAsBoolean());
    }

    @Test
    public void theAlertsShowTheReadingsAndEachAlertSavesItsValues() throws Exception {
        Drawer drawer = registered();
        List<Map<String, String>> asked = new ArrayList<>();
        Dealer_Server.Call check = server.gps.get("checkserialno");
        // Wraps the checkserialno answer to record every form sent, while still answering as
        // before.
        server.gps.put("checkserialno", form -> {
            asked.add(form);
            return check.answer(form);
        });
        tap(drawer, R.id.ll_Alert);
        waitFor(() -> !text(drawer, R.id.tv_AddSpeed).isEmpty());
        // The first refresh sends the device's default time zone id.
        assertEquals(TimeZone.getDefault().getID(), asked.get(0).get("timezone"));
        // The readings are checked only after another 2.5 s of main-thread time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("12.6", text(drawer, R.id.tv_BatteryPer));
        assertEquals("0", text(drawer, R.id.tv_Speed));
        assertEquals("24,310", text(drawer, R.id.tv_Mileage));
        assertEquals("Parked", text(drawer, R.id.tv_Motion));
        // The notification count, which drops by one when a notification is removed below.
        assertEquals("13", text(drawer, R.id.tv_Notification));
        assertEquals("70", text(drawer, R.id.tv_AddSpeed));

        // the 10 s refresh shows all of its reply
        tracker().put("currentstatus", "Moving").put("MaxMileage", "35000").put("currentmileage", "24400").getJSONArray("notifications").remove(0);
        // Ten seconds of main-thread time is one refresh; the new status is awaited because it
        // arrives with the server's answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> text(drawer, R.id.tv_Motion).equals("Moving"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // The maximum mileage gets an m suffix: MaxMileage 35000 shows as 35000m.
        assertEquals("35000m", text(drawer, R.id.tv_MaxMileage));
        assertEquals("12", text(drawer, R.id.tv_Notification));
        // A currentmileage of 24400 shows with a thousands separator, as 24,400.
        assertEquals("24,400", text(drawer, R.id.tv_Mileage));

        // Speed starts switched off: saved untouched, it stays off
        tap(drawer, R.id.ll_Speed);
        // The speed switch starts off, and the email row is hidden with it.
        assertFalse(((CompoundButton) drawer.findViewById(R.id.switchEnable)).isChecked());
        assertEquals(View.GONE, drawer.findViewById(R.id.ll_Email).getVisibility());
        type(drawer, R.id.et_Speed, "80");
        save(drawer, () -> text(drawer, R.id.tv_AddSpeed).equals("80"));
        // Saving keeps the new speed limit, but the alert stays off on the server.
        assertEquals("0", tracker().getString("SpeedOn"));

        tap(drawer, R.id.ll_Battery);
        type(drawer, R.id.et_Volts, "10.5");
        // The voltage is shown with a V suffix: 10.5 becomes 10.5 V.
        save(drawer, () -> text(drawer, R.id.tv_AddBatteryPer).equals("10.5 V"));
        assertEquals("1", tracker().getString("LowVoltageOn"));

        tap(drawer, R.id.ll_Mileage);
        type(drawer, R.id.et_Min_Mileage, "2000");
        type(drawer, R.id.et_Max_Mileage, "40000");
        type(drawer, R.id.et_Email, "john@mail.example");
        type(drawer, R.id.et_Phone, "5550134567");
        // Both thresholds show with the m suffix, and the typed email is stored on the tracker.
        save(drawer, () -> text(drawer, R.id.tv_MinMileage).equals("2000m"));
        assertEquals("40000m", text(drawer, R.id.tv_MaxMileage));
        assertEquals("john@mail.example", tracker().getString("MileageEmail"));

        tap(drawer, R.id.ll_Motion);
        ((CompoundButton) drawer.findViewById(R.id.switchEnable)).setChecked(true);
        type(drawer, R.id.et_StopTime, "45");
        type(drawer, R.id.et_Email, "john@mail.example");
        type(drawer, R.id.et_Phone, "5550134567");
        save(drawer, () -> text(drawer, R.id.tv_AddMotion).equals("45"));
        // The switch was turned on before saving, so MovementOn must now be 1.
        assertEquals("1", tracker().getString("MovementOn"));
    }

    @Test
    public void theNotificationsShowDaysAndTypedItemsAndLoadTheNextPage() throws Exception {
        Drawer drawer = registered();
        tap(drawer, R.id.ll_Alert);
        tap(drawer, R.id.ll_Noti);
        RecyclerView list = drawer.findViewById(R.id.rv_geofence);
        // page 1: the first 10 notifications under their 3 days
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        shadowOf(Looper.getMainLooper()).idle();
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Dec 10, 2026", ((TextView) header.findViewById(R.id.tv_Date)).getText().toString());
        // A day header hides the item layout of its row.
        assertEquals(View.GONE, header.findViewById(R.id.layout).getVisibility());
        View item = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Speed above 70 mph on Broadway", ((TextView) item.findViewById(R.id.tv_Noti)).getText().toString());
        assertEquals("2026-12-10 17:42", ((TextView) item.findViewById(R.id.tv_Datetime)).getText().toString());
        // The icon follows the notification's type; this speed notice uses the gray speedometer.
        assertEquals(R.drawable.speedometer_gray, shadowOf(((ImageView) item.findViewById(R.id.iv_Noti)).getDrawable()).getCreatedFromResId());
        // Only one page request has gone out so far.
        assertEquals(1, server.calls.stream().filter("notification"::equals).count());

        // at the end of the list, page 2 fails once: the next time at the end asks for it again
        Dealer_Server.Call notification = server.gps.get("notification");
        // The replacement puts the original answer back before failing, so only the very next page
        // request fails.
        server.gps.put("notification", form -> {
            server.gps.put("notification", notification);
            throw new JSONException("no answer");
        });
        list.scrollToPosition(12);
        // The failed page shows the generic error toast.
        waitFor(() -> drawer.getString(R.string.errorMessage).equals(ShadowToast.getTextOfLatestToast()));
        // Scrolling away and back to the end asks for page 2 again.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // page 2: Dec 08 goes on without a second header, then Dec 07
        list.scrollToPosition(12);
        // 17 rows means 4 more; with the new day's header at position 14, the single row at 13 is
        // an item that carries on page 1's last day.
        waitFor(() -> list.getAdapter().getItemCount() == 17);
        list.scrollToPosition(16);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Dec 07, 2026", ((TextView) list.findViewHolderForAdapterPosition(14).itemView.findViewById(R.id.tv_Date)).getText().toString());
        assertEquals("Your car arrived at Work", ((TextView) list.findViewHolderForAdapterPosition(16).itemView.findViewById(R.id.tv_Noti)).getText().toString());
    }

    @Test
    public void logoutUnlinksTheTrackerAndReturnsToTheScan() throws Exception {
        Drawer drawer = registered();
        tap(drawer, R.id.ll_Alert);
        waitFor(() -> !text(drawer, R.id.tv_AddSpeed).isEmpty());
        tap(drawer, R.id.btn_Logout);
        // Logout returns to the scan screen once the server has answered.
        waitFor(() -> shown(drawer) instanceof Autoverse_Scan);
        // The tracker is unlinked on the server, and the stored serial is removed.
        assertEquals("0", tracker().getString("linked"));
        assertNull(pref("serial"));
    }

    @Test
    public void anEmptyCodeSendsNothingAndRefusedOrFailedSerialsShowWhy() throws Exception {
        Drawer drawer = openScan();
        tap(drawer, R.id.btn_Continue);
        // An empty code gets a field error, and no check request is sent.
        assertNotNull(((EditText) drawer.findViewById(R.id.et_Code)).getError());
        assertFalse(server.calls.contains("checkserialno"));

        // another customer's tracker is refused
        tracker().put("user_id", "999");
        ((EditText) drawer.findViewById(R.id.et_Code)).setText(SERIAL);
        tap(drawer, R.id.btn_Continue);
        waitFor(() -> !text(drawer, R.id.tv_Message).isEmpty());
        // Setting the tracker's user_id to another value makes the server refuse; the refusal
        // fills the message line and the tracker stays unlinked.
        assertEquals("This tracker is registered to another customer", text(drawer, R.id.tv_Message));
        assertEquals("0", tracker().getString("linked"));

        // no answer at all
        server.stop();
        tap(drawer, R.id.btn_Continue);
        // The generic error fills the message line, and still no serial is stored.
        waitFor(() -> text(drawer, R.id.tv_Message).equals(drawer.getString(R.string.errorMessage)));
        assertNull(pref("serial"));
    }

    @Test
    public void anAlertRefusesABadEmailOrPhoneOnItsFieldAndShowsTheServersRefusal() throws Exception {
        Drawer drawer = registered();
        tap(drawer, R.id.ll_Alert);
        tap(drawer, R.id.ll_Mileage);
        EditText email = drawer.findViewById(R.id.et_Email);
        EditText phone = drawer.findViewById(R.id.et_Phone);
        type(drawer, R.id.et_Min_Mileage, "");
        tap(drawer, R.id.btn_Enable);
        // An empty minimum mileage is refused on its own field.
        assertNotNull(((EditText) drawer.findViewById(R.id.et_Min_Mileage)).getError());
        type(drawer, R.id.et_Min_Mileage, "2000");
        type(drawer, R.id.et_Email, "john@");
        type(drawer, R.id.et_Phone, "5550134567");
        tap(drawer, R.id.btn_Enable);
        // An email with nothing after the @ is refused on the email field.
        assertNotNull(email.getError());
        // Cleared by hand, so the later null check proves a valid email is not flagged again.
        email.setError(null);
        type(drawer, R.id.et_Email, "john@mail.example");
        type(drawer, R.id.et_Phone, "555");
        tap(drawer, R.id.btn_Enable);
        // A three-digit phone is refused, while the now-valid email stays clear.
        assertNotNull(phone.getError());
        assertNull(email.getError());
        // No save request goes out while any field is refused.
        assertFalse(server.calls.contains("addmileage"));

        // the server refuses a threshold that is no number
        type(drawer, R.id.et_Max_Mileage, "lots");
        // The phone is made valid again, so only the maximum is wrong.
        type(drawer, R.id.et_Phone, "5550134567");
        tap(drawer, R.id.btn_Enable);
        waitFor(() -> server.calls.contains("addmileage") && ShadowToast.getTextOfLatestToast() != null);
        // The server's refusal is toasted, the mileage form stays open, and the stored maximum
        // keeps its old value.
        assertEquals("MaxMileage must be a number", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(drawer) instanceof Autoverse_Mileage_Alert);
        assertEquals("30000", tracker().getString("MaxMileage"));

        // Back while a field has the focus: the overview, alone in the container
        email.requestFocus();
        // Back is sent as a full down-and-up press through the drawer.
        drawer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        drawer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(drawer) instanceof Autoverse_Alert);
        // A single view in the container shows the alert form was taken away rather than left
        // under the overview.
        assertEquals(1, ((ViewGroup) drawer.findViewById(R.id.frame_Container)).getChildCount());
        // and it goes on refreshing every 10 s
        long refreshes = server.calls.stream().filter("checkserialno"::equals).count();
        // The 10 s wait must add at least one refresh to the count taken above, so the refresh
        // still runs after Back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> server.calls.stream().filter("checkserialno"::equals).count() > refreshes);
    }
}
