package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.services.impl.persistency.database.CursorHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps every value as text in "key_value_store". The typed accessors convert with
 * String.valueOf() and parse the text back. All database access is synchronized on the instance.
 */
@Singleton
public class KeyValueStore {

    /** {@link StellenmarktSQLiteOpenHelper}. */
    private StellenmarktSQLiteOpenHelper mSQLiteOpenHelper;

    /**
     * Database used directly instead of the open helper when set.
     */
    private SQLiteDatabase mSQLiteDatabase;

    /**
     * Constructor with {@link StellenmarktSQLiteOpenHelper}.
     * This is for injection.
     *
     * @param inStellenmarktSQLiteOpenHelper The open helper.
     */
    @Inject
    public KeyValueStore(final StellenmarktSQLiteOpenHelper inStellenmarktSQLiteOpenHelper) {
        mSQLiteOpenHelper = inStellenmarktSQLiteOpenHelper;
    }

    /**
     * Constructor with SQLiteDatabase instance, which is used instead of
     * an open helper.
     *
     * @param inSQLiteDatabase SQLiteDatabase instance to use.
     */
    public KeyValueStore(final SQLiteDatabase inSQLiteDatabase) {
        // mSQLiteOpenHelper stays null with this constructor, so every call uses this database,
        // and it must not be null.
        mSQLiteDatabase = inSQLiteDatabase;
    }

    /**
     * Return an entry from the datastore as boolean.
     *
     * @param inKey Identifier for the Entry
     * @param inDefaultValue Default value, if no entry is found til now.
     * @return Boolean value.
     */
    public boolean getBoolean(final String inKey, final boolean inDefaultValue) {
        String result = get(inKey);
        // Boolean.parseBoolean() gives true only for "true" in any case. Any other stored text
        // gives false, not the default.
        return result != null ? Boolean.parseBoolean(result) : inDefaultValue;
    }

    /**
     * Set an entry in the datastore as boolean.
     *
     * @param inKey Identifier for the Entry
     * @param inValue Boolean value to store.
     */
    public void putBoolean(final String inKey, final boolean inValue) {
        put(inKey, String.valueOf(inValue));
    }

    /**
     * Return an entry from the datastore as int.
     *
     * @param inKey Identifier for the Entry
     * @param inDefaultValue Default value, if no entry is found til now.
     * @return Int value.
     */
    public int getInt(final String inKey, final int inDefaultValue) {
        String result = get(inKey);
        // The default is used only when there is no text. Text that is not an int, for example a
        // long above int range written by putLong(), throws NumberFormatException.
        return result != null ? Integer.parseInt(result) : inDefaultValue;
    }

    /**
     * Set an entry in the datastore as int.
     *
     * @param inKey Identifier for the Entry
     * @param inValue Int value to store.
     */
    public void putInt(final String inKey, final int inValue) {
        put(inKey, String.valueOf(inValue));
    }

    /**
     * Return an entry from the datastore as long.
     *
     * @param inKey Identifier for the Entry
     * @param inDefaultValue Default value, if no entry is found til now.
     * @return Long value.
     */
    public long getLong(final String inKey, final long inDefaultValue) {
        String result = get(inKey);
        return result != null ? Long.parseLong(result) : inDefaultValue;
    }

    /**
     * Set an entry in the datastore as long.
     *
     * @param inKey Identifier for the Entry
     * @param inValue Long value to store.
     */
    public void putLong(final String inKey, final long inValue) {
        put(inKey, String.valueOf(inValue));
    }

    /**
     * Return an entry from the datastore as String.
     *
     * @param inKey Identifier for the Entry
     * @param inDefaultValue Default value, if no entry is found til now.
     * @return String value.
     */
    public String getString(final String inKey, final String inDefaultValue) {
        String result = get(inKey);
        // putString(key, null) stores NULL, and reading that key back gives the default.
        return result != null ? result : inDefaultValue;
    }

    /**
     * Set an entry in the datastore as String.
     *
     * @param inKey Identifier for the Entry
     * @param inValue String value to store.
     */
    public void putString(final String inKey, final String inValue) {
        // Only the key is checked for null. A null value is stored as NULL.
        put(inKey, inValue);
    }

