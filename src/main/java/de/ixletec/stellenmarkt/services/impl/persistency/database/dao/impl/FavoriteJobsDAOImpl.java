package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.google.common.base.Preconditions;
import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.persistency.database.CursorHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.table.FavoriteJobsTable;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * DAO for the "favorite_jobs" table. Adding and removing also show a toast. No method here is
 * synchronized.
 */
public class FavoriteJobsDAOImpl implements FavoriteJobsDAO {

    /** {@link StellenmarktSQLiteOpenHelper}. */
    @Inject
    protected StellenmarktSQLiteOpenHelper mSQLiteOpenHelper;

    /** Otto {@link Bus}. */
    @Inject
    protected Bus mEventBus;

    /** Application context. */
    @Inject
    protected Context mContext;

    /** Toast for indication favorite state. */
    private Toast mFavoriteToast = null;
    /** Text for favorite add toast. */
    private String mFavoriteAddedText;
    /** Text for favorite remove toast. */
    private String mFavoriteRemovedText;

    /**
     * Constructor.
     * Don't call it! Get an instance with dependency injection!
     */
    public FavoriteJobsDAOImpl() {
        // Use dependency injection to set the injected fields
    }

    /** {@inheritDoc} */
    @Override
    public List<JobListItem> getFavoriteJobItems() {
        // Create a new list of JobListItem
        ArrayList<JobListItem> jlitems = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = mSQLiteOpenHelper.getReadableDatabase();

        // Execute the query to find all job items in the favorite list.
        Cursor cursor = sqLiteDatabase.query("favorite_jobs", FavoriteJobsTable.ALL_COLUMNS, null,
                null, null, null, "job_id ASC");

        // Try to pull the job list items out of the cursor
        if (cursor != null && cursor.getCount() != 0) {
            try {
                while (cursor.moveToNext()) {
                    // fromCursor() always sets isFavorite(false), so every item loaded from this
                    // table is marked as a favorite here.
                    jlitems.add(fromCursor(cursor).setFavorite(true));
                }
            } finally {
                CursorHelper.closeCursor(cursor);
            }
        } else {
            CursorHelper.closeCursor(cursor);
        }

        return jlitems;
    }

