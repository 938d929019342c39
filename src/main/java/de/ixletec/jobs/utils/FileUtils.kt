/*
 * Gathers file helpers around the app's Document model: getFileDetailFromUri fills a Document's
 * name and size from a Uri. getFileContent and getFileContentRange read the bytes behind its
 * fileLocation through the app-wide content resolver, and getExtension reads its fileName.
 * Formatting and plain-text helpers for sizes, bundled assets and file paths sit beside them. All
 * members live in the companion object, so they are called on the class without an instance and
 * share no state.
 */
package de.ixletec.jobs.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import de.ixletec.jobs.App
import de.ixletec.jobs.api.models.Document
import java.io.DataInputStream
import java.io.File
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import timber.log.Timber

class FileUtils {

    companion object {

        // for files on shared storage
        private fun getRealPathFromUri(context: Context, contentUri: Uri): String {
            var cursor: Cursor? = null
            return try {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(contentUri, proj, null, null, null)
                checkNotNull(cursor)
                val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor.moveToFirst()
                cursor.getString(column_index)
            } finally {
                cursor?.close()
            }
        }

        fun getExtension(document: Document): String? {
            var extension: String? = null
            val filePath = document.fileName
            Timber.d("filePath %s", filePath)
            if (filePath != null) {
                // Takes the text after the last dot: "Report.PDF" gives "pdf", while ".bashrc"
                // (dot at index 0) and a name without a dot (index -1) both leave the result null.
                var i = filePath.lastIndexOf(".")
                if (i > 0) {
                    extension = filePath.substring(i + 1).lowercase(Locale.getDefault())
                }
            }
            return extension
        }

        private fun isExternalStorageDocument(uri: Uri): Boolean {
            // Matched on the Uri string rather than the scheme, because these media Uris also use
            // the content scheme.
            return uri.toString().startsWith("content://media/external/file/")
        }

        fun getFileContent(document: Document): String {
            val inputStream = document.fileLocation?.let {
                App.context.contentResolver.openInputStream(it)
            }
            return Base64.encodeToString(inputStream?.use { it.readBytes() }, Base64.DEFAULT)
        }

        fun getFileContentRange(document: Document, startingOffset: Long): ByteArray {
            // The bytes to read run from startingOffset to the recorded fileSize, e.g. size 1000
            // and offset 400 give a 600-byte buffer.
            val size = (document.fileSize - startingOffset).toInt()
            val inputStream = document.fileLocation?.let {
                App.context.contentResolver.openInputStream(it)
            }
            val data = DataInputStream(inputStream)
            val bytes = ByteArray(size)
            // skip to the start of the range, then read the rest into the buffer
            var skipped = 0
            while (skipped < startingOffset.toInt()) {
                val n = data.skipBytes(startingOffset.toInt() - skipped)
                // skipBytes may skip fewer bytes than asked, or none; reading a single byte in
                // that case makes every pass advance, and readByte throws EOFException if the
                // stream ends first.
                if (n > 0) skipped += n else { data.readByte(); skipped++ }
            }
            // readFully throws EOFException if the stream ends before size bytes arrive.
            data.readFully(bytes, 0, size)
            data.close()
            return bytes
        }

        fun getFileDetailFromUri(context: Context, uri: Uri?): Document? {
            var file: Document? = null
            // A null uri returns null; a Uri with any other scheme returns a Document that carries
            // only the Uri.
            if (uri != null) {
                file = Document(uri)
                if (isExternalStorageDocument(uri)) {
                    // for SharedStorage eg. Download folder
                    Timber.d("isExternalStorageDocument %s", getRealPathFromUri(context, uri))
                    val filePath = getRealPathFromUri(context, uri)
                    val fileLink = File(filePath)
                    file.fileName = fileLink.name
                    file.fileSize = fileLink.length()
                } else if ("file" == uri.scheme) { // file name from file link
                    val fileLink = File(uri.path!!)
                    file.fileName = fileLink.name
                    file.fileSize = fileLink.length()
                    Timber.d("file %s => %s", fileLink.name, fileLink)
                } else if ("content" == uri.scheme) { // file name from shared content link
                    val returnCursor: Cursor? =
                        context.contentResolver.query(uri, null, null, null, null)
                    try {
                        // Only the first row is used; if the cursor is null or empty, the Document
                        // keeps no name or size.
                        if (returnCursor != null && returnCursor.moveToFirst()) {

                            val nameIndex: Int =
                                returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            val sizeIndex: Int = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                            file.fileName = returnCursor.getString(nameIndex)
                            file.fileSize = returnCursor.getLong(sizeIndex)
                            Timber.d("file %s => %s", returnCursor.getString(nameIndex), returnCursor)
                        }
                    } finally {
                        returnCursor?.close()
                    }
                }
            }
            return file
        }

        fun getFileSize(size: Long): String {
            if (size <= 0) return "0"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // Picks the 1024-based unit from the logarithm: 1536 gives log10(1536)/log10(1024) ≈
            // 1.06, truncated to 1, so 1536/1024 formats as "1.5 KB" (separators follow the
            // default locale); 5 gives 0 and "5 B".
            val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(
                size / 1024.0.pow(digitGroups.toDouble())
            ) + " " + units[digitGroups]
        }

        fun readAssetFile(fileName: String): String {
            App.app.assets.open(fileName).bufferedReader().use {
                return it.readText()
            }
        }

        fun readFile(fileName: String): String {
            val file = File(fileName)
            return file.readText()
        }
    }
}