    // DAO Helper methods

    /**
     * Given a key it will return a text from the database.
     * @param inKey The Key to query.
     * @return A String value, or null if none is stored.
     */
    @Nullable
    private synchronized String get(final String inKey) {
        Preconditions.checkNotNull(inKey);
        
        SQLiteDatabase sqLiteDatabase;
        // A database given in the constructor takes precedence over the helper. put() and
        // increment() use the same rule.
        if (mSQLiteDatabase == null) {
            sqLiteDatabase = mSQLiteOpenHelper.getWritableDatabase();
        } else {
            sqLiteDatabase = mSQLiteDatabase;
        }

        // Execute the query to find the entry with matching key
        final Cursor cursor = sqLiteDatabase.query("key_value_store", new String[]{"value"},
                "_key=?", new String[]{inKey}, null, null, null, null);
                // Any row count other than exactly one, including zero, gives null.
                if (cursor != null && cursor.getCount() == 1) {
                    String result = null;
                    try {
                        if (cursor.moveToNext()) {
                            final int valueIndex = cursor.getColumnIndexOrThrow("value");
                            final int valueCursorType = cursor.getType(valueIndex);
                            // Only TEXT values are returned. A value stored as another type, such
                            // as INTEGER, reads as null.
                            if (valueCursorType != Cursor.FIELD_TYPE_NULL && valueCursorType == Cursor.FIELD_TYPE_STRING) {
                                result = cursor.getString(valueIndex);
                            }
                        }
                    } finally {
                        CursorHelper.closeCursor(cursor);
                    }
                    return result;
                } else {
                    CursorHelper.closeCursor(cursor);
                }

        return null;
    }

    /**
     * Increment the value stored under the key.
     *
     * @param inKey Identifier for the Entry.
     * @param inDefaultValue Value to use if the entry has no value yet.
     */
    synchronized void increment(final String inKey, final int inDefaultValue) {
        // Package-private. Only a key that already has a row changes, because UPDATE matches no
        // row otherwise.
        Preconditions.checkNotNull(inKey);

        SQLiteDatabase sqLiteDatabase;
        if (mSQLiteDatabase == null) {
            sqLiteDatabase = mSQLiteOpenHelper.getWritableDatabase();
        } else {
            sqLiteDatabase = mSQLiteDatabase;
        }

        // Reads the value, or the bound default if it is NULL, casts it to integer, adds 1 and
        // stores the result as text. With inDefaultValue 5 and a NULL value: "4" becomes 5, stored
        // as "5". An existing "7" becomes "8". Non-numeric text casts to 0 and becomes "1".
        String statement = "UPDATE key_value_store"
                + " SET value=(SELECT CAST(((SELECT CAST((SELECT IFNULL(value, ?) FROM key_value_store"
                + " WHERE _key=? limit 1) as integer)) + 1) as text))"
                + " WHERE _key=?";

        // The binding order matches the placeholders: the default minus one, then the key for the
        // subselect, then the key for the WHERE.
        sqLiteDatabase.execSQL(statement, new String[]{String.valueOf(inDefaultValue - 1), inKey, inKey});
    }

    /**
     * Put a new value into the database.
     *
     * @param inKey Key to write.
     * @param inValue Value to write.
     */
    private synchronized void put(final String inKey, final String inValue) {
        Preconditions.checkNotNull(inKey);

        // Create a map for the new row with the content values
        ContentValues contentValues = new ContentValues();
        contentValues.put("_key", inKey);
        contentValues.put("value", inValue);
        SQLiteDatabase sqLiteDatabase;
        if (mSQLiteDatabase == null) {
            sqLiteDatabase = mSQLiteOpenHelper.getWritableDatabase();
        } else {
            sqLiteDatabase = mSQLiteDatabase;
        }

        // replaceOrThrow() throws SQLException on failure instead of returning -1. An existing row
        // for a clashing unique key is replaced.
        sqLiteDatabase.replaceOrThrow("key_value_store", null, contentValues);
    }
}
