package io.gallero.sdk.security

import android.app.Application
import io.gallero.sap.SapManager
import javax.inject.Inject
import javax.inject.Provider

/**
 * Provides the process-wide [SapManager], initializing it from the application's licence key if
 * GalleroSDKInitializer has not done so yet.
 */
class SapProvider @Inject constructor(private val context: Application) : Provider<SapManager> {

    override fun get(): SapManager {
        return try {
            SapSingleton.getInstance()
        } catch (e: IllegalStateException) {
            SapSingleton.initializeSapManager(context)
            SapSingleton.getInstance()
        }
    }
}
