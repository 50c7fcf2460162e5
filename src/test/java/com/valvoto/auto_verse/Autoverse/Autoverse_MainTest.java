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
import android.os.Looper;
import android.view.View;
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

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class Autoverse_MainTest extends Stand_In_Test {
    public static final String SERIAL = "AV-1001-7731";

    public static Fragment shown(Drawer drawer) {
        return drawer.getSupportFragmentManager().findFragmentById(R.id.frame_Container);
    }

    public static String text(Drawer drawer, int id) {
        return ((TextView) drawer.findViewById(id)).getText().toString();
    }

    /** Clicks the view of the shown screen, and lets the screen it opens come up. */
    public static void tap(Drawer drawer, int id) {
        drawer.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
        waitFor(() -> shown(drawer) instanceof Autoverse_Main);
        return drawer;
    }

    private JSONObject tracker() throws Exception {
        return server.data.getJSONArray("trackers").getJSONObject(0);
    }

    private static String pref(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void aWrongSerialShowsTheMessageAndTheScannedOneOpensTheTiles() throws Exception {
        Drawer drawer = openScan();
        ((EditText) drawer.findViewById(R.id.et_Code)).setText("AV-0000-0000");
        tap(drawer, R.id.btn_Continue);
        waitFor(() -> !text(drawer, R.id.tv_Message).isEmpty());
        assertEquals("This serial number is not a tracker of ours", text(drawer, R.id.tv_Message));
        assertNull(pref("serial"));

        tap(drawer, R.id.iv_Scan);
        Intent scan = shadowOf(drawer).getNextStartedActivityForResult().intent;
        shadowOf(drawer).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", SERIAL));
        waitFor(() -> shown(drawer) instanceof Autoverse_Main);
        assertEquals(SERIAL, pref("serial"));
        assertEquals("1", tracker().getString("linked"));
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.ll_Location).getVisibility());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.ll_Alert).getVisibility());
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.ll_Geofence).getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.ll_Health).getVisibility());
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
        tap(drawer, R.id.ll_Alert);
        waitFor(() -> !text(drawer, R.id.tv_AddSpeed).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("12.6", text(drawer, R.id.tv_BatteryPer));
        assertEquals("0", text(drawer, R.id.tv_Speed));
        assertEquals("24,310", text(drawer, R.id.tv_Mileage));
        assertEquals("Parked", text(drawer, R.id.tv_Motion));
        assertEquals("13", text(drawer, R.id.tv_Notification));
        assertEquals("70", text(drawer, R.id.tv_AddSpeed));

        // Speed starts switched off: saved untouched, it stays off
        tap(drawer, R.id.ll_Speed);
        assertFalse(((CompoundButton) drawer.findViewById(R.id.switchEnable)).isChecked());
        assertEquals(View.GONE, drawer.findViewById(R.id.ll_Email).getVisibility());
        type(drawer, R.id.et_Speed, "80");
        save(drawer, () -> text(drawer, R.id.tv_AddSpeed).equals("80"));
        assertEquals("0", tracker().getString("SpeedOn"));

        tap(drawer, R.id.ll_Battery);
        type(drawer, R.id.et_Volts, "10.5");
        save(drawer, () -> text(drawer, R.id.tv_AddBatteryPer).equals("10.5 V"));
        assertEquals("1", tracker().getString("LowVoltageOn"));

        tap(drawer, R.id.ll_Mileage);
        type(drawer, R.id.et_Min_Mileage, "2000");
        type(drawer, R.id.et_Max_Mileage, "40000");
        type(drawer, R.id.et_Email, "john@mail.example");
        type(drawer, R.id.et_Phone, "5550134567");
        save(drawer, () -> text(drawer, R.id.tv_MinMileage).equals("2000m"));
        assertEquals("40000m", text(drawer, R.id.tv_MaxMileage));
        assertEquals("john@mail.example", tracker().getString("MileageEmail"));

        tap(drawer, R.id.ll_Motion);
        ((CompoundButton) drawer.findViewById(R.id.switchEnable)).setChecked(true);
        type(drawer, R.id.et_StopTime, "45");
        type(drawer, R.id.et_Email, "john@mail.example");
        type(drawer, R.id.et_Phone, "5550134567");
        save(drawer, () -> text(drawer, R.id.tv_AddMotion).equals("45"));
        assertEquals("1", tracker().getString("MovementOn"));
    }
}
