/*
 * On first start, copies the bundled durood.db asset to the app's database path, then builds
 * DatabaseHelper over it and fills two ListViews: one from getListProductDuroodText and one from
 * getListProductBookmarks. The copy has to finish before the helper is created so that the helper
 * finds the shipped file.
 */
package com.app.cobweb.durood;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.app.cobweb.durood.adapter.ListProductAdapterBookmarks;
import com.app.cobweb.durood.adapter.ListProductAdapterDuroodListView;
import com.app.cobweb.durood.database.DatabaseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs the prebuilt durood.db on first start, then lists every durood and the bookmarked ones.
 */
public class MainActivity extends Activity {

    private DatabaseHelper mDBHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        File database = getDatabasePath(DatabaseHelper.DBNAME);
        // The copy happens only when the file is absent, so bookmarks and counters written on
        // later runs are kept across restarts.
        if (!database.exists()) {
            copyDatabase(database);
        }
        mDBHelper = new DatabaseHelper(this);
        ListView lvDurood = findViewById(R.id.listview_durood);
        lvDurood.setAdapter(new ListProductAdapterDuroodListView(this, mDBHelper.getListProductDuroodText()));
        ListView lvBookmarks = findViewById(R.id.listview_bookmarks);
        lvBookmarks.setAdapter(new ListProductAdapterBookmarks(this, mDBHelper.getListProductBookmarks()));
    }

    private void copyDatabase(File database) {
        // Creates the database folder, which may not exist yet on a fresh install; without it
        // FileOutputStream could not create the file.
        database.getParentFile().mkdirs();
        try (InputStream in = getAssets().open(DatabaseHelper.DBNAME);
             OutputStream out = new FileOutputStream(database)) {
            byte[] buffer = new byte[1024];
            int length;
            // Copies in chunks of up to 1024 bytes until read reports the end; a 2500-byte asset
            // is written as 1024, 1024 and 452.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // Wraps the checked IOException so that onCreate stops instead of going on without a
            // database.
            throw new RuntimeException(e);
        }
    }
}
