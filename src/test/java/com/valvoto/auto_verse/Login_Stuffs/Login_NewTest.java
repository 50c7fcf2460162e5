/*
 * Checks the login screen through openLogin and logIn from the base test class. logIn gives null
 * when no screen follows and the started intent when one does. Each test then checks which drawer
 * the intent targets and what landed in the "my_prefs" preferences read through prefs. Customer,
 * admin, wrong password, empty field and guest paths are covered. The guest test goes on to build
 * the drawer from its intent and open Profile from the side menu.
 */
package com.valvoto.auto_verse.Login_Stuffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.navigation.NavigationView;
import com.valvoto.auto_verse.DrawerStuff.Drawer_Admin;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Profile_VALVOTO.Profile.Profile_Dashboard;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Stand_In_Test;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Login_NewTest extends Stand_In_Test {

    /**
     * Same file name and mode as the app uses, so reads here see the commits the activities made.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void aCustomerLogsInToTheDrawerWithTheSessionSaved() throws Exception {
        Login_New login = openLogin();
        Intent drawer = logIn(login, "john.carter", "drive2026");
        assertEquals(Drawer.class.getName(), drawer.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("john.carter", prefs().getString("userKey", null));
        // The contract id and token come from the server's login reply for this user.
        assertEquals("1001", prefs().getString("contract_id", null));
        assertEquals("tok-john-301", prefs().getString("auth_token", null));
        // The default is true, so false proves the flag was written as false.
        assertFalse(prefs().getBoolean("guest_prefs", true));
        // Scans every stored value, so the password must not be saved under any key.
        assertFalse(prefs().getAll().containsValue("drive2026"));
        // Building the Drawer from the real intent checks that it sets up with the session just
        // saved.
        Robolectric.buildActivity(Drawer.class, drawer).setup();
    }

    @Test
    public void anAdminLogsInToTheAdminDrawer() throws Exception {
        Intent drawer = logIn(openLogin(), "admin.valvoto", "admin2026");
        // The admin account is routed to Drawer_Admin instead of Drawer.
        assertEquals(Drawer_Admin.class.getName(), drawer.getComponent().getClassName());
        Robolectric.buildActivity(Drawer_Admin.class, drawer).setup();
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndSavesNoSession() throws Exception {
        Login_New login = openLogin();
        assertNull(logIn(login, "john.carter", "wrong"));
        // The label shows the server's own text, and no userKey is written on a refused login.
        assertEquals("Invalid user name or password", ((TextView) login.findViewById(R.id.tvLogin_Message)).getText().toString());
        assertFalse(prefs().contains("userKey"));
    }

    @Test
    public void anEmptyFieldShowsItsErrorAndSendsNothing() throws Exception {
        Login_New login = openLogin();
        ((EditText) login.findViewById(R.id.etLogin_UserName)).setText("john.carter");
        // Only the password is left empty.
        login.findViewById(R.id.btnLogin).performClick();
        assertNotNull(((EditText) login.findViewById(R.id.etLogin_Password)).getError());
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        // The error marks that field, the button stays usable, and no "login" call reaches the
        // server.
        assertFalse(server.calls.contains("login"));
    }

    @Test
    public void guestLoginOpensTheDrawerAsAGuestOfTheFirstDealer() throws Exception {
        Login_New login = openLogin();
        View guest = login.findViewById(R.id.btnGuest_Login);
        assertEquals(View.VISIBLE, guest.getVisibility());
        guest.performClick();
        assertEquals(Drawer.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs().getBoolean("guest_prefs", false));
        // The guest is bound to the dealer id held first in the server data.
        assertEquals("7", prefs().getString("DealerID", null));
        // the guest's side-menu Profile opens the profile, with the delete button the dealer allows
        Drawer drawer = Robolectric.buildActivity(Drawer.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The side menu is filled only after the drawer loads, so the wait is for more than one
        // item before acting on item 1.
        waitFor(() -> ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu().size() > 1);
        ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(1, 0);
        // Running the main looper commits the fragment transaction that the menu action queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.getSupportFragmentManager().findFragmentById(R.id.frame_Container) instanceof Profile_Dashboard);
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.btnDelete).getVisibility());
    }
}
