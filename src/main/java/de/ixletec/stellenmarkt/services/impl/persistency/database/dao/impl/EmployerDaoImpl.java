package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.ixletec.stellenmarkt.services.impl.persistency.database.CursorHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.types.Employer;

import javax.inject.Inject;

/**
 * DAO for the "employers" table. Both methods are synchronized on this instance, so calls through
 * one instance never overlap.
 */
public class EmployerDaoImpl implements EmployerDao {

    /** {@link StellenmarktSQLiteOpenHelper}. */
    @Inject
    protected StellenmarktSQLiteOpenHelper mSQLiteOpenHelper;

    /**
     * Constructor.
     * Don't call it! Get an instance with dependency injection!
     */
    public EmployerDaoImpl() {
        // Use dependency injection to set mSQLiteOpenHelper
    }

    /** {@inheritDoc} */
    @Override
    public synchronized void insertOrUpdateEmployer(Employer inEmployer) {
        SQLiteDatabase sqLiteDatabase = mSQLiteOpenHelper.getWritableDatabase();

        // Create a map for the new row with the content values
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", inEmployer.getId());
        contentValues.put("name", inEmployer.getName());
        contentValues.put("icon_url", inEmployer.getIconUrl());

        // replace() is an INSERT OR REPLACE, so one call covers both insert and update. A row that
        // clashes on a unique key is deleted and written again with only these three values.
        sqLiteDatabase.replace("employers", null, contentValues);
    }

    /** {@inheritDoc} */
    @Override
    public synchronized Employer getEmployerForId(int inId) {
        // The query below binds the id as a string. The CAST turns it back into an integer, so
        // "42" compares equal to the stored 42.
        SQLiteDatabase sqLiteDatabase = mSQLiteOpenHelper.getWritableDatabase();

        // Execute the query to find one employer with matching employerId
        Cursor cursor = sqLiteDatabase.query("employers", new String[]{"_id", "name", "icon_url"}, "_id = CAST (? AS INTEGER)",
                new String[]{String.valueOf(inId)}, null, null, null, null);

        // Try to pull the employer out of the cursor
        if (cursor != null && cursor.getCount() != 0) {
            try {
                int idColumnIndex = cursor.getColumnIndex("_id");
                int titleColumnIndex = cursor.getColumnIndex("name");
                int logoUrlcolumnIndex = cursor.getColumnIndex("icon_url");

                // Only the first row is read, and any further matches are ignored. No row gives
                // null, and the cursor is closed on every path.
                if (cursor.moveToNext()) {
                    // An employer with matching employerId was found.
                    final int id = cursor.getInt(idColumnIndex);
                    final String name = cursor.getString(titleColumnIndex);
                    final String logoUrl = cursor.getString(logoUrlcolumnIndex);

                    Employer.Builder builder = new Employer.Builder();
                    builder.id(id);
                    builder.iconUrl(logoUrl);
                    builder.name(name);
                    return builder.build();
                }
            } finally {
                CursorHelper.closeCursor(cursor);
            }
        } else {
            CursorHelper.closeCursor(cursor);
        }

        // Employer with matching employerId not found in the cursor.
        return null;
    }
}
