/*
 * Wires analytics as singletons. Analytics combines location settings, the SSA and MLM trackers
 * and a counter, all provided here. The counter is backed by SharedPreferences. MLMTracker uses
 * ApiClient and SSATracker uses ProfileManager, so analytics depends on the API and account
 * modules.
 */
package de.ixletec.jobs.di.module

import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.analytics.MLMTracker
import de.ixletec.jobs.analytics.stepstone.SSATracker
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.utils.AnalyticsCounter
import de.ixletec.jobs.utils.ProfileManager

import javax.inject.Singleton

@Module
object AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalytics(
        locationSettings: LocationSettings,
        ssaTracker: SSATracker,
        mlmTracker: MLMTracker,
        counter: AnalyticsCounter
    ): Analytics {
        return Analytics(locationSettings, ssaTracker, mlmTracker, counter)
    }


    @Provides
    @Singleton
    fun provideAnalyticsCounter(prefs: SharedPreferences): AnalyticsCounter {
        return AnalyticsCounter(prefs)
    }

    @Provides
    @Singleton
    fun provideMLMTracker(
        locationSettings: LocationSettings,
        api: ApiClient
    ): MLMTracker {
        return MLMTracker(locationSettings, api)
    }

    @Provides
    @Singleton
    fun provideSSATracker(profileManager: ProfileManager): SSATracker {
        return SSATracker(profileManager)
    }
}
