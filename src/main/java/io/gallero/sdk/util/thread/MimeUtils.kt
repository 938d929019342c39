package io.gallero.sdk.util.thread

/**
 * MIME type resolve helper.
 *
 */
object MimeUtils {

    /**
     * Resolves MIME type from file name.
     *
     * @param name file name
     * @return MIME type
     */
    @JvmStatic
    fun getMimeByName(name: String): String = if (name.endsWith(".jpg")) "image/jpeg" else "application/pdf"

}
