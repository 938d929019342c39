/*
 * Reads a city saved by an older storage layer. One row of a key-value SQLite table holds it as
 * JSON, which is turned into a City, and the database is closed before the result is returned.
 */
package de.ixletec.jobs.migration

import android.content.Context

import de.ixletec.jobs.api.models.City

import kotlin.jvm.JvmStatic

import org.json.JSONObject

object CityMigration {

    private const val TABLE_NAME = "key_value_store"

    @JvmStatic
    fun getCity(context: Context?): City? {
        val dbHelper = OldSQLiteOpenHelper(context)
        val db = dbHelper.readableDatabase

        val cursor = db.query(
                TABLE_NAME,
                arrayOf("value"),
                "_key = 'CitySettings#CITY'",
                null,
                null,
                null,
                null
        )

        // Only the first matching row is read; a null or empty value gives null, and a missing
        // JSON key or non-numeric coordinate throws out of this method.
        return if (cursor.moveToNext()) {
            val json = cursor.getString(0)
            var city: City? = null
            if (!json.isNullOrEmpty()) {
                val jsonObject = JSONObject(json)

                city = City(
                        ident = jsonObject.getString("city_ident"),
                        name = jsonObject.getString("name"),
                        lat = jsonObject.getString("latitude").toDouble(),
                        lon = jsonObject.getString("longitude").toDouble()
                )
            }
            cursor.close()
            db.close()
            city
        } else {
            cursor.close()
            db.close()
            null
        }
    }
}
