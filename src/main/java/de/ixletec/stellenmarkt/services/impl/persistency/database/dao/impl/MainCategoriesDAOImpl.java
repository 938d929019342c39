/*
 * Stores a two-level category tree in SQLite: main categories go in main_categories and sub
 * categories in sub_categories, linked by parent_id. setCategories replaces both tables inside one
 * transaction. getCategories reads the sub categories first, groups them by parent id, then
 * attaches each group to its main category row in memory. Both methods are synchronized on the
 * instance and get their database from the injected open helper, which must be set before either
 * is called.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import de.ixletec.stellenmarkt.services.impl.persistency.database.CursorHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.MainCategoriesDAO;
import de.ixletec.stellenmarkt.types.MainCategory;
import de.ixletec.stellenmarkt.types.SubCategory;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

/**
 * Implementation of the {@link MainCategoriesDAO} interface
 * <p/>
 * Object can be created via dependency injection.
 */
public class MainCategoriesDAOImpl implements MainCategoriesDAO {

    /**
     * Filled in by injection after construction; the empty constructor leaves it null, so a DAO
     * built without injection fails on first use.
     */
    @Inject
    protected StellenmarktSQLiteOpenHelper mSQLiteOpenHelper;

    @Inject
    public MainCategoriesDAOImpl() {
    }

