package com.sollavan.learnmedicalterms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void aTickLoadsAndShowsAnInterstitialThenStopsTheTimer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils utils = new Utils();
        utils.startTimer(activity);

        utils.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(utils.interstitial.isLoaded());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertNull(utils.timer);
    }

    @Test
    public void stoptimertaskCancelsTheTimer() {
        Utils utils = new Utils();
        utils.startTimer(Robolectric.buildActivity(Activity.class).setup().get());
        Timer timer = utils.timer;
        utils.stoptimertask();
        assertNull(utils.timer);
        try {
            timer.schedule(new TimerTask() {
                public void run() {
                }
            }, 1);
            fail("timer still running");
        } catch (IllegalStateException cancelled) {
        }
    }
}
