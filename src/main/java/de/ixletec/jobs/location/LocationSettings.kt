/*
 * Stores the chosen city and two flags in SharedPreferences under one key per field, and keeps a
 * City record in an ObjectBox store. The city property is built on the name, coordinate, state and
 * ident properties: reading assembles a new City from them, and writing splits one into them. Each
 * setter uses apply(), so the change is visible to reads in this process at once.
 */
package de.ixletec.jobs.location

import android.content.SharedPreferences

import de.ixletec.jobs.analytics.LocalyticsConstants
import de.ixletec.jobs.analytics.LocalyticsTracker
import de.ixletec.jobs.api.models.City
import de.ixletec.jobs.api.models.CityCoordinates
import de.ixletec.jobs.api.models.City_

import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

import javax.inject.Singleton

@Singleton
class LocationSettings(
        private val prefs: SharedPreferences,
        private val boxStore: BoxStore
) {

    /**
     * A field that was never written reads back as null, so a fresh install yields a City whose
     * name, coordinates, ident and state are all null.
     */
    var city: City
        get() {
            val latitude = cityCoords?.lat
            val longitude = cityCoords?.lon
            val ident = cityIdent
            val name = cityName

            return City(
                    name = name,
                    lat = latitude,
                    lon = longitude,
                    ident = ident,
                    federalState = cityState
            )
        }
        set(value) {
            cityName = value.name
            // Throws NullPointerException if the incoming city lacks latitude or longitude;
            // cityName is already written by then, while state and ident keep their old values.
            cityCoords = CityCoordinates(
                    value.lat!!,
                    value.lon!!
            )
            cityState = value.federalState
            cityIdent = value.ident
        }

    var cityName: String?
        get() = prefs.getString(SETTING_CITY_NAME, null)
        set(value) {
            prefs.edit().putString(SETTING_CITY_NAME, value).apply()
        }

    var cityState: String?
        get() = prefs.getString(SETTING_CITY_STATE, null)
        private set(state) {
            prefs.edit().putString(SETTING_CITY_STATE, state).apply()
        }

    /**
     * The getter never returns the backing field and always reads preferences, so the value
     * survives restarts; whether coordinates exist is decided by the latitude key only.
     */
    var cityCoords: CityCoordinates? = null
        get() {
            val latitude = prefs.getString(SETTING_CITY_COORDS_LAT, null)
            val longitude = prefs.getString(SETTING_CITY_COORDS_LON, null)
            return if (latitude != null) CityCoordinates(latitude, longitude) else null
        }
        set(value) {
            field = value
            // Setting null stores null under both keys, which removes them, so later reads return
            // no coordinates.
            prefs.edit().putString(SETTING_CITY_COORDS_LAT, value?.lat?.toString()).apply()
            prefs.edit().putString(SETTING_CITY_COORDS_LON, value?.lon?.toString()).apply()
        }

    var cityIdent: String?
        get() = prefs.getString(SETTING_CITY_IDENT, null)
        set(value) {
            prefs.edit().putString(SETTING_CITY_IDENT, value).apply()
        }

    /**
     * Defaults to true when never set; every write also reports the value to analytics as the
     * auto-locate dimension, "yes" or "no".
     */
    var locationAtStart: Boolean
        get() = prefs.getBoolean(SETTING_LOCATION_AT_START, true)
        set(value) {
            LocalyticsTracker.setCustomDimension(LocalyticsConstants.DIMENSION_AUTO_LOCATE, if (value) "yes" else "no")
            prefs.edit().putBoolean(SETTING_LOCATION_AT_START, value).apply()
        }

    var onboardingScreenShown: Boolean
        get() = prefs.getBoolean(SETTING_ONBOARDING_SCREEN_SHOWN, false)
        set(value) {
            prefs.edit().putBoolean(SETTING_ONBOARDING_SCREEN_SHOWN, value).apply()
        }

    fun saveCity(city: City) {
        // Finds the stored record with the same ident, newest id first, and replaces it; a null
        // ident is matched as an empty string.
        val dbCity = boxStore.boxFor(City::class.java)
                .query()
                .equal(City_.ident, city.ident ?: "")
                .order(City_.id, QueryBuilder.DESCENDING)
                .build()
                .findFirst()
        if (dbCity == null) {
            boxStore.boxFor(City::class.java).put(city)
        } else {
            boxStore.boxFor(City::class.java).remove(dbCity)
            boxStore.boxFor(City::class.java).put(city)
        }

        // Runs after the database write, so a city without coordinates is still put into the store
        // before the setter throws.
        this.city = city
    }

    companion object {
        private const val SETTING_CITY_NAME = "setting_city_name"
        private const val SETTING_CITY_COORDS_LAT = "setting_city_coords_lat"
        private const val SETTING_CITY_COORDS_LON = "setting_city_coords_lon"
        private const val SETTING_CITY_STATE = "setting_city_state"
        private const val SETTING_CITY_IDENT = "setting_city_ident"
        private const val SETTING_LOCATION_AT_START = "setting_location_at_start"
        private const val SETTING_ONBOARDING_SCREEN_SHOWN = "setting_onboarding_screen_shown"
    }
}
