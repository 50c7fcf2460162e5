/*
 * Runs the landing screen under Robolectric against the server object inherited from the base test
 * class. launch builds the activity and blocks until its login button is enabled, and the tests
 * treat that as the point where start-up work is done. The tests then click tabs and buttons and
 * check what is visible, which dialog opened and which intent was started. chooseDealer picks a
 * row in the dealer dialog and hands back the intent that row produced. A session already saved in
 * the "my_prefs" preferences makes the activity leave at once, without a server call.
 */
package com.valvoto.auto_verse.Login_Stuffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.valvoto.auto_verse.Login_Stuffs.Chat.ChatBasic_Information;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.Stand_In_Test;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class Landing_ActivityTest extends Stand_In_Test {

    /**
     * setup() takes the activity through create, start and resume, so all views exist, and waitFor
     * then polls the button. Every caller therefore reads the screen only after the activity has
     * turned the button on, and that also happens with the server stopped.
     */
    static Landing_Activity launch() throws InterruptedException {
        Landing_Activity activity = Robolectric.buildActivity(Landing_Activity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.btnLanding_Login).isEnabled());
        return activity;
    }

    /**
     * Walks the view tree depth first and adds the text of each TextView in child order, including
     * Buttons and other TextView subclasses. Views that are neither a TextView nor a ViewGroup add
     * nothing. Visibility is not checked, so the text of any page the pager has built is
     * collected. The same list is filled and returned, so a caller can pass a new ArrayList and
     * use the result directly.
     */
    private static ArrayList<String> texts(View view, ArrayList<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /**
     * findViewById gives null for an id that is not in the layout, so a wrong id fails the test
     * with a NullPointerException rather than a false result.
     */
    private static int visibility(Landing_Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void launchShowsTheSlidersTheEnabledTabsAndTheLoginButton() throws Exception {
        Landing_Activity activity = launch();
        ViewPager viewPager = activity.findViewById(R.id.vp_Landing);
        assertEquals(3, viewPager.getAdapter().getCount());
        // Jumping to the last of the three pages without animation makes the pager build the pages
        // beside it, so slider texts beyond the first page reach the texts walk.
        viewPager.setCurrentItem(2, false);
        ArrayList<String> shown = texts(viewPager, new ArrayList<>());
        // The message argument prints every collected text, so a failure shows what the pager
        // actually held.
        assertTrue(shown.toString(), shown.contains("Your car, covered") && shown.contains("See your coverages and service plans in one place"));
        assertTrue(shown.toString(), shown.contains("Know where it is") && shown.contains("Autoverse tracks your car and alerts you"));
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_Home));
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_LandingService));
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_LandingSupport));
        assertTrue(activity.findViewById(R.id.btnLanding_Login).isEnabled());
    }

    @Test
    public void withTheServerDownTheLoginButtonIsStillEnabledAndRetries() throws Exception {
        // Stopping the server before launch means every request the activity makes fails.
        server.stop();
        Landing_Activity activity = launch();
        // With the server unreachable, the home tab stays hidden even though the login button
        // still becomes enabled.
        assertEquals(View.GONE, visibility(activity, R.id.layout_Home));
        activity.findViewById(R.id.btnLanding_Login).performClick();
        // The click turns the button off while the retry runs. Once it is back on, no activity has
        // been started, because getNextStartedActivity returns null when its queue is empty.
        assertFalse(activity.findViewById(R.id.btnLanding_Login).isEnabled());
        waitFor(() -> activity.findViewById(R.id.btnLanding_Login).isEnabled());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tabsSwitchThePanelsAndTheirButtonsReachTheChosenDealer() throws Exception {
        Landing_Activity activity = launch();
        // The Service tab swaps the slider pager for the service panel and also shows the
        // online-booking row.
        activity.findViewById(R.id.imgService).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_Service));
        assertEquals(View.GONE, visibility(activity, R.id.layout_LandingPager));
        assertEquals("Book your service", ((TextView) activity.findViewById(R.id.tvLandingTitleService)).getText().toString());
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_Online));

        activity.findViewById(R.id.imgDirectionService).performClick();
        // Row 1 of the dealer dialog yields a geo URI. Splitting on "?" keeps only the coordinates
        // before any query part, so extra parameters do not affect the check.
        assertEquals("geo:40.8075,-73.9626", chooseDealer(activity, 1).getData().toString().split("\\?")[0]);
        // Online booking opens no dialog, so its intent is the next one in the queue. Each
        // getNextStartedActivity call removes one intent, which is why every click is checked
        // before the next.
        activity.findViewById(R.id.imgOnlineService).performClick();
        Intent online = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://valvoto-motors.example/service-booking", online.getDataString());

        activity.findViewById(R.id.imgSupport).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_Support));
        assertEquals(View.GONE, visibility(activity, R.id.layout_Service));
        assertEquals("We are here to help", ((TextView) activity.findViewById(R.id.tvLandingTitleSupport)).getText().toString());
        // The permission is granted before the click, and the next assertions expect ACTION_CALL
        // with the dealer's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.imgCallSupport).performClick();
        // Row 0 supplies the phone number and row 1 the e-mail address, so the two rows carry
        // different dealers' contact data.
        Intent call = chooseDealer(activity, 0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550101234", call.getDataString());
        activity.findViewById(R.id.imgEmailSupport).performClick();
        assertEquals("mailto:uptown@valvoto-motors.example", chooseDealer(activity, 1).getDataString());

        activity.findViewById(R.id.imgChatSupport).performClick();
        // Chat starts ChatBasic_Information directly, without the dealer dialog.
        assertEquals(ChatBasic_Information.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.imgHome).performClick();
        assertEquals(View.VISIBLE, visibility(activity, R.id.layout_LandingPager));
    }

    /**
     * Takes the most recently shown dialog, requires exactly two dealer rows and clicks the given
     * row. getView builds the row view that performItemClick needs, and the position doubles as
     * the item id. The dialog must close and exactly that click must have started an intent,
     * otherwise assertNotNull fails. Only positions 0 and 1 are valid.
     */
    private static Intent chooseDealer(Landing_Activity activity, int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView lvDealers = dialog.findViewById(R.id.lvDealers);
        assertEquals(2, lvDealers.getAdapter().getCount());
        lvDealers.performItemClick(lvDealers.getAdapter().getView(position, null, lvDealers), position, position);
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void aSavedSessionOpensTheDrawerStraightAway() {
        // commit() writes synchronously, so onCreate already sees the user, the password and role
        // id "4".
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                .putString("userKey", "john.carter").putString("passKey", "drive2026").putString("user_cizacl_role_id", "4").commit();
        // finishing in onCreate, it is never resumed
        Landing_Activity activity = Robolectric.buildActivity(Landing_Activity.class).create().get();
        // The Drawer is started straight from onCreate.
        assertEquals(Drawer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The calls list is empty, so the saved session alone decided the route, with no request
        // to the server.
        assertTrue(server.calls.isEmpty());
    }
}
