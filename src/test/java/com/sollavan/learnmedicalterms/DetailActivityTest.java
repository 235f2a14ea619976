/*
 * Drives DetailActivity under Robolectric, started with the topic name in the "value" extra as
 * MainActivity sends it. It covers the text shown for a topic, the bookmark toggle and how it
 * persists across new instances, the Share chooser, Back and the back key, and the banner; the
 * open and click helpers are reused by LoadActivityTest.
 */
package com.sollavan.learnmedicalterms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * Each call builds a new instance and runs it through create, start and resume, so a reopened
     * topic reads its bookmark state from storage rather than from an earlier instance.
     */
    static DetailActivity open(String topic) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra("value", topic);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * Clicks the first view in the window found by its text; if none matches, found.get(0) throws
     * and the test fails.
     */
    static void click(android.app.Activity activity, String text) {
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Returns the resource id the bookmark ImageView's drawable was created from, so it can be
     * compared with R.drawable ids.
     */
    private static int icon(DetailActivity activity) {
        ImageView favImage = activity.findViewById(R.id.firstimage);
        return shadowOf(favImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheChosenTopicFromTheAsset() {
        DetailActivity activity = open("Immunology");
        assertEquals("Immunology", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.description)).getText().toString()
                .startsWith("Immunology is the study of the body's defences."));
    }

    @Test
    public void bookmarkIconTogglesAndIsRememberedOnReopen() {
        DetailActivity activity = open("Endocrinology");
        assertEquals(R.drawable.bookmark_unselected, icon(activity));

        activity.findViewById(R.id.firstimage).performClick();
        assertEquals("Bookmark Added successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.bookmark_selected, icon(activity));
        // A fresh instance showing the selected icon proves the bookmark was stored, not just
        // drawn; the second tap below then removes it the same way.
        assertEquals(R.drawable.bookmark_selected, icon(open("Endocrinology")));

        activity.findViewById(R.id.firstimage).performClick();
        assertEquals("Bookmark removed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.bookmark_unselected, icon(activity));
        assertEquals(R.drawable.bookmark_unselected, icon(open("Endocrinology")));
    }

    @Test
    public void shareOffersTheTopicAsPlainText() {
        DetailActivity activity = open("Urinary System");
        click(activity, "Share");

        // The chooser wraps the send intent in EXTRA_INTENT; its text is "Learn Medical Terms>",
        // the title, two newlines, then the shown description.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String description = ((TextView) activity.findViewById(R.id.description)).getText().toString();
        assertEquals("Learn Medical Terms>Urinary System\n\n" + description,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backButtonAndBackKeyFinishTheScreen() {
        DetailActivity activity = open("Introduction");
        click(activity, "Back");
        assertTrue(activity.isFinishing());

        activity = open("Introduction");
        // A key other than back must return false and leave the screen open; KEYCODE_BACK returns
        // true and finishes it.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertFalse(activity.isFinishing());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnceLoaded() {
        ViewGroup adLayout = open("Introduction").findViewById(R.id.adlayout);
        // The AdView is expected as the first child of adlayout, and the layout must be visible
        // once setup has returned.
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, adLayout.getVisibility());
    }
}
