/*
 * Points a SQLiteOpenHelper at the database file named by DATABASE_NAME, at version 20, with empty
 * create and upgrade hooks, so the helper brings no schema of its own. The static methods test for
 * that file on disk or delete it, and neither one opens the database.
 */
package de.ixletec.jobs.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public class OldSQLiteOpenHelper extends SQLiteOpenHelper {

    // If you change the database schema, you must increment the database version.
    private static final int DATABASE_VERSION = 20;
    private static final String DATABASE_NAME = "stellenmarkt";

    public OldSQLiteOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // no-op
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // no-op
    }

    /**
     * Deletes the database through the Context, by name only, so no helper instance or open
     * connection is needed.
     */
    public static void deleteDatabase(Context context){
        context.deleteDatabase(DATABASE_NAME);
    }

    /**
     * Only looks for the file at the database path, so unlike opening through the helper it never
     * creates an empty database.
     */
    public static boolean doesDatabaseExist(Context context) {
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        return dbFile.exists();
    }
}
