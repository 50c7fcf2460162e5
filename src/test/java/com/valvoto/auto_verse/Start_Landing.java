/*
 * Builds Landing_Activity, waits for its login button to be enabled, then steps the ViewPager
 * through every page and prints the title and description of the page on screen. After that it
 * prints whether the Home, Service and Support tab layouts are visible, followed by the login
 * button's text and state and the texts of the service and support panels.
 */
package com.valvoto.auto_verse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valvoto.auto_verse.Login_Stuffs.Landing_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: starts the stand-in server, opens the launcher Landing_Activity
 * in Robolectric and prints what the screen shows. Not a test: run it with
 * mvn -B test -Dtest=Start_Landing -Dsurefire.failIfNoSpecifiedTests=false
 */
public class Start_Landing extends Stand_In_Test {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + server.address());
        Landing_Activity activity = Robolectric.buildActivity(Landing_Activity.class).setup().get();
        // The button becoming enabled is the same cue openLogin waits on before using the landing
        // screen.
        waitFor(() -> activity.findViewById(R.id.btnLanding_Login).isEnabled());
        ViewPager viewPager = activity.findViewById(R.id.vp_Landing);
        for (int page = 0; page < viewPager.getAdapter().getCount(); page++) {
            // Passing false makes the switch immediate, and the idle below lets layout run before
            // the children are read.
            viewPager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            // Pages kept alive beside the current one are children too, in no fixed order, so the
            // child whose left edge equals the pager's scrollX is the one on screen; child 0 is
            // kept if none matches.
            View shown = viewPager.getChildAt(0);
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                if (viewPager.getChildAt(i).getLeft() == viewPager.getScrollX()) {
                    shown = viewPager.getChildAt(i);
                }
            }
            System.out.println("slider page " + (page + 1) + ": " + text(shown.findViewById(R.id.tvSlider_Title)) + " / " + text(shown.findViewById(R.id.tvSlider_Description)));
        }
        print(activity, "Home tab", R.id.layout_Home);
        print(activity, "Service tab", R.id.layout_LandingService);
        print(activity, "Support tab", R.id.layout_LandingSupport);
        // The enabled state is printed as well, since the text alone does not show it.
        System.out.println("button: " + text(activity.findViewById(R.id.btnLanding_Login)) + (activity.findViewById(R.id.btnLanding_Login).isEnabled() ? " (enabled)" : " (disabled)"));
        System.out.println("service panel: " + text(activity.findViewById(R.id.tvLandingTitleService)) + " / " + text(activity.findViewById(R.id.tvLandingDescService)));
        System.out.println("support panel: " + text(activity.findViewById(R.id.tvLandingTitleSupport)) + " / " + text(activity.findViewById(R.id.tvLandingDescSupport)));
    }

    private static String text(View view) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) view).getText().toString();
    }

    private static void print(Landing_Activity activity, String name, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both print "hidden".
        System.out.println(name + ": " + (activity.findViewById(id).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
    }
}