    @Override
    public synchronized void setCategories(Set<MainCategory> inMainCategories) {
        SQLiteDatabase database = mSQLiteOpenHelper.getWritableDatabase();
        // Delete and inserts share one transaction. If any step throws, setTransactionSuccessful
        // is skipped, endTransaction rolls back, and the previously stored categories stay in
        // place.
        database.beginTransaction();
        try {

            // Clearing both tables first makes this a full replacement. An empty input set leaves
            // both tables empty, and getCategories then returns null.
            deleteAllCategories(database);

            for (MainCategory mainCategory : inMainCategories) {
                writeMainCategoryToDatabase(database, mainCategory);
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private void writeMainCategoryToDatabase(SQLiteDatabase inSQLiteDatabase, MainCategory inMainCategory) {
        ContentValues mainCategoryContentValues = new ContentValues();
        mainCategoryContentValues.put("_id", inMainCategory.getId());
        mainCategoryContentValues.put("title", inMainCategory.getName());
        mainCategoryContentValues.put("color", inMainCategory.getColor());
        mainCategoryContentValues.put("logo_url", inMainCategory.getLogoUrl());
        // Each sub category row takes its parent_id from the sub category itself; getCategories
        // later uses that value to attach it to a main category.
        for (SubCategory subCategory : inMainCategory.getSubCategories()) {
            writeSubCategoryToDatabase(inSQLiteDatabase, subCategory);
        }
        inSQLiteDatabase.insert("main_categories", null, mainCategoryContentValues);
    }

    private void writeSubCategoryToDatabase(SQLiteDatabase inSQLiteDatabase, SubCategory inSubCategory) {
        ContentValues subCategoryContentValues = new ContentValues();
        subCategoryContentValues.put("_id", inSubCategory.getId());
        subCategoryContentValues.put("title", inSubCategory.getName());
        subCategoryContentValues.put("parent_id", inSubCategory.getParentCategoryId());
        inSQLiteDatabase.insert("sub_categories", null, subCategoryContentValues);
    }

    private void deleteAllCategories(SQLiteDatabase inSQLiteDatabase) {
        // Removes every row but keeps the tables, so the following inserts go into the existing
        // schema.
        inSQLiteDatabase.execSQL("DELETE FROM main_categories");
        inSQLiteDatabase.execSQL("DELETE FROM sub_categories");
    }

    @Override
    @Nullable
    public final synchronized Set<MainCategory> getCategories() {
        SQLiteDatabase database = mSQLiteOpenHelper.getReadableDatabase();
        // Wrapping both queries in one transaction gives them a consistent view of the two tables.
        database.beginTransaction();
        try {

            // Maps a main category id to its sub categories. For example, rows (1,A,10), (2,B,10)
            // and (3,C,20) give {10={A,B}, 20={C}}.
            Map<Integer, Set<SubCategory>> subCategoriesMapping = new HashMap<>();
            Cursor cursor = database.query("sub_categories",
                    new String[]{"_id", "title", "parent_id"},
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            // A null or empty cursor leaves the mapping empty, so every main category read below
            // gets an empty sub category set.
            if (cursor == null || cursor.getCount() == 0) {
                CursorHelper.closeCursor(cursor);
            } else {
                try {
                    // Column indexes are resolved once before the loop instead of for every row.
                    int idColumnIndex = cursor.getColumnIndex("_id");
                    int titleColumnIndex = cursor.getColumnIndex("title");
                    int parentIdColumnIndex = cursor.getColumnIndex("parent_id");
                    while (cursor.moveToNext()) {
                        // Reads the sub category
                        int subCategoryId = cursor.getInt(idColumnIndex);
                        String subCategoryName = cursor.getString(titleColumnIndex);
                        int subCategoryParentId = cursor.getInt(parentIdColumnIndex);
                        SubCategory.Builder subCategoryBuilder = new SubCategory.Builder();
                        subCategoryBuilder.id(subCategoryId);
                        subCategoryBuilder.title(subCategoryName);
                        subCategoryBuilder.parentCategoryId(subCategoryParentId);
                        // Creates the set on the first sub category seen for a parent id and
                        // reuses it for later ones. As a TreeSet, it orders entries by
                        // SubCategory's natural ordering and keeps only one of any two entries
                        // that compare equal.
                        Set<SubCategory> mainCategoriesSet = subCategoriesMapping.get(subCategoryParentId);
                        if (mainCategoriesSet == null) {
                            mainCategoriesSet = new TreeSet<>();
                            subCategoriesMapping.put(subCategoryParentId, mainCategoriesSet);
                        }
                        mainCategoriesSet.add(subCategoryBuilder.build());
                    }
                } finally {
                    CursorHelper.closeCursor(cursor);
                }
            }

            // Gets the main categories
            Set<MainCategory> resultSet = new TreeSet<>();
            cursor = database.query("main_categories",
                    new String[]{"_id", "title", "color", "logo_url"},
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            if (cursor == null || cursor.getCount() == 0) {
                CursorHelper.closeCursor(cursor);
            } else {
                try {
                    int idColumnIndex = cursor.getColumnIndex("_id");
                    int titleColumnIndex = cursor.getColumnIndex("title");
                    int colorColumnIndex = cursor.getColumnIndex("color");
                    int logoUrlcolumnIndex = cursor.getColumnIndex("logo_url");
                    while (cursor.moveToNext()) {
                        // Reads the main category
                        int mainCategoryId = cursor.getInt(idColumnIndex);
                        String mainCategoryName = cursor.getString(titleColumnIndex);
                        int mainCategoryColor = cursor.getInt(colorColumnIndex);
                        String mainCategoryLogoUrl = cursor.getString(logoUrlcolumnIndex);
                        // Adds the main cat. to the result set
                        Set<SubCategory> subCategoriesSet = subCategoriesMapping.get(mainCategoryId);
                        if (subCategoriesSet == null) {
                            subCategoriesSet = new TreeSet<>();
                        }

                        MainCategory.Builder mainCategoryBuilder = new MainCategory.Builder();
                        mainCategoryBuilder.id(mainCategoryId);
                        mainCategoryBuilder.title(mainCategoryName);
                        mainCategoryBuilder.color(mainCategoryColor);
                        mainCategoryBuilder.logoUrl(mainCategoryLogoUrl);
                        mainCategoryBuilder.subCategories(subCategoriesSet);

                        resultSet.add(mainCategoryBuilder.build());
                    }
                } finally {
                    CursorHelper.closeCursor(cursor);
                }
            }
            // Marks the transaction successful so that endTransaction in the finally block commits
            // it instead of rolling it back.
            database.setTransactionSuccessful();
            // Returns null rather than an empty set when main_categories has no rows, so callers
            // must test for null. Sub category rows alone never make the result non-empty.
            return resultSet.isEmpty() ? null : resultSet;
        } finally {
            database.endTransaction();
        }
    }
}
