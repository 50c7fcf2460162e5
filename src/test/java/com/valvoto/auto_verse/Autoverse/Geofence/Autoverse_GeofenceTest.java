/*
 * Drives a registered user's geofence screens through Robolectric, checking both what the screens
 * show and what reached the server's JSON data. Each test opens the list with geofences(n), which
 * waits until the list's adapter holds n rows. The row helpers then scroll and idle the main
 * looper so a row's view holder exists before it is read. Adding goes from the list to the address
 * choice, then the radius screen (awaited until its map circle exists), then the save screen.
 * Editing enters the same radius and save screens from a row's view button. All tests share the
 * base class's server, whose data, calls and uploads record the requests.
 */
package com.valvoto.auto_verse.Autoverse.Geofence;

import static com.valvoto.auto_verse.Autoverse.Autoverse_MainTest.registered;
import static com.valvoto.auto_verse.Autoverse.Autoverse_MainTest.shown;
import static com.valvoto.auto_verse.Autoverse.Autoverse_MainTest.tap;
import static com.valvoto.auto_verse.Autoverse.Autoverse_MainTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.valvoto.auto_verse.Autoverse.AddAddress.Autoverse_SaveAddress;
import com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.AutoVerse_GeofenceList;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Stand_In_Test;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class Autoverse_GeofenceTest extends Stand_In_Test {

    /** The Geofence tile of Autoverse_Main opened: the list shows n geofences. */
    private static Drawer geofences(int n) throws InterruptedException {
        // registered() returns the Drawer on the Autoverse main screen; tapping the Geofence tile
        // starts the list's load, so the list must be awaited.
        Drawer drawer = registered();
        tap(drawer, R.id.ll_Geofence);
        waitForList(drawer, n);
        return drawer;
    }

    private static void waitForList(Drawer drawer, int n) throws InterruptedException {
        // Polls until the shown fragment is the list and its adapter reports exactly n items. The
        // null check keeps the count from being read before the adapter is set.
        waitFor(() -> shown(drawer) instanceof AutoVerse_GeofenceList
                && ((RecyclerView) drawer.findViewById(R.id.rv_geofence)).getAdapter() != null
                && ((RecyclerView) drawer.findViewById(R.id.rv_geofence)).getAdapter().getItemCount() == n);
        // The final idle lets the RecyclerView lay out its rows, so row() finds a bound holder.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Drawer drawer, int position) {
        RecyclerView list = drawer.findViewById(R.id.rv_geofence);
        // Scrolling and then idling binds the row's holder. Without it,
        // findViewHolderForAdapterPosition can return null for a row off screen, and reading
        // itemView throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Drawer drawer, int position, int id) {
        return ((TextView) row(drawer, position).findViewById(id)).getText().toString();
    }

    /** The radius screen, once its map shows the circle. */
    private static AutoVerse_Geofence_Radius radius(Drawer drawer) throws InterruptedException {
        // The circle is awaited as well as the screen type because the map becomes ready later,
        // and tests read radius.circle as soon as this returns.
        waitFor(() -> shown(drawer) instanceof AutoVerse_Geofence_Radius && ((AutoVerse_Geofence_Radius) shown(drawer)).circle != null);
        return (AutoVerse_Geofence_Radius) shown(drawer);
    }

    private static void type(Drawer drawer, int id, String value) {
        ((EditText) drawer.findViewById(id)).setText(value);
    }

    private JSONObject geofence(String id) throws Exception {
        // Linear search of the server's stored geofences by their GeofenctID key. It returns null
        // when no entry has that id, which the delete test relies on.
        JSONArray geofences = server.data.getJSONArray("geofences");
        for (int i = 0; i < geofences.length(); i++) {
            if (geofences.getJSONObject(i).getString("GeofenctID").equals(id)) {
                return geofences.getJSONObject(i);
            }
        }
        return null;
    }

    /** Edits the row's geofence: its radius screen, then Confirm to the save screen. */
    private static AutoVerse_Geofence_Radius edit(Drawer drawer, int position) throws InterruptedException {
        // Clicking the row's view button opens its radius screen; callers tap Confirm themselves
        // when they need the save screen.
        row(drawer, position).findViewById(R.id.btnView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return radius(drawer);
    }

    @Test
    public void theListShowsTheUsersGeofencesWithTheirNotificationCounts() throws Exception {
        Drawer drawer = geofences(2);
        // Home is row 0 and Work row 1; each row shows its count followed by the word
        // Notifications.
        assertEquals("Home", rowText(drawer, 0, R.id.tv_Title));
        assertEquals("3 Notifications", rowText(drawer, 0, R.id.tv_Notification));
        assertEquals("Work", rowText(drawer, 1, R.id.tv_Title));
        assertEquals("1 Notifications", rowText(drawer, 1, R.id.tv_Notification));
    }

    @Test
    public void deleteAsksFirstAndTheListReloadsWithoutIt() throws Exception {
        Drawer drawer = geofences(2);
        // a finger on the word Delete, which lies over the button
        View delete = row(drawer, 1).findViewById(R.id.iv_Delete);
        // The touch is dispatched through the Drawer at the centre of iv_Delete's on-screen
        // position, so whatever view lies on top there receives it, unlike performClick on the
        // view itself. Both events share one timestamp.
        int[] at = new int[2];
        delete.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            drawer.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + delete.getWidth() / 2f, at[1] + delete.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you to want delete this Geofence?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Only the dialog has appeared so far: no deletegeofence request may be sent before the
        // user confirms.
        assertFalse(server.calls.contains("deletegeofence"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Compares the position of the last geofence list call in server.calls with that of the
        // deletegeofence call, then waits for the reloaded list to hold a single row.
        waitFor(() -> server.calls.lastIndexOf("geofence") > server.calls.indexOf("deletegeofence"));
        waitForList(drawer, 1);
        assertEquals("Home", rowText(drawer, 0, R.id.tv_Title));
        // Work's entry, id 12, is gone from the server's data.
        assertEquals(null, geofence("12"));
    }

    @Test
    public void addFromTheCarsLocationWithARadiusOf500AndANameAndTag() throws Exception {
        Drawer drawer = geofences(2);
        tap(drawer, R.id.img_Add);
        tap(drawer, R.id.ll_currentloc);
        AutoVerse_Geofence_Radius radius = radius(drawer);
        // The radius starts at 300 m and each iv_add tap adds 100 m: 300, then 400, then 500. The
        // map circle follows in metres.
        assertEquals("300 m", text(drawer, R.id.tvMeters));
        tap(drawer, R.id.iv_add);
        tap(drawer, R.id.iv_add);
        assertEquals("500 m", text(drawer, R.id.tvMeters));
        assertEquals(500, radius.circle.getRadius(), 0);
        tap(drawer, R.id.btnConfirm);
        assertTrue(shown(drawer) instanceof Autoverse_SaveAddress);
        // From the car's location, the address field is filled with the coordinates at five
        // decimals; for example, 40.7128 is shown as 40.71280.
        assertEquals("40.71280, -74.00600", text(drawer, R.id.et_Address));

        // an empty name is refused on its field
        type(drawer, R.id.et_tag, "Sport");
        tap(drawer, R.id.btn_Save);
        assertNotNull(((EditText) drawer.findViewById(R.id.et_UserName)).getError());
        // The refusal happens before any request, so the server never sees addgeofence.
        assertFalse(server.calls.contains("addgeofence"));

        type(drawer, R.id.et_UserName, "Gym");
        tap(drawer, R.id.btn_Save);
        // A successful save returns to the list, which reloads with the new geofence as a third
        // row.
        waitForList(drawer, 3);
        assertEquals("Gym", rowText(drawer, 2, R.id.tv_Title));
        assertEquals("0 Notifications", rowText(drawer, 2, R.id.tv_Notification));
        // The new entry takes id 14. Its coordinates keep the five-decimal strings, and the radius
        // is stored as text under Radious.
        JSONObject gym = geofence("14");
        assertEquals("40.71280", gym.getString("lat"));
        assertEquals("-74.00600", gym.getString("lng"));
        assertEquals("500", gym.getString("Radious"));
        assertEquals("Sport", gym.getString("Tag"));
        // The map snapshot was uploaded: MapImage holds a {server}/images/ path, and stripping
        // that prefix leaves the key under which server.uploads stored the file.
        assertTrue(server.uploads.containsKey(gym.getString("MapImage").replace("{server}/images/", "")));
    }

    @Test
    public void addFromATypedAddressThenEditAGeofencesRadiusAndName() throws Exception {
        Drawer drawer = geofences(2);
        tap(drawer, R.id.img_Add);
        tap(drawer, R.id.ll_NewAddress);
        // the user moves the map's centre onto the new place
        radius(drawer).mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.7484, -73.9857), 15));
        tap(drawer, R.id.btnConfirm);
        // Unlike the car's location, a chosen map centre leaves the address field empty for the
        // user to type.
        assertEquals("", text(drawer, R.id.et_Address));
        type(drawer, R.id.et_UserName, "Gym");
        type(drawer, R.id.et_Address, "20 W 34th St, New York");
        type(drawer, R.id.et_tag, "Sport");
        tap(drawer, R.id.btn_Save);
        waitForList(drawer, 3);
        assertEquals("Gym", rowText(drawer, 2, R.id.tv_Title));
        assertEquals("20 W 34th St, New York", geofence("14").getString("Address"));
        // The latitude comes from the moved map centre, 40.7484, stored at five decimals.
        assertEquals("40.74840", geofence("14").getString("lat"));

        // Editing Home, the radius screen starts from its stored 200 m. One iv_add step makes it
        // 300, which the save stores below.
        edit(drawer, 0);
        assertEquals("Home", text(drawer, R.id.txttitle));
        assertEquals("200 m", text(drawer, R.id.tvMeters));
        tap(drawer, R.id.iv_add);
        tap(drawer, R.id.btnConfirm);
        // The save screen is filled from the stored geofence: its name, its address and its
        // notification switch turned on.
        assertEquals("Home", text(drawer, R.id.et_UserName));
        assertEquals("350 Broadway, New York", text(drawer, R.id.et_Address));
        assertTrue(((CompoundButton) drawer.findViewById(R.id.switchNotification)).isChecked());
        type(drawer, R.id.et_UserName, "Home and garden");
        tap(drawer, R.id.btn_Save);
        // The list reloads after the edit, so the wait polls until row 0 carries the new name
        // rather than relying on a row count that stays at three.
        waitFor(() -> shown(drawer) instanceof AutoVerse_GeofenceList && geofence11Shown(drawer));
        assertEquals("3 Notifications", rowText(drawer, 0, R.id.tv_Notification));
        // The stored radius is the edited one, 200 + 100 = 300, and the renamed row keeps its
        // notification count.
        assertEquals("300", geofence("11").getString("Radious"));
        assertEquals("john.carter@mail.example", geofence("11").getString("NotificationEmail"));
        assertEquals(4, server.data.getJSONArray("geofences").length());
    }

    /**
     * Idles the looper on each poll so a reloaded adapter lays out its rows. It checks that row 0
     * exists before reading its title, since rowText fails on a missing holder.
     */
    private static boolean geofence11Shown(Drawer drawer) {
        RecyclerView list = drawer.findViewById(R.id.rv_geofence);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null
                && rowText(drawer, 0, R.id.tv_Title).equals("Home and garden");
    }

    @Test
    public void aBadEmailOrPhoneIsRefusedOnItsFieldAndRefusalsAreShown() throws Exception {
        Drawer drawer = geofences(2);
        // edit followed by Confirm reaches Home's save screen with its stored values.
        edit(drawer, 0);
        tap(drawer, R.id.btnConfirm);
        EditText email = drawer.findViewById(R.id.et_Email);
        EditText phone = drawer.findViewById(R.id.et_Phone);
        type(drawer, R.id.et_Email, "john@");
        tap(drawer, R.id.btn_Save);
        assertNotNull(email.getError());
        // The email's error is cleared by hand before the valid email is typed, so the next Save
        // is judged on the phone alone.
        email.setError(null);
        type(drawer, R.id.et_Email, "john@mail.example");
        type(drawer, R.id.et_Phone, "555");
        tap(drawer, R.id.btn_Save);
        assertNotNull(phone.getError());
        // Neither refusal sent a request.
        assertFalse(server.calls.contains("addgeofence"));

        // meanwhile the geofence was deleted elsewhere: the save is refused and the screen stays
        server.data.getJSONArray("geofences").remove(0);
        // With a valid phone the save does reach the server, which answers with a refusal shown as
        // a toast instead of a return to the list.
        type(drawer, R.id.et_Phone, "5550134567");
        tap(drawer, R.id.btn_Save);
        waitFor(() -> "This geofence no longer exists".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(drawer) instanceof Autoverse_SaveAddress);

        // the car's position is refused for a tracker now registered to another customer
        tap(drawer, R.id.btn_Cancel);
        // Cancel returns to the list, now holding one row since Home was removed from the data
        // above.
        waitForList(drawer, 1);
        server.data.getJSONArray("trackers").getJSONObject(0).put("user_id", "999");
        tap(drawer, R.id.img_Add);
        tap(drawer, R.id.ll_currentloc);
        // The refusal arrives as a toast, and the user stays on the address choice screen.
        waitFor(() -> "This tracker is registered to another customer".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown(drawer) instanceof Autoverse_ChooseAddress);
    }
}
