/*
 * Starts MainActivity and checks that the durood list holds the three shipped rows and the
 * bookmark list is empty. It checks that row 2 shows its number and text in a non-default font.
 * The test then bookmarks durood 3 through a separate helper and starts the activity a second
 * time. The second start finds the database file already present, so its bookmark list must show
 * the row set by the first run.
 */
package com.app.cobweb.durood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.cobweb.durood.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Takes the adapter from the ListView with the given id in the activity's layout.
     */
    private static ListAdapter adapter(MainActivity activity, int listId) {
        return ((ListView) activity.findViewById(listId)).getAdapter();
    }

    @Test
    public void listsShippedDuroodsAndKeepsBookmarksAcrossStarts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter durood = adapter(activity, R.id.listview_durood);
        assertEquals(3, durood.getCount());
        assertEquals(0, adapter(activity, R.id.listview_bookmarks).getCount());
        View row = durood.getView(1, null, null);
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_duroodTafseel)).getText().toString());
        TextView text = row.findViewById(R.id.tv_duroodText);
        assertEquals("اللَّهُمَّ صَلِّ عَلَى مُحَمَّدٍ عَبْدِكَ وَرَسُولِكَ كَمَا صَلَّيْتَ عَلَى إِبْرَاهِيمَ\nصحيح البخاري",
                text.getText().toString());
        // A new TextView carries the default typeface, so this passes only if the adapter sets a
        // different font on the text view.
        assertNotEquals(new TextView(activity).getTypeface(), text.getTypeface());

        Global.duroodIdGlobal = 3;
        new DatabaseHelper(activity).setBMOn();
        // This start skips the asset copy because the database file already exists, so the
        // bookmark set above is still there.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter bookmarks = adapter(again, R.id.listview_bookmarks);
        assertEquals(1, bookmarks.getCount());
        // The item id is the durood's number, 3, not its list position, 0.
        assertEquals(3, bookmarks.getItemId(0));
        assertEquals("3", ((TextView) bookmarks.getView(0, null, null).findViewById(R.id.tv_duroodTafseelBM)).getText().toString());
    }
}
