package io.gallero.sdk

/**
 * This holds only the directory name for OCR blob data, not a full path.
 */
object BlobsConstants {
    /**
     * Directory with OCR blobs data files.
     */
    const val OCR_BLOBS_PATH = "ocr_blobs"
}
