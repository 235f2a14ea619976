package com.sollavan.learnmedicalterms;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows an interstitial ad on a repeating 90-second timer while an activity keeps it running.
 */
public class Utils {
    public InterstitialAd interstitial;
     public  final String ID="YOUR_INTERSTITIAL_AD_UNIT_ID";
    public Timer timer;
    public TimerTask timerTask;
    public Handler handler = new Handler();
    public void displayInterstitial(InterstitialAd interstitial)
    {

        // Does nothing when the ad has not finished loading.
        if (interstitial.isLoaded())
        {
            interstitial.show();
        }
    }
    public void startTimer(final Activity activity) {
        //cancel a timer that is still running, then set a new Timer
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        //initialize the TimerTask's job
        initializeTimerTask(activity);

        //schedule the timer, after the first 90000ms the TimerTask will run every 90000ms
        timer.schedule(timerTask, 90000, 90000);
    }

    /**
     * Also detaches the ad listener, so a load that finishes later neither shows an ad nor
     * restarts the timer.
     */
    public void stoptimertask() {
        //stop the timer, if it's not already null
        if (timer != null) {
            timer.cancel();
            timer = null;
            if (interstitial != null) {
                interstitial.setAdListener(null);
            }
        }
    }

    public void initializeTimerTask(final Activity activity) {

        // TimerTask runs on the timer's own thread. The handler was created without a looper
        // argument, so it posts to the thread that built Utils.
        timerTask = new TimerTask() {
            public void run() {

                //use a handler to load the interstitial on the main thread
                handler.post(new Runnable() {
                    public void run() {
                                      // Each tick builds a fresh ad, replacing the previous
                                      // reference.
                                      interstitial=new InterstitialAd(activity);

                                        interstitial.setAdUnitId(ID);
                                        AdRequest adRequest=new AdRequest.Builder().build();
                                        interstitial.loadAd(adRequest);
                                        interstitial.setAdListener(new AdListener(){
                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                                displayInterstitial(interstitial);
                                                // The timer stops while an ad is up. onAdClosed
                                                // restarts it, so the next ad comes 90 s after the
                                                // last one closes.
                                                stoptimertask();
                                                // stoptimertask detached this listener; put it back
                                                // so onAdClosed runs.
                                                interstitial.setAdListener(this);
                                            }

                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                startTimer(activity);

                                            }
                                        });

                    }
                });
            }
        };
    }
}
