/*
 * Maps blob types to local files under a binaries directory, reading the injected preferences
 * rather than the default ones. OCR blobs go one level deeper, in a tessdata subfolder, so
 * getLocalFileFor depends on both directory getters.
 */
package io.gallero.sdk.persistence

import android.app.Application
import android.content.SharedPreferences
import io.gallero.sdk.blob.BlobType
import io.gallero.sdk.util.FileUtils
import java.io.File

class BlobStoreStrategy constructor(private val application: Application, private val preferences: SharedPreferences) {

    private companion object {
        const val BINARIES_DIR_NAME = "binaries"
    }

    /**
     * An empty or absent CUSTOM_SDK_FILES_PATH selects the app's gallero-sdk files directory.
     * Otherwise binaries sit directly under the custom path.
     */
    fun getBinariesDirectory(): File {
        val customPath = preferences.getString("CUSTOM_SDK_FILES_PATH", "").orEmpty()

        // orEmpty has already turned null into an empty string, so only emptiness matters here,
        // and a non-empty custom path is used as is, without the directory check the scan storages
        // apply.
        return if (customPath.isNullOrEmpty()) {
            val appFilesDir = FileUtils.getAppFilesDirOrShowError(application, "gallero-sdk")

            FileUtils.getFilesDirOrShowError(appFilesDir.path, BINARIES_DIR_NAME)
        } else {
            FileUtils.getFilesDirOrShowError(customPath, BINARIES_DIR_NAME)
        }
    }

    fun getLocalFileFor(blobType: BlobType): File {
        // Example: an OCR blob with filename f resolves to binaries/tessdata/f, and any other blob
        // resolves to binaries/f.
        return if (blobType.isOcrBlob()) {
            org.apache.commons.io.FileUtils.getFile(getOcrDataDirectory(), blobType.filename)
        } else {
            org.apache.commons.io.FileUtils.getFile(getBinariesDirectory(), blobType.filename)
        }
    }

    fun getOcrDataDirectory(): File =
            org.apache.commons.io.FileUtils.getFile(getBinariesDirectory(), "tessdata")
}
