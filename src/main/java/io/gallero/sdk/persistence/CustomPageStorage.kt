/*
 * Supplies the pages directory for page storage solely from CUSTOM_SDK_FILES_PATH, with no default
 * location.
 */
package io.gallero.sdk.persistence

import android.app.Application
import android.preference.PreferenceManager
import io.gallero.sdk.exceptions.files.FileAccessException
import io.gallero.sdk.util.FileUtils
import java.io.File

class CustomPageStorage constructor(private val application: Application, pageStorageSettings: PageStorageSettings) : PageStorageBase(pageStorageSettings) {

    private val snappingPagesDirName = "snapping_pages"

    override fun getPagesDirectory(): File {
        val customPath = PreferenceManager.getDefaultSharedPreferences(application)
            .getString("CUSTOM_SDK_FILES_PATH", "").orEmpty()
        // If the custom path check fails, every call throws FileAccessException, so a usable path
        // must be set before this storage is used.
        if (FileUtils.ensureDirExists(customPath)) {
            return FileUtils.getFilesDirOrShowError(customPath, snappingPagesDirName)
        } else {
            throw FileAccessException("Custom SDK files path cannot be empty.")
        }
    }

}
