/*
 * Follows the car's live location screen and its location history for a registered user, advancing
 * the main looper by hand to pass time. The map screen draws the tracker's position, polls
 * vehiclestatus every 30 s, and moves the marker on to the next point of the track. The history
 * screen, reached from the map, lists the places reached on the shown day and steps one day at a
 * time. The test rewrites the server's track to yesterday, so today and yesterday list different
 * rows. Finally it checks that going back from history shows the same map fragment, which is still
 * polling.
 */
package com.valvoto.auto_verse.Autoverse.Location;

import static com.valvoto.auto_verse.Autoverse.Autoverse_MainTest.apart;
import static com.valvoto.auto_verse.Autoverse.Autoverse_MainTest.registered;
import static com.valvoto.auto_verse.Autoverse.Autoverse_MainTest.shown;
import static com.valvoto.auto_verse.Autoverse.Autoverse_MainTest.tap;
import static com.valvoto.auto_verse.Autoverse.Autoverse_MainTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.valvoto.auto_verse.Autoverse.LocationHistory.AutoVerseGeoLocHistory;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Stand_In_Test;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class Autoverse_LocationTest extends Stand_In_Test {

    /**
     * Compares to within 1e-6 degrees, about a tenth of a metre, because LatLng holds doubles.
     */
    private static void assertAt(double lat, double lng, LatLng position) {
        assertEquals(lat, position.latitude, 1e-6);
        assertEquals(lng, position.longitude, 1e-6);
    }

    @Test
    public void theCarIsOnTheMapMovesWithTheNextUpdateAndHelpIsACallAway() throws Exception {
        Drawer drawer = registered();
        tap(drawer, R.id.ll_Location);
        Autoverse_Location location = (Autoverse_Location) shown(drawer);
        // The marker field stays null until the map has drawn the car, so the wait comes before
        // any text or position is read.
        waitFor(() -> location.marker != null);
        assertEquals("Ford Escape 2022", text(drawer, R.id.tv_carname));
        assertEquals("Parked since 08:05", text(drawer, R.id.tvMovement));
        // Marker and camera both start on the tracker's first reported point.
        assertAt(40.7128, -74.006, location.marker.getPosition());
        assertAt(40.7128, -74.006, location.mGoogleMap.getCameraPosition().target);

        // 30 s later the tracker reports the car's next place on its track
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // Advancing the looper 30 s fires the next poll; the status line changes once its reply is
        // handled.
        waitFor(() -> text(drawer, R.id.tvMovement).equals("Moving at 18 mph"));
        // The marker is read only after 4 more seconds of looper time, by which point it stands on
        // the track's next point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertAt(40.7137, -74.0054, location.marker.getPosition());

        tap(drawer, R.id.layoutStolenCar);
        // Tapping the stolen-car strip reveals its call layout.
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.layoutStolenCarCall).getVisibility());
        apart(drawer, R.id.img_locHistory, R.id.layoutStolenCar, R.id.iv_Call, R.id.tv_carname, R.id.tvMovement, R.id.tv_address);
        // The permission is granted before the tap, so the call button can start an ACTION_CALL
        // intent, which is read back from the shadow activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(drawer, R.id.iv_Call);
        Intent call = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550109911", call.getDataString());

        // the track was driven yesterday; today lists the places the car reached since, at their times
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        JSONObject tracker = server.data.getJSONArray("trackers").getJSONObject(0);
        JSONArray track = tracker.getJSONArray("track");
        for (int i = 0; i < track.length(); i++) {
            // Each time string is rebuilt from yesterday's date and a space, followed by
            // substring(11). That keeps the text after the first 11 characters (yyyy-MM-dd plus
            // the space), so only the day changes.
            track.getJSONObject(i).put("time", new SimpleDateFormat("yyyy-MM-dd ", Locale.ENGLISH).format(day.getTime()) + track.getJSONObject(i).getString("time").substring(11));
        }
        tap(drawer, R.id.img_locHistory);
        assertTrue(shown(drawer) instanceof AutoVerseGeoLocHistory);
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        RecyclerView rows = drawer.findViewById(R.id.rv_geofence);
        // Today's rows come from the tracker's reached list, not from the rewritten track.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, drawer.findViewById(R.id.tvNoData).getVisibility());
        JSONArray reached = tracker.getJSONArray("reached");
        assertEquals(reached.length(), rows.getAdapter().getItemCount());
        View today = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Moving at 18 mph", ((TextView) today.findViewById(R.id.tvTitle)).getText().toString());
        // A row's duration text is the time part of its reached entry: today's date prefix plus
        // tvDuration must rebuild the stored time.
        assertEquals(reached.getJSONObject(0).getString("time"),
                new SimpleDateFormat("yyyy-MM-dd ", Locale.ENGLISH).format(new Date()) + ((TextView) today.findViewById(R.id.tvDuration)).getText());
        // One day back shows yesterday's date and five rows, the first being the parked entry at
        // 08:05.
        tap(drawer, R.id.img_DateLeft);
        assertEquals(format.format(day.getTime()), text(drawer, R.id.tvDate));
        waitFor(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter().getItemCount() == 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, drawer.findViewById(R.id.tvNoData).getVisibility());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Parked since 08:05", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("08:05", ((TextView) row.findViewById(R.id.tvDuration)).getText().toString());
        apart(drawer, R.id.img_DateLeft, R.id.tvDate, R.id.img_DateRight, R.id.rv_geofence);
        // Forward again restores today's reached rows, and one more day forward finds nothing and
        // shows tvNoData.
        tap(drawer, R.id.img_DateRight);
        waitFor(() -> rows.getAdapter().getItemCount() == reached.length());
        tap(drawer, R.id.img_DateRight);
        waitFor(() -> drawer.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);

        // Back to the map: it goes on asking for the car's place every 30 s
        drawer.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back pops the history screen and shows the same fragment instance, not a new one.
        assertSame(location, shown(drawer));
        // Counts the vehiclestatus calls so far; after 30 s more of looper time at least one more
        // must have been made.
        long updates = server.calls.stream().filter("vehiclestatus"::equals).count();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> server.calls.stream().filter("vehiclestatus"::equals).count() > updates);
    }
}
