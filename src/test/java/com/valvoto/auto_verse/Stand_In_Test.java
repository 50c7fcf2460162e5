package com.valvoto.auto_verse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.valvoto.auto_verse.DrawerStuff.Drawer_Admin;
import com.valvoto.auto_verse.Login_Stuffs.Landing_Activity;
import com.valvoto.auto_verse.Login_Stuffs.Login_New;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;

import com.valvoto.auto_verse.Network_Volley.AppSingleton;
import com.valvoto.auto_verse.stand_in.Dealer_Server;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Runs each test against its own stand-in server, with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class Stand_In_Test {
    protected Dealer_Server server;

    @Before
    public void startServer() throws Exception {
        server = Dealer_Server.start();
        // This is set before any activity is built, so every request the test makes goes to this
        // server.
        AppSingleton.serverAddress = server.address();
        // the placeholder sounds: let MediaPlayer accept them
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Landing's login button opens Login_New with the landing reply. */
    public static Login_New openLogin() throws InterruptedException {
        Landing_Activity landing = Robolectric.buildActivity(Landing_Activity.class).setup().get();
        // Replies arrive on the main looper, so the button is polled until it is enabled rather
        // than checked once.
        waitFor(() -> landing.findViewById(R.id.btnLanding_Login).isEnabled());
        landing.findViewById(R.id.btnLanding_Login).performClick();
        Intent intent = shadowOf(landing).getNextStartedActivity();
        // getNextStartedActivity gives null when nothing was started, and that fails here on
        // getComponent.
        assertEquals(Login_New.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Login_New.class, intent).setup().get();
    }

    /** Types the credentials into Login_New and logs in: the activity it opens, or null. */
    public static Intent logIn(Login_New login, String userName, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.etLogin_UserName)).setText(userName);
        ((EditText) login.findViewById(R.id.etLogin_Password)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // This waits until the button is enabled again before reading what was started; null means
        // nothing was.
        waitFor(() -> login.findViewById(R.id.btnLogin).isEnabled());
        return shadowOf(login).getNextStartedActivity();
    }

    /** The Drawer, after the seed's customer logged in from the launcher. */
    public static Drawer customerDrawer() throws InterruptedException {
        // the customer has let the app know the device's location, so the dashboard asks nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Drawer drawer = Robolectric.buildActivity(Drawer.class, logIn(openLogin(), "john.carter", "drive2026")).setup().get();
        RecyclerView rvDashboard = drawer.findViewById(R.id.rv_Drawer_Vertical);
        // This returns only after the dashboard list has an adapter, or fails with "timed out".
        waitFor(() -> rvDashboard.getAdapter() != null);
        return drawer;
    }

    /** Drawer_Admin, after the seed's admin logged in from the launcher. */
    public static Drawer_Admin adminDrawer() throws InterruptedException {
        // Unlike customerDrawer, this returns without waiting for any reply.
        return Robolectric.buildActivity(Drawer_Admin.class, logIn(openLogin(), "admin.valvoto", "admin2026")).setup().get();
    }

    /** Holds the stand-in's answers to these calls until the latch is counted down: then they fail, or are answered. */
    public void hold(CountDownLatch latch, boolean fail, String... functions) {
        for (String function : functions) {
            // The current answer is kept and called after the wait, so holding one name twice
            // nests both waits.
            Dealer_Server.Call call = server.functions.get(function);
            server.functions.put(function, form -> {
                try {
                    // The result of await is ignored: after 10 s without a countdown the call goes
                    // on anyway, failing or answering as set.
                    latch.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new JSONException("interrupted");
                }
                if (fail) {
                    throw new JSONException("no answer");
                }
                return call.answer(form);
            });
        }
    }

    /** Counts the app's requests queued from now on and not yet finished. */
    public static AtomicInteger openRequests() {
        AtomicInteger open = new AtomicInteger();
        // Only requests queued after this call count up, but one queued earlier and finished later
        // counts down, so the value can drop below 0. The listener is never removed, so each call
        // adds another.
        AppSingleton.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                open.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                open.decrementAndGet();
            }
        });
        return open;
    }

    /** Idles the main looper until the condition holds (replies arrive on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 20 ms sleep give the 10 s, plus the time idle takes; the condition is
        // checked before each round and once more after.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
