/*
 * Checks that data from the older app's SQLite database reaches the new app on first launch.
 * Before launch, the test writes a version-20 database. It holds a key-value table with the user
 * id and a city JSON, and a favourites table with two jobs. The app is then started against the
 * stub server. The test waits for the migration screen and then the main screen. It checks the
 * profile's user id, the location settings, the two bookmarks the server receives for the
 * registered user, and that the old database is gone.
 */
package de.ixletec.jobs.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import de.ixletec.jobs.App;
import de.ixletec.jobs.AppRunner;
import de.ixletec.jobs.R;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.ui.base.BaseMainActivity;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.activities.MigrationActivity;

import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.JobApiStubServer;
import stubserver.Store;

/** A device that still holds the older app's database starts with its city, bookmarks and user id. */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {
    /**
     * Written into the old database and registered on the server beforehand, so the migrated id
     * can be compared with it and its bookmarks found.
     */
    private static final UUID OLD_USER = UUID.fromString("6f1c2a4e-9b3d-4c7a-8e21-0d5f6a7b8c9d");

    private JobApiStubServer server;

    @Before
    public void startServer() {
        server = AppRunner.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theOldAppsCityBookmarksAndUserCarryOverAndTheMainScreenFollows() {
        // The returned user's bookmarks map is what the server fills during the migration, so this
        // object is polled below.
        Store.User user = server.store().registerUser(OLD_USER); // the older app had registered this device
        AppRunner runner = new AppRunner();
        // Must run before launch so the old database is already on disk when the app starts.
        writeOldDatabase(runner);

        runner.launch();
        assertTrue("migration screen shown", runner.waitFor(MigrationActivity.class, 10_000));
        // Polls on the runner's clock until MainActivity is current and its navigation view exists
        // and is shown; the null check keeps the condition from throwing while the view is still
        // missing.
        assertTrue("main screen with its tabs reached", runner.runUntilClocked(() -> runner.current() instanceof MainActivity
                && runner.current().findViewById(R.id.navigationView) != null
                && runner.current().findViewById(R.id.navigationView).isShown(), 10_000));

        assertEquals(OLD_USER, App.app.profileManager.getUserId());
        LocationSettings settings = ((BaseMainActivity) runner.current()).getLocationSettings();
        assertEquals("koeln", settings.getCityIdent());
        assertEquals("Köln", settings.getCityName());
        // Bookmarks reach the server asynchronously, so this polls up to five seconds for two
        // entries, keyed by the job_id values written below.
        assertTrue(runner.runUntil(() -> user.bookmarks.size() == 2, 5_000));
        assertTrue(user.bookmarks.keySet().containsAll(List.of(1003L, 1011L)));
        assertFalse("old database removed", OldSQLiteOpenHelper.doesDatabaseExist(runner.app));
    }

    /** The older app's database "stellenmarkt" (version 20) with the tables and rows the migration reads. */
    private static void writeOldDatabase(AppRunner runner) {
        // Creates the databases directory first, so opening the file path below can succeed on a
        // fresh install.
        runner.app.getDatabasePath("stellenmarkt").getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(runner.app.getDatabasePath("stellenmarkt"), null);
        db.execSQL("CREATE TABLE key_value_store (_key TEXT UNIQUE NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE favorite_jobs (_id INTEGER PRIMARY KEY AUTOINCREMENT, job_id INTEGER NOT NULL UNIQUE, "
                + "job_type TEXT, job_name TEXT, image_url TEXT, company_name TEXT, date TEXT, distance TEXT, "
                + "job_url TEXT, region TEXT, available_on_server INTEGER)");
        // Keys combine the old store's section and entry name; the city JSON holds latitude and
        // longitude as strings, and only ident and name are checked later.
        keyValue(db, "User#USER_ID", OLD_USER.toString());
        keyValue(db, "CitySettings#CITY",
                "{\"city_ident\":\"koeln\",\"name\":\"Köln\",\"latitude\":\"50.9375\",\"longitude\":\"6.9603\"}");
        favorite(db, 1003, "IT-Systemadministrator (m/w/d)");
        favorite(db, 1011, "Berufskraftfahrer CE (m/w/d) Nahverkehr");
        // Stores 20 as SQLite's user_version, the number an open helper compares when it opens
        // this file.
        db.setVersion(20);
        db.close();
    }

    private static void keyValue(SQLiteDatabase db, String key, String value) {
        ContentValues row = new ContentValues();
        row.put("_key", key);
        row.put("value", value);
        // insertOrThrow throws on a constraint failure, such as a repeated _key, so a broken setup
        // fails the test at once.
        db.insertOrThrow("key_value_store", null, row);
    }

    private static void favorite(SQLiteDatabase db, long jobId, String name) {
        ContentValues row = new ContentValues();
        row.put("job_id", jobId);
        row.put("job_name", name);
        // Only job_id, job_name and available_on_server are set; every other column stays NULL.
        row.put("available_on_server", 1);
        db.insertOrThrow("favorite_jobs", null, row);
    }
}
