/*
 * Connects the public LicensePlateScanner API to NativeLicensePlateScanner. Construction gets the
 * OCR blob directory from BlobManager and passes its path to the native scanner. scanNv21 forwards
 * each frame and copies any native result into a LicensePlateScanResult. Each option setter stores
 * its value and then sends all four options together, so changing one option also resends the
 * others with their current values.
 */
package io.gallero.sdk.licenseplate

import android.graphics.Rect
import io.gallero.licenseplate.NativeLicensePlateScanStrategy
import io.gallero.licenseplate.NativeLicensePlateScanner
import io.gallero.licenseplate.NativeLicensePlateScannerConfig
import io.gallero.sdk.blob.BlobManager
import io.gallero.sdk.exceptions.ocr.OcrBlobRuntimeException
import java.io.IOException

class DefaultLicensePlateScanner(blobManager: BlobManager) : LicensePlateScanner {

    private val nativeScanner: NativeLicensePlateScanner

    init {
        val directory = try {
            blobManager.ocrBlobsDirectory
        } catch (e: IOException) {
            // An IOException becomes the unchecked OcrBlobRuntimeException, so the constructor
            // throws and no scanner is created; the original exception is not attached as a cause.
            throw OcrBlobRuntimeException("OCR trained data is not available.")
        }

        this.nativeScanner = NativeLicensePlateScanner(directory.path)
    }

    override var minimumNumberOfRequiredFramesWithEqualScanResult = 2
        set(value) {
            field = value
            applyConfiguration()
        }

    override var maximumNumberOfAccumulatedFrames = 3
        set(value) {
            field = value
            applyConfiguration()
        }

    override var shouldProvideCroppedImage = true
        set(value) {
            field = value
            applyConfiguration()
        }

    override var scanStrategy = LicensePlateScanStrategy.LicensePlateML
        set(value) {
            field = value
            applyConfiguration()
        }

    /**
     * This is called only from the setters, so the default values are not sent to the native
     * scanner until some option is set.
     */
    private fun applyConfiguration() {
        nativeScanner.setConfiguration(NativeLicensePlateScannerConfig(
            minimumNumberOfRequiredFramesWithEqualScanResult,
            maximumNumberOfAccumulatedFrames,
            toNativeStrategy(scanStrategy).nativeId,
            shouldProvideCroppedImage
        ))
    }

    override fun cleanRecognitionQueue() {
        nativeScanner.cleanRecognitionQueue()
    }

    override fun scanNv21(nv21: ByteArray, width: Int, height: Int, orientation: Int, finderRect: Rect?): LicensePlateScanResult? {
        val result = nativeScanner.scanNv21(
            nv21,
            width,
            height,
            orientation,
            finderRect
        )
        // A null native result is returned as null; otherwise each field is copied one to one into
        // the public result type.
        return result?.let {
            LicensePlateScanResult(
                it.countryCode,
                it.licensePlate,
                it.rawString,
                it.confidenceValue,
                it.validationSuccessful,
                it.croppedImage
            )
        }
    }

    /**
     * Converts the public strategy to the native enum, whose nativeId goes into the configuration.
     */
    private fun toNativeStrategy(scanStrategy: LicensePlateScanStrategy) =
        when (scanStrategy) {
            // Classic
            LicensePlateScanStrategy.LicensePlateClassic -> NativeLicensePlateScanStrategy.LicensePlateClassic
            // ML
            LicensePlateScanStrategy.LicensePlateML -> NativeLicensePlateScanStrategy.LicensePlateML
        }
}
