/*
 * Models a file as a Parcelable that Gson can fill from server JSON, and builds the JSON bodies
 * sent back. The blob body carries the byte size. The document body carries the name, MIME type
 * and blob id. Reading the file, finding its extension and formatting its size are delegated to
 * FileUtils.
 */
package de.ixletec.jobs.api.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.utils.FileUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    var fileLocation: Uri? = null,
    var origin: Int = ORIGIN_LOCAL,

    var blobId: String? = null,
    var fileSize: Long = 0,

    @SerializedName("filename")
    var fileName: String? = null,

    @SerializedName("content_type")
    private var contentType: String? = null,

    @SerializedName("virus_scan_status")
    val virusScanStatus: String? = null
) : Parcelable {
    // content type is looked up by the index of the file extension in ALLOWED_EXTENSIONS
    private fun getContentType(): String {
        var type = "application/octet-stream"
        try {
            // indexOf returns -1 for a null or unlisted extension, so TYPE_EXTENSIONS[-1] throws
            // and the octet-stream fallback stays. For example, "png" is index 6 and maps to
            // image/png. Matching uses equals, so the case must match exactly.
            type = TYPE_EXTENSIONS[listOf(*ALLOWED_EXTENSIONS).indexOf(getFileExtension())]
        } catch (e: ArrayIndexOutOfBoundsException) {
        }
        return type
    }

    private fun getFileContent(): String? = FileUtils.getFileContent(this)

    fun getAsJson(): JsonObject? {
        try {
            val json = JsonObject()
            val filename = fileName

            json.addProperty("filename", filename)
            // The type is derived from the extension on every call, not taken from the
            // deserialized contentType field.
            json.addProperty("content_type", getContentType())
            // Gson writes a null fileName or blobId as JSON null.
            json.addProperty("content_blob_id", blobId)
            return json
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun getBlobJson(): JsonObject? {
        try {
            val json = JsonObject()
            val readJson = JsonObject()
            // Produces {"blob":{"length":fileSize}}, where fileSize stays 0 if it was never set.
            readJson.addProperty("length", fileSize)
            json.add("blob", readJson)
            return json
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun getFileExtension(): String? {
        return FileUtils.getExtension(this)
    }

    fun getPrintableFileSize(): String {
        return FileUtils.getFileSize(fileSize)
    }

    /**
     * Returns the file's bytes from startingOffset onward, read through FileUtils.
     */
    fun getFileContent(startingOffset: Long): ByteArray {
        return FileUtils.getFileContentRange(this, startingOffset)
    }

    companion object {
        // allowed file extensions
        val ALLOWED_EXTENSIONS = arrayOf(
            "pdf",
            "rtf",
            "doc",
            "docx",
            "odt",
            "jpg",
            "png"
        )
        // content types, in the same order as ALLOWED_EXTENSIONS
        val TYPE_EXTENSIONS = arrayOf(
            "application/pdf",
            "application/rtf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.oasis.opendocument.text",
            "image/jpeg",
            "image/png"
        )

        /**
         * These are the values for origin, and a new Document defaults to ORIGIN_LOCAL.
         */
        const val ORIGIN_LOCAL = 0
        const val ORIGIN_GALLERO = 1

        /**
         * 1024 * 1024 * 15 = 15,728,640 bytes.
         */
        const val MAX_SIZE = 1024 * 1024 * 15L // 15 MB
    }
}
