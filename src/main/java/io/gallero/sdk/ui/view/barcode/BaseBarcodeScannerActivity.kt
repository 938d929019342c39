package io.gallero.sdk.ui.view.barcode

import android.app.Activity
import android.content.Intent
import io.gallero.sdk.ui.view.base.BaseActivity

/**
 * What the barcode scanner activities share: their fragment, and how they close when scanning is
 * cancelled, times out or the licence is refused.
 */
abstract class BaseBarcodeScannerActivity<F : BaseBarcodeCameraFragment> : BaseActivity() {

    lateinit var barcodeCameraFragment: F

    abstract fun requestCameraPermission()

    fun onCancelScanning() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * The scanning timed out: RESULT_CANCELED with the reason CANCELLATION_REASON_TIMEOUT.
     */
    fun onSnappingTimeout() {
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(CANCELLATION_REASON_TIMEOUT, true))
        finish()
    }

    fun onCancelScanningLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    companion object {
        /**
         * Result code of a barcode scanner closed because the SDK's licence is not valid.
         */
        const val RESULT_LICENSE_INVALID = 503

        const val CANCELLATION_REASON_TIMEOUT = "CANCELLATION_REASON_TIMEOUT"
    }
}
