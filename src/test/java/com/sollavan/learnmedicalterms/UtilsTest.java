/*
 * Checks the interstitial timer in Utils on a bare Activity: running its timer task once loads and
 * shows an interstitial and clears the timer, closing the ad starts a new timer, and stoptimertask
 * cancels every timer started so far, not just the latest.
 */
package com.sollavan.learnmedicalterms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void aTickShowsAnInterstitialAndStopsTheTimerUntilTheAdCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils utils = new Utils();
        utils.startTimer(activity);

        // Runs the task directly instead of waiting for the schedule; the load callback is posted
        // to the main looper, so idling it lets onAdLoaded run, and the single "InterstitialAd"
        // log entry shows that show() was called once.
        utils.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(utils.interstitial.isLoaded());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertNull(utils.timer);

        // The user closes the ad.
        ReflectionHelpers.<AdListener>getField(utils.interstitial, "adListener").onAdClosed();
        assertNotNull(utils.timer);
    }

    @Test
    public void stoptimertaskCancelsEveryTimerStartedOnCreateAndOnResume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils utils = new Utils();
        utils.startTimer(activity);
        Timer first = utils.timer;
        utils.startTimer(activity);
        Timer second = utils.timer;
        utils.stoptimertask();
        assertNull(utils.timer);
        // Timer.schedule throws IllegalStateException on a cancelled timer, so each call here must
        // throw; a timer still running reaches fail.
        for (Timer timer : new Timer[] {first, second}) {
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
}
