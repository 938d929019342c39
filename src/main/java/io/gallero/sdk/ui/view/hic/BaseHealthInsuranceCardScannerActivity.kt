/*
 * Hosts the health insurance card camera fragment and relays calls and results between the caller
 * and that fragment. On a first launch, onCreate copies the recognized configuration entries from
 * the intent into a map. It lets a subclass build the fragment from that map through
 * createFragment and attaches it under a fixed tag. On recreation it instead looks up the restored
 * fragment by that same tag. The remaining methods either delegate to the fragment or finish the
 * activity with a result code.
 */
package io.gallero.sdk.ui.view.hic

import android.app.Activity
import android.os.Bundle

import io.gallero.hicscanner.model.HealthInsuranceCardRecognitionResult
import io.gallero.sdk.ui.ehic.R
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.hic.configuration.HealthInsuranceCardScannerConfigurationParams

import java.io.Serializable
import java.util.HashMap

/**
 * Base Activity of the Health Insurance Card Scanner.
 */
abstract class BaseHealthInsuranceCardScannerActivity : BaseActivity() {

    private lateinit var healthInsuranceCardCameraFragment: BaseHealthInsuranceCardCameraFragment

    companion object {
        /**
         * RESULT_FIRST_USER is 1, so callers receive 501 when the license is invalid.
         */
        const val RESULT_LICENSE_INVALID = Activity.RESULT_FIRST_USER + 500
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        const val EXTRACTED_FIELDS_EXTRA = "extractedFields"
        const val PACKAGE_SCHEME = "package"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.gallero_sdk_activity_hic_camera)

        if (savedInstanceState == null) {
            var scannerConfiguration: MutableMap<String, Serializable> = mutableMapOf()

            if (intent.hasExtra(CUSTOM_CONFIGURATION)) {
                // Only keys named by HealthInsuranceCardScannerConfigurationParams are copied, and
                // entries whose value is null are skipped, so unknown keys never reach the
                // fragment.
                with(intent.getBundleExtra(CUSTOM_CONFIGURATION)!!) {
                    scannerConfiguration = HashMap()
                    HealthInsuranceCardScannerConfigurationParams.values()
                        .filter { param -> containsKey(param.key) }
                        .forEach { param ->
                            getSerializable(param.key)?.let { scannerConfiguration[param.key] = it }
                        }
                }
            }

            healthInsuranceCardCameraFragment = createFragment(scannerConfiguration)

            addFragment(
                containerViewId = R.id.fragmentContainer,
                fragment = healthInsuranceCardCameraFragment,
                tag = "HealthInsuranceCardCameraFragmentTAG"
            )
        } else {
            // The fragment manager restores the fragment itself, so it must be looked up with
            // exactly the tag used in addFragment.
            healthInsuranceCardCameraFragment =
                supportFragmentManager.findFragmentByTag("HealthInsuranceCardCameraFragmentTAG") as BaseHealthInsuranceCardCameraFragment
        }
    }

    /**
     * Requires onCreate to have assigned the fragment first, as does finishWithResult.
     */
    fun requestCameraPermission() {
        healthInsuranceCardCameraFragment.requestCameraPermission()
    }

    abstract fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseHealthInsuranceCardCameraFragment

    fun finishWithResult(healthInsuranceCardRecognitionResult: HealthInsuranceCardRecognitionResult) {
        healthInsuranceCardCameraFragment.finishWithResult(healthInsuranceCardRecognitionResult)
    }

    /**
     * Called when scanning was canceled because the Gallero SDK license is invalid.
     */
    fun onCancelScanninLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    /**
     * Called when scanning was canceled.
     */
    fun onCancelScanning() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
