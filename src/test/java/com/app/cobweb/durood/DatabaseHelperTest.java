/*
 * Robolectric tests for DatabaseHelper, driven through the Global statics. Each test sets
 * Global.duroodIdGlobal, and sometimes the counter, before calling a helper method. It then checks
 * the values the helper wrote back to Global, or the values it returned. The tests rely on the
 * shipped data: three duroods, and row 2 with its stored text and a flag of 1.
 */
package com.app.cobweb.durood;

import static org.junit.Assert.assertEquals;

import com.app.cobweb.durood.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private DatabaseHelper helper;

    @Before
    public void installShippedDatabase() {
        // Building MainActivity runs its onCreate, which installs the shipped database; the helper
        // then opens that database through the same activity.
        helper = new DatabaseHelper(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void detailsReadBackTheStoredCounterAndFlag() {
        // The setters and getDuroodDetails act on the row named by duroodIdGlobal, so it is set
        // first.
        Global.duroodIdGlobal = 2;
        helper.setBMOn();
        Global.duroodCounterGlobal = 7;
        helper.setCounterInDB();
        // Clearing the counter before the read shows that the 7 comes from the database rather
        // than from the value left in Global.
        Global.duroodCounterGlobal = 0;
        helper.getDuroodDetails();
        assertEquals(7, Global.duroodCounterGlobal);
        assertEquals("اللَّهُمَّ صَلِّ عَلَى مُحَمَّدٍ عَبْدِكَ وَرَسُولِكَ كَمَا صَلَّيْتَ عَلَى إِبْرَاهِيمَ\nصحيح البخاري", Global.duroodText);
        assertEquals(1, Global.almalikhtiyar);

        helper.resetCounterInDB();
        helper.getDuroodDetails();
        assertEquals(0, Global.duroodCounterGlobal);

        // No row has id 99, so the read finds nothing and the Global values stay as they were: the
        // counter stays 5 and the flag stays 1 from the earlier read.
        Global.duroodIdGlobal = 99;
        Global.duroodCounterGlobal = 5;
        helper.getDuroodDetails();
        assertEquals(5, Global.duroodCounterGlobal);
        assertEquals(1, Global.almalikhtiyar);
    }

    @Test
    public void bookmarkTurnsOnAndOff() {
        Global.duroodIdGlobal = 2;
        assertEquals(0, helper.getBookmark());
        helper.setBMOn();
        assertEquals(1, helper.getBookmark());
        assertEquals(1, helper.getListProductBookmarks().size());
        assertEquals(2, helper.getListProductBookmarks().get(0).getId());
        helper.setBMOff();
        assertEquals(0, helper.getBookmark());
        assertEquals(0, helper.getListProductBookmarks().size());
    }

    @Test
    public void bookmarkSummaryFollowsFlagsAndReset() {
        Global.duroodIdGlobal = 1;
        helper.setBMOn();
        Global.duroodIdGlobal = 3;
        helper.setBMOn();
        helper.getMaxBookmarksInDb();
        helper.getMaxBookmarksIDInDb();
        // With bookmarks on rows 1 and 3, the summary count reads 1 and the highest bookmarked id
        // reads 3.
        assertEquals(1, Global.allBookmarksGlobal);
        assertEquals(3, Global.maxBookmarkId);

        helper.resetAllBookmarksInDb();
        helper.getMaxBookmarksInDb();
        helper.getMaxBookmarksIDInDb();
        assertEquals(0, Global.allBookmarksGlobal);
        assertEquals(0, Global.maxBookmarkId);
        assertEquals(0, helper.getListProductBookmarks().size());
    }

    @Test
    public void highestNumberIsTheLastShippedDurood() {
        // Zeroing the field first shows that the 3, the number of shipped rows, comes from the
        // query.
        Global.maxduroodId = 0;
        helper.getMaxDuroodIDInDb();
        assertEquals(3, Global.maxduroodId);
    }
}
