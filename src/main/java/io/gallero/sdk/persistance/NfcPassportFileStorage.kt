/*
 * Resolves and clears the directory for NFC passport scan results, following the same pattern as
 * the ID card storage with its own subfolder name. Each call rereads CUSTOM_SDK_FILES_PATH from
 * the default shared preferences, so the cleanup method works on whatever location the getter
 * returns at that moment.
 */
package io.gallero.sdk.persistance

import android.app.Application
import android.preference.PreferenceManager
import io.gallero.sdk.util.log.LoggerProvider
import org.apache.commons.io.FileUtils
import java.io.File

class NfcPassportFileStorage(private val application: Application) {

    companion object {
        private const val nfcPassportScanResultsDirName = "nfc_passport_scan_results"
    }

    fun cleanupNfcPassportImagesDirectory() {
        try {
            // Deletes every entry inside the directory but not the directory itself; a null
            // listing or any other exception is logged rather than thrown.
            getNfcPassportImagesDirectory().listFiles().forEach { FileUtils.deleteQuietly(it) }
        } catch (e: Exception) {
            LoggerProvider.logger.logException(e)
        }
    }

    fun getNfcPassportImagesDirectory(): File {
        val path = PreferenceManager.getDefaultSharedPreferences(application)
                .getString("CUSTOM_SDK_FILES_PATH", "").orEmpty()

        // A custom SDK path, when usable, wins over the default gallero-sdk app files location.
        return if (io.gallero.sdk.util.FileUtils.ensureDirExists(path)) {
            io.gallero.sdk.util.FileUtils.getFilesDirOrShowError(path, nfcPassportScanResultsDirName)
        } else {
            val appFilesDir = io.gallero.sdk.util.FileUtils.getAppFilesDirOrShowError(application, "gallero-sdk")
            io.gallero.sdk.util.FileUtils.getFilesDirOrShowError(appFilesDir.path, nfcPassportScanResultsDirName)
        }
    }
}
