/*
 * Dagger module that turns the one Application passed to its constructor into bindings for that
 * object and for framework services and objects read from it. Because every provider is
 * @Singleton, the component keeps the first value each provider returns and reuses it.
 */
package io.gallero.sdk.di

import android.app.ActivityManager
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import io.gallero.sdk.exceptions.base.SdkInjectionException

import javax.inject.Singleton

@Module
class AndroidModule(private val application: Application) {

    @Provides
    @Singleton
    fun providesActivityManager(): ActivityManager {
        // The safe cast plus throw turns a null or wrongly typed service into
        // SdkInjectionException instead of returning null.
        return application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: throw SdkInjectionException("Could not retrieve ActivityManager")
    }

    @Provides
    @Singleton
    fun providesApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    fun providesAssetManager(): AssetManager {
        return application.assets
    }

    @Provides
    @Singleton
    fun providesContext(): Context {
        // Context and Application injections both resolve to the same application object.
        return application
    }

    @Provides
    @Singleton
    fun providesDownloadManager(): DownloadManager {
        // This cast is unchecked, so a null or other result fails at the cast itself rather than
        // with SdkInjectionException.
        return application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    @Provides
    @Singleton
    fun providesPackageManager(): PackageManager {
        return application.packageManager
    }

    @Provides
    @Singleton
    fun providesResources(): Resources {
        return application.resources
    }

    @Provides
    @Singleton
    fun providesSharedPreferences(): SharedPreferences {
        // Returns the application's default preferences file, the same one any other
        // getDefaultSharedPreferences caller in the app gets.
        return PreferenceManager.getDefaultSharedPreferences(application)
    }
}
