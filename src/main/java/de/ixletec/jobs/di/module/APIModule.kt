/*
 * Provides the network clients as singletons. ApiClient is built from development settings, the
 * profile manager, the auth use case and a service factory, so one client carries that shared
 * state. VimeoAPI depends on a VimeoServiceFactory, which this module also builds from Context.
 */
package de.ixletec.jobs.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import de.ixletec.jobs.account.AuthUseCase
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.ServiceFactory
import de.ixletec.jobs.api.VimeoAPI
import de.ixletec.jobs.api.VimeoServiceFactory
import de.ixletec.jobs.development.DevelopmentSettings
import de.ixletec.jobs.utils.ProfileManager

import javax.inject.Singleton

@Module
object APIModule {


    @Provides
    @Singleton
    fun provideAPI(
        developmentSettings: DevelopmentSettings,
        profileManager: ProfileManager,
        authUseCase: AuthUseCase,
        serviceFactory: ServiceFactory
    ): ApiClient {
        return ApiClient(developmentSettings, profileManager, authUseCase, serviceFactory)
    }

    @Provides
    @Singleton
    fun provideVimeoAPI(vimeoServiceFactory: VimeoServiceFactory): VimeoAPI {
        return VimeoAPI(vimeoServiceFactory)
    }

    @Provides
    @Singleton
    fun provideVimeoServiceFactory(context: Context): VimeoServiceFactory {
        return VimeoServiceFactory(context)
    }
}
