/*
 * Builds the settings holders as singletons. UiSettings reads only SharedPreferences.
 * LocationSettings and DevelopmentSettings also receive the single BoxStore from AppModule, so
 * every settings object works against the same preferences binding and database.
 */
package de.ixletec.jobs.di.module

import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import de.ixletec.jobs.development.DevelopmentSettings
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.UiSettings

import io.objectbox.BoxStore

import javax.inject.Singleton

@Module
object SettingsModule {

    @Singleton
    @Provides
    fun provideUiSettings(prefs: SharedPreferences): UiSettings {
        return UiSettings(prefs)
    }

    @Singleton
    @Provides
    fun provideLocationSettings(prefs: SharedPreferences, boxStore: BoxStore): LocationSettings {
        return LocationSettings(prefs, boxStore)
    }

    @Singleton
    @Provides
    fun provideDevelopmentSettings(prefs: SharedPreferences, boxStore: BoxStore): DevelopmentSettings {
        return DevelopmentSettings(prefs,boxStore)
    }
}
