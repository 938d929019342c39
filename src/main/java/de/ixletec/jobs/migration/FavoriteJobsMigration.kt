/*
 * Copies favorites from an older SQLite table to the API. Every job_id row becomes one bookmark
 * request, run on the io scheduler and reported on the main thread.
 */
package de.ixletec.jobs.migration

import android.annotation.SuppressLint
import android.content.Context

import de.ixletec.jobs.api.ApiClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class FavoriteJobsMigration(private val api: ApiClient) {

    @SuppressLint("CheckResult")
    fun bookmarkJobs(context: Context?) {
        val dbHelper = OldSQLiteOpenHelper(context)
        val db = dbHelper.readableDatabase

        val query = "SELECT job_id FROM favorite_jobs"
        val cursor = db.rawQuery(query, null)
        if (cursor.moveToFirst()) {
            do {
                val id = cursor.getInt(0).toLong()
                // Each request is started and left to run; the database is closed after the loop
                // without waiting, and a failed request is only printed, not retried.
                api.bookmarkJob(id).singleOrError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ Timber.d("job with id %s added to bookmarks", id) }, { error: Throwable -> error.printStackTrace() })
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
    }

    companion object {
        private const val TABLE_NAME = "favorite_jobs"
    }

}
