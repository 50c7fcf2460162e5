/*
 * Opens the coverages and referral-point screens in a customer drawer and compares their lists
 * with the server's data. Some tests edit server.data before opening the screen, so the screen's
 * request already sees the change. After open, each test waits either for the expected row count
 * or for the empty-message view. texts reads one TextView per row, so every list is compared in
 * display order.
 */
package com.valvoto.auto_verse.Profile_VALVOTO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Profile_Service_Test;
import com.valvoto.auto_verse.Profile_VALVOTO.Profile.Coverages;
import com.valvoto.auto_verse.R;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** A tall screen, so each coverage list shows all its rows under the Drawer's bars. */
@Config(qualifiers = "w411dp-h1600dp")
public class CoveragesTest extends Profile_Service_Test {

    @Test
    public void eachCoverageListShowsItsOwnItemsWithStatusColourAndRenew() throws Exception {
        Drawer drawer = customerDrawer();
        open(drawer, new Coverages());
        RecyclerView stoneEagle = drawer.findViewById(R.id.rv_StoneEagleGrid);
        RecyclerView tpa = drawer.findViewById(R.id.rv);
        RecyclerView smartAutoCare = drawer.findViewById(R.id.rv_SmartAutoCare);
        // Only the last list is waited on, and then all three are read.
        waitForRows(smartAutoCare, 2);
        // All three lists use the same row layout, hence the shared title id.
        assertEquals(Arrays.asList("Powertrain Protection", "Tire and Wheel"), texts(stoneEagle, R.id.tvStaoneEagleTitle));
        assertEquals(Arrays.asList("GAP Protection", "Key Replacement"), texts(tpa, R.id.tvStaoneEagleTitle));
        assertEquals(Arrays.asList("Paint Protection", "Windshield Care"), texts(smartAutoCare, R.id.tvStaoneEagleTitle));
        // Row positions fix the cases: the first eagle row is active, the second is expired, and
        // the second TPA row is pending.
        View active = stoneEagle.getChildAt(0), expired = stoneEagle.getChildAt(1), pending = tpa.getChildAt(1);
        // Colours are compared as resolved ints from the drawer's resources, green for active and
        // red for expired.
        assertEquals(ContextCompat.getColor(drawer, R.color.green), ((TextView) active.findViewById(R.id.tvStoneEagleStatus)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(drawer, R.color.red), ((TextView) expired.findViewById(R.id.tvStoneEagleStatus)).getCurrentTextColor());
        // Renew appears only on the expired row, not on the active or pending ones.
        assertEquals(View.GONE, active.findViewById(R.id.layoutrenew).getVisibility());
        assertEquals(View.VISIBLE, expired.findViewById(R.id.layoutrenew).getVisibility());
        assertEquals(View.GONE, pending.findViewById(R.id.layoutrenew).getVisibility());
        // The expired row's description is empty text.
        assertEquals("", ((TextView) expired.findViewById(R.id.tvStaoneEagleDesc)).getText().toString());
        assertEquals(View.GONE, drawer.findViewById(R.id.tvNoCoverages).getVisibility());
    }

    @Test
    public void aContractWithoutCoveragesShowsTheServersMessage() throws Exception {
        Drawer drawer = customerDrawer();
        // Contract "1001" is the id saved for the customer at login. Replacing its coverages with
        // an empty object before open makes the screen's fetch return none.
        server.data.getJSONObject("coverages").put("1001", new JSONObject());
        open(drawer, new Coverages());
        TextView none = drawer.findViewById(R.id.tvNoCoverages);
        // The message becomes visible only after the reply arrives, hence the wait.
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("No coverages found for this contract", none.getText().toString());
    }

    @Test
    public void referralPointsListTheSuggestedProducts() throws Exception {
        Drawer drawer = customerDrawer();
        open(drawer, new RefrellPoint());
        ListView products = drawer.findViewById(R.id.lvRefrellPoint);
        waitForRows(products, 2);
        assertEquals(Arrays.asList("All-weather floor mats", "Roof cargo box"), texts(products, R.id.tvRefrell_Title));
        // The XP values are shown with an " XP" suffix, in row order.
        assertEquals(Arrays.asList("150 XP", "300 XP"), texts(products, R.id.tvRefrell_Xp));
        assertEquals("anna.brooks@example.com", texts(products, R.id.tvRefrell_Email).get(0));
        assertEquals(View.GONE, drawer.findViewById(R.id.tvNoRefrellData).getVisibility());
    }

    @Test
    public void noSuggestedProductsShowsTheMessage() throws Exception {
        Drawer drawer = customerDrawer();
        // An empty product array is set before the screen asks for it.
        server.data.put("referralproducts", new JSONArray());
        open(drawer, new RefrellPoint());
        TextView none = drawer.findViewById(R.id.tvNoRefrellData);
        waitFor(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("You have not suggested any products yet", none.getText().toString());
        // The "referralpoint" call was still made, so the message follows a real empty reply.
        assertTrue(server.calls.contains("referralpoint"));
    }
}
