package com.zy.gamlib.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zy.gamlib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import storage.KeyValueStore;

/** The app's Room database: the upgrade path from version 1 and the key-value store over it. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void aVersion1DatabaseUpgradesToVersion3AndKeepsItsValues() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("app_database");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // the key-value table as version 1 had it; point_events came with version 2
        old.execSQL("CREATE TABLE kv (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, key TEXT NOT NULL, value TEXT NOT NULL)");
        old.execSQL("CREATE UNIQUE INDEX index_kv_key ON kv (key)");
        ContentValues row = new ContentValues();
        row.put("key", "splashPage_all");
        row.put("value", "{\"id\":1}");
        old.insert("kv", null, row);
        old.setVersion(1);
        old.close();

        // Room runs 1→2 and 2→3, then checks the tables against the entities
        AppDatabase db = BaseApplication.getInstance().openDatabase();
        assertEquals("{\"id\":1}", KeyValueStore.getInstance().getString("splashPage_all", ""));
        try (Cursor c = db.getOpenHelper().getReadableDatabase()
                .query("SELECT activityName, num, source, duration, result, result_detail FROM point_events")) {
            assertEquals(6, c.getColumnCount());
        }
    }

    @Test
    public void keyValueStoreReplacesAndRemovesValues() {
        KeyValueStore store = KeyValueStore.getInstance();
        assertEquals("none", store.getString("token", "none"));
        store.putString("token", "a");
        store.putString("token", "b");
        assertEquals("b", store.getString("token", "none"));
        store.putBoolean("agreed", true);
        assertTrue(store.getBoolean("agreed", false));
        store.remove("token");
        store.putString("agreed", null);
        assertEquals("none", store.getString("token", "none"));
        assertFalse(store.getBoolean("agreed", false));
    }
}
