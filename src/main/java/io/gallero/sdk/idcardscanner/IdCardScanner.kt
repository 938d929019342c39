package io.gallero.sdk.idcardscanner

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * ID card scanner that processes an image and returns the fields of the ID that were found.
 */
@Deprecated(
    replaceWith = ReplaceWith("GenericDocumentRecognizer", "io.gallero.sdk.genericdocument"),
    message = "Use GenericDocumentRecognizer instead",
)
/**
 * Every scan method defaults to full recognition and no rotation. Pass shouldRecognize = false to
 * run only image processing. scanNv21 needs width and height because raw NV21 bytes carry no
 * dimensions. All three methods return a nullable result, so callers must handle null.
 */
interface IdCardScanner {

    /**
     * Access or set what document types this scanner should accept. Other document types present in the image will be ignored.
     */
    var acceptedDocumentTypes: List<IdScanResult.DocumentType>

    /**
     * Access or set the acceptance sharpness score for this id card scanner.
     * Frames with a sharpness below this threshold will be skipped.
     */
    var acceptedSharpnessScore: Float

    /**
     * Scan the bitmap of an image.
     * @param bitmap the bitmap images that shall be processed.
     * @param shouldRecognize whether OCR shall actually run or just image processing
     * @param orientation The compensating rotation of the image.
     */
    fun scanBitmap(bitmap: Bitmap, shouldRecognize: Boolean = true, orientation: Int = 0): IdScanResult?

    /**
     * Scan the byte array from a jpeg image.
     * @param jpeg Byte array of a jpeg encoded image.
     * @param shouldRecognize whether OCR shall actually run or just image processing
     * @param orientation The compensating rotation of the image.
     */
    fun scanJpeg(jpeg: ByteArray, shouldRecognize: Boolean = true, orientation: Int = 0): IdScanResult?

    /**
     * Scan the byte array, ths finder rectangle for image in NV21 format
     *
     *
     * @param nv21 Byte array in NV21 format. NV21 is a format commonly used during the preview of the camera (@call android.hardware.Camera.setPreviewCallback(android.hardware.Camera.PreviewCallback))
     * @param width The width of the image represented by the byte array
     * @param height The height of the image represented by the byte array
     * @param orientation The compensating rotation of the image.
     * @param finderRect Optional finder rectangle.
     * @param shouldRecognize whether OCR shall actually run or just image processing
     */
    fun scanNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int = 0, finderRect: Rect? = null, shouldRecognize: Boolean = true):
            IdScanResult?
}
