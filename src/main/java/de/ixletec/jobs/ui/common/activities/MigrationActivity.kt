/*
 * Copies a user id and a city returned by the migration helpers into ProfileManager and
 * LocationSettings, bookmarks jobs through FavoriteJobsMigration, and deletes the old database,
 * all synchronously in onCreate on the main thread. After a one-second delay it opens either
 * IntroActivity or MainActivity and finishes itself.
 */
package de.ixletec.jobs.ui.common.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import de.ixletec.jobs.R
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.City
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.migration.CityMigration
import de.ixletec.jobs.migration.FavoriteJobsMigration
import de.ixletec.jobs.migration.OldSQLiteOpenHelper
import de.ixletec.jobs.migration.UserDetailsMigration
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.utils.ProfileManager
import org.json.JSONException
import timber.log.Timber
import javax.inject.Inject

/**
 * This Activity does a one-time migration of all settings (location, user-id, etc.) from the old app to the new one.
 */
class MigrationActivity : BaseActivity() {

    @Inject lateinit var api: ApiClient

    @Inject lateinit var locationSettings: LocationSettings

    @Inject lateinit var profileManager: ProfileManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_migration)

        // migrate the user uuid
        val uuid = UserDetailsMigration.getUUID(this)
        Timber.d("uuid %s", uuid)
        // A null uuid leaves any existing profile user id unchanged.
        if (uuid != null) {
            profileManager.userId = uuid
        }

        // then, update location
        var city: City? = null
        // A JSONException is only printed, and city stays null, so no city is saved and onboarding
        // may still be needed.
        try {
            city = CityMigration.getCity(this)
        } catch (ignored: JSONException) {
            ignored.printStackTrace()
        }

        if (city != null) {
            locationSettings.saveCity(city)
        }

        // Bookmarking runs whether or not the uuid or city steps produced a value.
        FavoriteJobsMigration(this.api).bookmarkJobs(this)

        // everything was migrated, so delete old db
        OldSQLiteOpenHelper.deleteDatabase(this)

        Handler(Looper.getMainLooper()).postDelayed({
            // IntroActivity is chosen only when a user id exists but no city ident was stored.
            // Every other case, including a null user id, marks onboarding as shown, turns off
            // locationAtStart and goes straight to MainActivity.
            if (profileManager.userId != null && locationSettings.cityIdent.isNullOrEmpty()) {
                val intent = Intent(this@MigrationActivity, IntroActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                locationSettings.onboardingScreenShown = true
                locationSettings.locationAtStart = false
                val intent = Intent(this@MigrationActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }, 1000)
    }
}
