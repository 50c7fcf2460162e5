package com.valvoto.auto_verse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvoto.auto_verse.Network_Volley.AppSingleton;
import com.valvoto.auto_verse.stand_in.Dealer_Server;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Runs each test against its own stand-in server, with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class Stand_In_Test {
    protected Dealer_Server server;

    @Before
    public void startServer() throws Exception {
        server = Dealer_Server.start();
        AppSingleton.serverAddress = server.address();
        // the placeholder sounds: let MediaPlayer accept them
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds (replies arrive on it), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
