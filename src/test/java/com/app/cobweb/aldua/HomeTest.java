/*
 * Checks the first screen after launch: Home is shown, and its category list holds 8 rows, each
 * titled with a category name and its dua count.
 */
package com.app.cobweb.aldua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import app.screens.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startsOnHomeWithTheCategoriesAndTheirCounts() {
        HomeActivity activity = Launch.start();
        assertTrue(Launch.screen(activity) instanceof HomeFragment);
        ListView list = activity.findViewById(R.id.listview_product);
        assertEquals(8, list.getAdapter().getCount());
        // Launch.row joins the row's two lines with a space, and trim lets the comparison ignore a
        // space left around an empty line.
        assertEquals("Daily (3)", Launch.row(activity, R.id.listview_product, 0).trim());
        assertEquals("Health (3)", Launch.row(activity, R.id.listview_product, 7).trim());
    }
}
