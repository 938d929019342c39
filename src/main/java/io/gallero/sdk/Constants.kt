package io.gallero.sdk

object Constants {

    /**
     * Default name for the external storage directory.
     */
    const val DEFAULT_EXTERNAL_DIR_NAME = "Gallero"

    /**
     * Filename prefix for temporary files.
     */
    const val TEMP_FILE_PREFIX = "gallero_"

    /**
     * These MIME types pair with the file extensions below.
     */
    const val MIME_PDF = "application/pdf"
    const val MIME_JPEG = "image/jpeg"

    /**
     * Extensions include the leading dot. JPEG has two spellings, and both map to MIME_JPEG.
     */
    const val EXTENSION_PDF = ".pdf"
    const val EXTENSION_JPG = ".jpg"
    const val EXTENSION_JPEG = ".jpeg"

    /**
     * SDK meta-info tag for License key value.
     */
    const val META_INFO_LICENSE_KEY = "GALLERO_SDK_LICENSE_KEY"

    /**
     * SDK meta-info tag for a path to directory with OCR Blobs.
     */
    const val META_INFO_OCR_BLOBS_PATH = "GALLERO_SDK_OCR_BLOBS_PATH"

    /**
     * Compression quality for JPEG compression.
     */
    const val JPEG_QUALITY = 90

    /**
     * Compression quality (maximum) for JPEG compression.
     */
    const val MAX_JPEG_QUALITY = 100

    /**
     * Tag for debug output.
     */
    const val DEBUG_LOADER_TAG = "Loader"

    /**
     * Tag for debug output.
     */
    const val DEBUG_OCR_TAG = "OCR"
}
