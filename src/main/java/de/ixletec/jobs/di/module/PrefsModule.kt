package de.ixletec.jobs.di.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import dagger.Module
import dagger.Provides

/**
 * The app's default SharedPreferences. Unscoped: Android itself keeps one instance per file.
 */
@Module
object PrefsModule {

    @Provides
    @Suppress("DEPRECATION")
    fun provideSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
}
