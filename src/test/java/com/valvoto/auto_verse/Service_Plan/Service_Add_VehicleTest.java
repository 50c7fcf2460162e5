/*
 * Drives the add-vehicle screen reached from Glovie's add button in a logged-in customer's Drawer,
 * then checks the result in the Drawer's views and in the server's stored data and uploads. Each
 * test starts from glovie. It works the scan result, the typed VIN, the spinners, the camera
 * intent and the save button in the order a user would. After each step that waits on a server
 * reply, waitFor idles the main looper until the expected view state appears.
 */
package com.valvoto.auto_verse.Service_Plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.valvoto.auto_verse.Ancillary_Coverages.PicOfLicense;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Profile_Service_Test;
import com.valvoto.auto_verse.Profile_VALVOTO.Glovie;
import com.valvoto.auto_verse.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class Service_Add_VehicleTest extends Profile_Service_Test {

    /** The Drawer showing Glovie with the customer's vehicles listed. */
    private Drawer glovie(int vehicles) throws Exception {
        // Logs in the seed's customer, so the vehicle list Glovie shows comes from the server's
        // seeded data.
        Drawer drawer = customerDrawer();
        open(drawer, new Glovie());
        // Waiting for the exact row count keeps later clicks and index lookups off a list that is
        // still filling; glovie(1) expects the one seeded vehicle.
        waitForRows(drawer.findViewById(R.id.layoutGlovie_Vehicles), vehicles);
        return drawer;
    }

    private static String selected(Drawer drawer, int spinner) {
        // String.valueOf gives "null" for a spinner with nothing selected instead of throwing, so
        // waitFor conditions can poll a spinner before its adapter arrives.
        return String.valueOf(((Spinner) drawer.findViewById(spinner)).getSelectedItem());
    }

    /** Types the VIN and leaves the field, as when the keyboard goes down. */
    private static void typeVin(Drawer drawer, String vin) {
        EditText etVin = drawer.findViewById(R.id.etVinGuestScan);
        // Focusing before setText and clearing focus after gives the field a focus loss, which
        // these tests rely on to start the VIN lookup; setText alone is not what they exercise.
        etVin.requestFocus();
        etVin.setText(vin);
        etVin.clearFocus();
    }

    @Test
    public void aScannedVinFillsMakeModelAndYearAndPickingAMakeReloadsModels() throws Exception {
        Drawer drawer = glovie(1);
        drawer.findViewById(R.id.btnGlovie_Add).performClick();
        assertTrue(shown(drawer) instanceof Service_Add_Vehicle);
        drawer.findViewById(R.id.btnVinScanner).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(drawer).getNextStartedActivityForResult();
        // The scan text "X1HGCM82633A004352,2021" is traced by the asserts below: its first
        // character is dropped to give the VIN field "1HGCM82633A004352", and the part after the
        // comma selects 2021 in the year spinner.
        shadowOf(drawer).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "X1HGCM82633A004352,2021"));
        // Make and model are filled from a reply, so the test waits for the model to become Accord
        // before reading the other spinners.
        waitFor(() -> selected(drawer, R.id.spinner_GuestScan_Model).equals("Accord"));
        assertEquals("1HGCM82633A004352", ((EditText) drawer.findViewById(R.id.etVinGuestScan)).getText().toString());
        shown(drawer);
        assertEquals("Honda", selected(drawer, R.id.spinner_GuestScan_Make));
        assertEquals("2021", selected(drawer, R.id.spinner_GuestScan_Year));

        Spinner make = drawer.findViewById(R.id.spinner_GuestScan_Make);
        long now = SystemClock.uptimeMillis();
        // A touch reaches the spinner before setSelection so the change counts as the user's pick,
        // which is what this test expects to reload the model list.
        make.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        make.setSelection(1);
        // The reload is taken as done once the model spinner holds three entries with Camry
        // second; the next assert shows the selection went back to the "Vehicle Model" prompt, so
        // the old Accord choice is cleared.
        waitFor(() -> ((Spinner) drawer.findViewById(R.id.spinner_GuestScan_Model)).getCount() == 3
                && ((Spinner) drawer.findViewById(R.id.spinner_GuestScan_Model)).getItemAtPosition(1).toString().equals("Camry"));
        assertEquals("Vehicle Model", selected(drawer, R.id.spinner_GuestScan_Model));
    }

    @Test
    public void aNewVehicleNeedsItsPhotoThenIsStoredAndListedAndCanBeEdited() throws Exception {
        Drawer drawer = glovie(1);
        drawer.findViewById(R.id.btnGlovie_Add).performClick();
        shown(drawer);
        typeVin(drawer, "1HGCM82633A004352");
        waitFor(() -> selected(drawer, R.id.spinner_GuestScan_Model).equals("Accord"));
        shown(drawer);
        drawer.findViewById(R.id.btnAdd_Vehicle_Save).performClick();
        // Saving before any photo is taken must stop with this toast and store nothing.
        assertEquals("Please upload your car picture", ShadowToast.getTextOfLatestToast());

        // the camera is asked for; once the user allows it, the photo is taken
        drawer.findViewById(R.id.btn_TakeImage).performClick();
        // Robolectric never answers a permission request by itself, so the grant is set on the
        // application and the result is handed to the Drawer directly, under PicOfLicense's
        // request code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        drawer.onRequestPermissionsResult(PicOfLicense.CAMERA_PERMISSION, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadowOf(drawer).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo path is rebuilt from the output Uri's last path segment under external
        // storage's DCIM folder, where the test writes the JPEG below.
        File file = new File(Environment.getExternalStorageDirectory() + "/DCIM/", photo.getLastPathSegment());
        // no photo was saved: nothing is shown
        shadowOf(drawer).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, drawer.findViewById(R.id.imgShow_Add_Vehicle).getVisibility());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×30 bitmap compressed as JPEG at quality 90 is enough to give a decodable photo
            // file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(drawer).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.imgShow_Add_Vehicle).getVisibility());
        drawer.findViewById(R.id.btnAdd_Vehicle_Save).performClick();
        // Saving goes back to Glovie, and the list now holds the seeded vehicle plus the new one.
        waitFor(() -> shown(drawer) instanceof Glovie && drawer.findViewById(R.id.layoutGlovie_Vehicles) != null
                && ((ViewGroup) drawer.findViewById(R.id.layoutGlovie_Vehicles)).getChildCount() == 2);
        // Index 1 is the new vehicle, stored after the seeded one at index 0.
        JSONObject stored = server.data.getJSONArray("vehicles").getJSONObject(1);
        // The five stored fields are joined with spaces so a single assert checks them all.
        assertEquals("1HGCM82633A004352 15 151 2021 Sedan", stored.getString("vin") + " " + stored.getString("makeid") + " "
                + stored.getString("model") + " " + stored.getString("year") + " " + stored.getString("body"));
        // The stored image URL is cut to what follows /images/, so "{server}/images/corolla.png"
        // would give "corolla.png", and that name must be among the server's uploads.
        assertTrue(server.uploads.containsKey(stored.getString("image").replaceAll(".*/images/", "")));
        assertEquals(Arrays.asList("Toyota Corolla 2019", "Honda Accord 2021"),
                texts(drawer.findViewById(R.id.layoutGlovie_Vehicles), R.id.tvGlovie_Vehicle));

        ((ViewGroup) drawer.findViewById(R.id.layoutGlovie_Vehicles)).getChildAt(0).performClick();
        shown(drawer);
        // Opening the seeded row refills the spinners from its record, again through a reply,
        // hence the wait.
        waitFor(() -> selected(drawer, R.id.spinner_GuestScan_Model).equals("Corolla"));
        assertEquals("2019", selected(drawer, R.id.spinner_GuestScan_Year));
        ((Spinner) drawer.findViewById(R.id.spinner_GuestScan_Year)).setSelection(3);
        // The chosen year is read back rather than hard-coded, so the checks below hold whatever
        // year sits at position 3.
        String year = selected(drawer, R.id.spinner_GuestScan_Year);
        shown(drawer);
        drawer.findViewById(R.id.btnAdd_Vehicle_Save).performClick();
        waitFor(() -> shown(drawer) instanceof Glovie && drawer.findViewById(R.id.layoutGlovie_Vehicles) != null
                && ((ViewGroup) drawer.findViewById(R.id.layoutGlovie_Vehicles)).getChildCount() == 2);
        assertEquals(year, server.data.getJSONArray("vehicles").getJSONObject(0).getString("year"));
        // The edit took no new photo, so the record keeps the seeded image URL.
        assertEquals("{server}/images/corolla.png", server.data.getJSONArray("vehicles").getJSONObject(0).getString("image"));
        assertEquals("Toyota Corolla " + year, texts(drawer.findViewById(R.id.layoutGlovie_Vehicles), R.id.tvGlovie_Vehicle).get(0));
    }

    @Test
    public void anUnknownVinSaysSoAndAMissingCameraPermissionIsAskedFor() throws Exception {
        Drawer drawer = glovie(1);
        drawer.findViewById(R.id.btnGlovie_Add).performClick();
        shown(drawer);
        typeVin(drawer, "ZZZ999999");
        // An unknown VIN gets this toast and leaves the make spinner on its prompt.
        waitFor(() -> "We could not find this VIN, please pick the make, model and year".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Vehicle Make", selected(drawer, R.id.spinner_GuestScan_Make));
        drawer.findViewById(R.id.btnAdd_Vehicle_Save).performClick();
        // With no make chosen, save stops at the make check.
        assertEquals("Please select Make", ShadowToast.getTextOfLatestToast());

        drawer.findViewById(R.id.btn_TakeImage).performClick();
        // Without a granted camera permission the tap shows this toast and asks for the
        // permission.
        assertEquals("Please allow the camera to take a picture", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.CAMERA, shadowOf(drawer).getLastRequestedPermission().requestedPermissions[0]);
        // The next started activity must not be a camera capture, since the permission was never
        // granted.
        assertFalse(MediaStore.ACTION_IMAGE_CAPTURE.equals(shadowOf(drawer).getNextStartedActivityForResult().intent.getAction()));
    }
}
