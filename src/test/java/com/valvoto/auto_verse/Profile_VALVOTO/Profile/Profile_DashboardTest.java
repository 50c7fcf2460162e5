/*
 * Covers the profile grid reached from the dashboard. openProfile navigates through
 * SecondaryDashboard_Naviagtion to "profile", runs pending main-looper work and returns the grid.
 * tiles reads each tile's name. The tests click every tile, change the dealer settings in
 * server.data before the drawer loads, and take account deletion through both dialogs to the
 * landing screen and a refused login. The tall qualifier keeps every tile attached as a child,
 * which the index loops rely on.
 */
package com.valvoto.auto_verse.Profile_VALVOTO.Profile;

import static com.valvoto.auto_verse.DashBoard.DashBoard_NewTest.dashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.DashBoard.SecondaryDashboard_Naviagtion;
import com.valvoto.auto_verse.Login_Stuffs.Landing_Activity;
import com.valvoto.auto_verse.Login_Stuffs.Login_New;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Profile_VALVOTO.Billing_Payment;
import com.valvoto.auto_verse.Profile_VALVOTO.Glovie;
import com.valvoto.auto_verse.Profile_VALVOTO.RefrellPoint;
import com.valvoto.auto_verse.Profile_VALVOTO.UpdateProfile;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Referral_Sales_Chat.Sales_Specialist.Sales_Person_Change;
import com.valvoto.auto_verse.ScratchCard.ScratchCard;
import com.valvoto.auto_verse.Stand_In_Test;
import com.valvoto.auto_verse.XP_Point.Xp_Points;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A tall screen, so the dashboard and the profile grid show all their rows. */
@Config(qualifiers = "w411dp-h1600dp")
public class Profile_DashboardTest extends Stand_In_Test {

    /**
     * idle() commits the navigation's fragment transaction. Without it, rv_Profile is not in the
     * view tree yet and findViewById returns null.
     */
    private static RecyclerView openProfile(Drawer drawer) {
        new SecondaryDashboard_Naviagtion(drawer).returnFragment("profile", "", "");
        shadowOf(Looper.getMainLooper()).idle();
        return drawer.findViewById(R.id.rv_Profile);
    }

    /**
     * getChildCount counts only attached rows, so tiles lists exactly what the grid has laid out.
     */
    private static List<String> tiles(RecyclerView rvProfile) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rvProfile.getChildCount(); i++) {
            names.add(((TextView) rvProfile.getChildAt(i).findViewById(R.id.tvProfile_Name)).getText().toString());
        }
        return names;
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        Drawer drawer = dashboard(customerDrawer());
        List<Class<? extends Fragment>> screens = Arrays.asList(UpdateProfile.class, Xp_Points.class, Glovie.class, RefrellPoint.class,
                Billing_Payment.class, Sales_Person_Change.class, ScratchCard.class, Coverages.class);
        // The profile is reopened on every pass because each click replaces it, and tile i must
        // open screens.get(i), so the list order matters.
        for (int i = 0; i < screens.size(); i++) {
            RecyclerView rvProfile = openProfile(drawer);
            // Eight tiles with the default settings. The first tile carries the customer's name.
            assertEquals(8, rvProfile.getChildCount());
            assertEquals("John Carter", tiles(rvProfile).get(0));
            rvProfile.getChildAt(i).findViewById(R.id.layout_rv_Profile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens.get(i), drawer.getSupportFragmentManager().findFragmentById(R.id.frame_Container).getClass());
        }
    }

    @Test
    public void theTilesFollowTheDealersSettings() throws Exception {
        // Coverage and maintenance are switched off and the sales-person id is set to "0" before
        // the drawer loads, so the grid is built from these settings.
        server.data.getJSONObject("home").getJSONObject("appsetting").put("CoverageEnable", "0").put("IsMainaintance", "0");
        server.data.getJSONArray("users").getJSONObject(0).getJSONObject("home").put("salesPerson_id", "0");
        Drawer drawer = dashboard(customerDrawer());
        RecyclerView rvProfile = openProfile(drawer);
        // With these settings the grid drops from eight tiles to four, and the second tile has
        // empty name text.
        assertEquals(Arrays.asList("John Carter", "", "Glovie", "Code Chest"), tiles(rvProfile));
        assertEquals(View.VISIBLE, rvProfile.getChildAt(1).findViewById(R.id.tvProfile_Ex).getVisibility());
    }

    @Test
    public void deletingTheAccountAsksDeletesAndLogsOutForGood() throws Exception {
        Drawer drawer = dashboard(customerDrawer());
        openProfile(drawer);
        View btnDelete = drawer.findViewById(R.id.btnDelete);
        assertEquals(View.VISIBLE, btnDelete.getVisibility());
        btnDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait first lasts until the server has marked the user deleted, then until a dialog
        // with the confirmation text is showing.
        waitFor(() -> server.data.optJSONArray("users").optJSONObject(0).optBoolean("deleted"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString().equals("Your account has been deleted"));
        Dialog deleted = ShadowDialog.getLatestDialog();
        // Earlier intents are cleared, so the next one checked must come from accepting the
        // confirmation dialog.
        shadowOf(drawer).clearNextStartedActivities();
        ((AlertDialog) deleted).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent landing = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Landing_Activity.class.getName(), landing.getComponent().getClassName());
        // The drawer finishes after starting the landing screen.
        assertTrue(drawer.isFinishing());

        Login_New login = openLogin();
        // The deleted flag stays in server.data, so the same credentials are now refused with the
        // server's message.
        assertNull(logIn(login, "john.carter", "drive2026"));
        assertEquals("This account has been deleted", ((TextView) login.findViewById(R.id.tvLogin_Message)).getText().toString());
    }
}
