/*
 * Wraps a native scanner set up from the OCR blob directory path, and passes bitmap, JPEG and NV21
 * scans to it, turning each native result into the SDK result type. Both settings are mirrored:
 * each setter stores the value and pushes it to the native scanner.
 */
package io.gallero.sdk.idcardscanner

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.idcardscanner.NativeIdCardScanner
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.exceptions.ocr.OcrBlobRuntimeException
import java.io.IOException

class DefaultIdCardScanner(
    blobManager: BlobManager
) : IdCardScanner {

    /**
     * If the blob directory path throws IOException, construction fails with
     * OcrBlobRuntimeException instead.
     */
    private val nativeScanner: NativeIdCardScanner = NativeIdCardScanner(
        try {
            blobManager.ocrBlobsDirectory.path
        } catch (e: IOException) {
            throw OcrBlobRuntimeException("OCR trained data is not available.")
        },
        false
    )

    override var acceptedSharpnessScore: Float = 0f
        set(value) {
            field = value
            nativeScanner.acceptedSharpnessScore = value
        }

    override var acceptedDocumentTypes: List<IdScanResult.DocumentType> = IdScanResult.DocumentType.DEFAULT_TYPES
        set(value) {
            field = value
            // Each document type is mapped to its native form before being passed on.
            nativeScanner.acceptedDocumentTypes = value.map { it.mapDocumentType() }
        }

    /**
     * Property initializers skip the custom setters, so the starting values are pushed to the
     * native scanner here.
     */
    init {
        nativeScanner.acceptedSharpnessScore = acceptedSharpnessScore
        nativeScanner.acceptedDocumentTypes = acceptedDocumentTypes.map { it.mapDocumentType() }
    }

    override fun scanBitmap(bitmap: Bitmap,
                            shouldRecognize: Boolean, orientation: Int
    ): IdScanResult? {
        return nativeScanner.scanBitmap(bitmap, shouldRecognize, orientation).mapIdCardScannerResultJniToSdk()
    }

    override fun scanJpeg(jpeg: ByteArray, shouldRecognize: Boolean, orientation: Int): IdScanResult? {
        return nativeScanner.scanJpeg(jpeg, shouldRecognize, orientation).mapIdCardScannerResultJniToSdk()
    }

    override fun scanNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect?, shouldRecognize: Boolean): IdScanResult? {
        return nativeScanner.scanNv21(nv21, width, height, orientation, finderRect, shouldRecognize).mapIdCardScannerResultJniToSdk()
    }
}
