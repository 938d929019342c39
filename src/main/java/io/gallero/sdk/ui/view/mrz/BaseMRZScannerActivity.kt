package io.gallero.sdk.ui.view.mrz

import android.app.Activity
import android.os.Bundle

import io.gallero.mrzscanner.model.MRZRecognitionResult
import io.gallero.sdk.ui.mrz.R
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.mrz.configuration.MRZScannerConfigurationParams

import java.io.Serializable

/**
 * Base `Activity` of the Gallero SDK Ui-Layer MRZ scanner.
 * It hosts the camera `Fragment` created by [createFragment] and passes it the custom scanner
 * configuration found in the launching intent.
 */
abstract class BaseMRZScannerActivity : BaseActivity() {

    /**
     * Camera `Fragment` hosted by this `Activity`.
     */
    private lateinit var mrzCameraFragment: BaseMRZCameraFragment

    /**
     * Return MRZ scanner result data from this `Activity`.
     */
    fun finishWithResult(mrzRecognitionResult: MRZRecognitionResult) {
        // Only valid after onCreate has assigned the lateinit fragment; an earlier call throws
        // UninitializedPropertyAccessException.
        mrzCameraFragment.finishWithResult(mrzRecognitionResult)
    }

    /**
     * Cancel scanner `Activity` due license invalid error
     */
    fun onCancelScanninLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    /**
     * Cancel scanner `Activity`.
     */
    fun onCancelScanning() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallero_sdk_activity_mrz_camera)

        // The fragment is created and added only on first launch. On recreation the fragment
        // manager restores it, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            // With no custom configuration extra, the fragment receives an empty map.
            var scannerConfiguration: Map<String, Serializable> = mutableMapOf()

            if (intent.hasExtra(CUSTOM_CONFIGURATION)) {
                scannerConfiguration = HashMap<String, Serializable>().apply {
                    intent.getBundleExtra(CUSTOM_CONFIGURATION).run {
                        // Only keys listed in MRZScannerConfigurationParams are copied. Other keys
                        // in the bundle and null values are dropped.
                        MRZScannerConfigurationParams.values()
                                .filter { this.containsKey(it.key) }
                                .forEach { param ->
                                    this.getSerializable(param.key)?.let { value -> this@apply[param.key] = value }
                                }
                    }
                }
            }

            mrzCameraFragment = createFragment(scannerConfiguration).also {
                addFragment(R.id.fragmentContainer, it, "MRZCameraFragmentTAG")
            }
        } else {
            // The tag must match the one used when adding the fragment, or the cast fails on a
            // null result.
            mrzCameraFragment = supportFragmentManager.findFragmentByTag("MRZCameraFragmentTAG")
                    as BaseMRZCameraFragment
        }
    }

    /**
     * Request permission for use the camera on runtime.
     */
    fun requestCameraPermission() {
        mrzCameraFragment.requestCameraPermission()
    }

    abstract fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseMRZCameraFragment

    companion object {

        /**
         * Intent extra holding the custom scanner configuration bundle.
         */
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        /**
         * Constants for the intent parameters result
         */
        const val EXTRACTED_FIELDS_EXTRA = "extractedFields"

        /**
         * Error result code launch due library license invalid
         */
        const val RESULT_LICENSE_INVALID = 501

        const val PACKAGE_SCHEME = "package"


    }
}
