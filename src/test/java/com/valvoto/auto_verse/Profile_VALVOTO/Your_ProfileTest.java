/*
 * Logs a customer in and marks them as a sales person in preferences, then builds Drawer_ValvoTo.
 * The test checks that it first shows Your_Profile, and that each of six rows opens its screen and
 * returns to the profile on back.
 */
package com.valvoto.auto_verse.Profile_VALVOTO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.valvoto.auto_verse.Navigation_Drawer.Drawer_ValvoTo;
import com.valvoto.auto_verse.Profile_Service_Test;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Referral_Sales_Chat.Sales_Specialist.Sales_Person_Change;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class Your_ProfileTest extends Profile_Service_Test {

    @Test
    public void yourProfileRowsOpenTheirScreens() throws Exception {
        logIn(openLogin(), "john.carter", "drive2026");
        // The flag is written before the drawer is built, so the screens read it at setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("is_sales_person", true).commit();
        Drawer_ValvoTo drawer = Robolectric.buildActivity(Drawer_ValvoTo.class, new Intent()).setup().get();
        assertTrue(shown(drawer) instanceof Your_Profile);
        // rows and screens are parallel arrays: the row at index i must open the screen class at
        // index i.
        int[] rows = {R.id.layout_UpdateInfo, R.id.layout_UrProgram, R.id.layout_Glovie, R.id.layout_Billing_Sub,
                R.id.layout_refrellPoint, R.id.layout_ChangeSalesPerson};
        Class<?>[] screens = {UpdateProfile.class, Your_Prog_Detail.class, Glovie.class, Billing_Payment.class,
                RefrellPoint.class, Sales_Person_Change.class};
        for (int i = 0; i < rows.length; i++) {
            drawer.findViewById(rows[i]).performClick();
            assertEquals(screens[i], shown(drawer).getClass());
            // popBackStackImmediate pops the opened screen synchronously, so the next pass clicks
            // a row on Your_Profile again.
            drawer.getSupportFragmentManager().popBackStackImmediate();
            assertTrue(shown(drawer) instanceof Your_Profile);
        }
    }
}
