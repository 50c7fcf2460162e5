package com.valvoto.auto_verse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.DrawerStuff.Fragment_Host;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the profile, vehicle, service-plan and admin screens show. */
public abstract class Profile_Service_Test extends Stand_In_Test {

    /** The screen the host shows. */
    public static Fragment shown(Fragment_Host host) {
        // Idling 300 ms lets pending fragment transactions and short posted delays run before the
        // container is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return host.getSupportFragmentManager().findFragmentById(R.id.frame_Container);
    }

    /** Opens the screen on top of the host's back stack, as its callers do. */
    public static void open(Fragment_Host host, Fragment fragment) {
        host.getFragment(fragment, -1);
        shown(host);
    }

    /** The texts of the views with this id in each row of the list, in order. */
    public static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            // Rows without a view of this id are skipped, so the result lists only rows that have
            // one.
            if (view != null) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** Waits until the list shows this many rows. */
    public static void waitForRows(ViewGroup list, int rows) throws InterruptedException {
        waitFor(() -> {
            // Each poll advances the main looper by 50 ms, so posted list updates can lay out rows
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.getChildCount() == rows;
        });
    }
}
