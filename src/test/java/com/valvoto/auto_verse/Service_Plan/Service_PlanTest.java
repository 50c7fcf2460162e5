/*
 * Opens the customer's plans list, taps one plan and checks its detail screen. The detail's
 * RecyclerView holds a header row, one row per service and a final row with the gift button.
 * Tapping service rows toggles their selection; the gift button passes the selection and the full
 * service list to Gift_Services, or refuses with a toast. The three tests cover listing and
 * gifting, services that cannot be gifted, and an expired plan.
 */
package com.valvoto.auto_verse.Service_Plan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Profile_Service_Test;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Service_Schedule.Gift_Services;
import com.valvoto.auto_verse.Service_Schedule.ServiceModel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A 2000dp-tall screen lets each RecyclerView lay out every row at once, so getChildAt(n) is the
 * n-th adapter row; on a shorter screen, rows below the fold would not exist as children.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class Service_PlanTest extends Profile_Service_Test {

    /** The Drawer showing the detail of the customer's plan in this row of "my services", once its rows are shown. */
    private Drawer planDetail(int row, int rows) throws Exception {
        Drawer drawer = customerDrawer();
        open(drawer, new Service_Plan());
        ViewGroup plans = drawer.findViewById(R.id.layoutService_Plans);
        // The seeded customer has two plans: row 0 is the active one and row 1 the expired one.
        waitForRows(plans, 2);
        plans.getChildAt(row).performClick();
        assertTrue(shown(drawer) instanceof Service_Plan_Detail);
        // The row count includes the header and the gift row, so 7 means five services and 3 means
        // one.
        waitForRows(drawer.findViewById(R.id.rvServicePlan), rows);
        return drawer;
    }

    /** Taps the row of this service (1 = the first service). */
    private static void tapService(Drawer drawer, int service) {
        ((RecyclerView) drawer.findViewById(R.id.rvServicePlan)).getChildAt(service).findViewById(R.id.layoutService_Plan_Detail).performClick();
        // Lets the click's effects, such as a toast or a new fragment, take hold before the caller
        // asserts.
        shown(drawer);
    }

    @Test
    public void aPlansDetailShowsItsServicesListsAndGiftsTheSelectedOnes() throws Exception {
        // Children are then 0 for the header, 1 to 5 for Oil Change through Car Wash, and 6 for
        // the gift row.
        Drawer drawer = planDetail(0, 7);
        RecyclerView services = drawer.findViewById(R.id.rvServicePlan);
        View header = services.getChildAt(0);
        assertEquals("Active SP-1001-A", ((TextView) header.findViewById(R.id.tvServicePlan_ContractNo)).getText().toString());
        assertEquals("Honda Accord 2021", ((TextView) header.findViewById(R.id.tvServicePlan_Make)).getText().toString());
        assertEquals("9", ((TextView) header.findViewById(R.id.tvServicePlan_Remain)).getText().toString());
        assertEquals(Arrays.asList("Oil Change", "Tire Rotation", "Roadside Assistance", "Brake Inspection", "Car Wash"),
                texts(services, R.id.tvService_Detail_title));
        // "∞" is how the third service's remaining count shows.
        assertEquals(Arrays.asList("1/4", "2/2", "∞", "0/2", "2/6"), texts(services, R.id.tvService_Detail_Remain));
        assertEquals(1, ((ProgressBar) services.getChildAt(3).findViewById(R.id.pb_Service_Layout)).getProgress());

        header.findViewById(R.id.btnServiceplanDetail_History).performClick();
        RecyclerView history = drawer.findViewById(R.id.rvService_History);
        // The history tab hides the service list; each tab shows only its own list.
        assertEquals(View.GONE, services.getVisibility());
        waitForRows(history, 2);
        assertEquals(Arrays.asList("Oil Change  03/02/2026", "Tire Rotation  05/14/2026"), texts(history, android.R.id.text1));
        header.findViewById(R.id.btnBoundless_Service).performClick();
        RecyclerView boundless = drawer.findViewById(R.id.rvBoundless_Service);
        waitForRows(boundless, 2);
        assertEquals(View.GONE, history.getVisibility());
        assertEquals("Free multipoint inspection", texts(boundless, android.R.id.text1).get(0));
        header.findViewById(R.id.btnServiceplanDetail_Current).performClick();
        // Returning to the current tab shows the service list again.
        assertEquals(View.VISIBLE, services.getVisibility());

        tapService(drawer, 1);
        // a second tap before the list is laid out again is dropped
        View carWash = services.getChildAt(5).findViewById(R.id.layoutService_Plan_Detail);
        carWash.performClick();
        carWash.performClick();
        shown(drawer);
        // Row 1 (Oil Change) carries the tick after the tapService call above.
        assertEquals(View.VISIBLE, services.getChildAt(1).findViewById(R.id.img_ServicesDetail_Tick).getVisibility());
        services.getChildAt(6).findViewById(R.id.btnServiceplanDetail_Gift).performClick();
        Gift_Services gift = (Gift_Services) shown(drawer);
        // Index n of the array is the service in row n + 1, so [true,false,false,false,true] is
        // Oil Change and Car Wash; Car Wash is true, so one of the two taps was counted.
        assertArrayEquals(new boolean[]{true, false, false, false, true}, gift.getArguments().getBooleanArray(Service_Constants.SERVICE_BOOLEAN));
        @SuppressWarnings("unchecked")
        ArrayList<ServiceModel> list = (ArrayList<ServiceModel>) gift.getArguments().getSerializable(Service_Constants.SERVICE_ARRAYLLIST);
        // The whole service list is passed, not just the selected entries; index 4 is still Car
        // Wash.
        assertEquals("Car Wash", list.get(4).getTitleService());
    }

    @Test
    public void servicesThatCannotBeGiftedAreRefused() throws Exception {
        Drawer drawer = planDetail(0, 7);
        // Row 4 is Brake Inspection (0/2) and row 3 Roadside Assistance (∞); both are refused with
        // the same toast.
        tapService(drawer, 4);
        assertEquals("You cannot gift this service", ShadowToast.getTextOfLatestToast());
        tapService(drawer, 3);
        assertEquals("You cannot gift this service", ShadowToast.getTextOfLatestToast());
        // Row 2 is Tire Rotation, shown 2/2, which gets a different refusal.
        tapService(drawer, 2);
        assertEquals("All services have been used.", ShadowToast.getTextOfLatestToast());
        ((RecyclerView) drawer.findViewById(R.id.rvServicePlan)).getChildAt(6).findViewById(R.id.btnServiceplanDetail_Gift).performClick();
        // The gift row with nothing selected stays on the detail screen.
        assertEquals("Please select services for gifting", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(drawer) instanceof Service_Plan_Detail);
    }

    @Test
    public void anExpiredPlanRefusesToGift() throws Exception {
        // The expired plan has three rows, so its gift button is on child 2.
        Drawer drawer = planDetail(1, 3);
        tapService(drawer, 1);
        RecyclerView services = drawer.findViewById(R.id.rvServicePlan);
        services.getChildAt(2).findViewById(R.id.btnServiceplanDetail_Gift).performClick();
        assertEquals("This plan has expired", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(drawer) instanceof Service_Plan_Detail);
    }
}
