/*
 * Robolectric tests of the admin contract search, driven from the admin drawer. The search screen
 * is reached from the dashboard tile, and a VIN part is typed and submitted. The result rows and
 * the coverages screen they open are then checked, along with which requests the server saw.
 */
package com.valvoto.auto_verse.AdminValvoTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.valvoto.auto_verse.AdminValvoTo.CustomerProduct.Admin_Coverages;
import com.valvoto.auto_verse.AdminValvoTo.CustomerProduct.ContractList;
import com.valvoto.auto_verse.DrawerStuff.Drawer_Admin;
import com.valvoto.auto_verse.Profile_Service_Test;
import com.valvoto.auto_verse.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ContractListTest extends Profile_Service_Test {

    /** Drawer_Admin after the admin logged in, showing the contract search from its home. */
    private Drawer_Admin contractSearch() throws Exception {
        // The drawer must land on AdminDashBoard first, since its contracts tile is the way to the
        // search.
        Drawer_Admin drawer = adminDrawer();
        assertTrue(shown(drawer) instanceof AdminDashBoard);
        drawer.findViewById(R.id.layoutAdmin_Contracts).performClick();
        assertTrue(shown(drawer) instanceof ContractList);
        return drawer;
    }

    private static void search(Drawer_Admin drawer, String vin) {
        ((EditText) drawer.findViewById(R.id.etAdminSearch)).setText(vin);
        drawer.findViewById(R.id.btnAdminSearch).performClick();
    }

    @Test
    public void theAdminSearchesContractsByVinPartAndOpensOnesCoverages() throws Exception {
        Drawer_Admin drawer = contractSearch();
        // a result that is no scan leaves the search as it is
        ((ContractList) shown(drawer)).onActivityResult(1, Activity.RESULT_OK, null);
        // Request code 1 with no data is no scan result, so the search screen must stay shown.
        assertTrue(shown(drawer) instanceof ContractList);
        search(drawer, "");
        // The empty-field error sits on the TextInputLayout, and no search request goes out.
        assertEquals("Please type here", ((TextInputLayout) drawer.findViewById(R.id.tilayoutAdminHome)).getError().toString());
        assertFalse(server.calls.contains("adminsearchcontract"));

        search(drawer, "a0");
        RecyclerView contracts = drawer.findViewById(R.id.rv);
        // Rows appear only after the server answers, so the test waits for them; two contracts, in
        // this order, match the part typed.
        waitForRows(contracts, 2);
        assertEquals(Arrays.asList("John Carter", "Maria Lopez"), texts(contracts, R.id.tvName));
        assertEquals(Arrays.asList("VV-1001", "VV-1002"), texts(contracts, R.id.tvContract));

        // The second row opens Admin_Coverages for its own contract, whose VIN the screen then
        // shows.
        contracts.getChildAt(1).findViewById(R.id.layout).performClick();
        assertTrue(shown(drawer) instanceof Admin_Coverages);
        assertEquals("1HGCM82633A009876", ((TextView) drawer.findViewById(R.id.tvVin)).getText().toString());
        RecyclerView stoneEagle = drawer.findViewById(R.id.rv_StoneEagleGrid);
        // The coverage grid loads on its own request and is awaited the same way.
        waitForRows(stoneEagle, 1);
        assertEquals(Collections.singletonList("Vehicle Service Contract"), texts(stoneEagle, R.id.tvStaoneEagleTitle));
    }

    @Test
    public void noMatchListsNothingAndAContractWithoutCoveragesSaysSo() throws Exception {
        Drawer_Admin drawer = contractSearch();
        search(drawer, "ZZZ");
        // With no rows to wait for, the button coming back on marks the search as finished.
        waitFor(() -> drawer.findViewById(R.id.btnAdminSearch).isEnabled());
        assertEquals(0, ((RecyclerView) drawer.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals("No contract matches this VIN", ShadowToast.getTextOfLatestToast());

        search(drawer, "cu12");
        RecyclerView contracts = drawer.findViewById(R.id.rv);
        waitForRows(contracts, 1);
        contracts.getChildAt(0).findViewById(R.id.layout).performClick();
        shown(drawer);
        TextView none = drawer.findViewById(R.id.tvNoCoverages);
        // The no-coverages text turns visible only after the coverage answer, so it is awaited
        // before it is read.
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("No coverages found for this contract", none.getText().toString());
    }
}
