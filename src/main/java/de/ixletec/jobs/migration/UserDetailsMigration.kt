/*
 * Recovers the user id kept by an older storage layer by reading one key-value row and parsing it
 * as a UUID. A missing row, a value Utils.notNull rejects, or any error gives null.
 */
package de.ixletec.jobs.migration

import android.content.Context

import de.ixletec.jobs.utils.Utils

import java.util.UUID

import kotlin.jvm.JvmStatic

object UserDetailsMigration {

    private const val TABLE_NAME = "key_value_store"

    @JvmStatic
    fun getUUID(context: Context?): UUID? {
        var uuid: UUID?

        try {
            val dbHelper = OldSQLiteOpenHelper(context)
            val db = dbHelper.readableDatabase

            val cursor = db.query(
                TABLE_NAME,
                arrayOf("value"),
                "_key = 'User#USER_ID'",
                null,
                null,
                null,
                null
            )

            return if (cursor.moveToFirst()) {
                val identifier = cursor.getString(0)
                uuid = null
                if (Utils.notNull(identifier)) uuid = UUID.fromString(identifier)
                cursor.close()
                db.close()
                uuid
            } else {
                cursor.close()
                db.close()
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
