/*
 * Stores categories in the SQLite "category" table through the injected open helper and reads them
 * back as Category objects. Main categories and subcategories share the table and are told apart
 * by the is_subcategory column, so setCategories replaces only the rows of one kind. getCategory
 * queries by id and maps the first row with fromCursor, which reads the columns setCategories
 * writes except is_subcategory, which is written but never read back.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.services.impl.persistency.database.CursorHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CategoryDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.table.CategoryTable;
import de.ixletec.stellenmarkt.types.Category;

import java.util.List;

import javax.inject.Inject;

public class CategoryDAOImpl implements CategoryDAO {

    /**
     * Set by the injector after construction rather than through a constructor; every method here
     * goes through it.
     */
    @Inject protected StellenmarktSQLiteOpenHelper mSQLiteOpenHelper;

    @Nullable
    public Category getCategory(int inCategoryId) {
        Category result = null;
        SQLiteDatabase sqLiteDatabase = mSQLiteOpenHelper.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.query("category", CategoryTable.ALL_COLUMNS, "category_id=?", new String[] { String.valueOf(inCategoryId) }, null, null, null, null);
        // A null or empty cursor is closed without reading, so result stays null; otherwise only
        // the first matching row is mapped, and the finally block closes the cursor even if
        // mapping throws.
        if(cursor != null && cursor.getCount() != 0) {
            try {
                if(cursor.moveToNext()) {
                    result = fromCursor(cursor);
                }
            } finally {
                CursorHelper.closeCursor(cursor);
            }
        } else {
            CursorHelper.closeCursor(cursor);
        }
        return result;
    }

    public void setCategories(List<Category> inCategoryList, boolean inHandleSubCategories) {
        Preconditions.checkNotNull(inCategoryList);

        // The flag is stored as "1" or "0" and also put into the DELETE, so only rows of the same
        // kind are replaced: calling with true leaves main categories intact.
        String subCategoryFlag = String.valueOf((inHandleSubCategories ? 1 : 0));

        SQLiteDatabase sqLiteDatabase = mSQLiteOpenHelper.getWritableDatabase();

        // The delete and all inserts are grouped in one transaction, so the old set of this kind
        // is replaced as a whole.
        sqLiteDatabase.beginTransaction();

        sqLiteDatabase.execSQL("DELETE FROM category WHERE is_subcategory=" + subCategoryFlag);

        for (int i=0 ; i<inCategoryList.size() ; ++i) {
            Category category = inCategoryList.get(i);

            ContentValues contentValues = new ContentValues();
            contentValues.put("category_id",category.getCategoryId());
            contentValues.put("is_subcategory",subCategoryFlag);
            contentValues.put("job_count",category.getJobCount());
            // Booleans are stored as 1 or 0; fromCursor treats only 1 as true.
            contentValues.put("has_children",category.hasCategoryChild() ? 1 : 0);
            contentValues.put("name",category.getName());
            contentValues.put("icon_url",category.getIconUrl());
            contentValues.put("ad_key",category.getAdKey());
            contentValues.put("show_ads",category.isShowAds()?1:0);
            contentValues.put("nav_color",category.getNavColor());

            sqLiteDatabase.insert("category",null,contentValues);
        }

        // Without marking success, endTransaction would roll back the delete and all inserts.
        sqLiteDatabase.setTransactionSuccessful();

        sqLiteDatabase.endTransaction();
    }

    public void eraseCategories() {
        // Deletes main categories and subcategories alike, with no is_subcategory filter.
        mSQLiteOpenHelper.getWritableDatabase().execSQL("DELETE FROM category");
    }

    private Category fromCursor(Cursor inCursor) {
        Preconditions.checkNotNull(inCursor);
        // Column indexes are looked up by name, so the mapping does not depend on the order of
        // CategoryTable.ALL_COLUMNS.
        int categoryId = inCursor.getInt(inCursor.getColumnIndex("category_id"));
        String name = inCursor.getString(inCursor.getColumnIndex("name"));
        String iconUrl = inCursor.getString(inCursor.getColumnIndex("icon_url"));
        int jobCount = inCursor.getInt(inCursor.getColumnIndex("job_count"));
        boolean hasCategoryChild = inCursor.getInt(inCursor.getColumnIndex("has_children")) == 1;
        boolean showAds = inCursor.getInt(inCursor.getColumnIndex("show_ads")) == 1;
        String adKey = inCursor.getString(inCursor.getColumnIndex("ad_key"));
        int navColor = inCursor.getInt(inCursor.getColumnIndex("nav_color"));

        return new Category.Builder()
                .categoryId(categoryId)
                .name(name)
                .iconUrl(iconUrl)
                .jobCount(jobCount)
                .hasCategoryChild(hasCategoryChild)
                .showAds(showAds)
                .adKey(adKey)
                .navColor(navColor)
                .build();
    }
}
