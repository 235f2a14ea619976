/*
 * Finds the launcher activity through the package manager instead of naming MainActivity, so it
 * also checks that the manifest marks the topic list as the launcher. It then checks the list
 * holds 20 topics with the expected first and last names, taps row 8, and builds DetailActivity
 * from the resulting intent to confirm the title and description shown.
 */
package com.sollavan.learnmedicalterms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherListsTopicsAndOpensTheTappedOne() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match, so the test assumes the package has a single launcher activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Class<? extends android.app.Activity> type =
                Class.forName(launcher.activityInfo.name).asSubclass(android.app.Activity.class);
        android.app.Activity main = Robolectric.buildActivity(type, launch).setup().get();

        ListView list = main.findViewById(R.id.MainListView);
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("Introduction", list.getAdapter().getItem(0));
        assertEquals("Conversions and Abbreviations", list.getAdapter().getItem(19));

        // Row 8 is the ninth entry, "The Gastrointestinal Tract (GIT)"; the intent carries that
        // name, and DetailActivity built from it shows the same title and the start of its
        // description.
        shadowOf(list).performItemClick(8);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("The Gastrointestinal Tract (GIT)", next.getStringExtra("value"));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        assertEquals("The Gastrointestinal Tract (GIT)", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.description)).getText().toString()
                .startsWith("The gastrointestinal tract runs from the mouth"));
    }
}
