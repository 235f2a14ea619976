/*
 * Checks DBAdapter's title store on a Robolectric application context: SearchTitle matches only
 * the exact string, with case and trailing spaces counted, and Delete removes every saved copy of
 * a title while keeping the others.
 */
package Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
    @Test
    public void titlesMatchExactlyAndDeleteRemovesEveryCopy() {
        DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());
        db.SaveTitle("Immunology");
        db.SaveTitle("Immunology");
        db.SaveTitle("Urinary System");

        assertTrue(db.SearchTitle("Immunology"));
        assertFalse(db.SearchTitle("immunology"));
        assertFalse(db.SearchTitle("Immunology "));

        // Immunology was saved twice, so the checks below pass only if Delete removes both rows,
        // leaving getAllData with "Urinary System" alone.
        db.Delete("Immunology");
        assertFalse(db.SearchTitle("Immunology"));
        assertEquals(Arrays.asList("Urinary System"), db.getAllData());
    }
}
