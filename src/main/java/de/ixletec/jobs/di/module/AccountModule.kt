/*
 * Provides the account singletons. ProfileManager is built from SharedPreferences and the
 * HeaderInterceptor. AccountMerger needs both ProfileManager and ApiClient, and ApiClient also
 * takes ProfileManager, so all of them work on the one ProfileManager instance.
 */
package de.ixletec.jobs.di.module

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import de.ixletec.jobs.account.AccountMerger
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.interceptors.HeaderInterceptor
import de.ixletec.jobs.utils.ProfileManager

import javax.inject.Singleton

@Module
object AccountModule {

    @Provides
    @Singleton
    fun provideAccountMerger(
        context: Context,
        apiClient: ApiClient,
        profileManager: ProfileManager
    ): AccountMerger {
        return AccountMerger(context, apiClient, profileManager)
    }


    @Provides
    @Singleton
    fun provideProfileManager(
        prefs: SharedPreferences,
        headerInterceptor: HeaderInterceptor
    ): ProfileManager {
        return ProfileManager(prefs, headerInterceptor)
    }
}
