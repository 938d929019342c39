/*
 * Adapts a native ID card scanner to the GenericDocumentRecognizer interface. The scanner is
 * created once from the OCR blob directory. The accepted document types and the sharpness score
 * live in Kotlin fields; they are copied into the scanner in init and again on every set, so the
 * two copies stay equal. Each scan method forwards its input unchanged and converts the native
 * result with mapIdCardScannerResultJniToSdk, which may give null.
 */
package io.gallero.sdk.genericdocument

import android.graphics.Bitmap
import android.graphics.Rect
import io.gallero.genericdocument.entity.RootDocumentType
import io.gallero.idcardscanner.NativeIdCardScanner
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.exceptions.ocr.OcrBlobRuntimeException
import java.io.IOException

class DefaultGenericDocumentRecognizer(blobManager: BlobManager) : GenericDocumentRecognizer {

    override var acceptedDocumentTypes: List<RootDocumentType> = RootDocumentType.ALL_TYPES
        set(value) {
            field = value
            // The scanner only ever receives the list after each entry has gone through
            // mapDocumentType.
            scanner.acceptedDocumentTypes = value.map{ mapDocumentType(it) }
        }
    /**
     * The backing value starts at 0, and init pushes that 0 to the scanner.
     */
    private var sharpnessScore: Float = 0F
    override var acceptedSharpnessScore: Float
        get() = sharpnessScore
        set(value) {
            sharpnessScore = value
            scanner.acceptedSharpnessScore = value
        }

    private val scanner: NativeIdCardScanner

    init {
        scanner = NativeIdCardScanner(
            try {
                blobManager.ocrBlobsDirectory.path
            } catch (e: IOException) {
                // If the OCR data directory can't be resolved, the IOException becomes an
                // unchecked exception and construction fails.
                throw  OcrBlobRuntimeException("OCR trained data is not available.")
            },
            true
        )
        // Property initializers assign their backing fields without calling the setters, so the
        // scanner has not seen the initial values yet; without these two lines it would keep
        // whatever defaults it has of its own.
        scanner.acceptedSharpnessScore = acceptedSharpnessScore
        scanner.acceptedDocumentTypes = acceptedDocumentTypes.map{ mapDocumentType(it) }
    }

    override fun clear() {
        scanner.clear()
    }

    override fun scanBitmap(
        bitmap: Bitmap,
        shouldRecognize: Boolean,
        orientation: Int,
    ): GenericDocumentRecognitionResult? {
        return mapIdCardScannerResultJniToSdk(scanner.scanBitmap(bitmap, shouldRecognize, orientation))
    }

    override fun scanJpeg(
        jpeg: ByteArray,
        shouldRecognize: Boolean,
        orientation: Int,
    ): GenericDocumentRecognitionResult? {
        return mapIdCardScannerResultJniToSdk(scanner.scanJpeg(jpeg, shouldRecognize, orientation))
    }

    override fun scanNv21(
        nv21: ByteArray,
        width: Int,
        height: Int,
        orientation: Int,
        finderRect: Rect?,
        shouldRecognize: Boolean,
    ): GenericDocumentRecognitionResult? {
        return mapIdCardScannerResultJniToSdk(
            scanner.scanNv21(
                nv21,
                width,
                height,
                orientation,
                finderRect,
                shouldRecognize,
            )
        )
    }
}