    /** {@inheritDoc} */
    @Override
    public List<Long> getFavoriteJobIds() {
        // Create a new list of job ids
        ArrayList<Long> jobIds = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = mSQLiteOpenHelper.getReadableDatabase();

        // Execute the query to find all job items in the favorite list.
        Cursor cursor = sqLiteDatabase.query("favorite_jobs", FavoriteJobsTable.ALL_COLUMNS, null,
                null, null, null, "job_id ASC");

        // Try to pull the job ids out of the cursor
        if (cursor != null && cursor.getCount() != 0) {
            try {
                while (cursor.moveToNext()) {
                    // Ids come back in ascending job_id order. An empty table gives an empty list,
                    // never null.
                    jobIds.add(cursor.getLong(cursor.getColumnIndex("job_id")));
                }
            } finally {
                CursorHelper.closeCursor(cursor);
            }
        } else {
            CursorHelper.closeCursor(cursor);
        }

        return jobIds;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isJobFavorite(long inJobId) {

        SQLiteDatabase sqLiteDatabase = mSQLiteOpenHelper.getReadableDatabase();

        // Execute the query to find the ids of all job items in the favorite list.
        Cursor cursor = sqLiteDatabase.query("favorite_jobs", new String[] {"job_id"},
                null, null, null, null, "job_id ASC");

        // Look for the job id in the cursor
        boolean isFavorite = false;
        if (cursor != null && cursor.getCount() != 0) {
            try {
                while (cursor.moveToNext()) {
                    // Scans every favorite row until the first match. The cost grows with the size
                    // of the list, and an empty table gives false.
                    if (cursor.getLong(cursor.getColumnIndex("job_id")) == inJobId) {
                        isFavorite = true;
                        break;
                    }
                }
            } finally {
                CursorHelper.closeCursor(cursor);
            }
        } else {
            CursorHelper.closeCursor(cursor);
        }

        return isFavorite;
    }

    /** {@inheritDoc} */
    @Override
    public void addFavoriteJob(JobListItem inJobListItem) {
        // A null item throws NullPointerException before any database work or toast.
        Preconditions.checkNotNull(inJobListItem);

        SQLiteDatabase sqLiteDatabase = mSQLiteOpenHelper.getWritableDatabase();

        sqLiteDatabase.beginTransaction();
        // Create a map for the new row with the content values
        ContentValues contentValues = new ContentValues();
        contentValues.put("job_id", inJobListItem.getJobId());
        // fromCursor() reads this text back through JobTypeEnum.stringToEnum(), so toString() and
        // stringToEnum() must stay inverse.
        contentValues.put("job_type", inJobListItem.getJobTypeEnum().toString());
        contentValues.put("job_name", inJobListItem.getJobName());
        contentValues.put("image_url", inJobListItem.getImageUrl());
        contentValues.put("company_name", inJobListItem.getCompanyName());
        contentValues.put("date", inJobListItem.getDate());
        contentValues.put("distance", inJobListItem.getDistance());
        contentValues.put("job_url", inJobListItem.getJobUrl());
        contentValues.put("region", inJobListItem.getRegion());
        // Stored as 1 or 0. fromCursor() treats only 1 as true.
        contentValues.put("available_on_server", inJobListItem.isAvailableOnServer() ? 1 : 0);

        // A row that clashes on a unique key is replaced instead of failing. The transaction
        // commits only because setTransactionSuccessful() runs before endTransaction().
        sqLiteDatabase.replace("favorite_jobs", null, contentValues);
        sqLiteDatabase.setTransactionSuccessful();
        sqLiteDatabase.endTransaction();

        // Show favorite toast
        if (mFavoriteToast == null) {
            // The toast and its texts are created on the first add or remove. The same Toast
            // instance is reused afterwards, and only its text changes.
            initFavoriteToast();
        }
        mFavoriteToast.setText(mFavoriteAddedText);
        mFavoriteToast.show();
    }

    /** {@inheritDoc} */
    @Override
    public void removeFavoriteJob(long inJobId) {
        // Deletes every row with this job_id. If there is none, nothing changes, but the toast is
        // still shown.
        mSQLiteOpenHelper.getWritableDatabase().delete("favorite_jobs", "job_id=?",
                new String[]{String.valueOf(inJobId)});

        // Show favorite toast
        if (mFavoriteToast == null) {
            initFavoriteToast();
        }
        mFavoriteToast.setText(mFavoriteRemovedText);
        mFavoriteToast.show();
    }

    /** {@inheritDoc} */
    @Override
    public void eraseAllFavoriteJobs() {
        // Unlike add and remove, this shows no toast.
        mSQLiteOpenHelper.getWritableDatabase().execSQL("DELETE FROM favorite_jobs");
    }

    /** {@inheritDoc} */
    @Override
    public int getCountOfFavorites() {
        // Execute the query to count the job items in the favorite list.
        Cursor cursor = mSQLiteOpenHelper.getReadableDatabase().rawQuery("SELECT COUNT(job_id) FROM favorite_jobs", null);

        int favoriteCount = 0;
        if (cursor != null && cursor.getCount() != 0) {
            try {
                // COUNT always yields exactly one row, so the else branch only covers a null
                // cursor. COUNT(job_id) skips rows whose job_id is NULL.
                cursor.moveToFirst();
                favoriteCount = cursor.getInt(0);
            } finally {
                CursorHelper.closeCursor(cursor);
            }
        } else {
            CursorHelper.closeCursor(cursor);
        }

        return favoriteCount;
    }

    /**
     * Initialize the favorite toast.
     */
    private void initFavoriteToast() {
        // The text starts empty because callers always call setText() before show().
        mFavoriteToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);

        mFavoriteAddedText = mContext.getResources().getString(R.string.toast_added_to_favorite_list);
        mFavoriteRemovedText = mContext.getResources().getString(R.string.toast_removed_from_favorite_list);
    }

    // DAO Helper methods

    /**
     * Given a Cursor, extract the properties to a new JobListItem instance.
     *
     * @param inCursor The Cursor to read.
     * @return A new JobListItem instance.
     */
    private JobListItem fromCursor(final Cursor inCursor) {
        Preconditions.checkNotNull(inCursor);

        JobListItem.Builder builder = new JobListItem.Builder();

        builder.jobId(inCursor.getInt(inCursor.getColumnIndex("job_id")));
        builder.jobTypeEnum(JobTypeEnum.stringToEnum(inCursor.getString(inCursor.getColumnIndex("job_type"))));
        builder.imageUrl(inCursor.getString(inCursor.getColumnIndex("image_url")));
        builder.companyName(inCursor.getString(inCursor.getColumnIndex("company_name")));
        builder.jobName(inCursor.getString(inCursor.getColumnIndex("job_name")));
        builder.date(inCursor.getString(inCursor.getColumnIndex("date")));
        builder.distance(inCursor.getString(inCursor.getColumnIndex("distance")));
        builder.jobUrl(inCursor.getString(inCursor.getColumnIndex("job_url")));
        builder.availableOnServer(inCursor.getInt(inCursor.getColumnIndex("available_on_server")) == 1);
        builder.region(inCursor.getString(inCursor.getColumnIndex("region")));
        // Always false here. getFavoriteJobItems() overrides it afterwards.
        builder.isFavorite(false);

        return builder.build();
    }
}
