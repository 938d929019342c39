/*
 * Implements the scanner contract without recognizing anything: both entry points ask the
 * SapManager, when one is given, to check the text orientation detection license, then return
 * TEXT_ORIENTATION_NOTRECOGNIZED whatever the input.
 */
package io.gallero.sdk.textorientation

import android.graphics.Bitmap
import io.gallero.sap.SapManager
import io.gallero.sap.SdkFeature
import io.gallero.textorientation.model.TextOrientation

/**
 * Used without a text orientation license: reports the missing license and recognizes nothing.
 */
class StubTextOrientationScanner(private val sapManager: SapManager?) : TextOrientationScanner {

    override fun recognizeBitmap(bitmap: Bitmap, requestedConfidence: Float): TextOrientation {
        // A null sapManager skips the check, and the fixed result is returned all the same.
        sapManager?.checkLicenseStatus(SdkFeature.TextOrientationDetection)
        return TextOrientation.TEXT_ORIENTATION_NOTRECOGNIZED
    }

    override fun recognizeJPEG(jpeg: ByteArray, width: Int, height: Int, requestedConfidence: Float): TextOrientation {
        sapManager?.checkLicenseStatus(SdkFeature.TextOrientationDetection)
        return TextOrientation.TEXT_ORIENTATION_NOTRECOGNIZED
    }
}
