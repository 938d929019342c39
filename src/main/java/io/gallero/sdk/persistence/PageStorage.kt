package io.gallero.sdk.persistence

import android.app.Application
import android.preference.PreferenceManager
import io.gallero.sdk.util.FileUtils
import java.io.File

/**
 * The stored pages: in the custom SDK files path when one is set, else in the app's files.
 */
class PageStorage(private val application: Application, pageStorageSettings: PageStorageSettings) :
    PageStorageBase(pageStorageSettings) {

    override fun getPagesDirectory(): File = sdkDirectory(application, "snapping_pages")

    companion object {
        /**
         * [dirName] under the custom SDK files path, or under the app's gallero-sdk directory.
         */
        internal fun sdkDirectory(application: Application, dirName: String): File {
            val customPath = PreferenceManager.getDefaultSharedPreferences(application)
                .getString("CUSTOM_SDK_FILES_PATH", "").orEmpty()
            return if (FileUtils.ensureDirExists(customPath)) {
                FileUtils.getFilesDirOrShowError(customPath, dirName)
            } else {
                val appFilesDir = FileUtils.getAppFilesDirOrShowError(application, "gallero-sdk")
                FileUtils.getFilesDirOrShowError(appFilesDir.path, dirName)
            }
        }
    }
}
