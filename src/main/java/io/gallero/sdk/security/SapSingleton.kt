/*
 * Keeps one process-wide SapManager that is built on demand and installed with a license key.
 * initializeSapManager must run before getInstance, which otherwise throws IllegalStateException.
 * Each later initialization replaces the stored manager with a fresh one. Building reads the key
 * from the default shared preferences, falls back to the application's manifest meta-data, logs
 * whether a key was found and installs it. Both public methods are synchronized on the object, so
 * a getInstance call made during initialization waits for it to finish.
 */
package io.gallero.sdk.security

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager

import io.gallero.sap.SapManager
import io.gallero.sdk.util.log.LoggerProvider

internal object SapSingleton {

    private var sapManager: SapManager? = null

    private fun createSapManager(context: Context): SapManager {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val sap = SapManager()
        // A license key stored in the preferences wins over the one in the manifest meta-data
        val licenseKey = if (preferences.contains("GALLERO_SDK_LICENSE_KEY"))
            preferences.getString("GALLERO_SDK_LICENSE_KEY", "")
        else {
            var metaData: Bundle? = null
            try {
                // If the package lookup throws NameNotFoundException, metaData stays null and the
                // key ends up null.
                metaData = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            } catch (ignored: PackageManager.NameNotFoundException) {
            }

            if (metaData != null && metaData.containsKey("GALLERO_SDK_LICENSE_KEY"))
                metaData.getString("GALLERO_SDK_LICENSE_KEY")
            else null
        }

        LoggerProvider.logger.run {
            d("Gallero licensing", "Application ID: ${context.packageName}")
            // Only whether the key is null or empty is logged, never its value.
            d("Gallero licensing", "License: ${if (licenseKey.isNullOrEmpty()) "not set" else "set"}")
        }
        // install gets the key as found, which is null when neither source has it.
        sap.install(context, licenseKey)
        return sap
    }

    /**
     * Returns the [SapManager] instance created by [initializeSapManager].
     *
     * @throws IllegalStateException if the Gallero SDK has not been initialized yet.
     */
    @Throws(IllegalStateException::class)
    @JvmStatic
    @Synchronized
    fun getInstance(): SapManager =
        sapManager ?: throw IllegalStateException("Gallero SDK is not initialized. Please use GalleroSDKInitializer.class for the first SDK initialization.")

    /**
     * Initialize [SapManager] for Gallero SDK.
     */
    @JvmStatic
    @Synchronized
    fun initializeSapManager(context: Context) {
        sapManager = createSapManager(context.applicationContext)
    }
}
