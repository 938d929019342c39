/*
 * Locates and empties the folder holding ID card scan results. The folder is resolved afresh on
 * each call from the CUSTOM_SDK_FILES_PATH default preference, so cleanup always targets wherever
 * the getter currently points.
 */
package io.gallero.sdk.persistance

import android.app.Application
import android.preference.PreferenceManager
import io.gallero.sdk.util.log.LoggerProvider
import org.apache.commons.io.FileUtils
import java.io.File

class IdCardFileStorage(private val application: Application) {

    companion object {
        private const val idScanResultsDirName = "id_scan_results"
    }

    fun cleanupIdCardImagesDirectory() {
        try {
            // Only the children are removed, each via deleteQuietly, which deletes a subdirectory
            // recursively and ignores failures; the folder itself remains. If listFiles yields
            // null, the resulting exception is caught and logged.
            getIdCardImagesDirectory().listFiles().forEach { FileUtils.deleteQuietly(it) }
        } catch (e: Exception) {
            LoggerProvider.logger.logException(e)
        }
    }

    fun getIdCardImagesDirectory(): File {
        val path = PreferenceManager.getDefaultSharedPreferences(application)
                .getString("CUSTOM_SDK_FILES_PATH", "").orEmpty()

        // A usable custom path takes precedence; otherwise results go under the app's gallero-sdk
        // files directory.
        return if (io.gallero.sdk.util.FileUtils.ensureDirExists(path)) {
            io.gallero.sdk.util.FileUtils.getFilesDirOrShowError(path, idScanResultsDirName)
        } else {
            val appFilesDir = io.gallero.sdk.util.FileUtils.getAppFilesDirOrShowError(application, "gallero-sdk")
            io.gallero.sdk.util.FileUtils.getFilesDirOrShowError(appFilesDir.path, idScanResultsDirName)
        }
    }
}
