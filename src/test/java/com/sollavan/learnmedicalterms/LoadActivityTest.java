/*
 * Tests LoadActivity, the bookmark list, reaching it as a user does: tapping "Bookmarks" on a
 * DetailActivity and starting the intent that tap produced. Bookmarks are made by tapping the
 * bookmark icon on fresh DetailActivity instances. The list must keep stored order, a tap opens
 * that topic and finishes the list, an empty store shows an alert with an OK button, and Back or
 * the back key closes the screen.
 */
package com.sollavan.learnmedicalterms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {
    /**
     * Asserts that the Bookmarks tap targets LoadActivity before building it, so a wrong target
     * fails here rather than showing up as an odd list.
     */
    private static LoadActivity openFrom(DetailActivity detail) {
        DetailActivityTest.click(detail, "Bookmarks");
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoadActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoadActivity.class, intent).setup().get();
    }

    @Test
    public void listsBookmarksInStoredOrderAndOpensTheTappedOne() {
        // The count of 2 checked below relies on the bookmark store starting empty for this test,
        // with Immunology saved first and Hospital Staff second.
        DetailActivityTest.open("Immunology").findViewById(R.id.firstimage).performClick();
        DetailActivity detail = DetailActivityTest.open("Hospital Staff");
        detail.findViewById(R.id.firstimage).performClick();

        LoadActivity load = openFrom(detail);
        ListView list = load.findViewById(R.id.LoadListView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Immunology", list.getAdapter().getItem(0));
        assertEquals("Hospital Staff", list.getAdapter().getItem(1));

        // Tapping row 1 must start DetailActivity with "Hospital Staff" as "value" and also finish
        // the list.
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(load).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Hospital Staff", next.getStringExtra("value"));
        assertTrue(load.isFinishing());
    }

    @Test
    public void noBookmarksShowsTheEmptyAlert() {
        LoadActivity load = openFrom(DetailActivityTest.open("Introduction"));
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Empty Bookmarks", shadowOf(alert).getTitle().toString());
        assertEquals("Please Select topic to add in Bookmarks", shadowOf(alert).getMessage().toString());
        Button ok = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        // The dismissal after the OK click is posted to the main looper, so the looper is idled
        // before checking that the alert is gone.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());
    }

    @Test
    public void backButtonAndBackKeyFinishTheList() {
        // Built without an intent, unlike openFrom, since the Back checks only need the screen up.
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        DetailActivityTest.click(load, "Back");
        assertTrue(load.isFinishing());

        load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        assertTrue(load.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(load.isFinishing());
    }

    @Test
    public void bannerShowsOnceLoaded() {
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        assertEquals(View.VISIBLE, load.findViewById(R.id.adlayout).getVisibility());
    }
}
