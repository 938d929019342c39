/*
 * Hosts a license plate scanner fragment supplied by a subclass and turns its outcomes into
 * activity results. On first creation it reads known configuration keys from an optional bundle
 * extra, builds the fragment and adds it under a fixed tag. After recreation it looks the fragment
 * up by that tag instead. Confirmation returns the result with RESULT_OK, rejection restarts
 * scanning, and the cancel methods finish with a cancel or invalid-license code.
 */
package io.gallero.sdk.ui.view.licenseplate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import io.gallero.sdk.ui.licenseplate.R
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.licenseplate.configuration.LicensePlateScannerConfigurationParams
import io.gallero.sdk.ui.view.licenseplate.dialog.LicensePlateConfirmationDialogInterface
import io.gallero.sdk.ui.view.licenseplate.entity.LicensePlateScannerResult
import java.io.Serializable

abstract class BaseLicensePlateScannerActivity : BaseActivity(),
        LicensePlateConfirmationDialogInterface {

    private lateinit var licensePlateScannerFragment: BaseLicensePlateScannerFragment

    companion object {

        /**
         * Custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), set by
         * onCancelScanninLicenseInvalid.
         */
        const val RESULT_LICENSE_INVALID = 501

        const val PACKAGE_SCHEME = "package"

        /**
         * Intent extra key for a Bundle whose entries are keyed by
         * LicensePlateScannerConfigurationParams keys.
         */
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        const val EXTRACTED_FIELDS_EXTRA = "extractedFields"
    }

    /**
     * The map holds only configuration values found in the launch intent and is empty when no
     * custom configuration was passed.
     */
    abstract fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseLicensePlateScannerFragment

    private fun buildResultIntent(result: LicensePlateScannerResult): Intent = Intent().apply {
        // The caller reads the result back under EXTRACTED_FIELDS_EXTRA as a Serializable.
        putExtra(EXTRACTED_FIELDS_EXTRA, result as Serializable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.gallero_sdk_activity_license_plate_camera)

        // A null state means first launch; on recreation the fragment manager restores the
        // fragment itself, so adding it again would create a second copy.
        if (savedInstanceState == null) {

            val scannerConfiguration: MutableMap<String, Serializable> =
                    if (intent.hasExtra(CUSTOM_CONFIGURATION)) {
                        val bundle = intent.getBundleExtra(CUSTOM_CONFIGURATION)

                        // Only keys listed in the params enum are copied, and entries whose value
                        // reads back as null are dropped. For example, a bundle with one known
                        // key, one unrelated key and one known key set to null yields a one-entry
                        // map.
                        LicensePlateScannerConfigurationParams.values()
                                .filter { bundle.containsKey(it.key) }
                                .mapNotNull {
                                    bundle.getSerializable(it.key)?.let { value ->
                                        it.key to value
                                    }
                                }.toMap().toMutableMap()
                    } else {
                        mutableMapOf()
                    }

            licensePlateScannerFragment = createFragment(scannerConfiguration)

            addFragment(R.id.fragmentContainer,
                    licensePlateScannerFragment, "LicensePlateFragmentTAG")
        } else {
            // The non-null cast throws if no fragment carries this tag, so it must match the tag
            // used in addFragment.
            licensePlateScannerFragment = supportFragmentManager
                    .findFragmentByTag("LicensePlateFragmentTAG")
                            as BaseLicensePlateScannerFragment
        }
    }

    override fun onLicensePlateConfirmed(result: LicensePlateScannerResult) {
        setResult(Activity.RESULT_OK, buildResultIntent(result))
        finish()
    }

    override fun onLicensePlateRejected() {
        // Rejecting a plate keeps the activity open and hands control back to the fragment to scan
        // again.
        licensePlateScannerFragment.retryScanningProcess()
    }

    fun processScannedResult(result: LicensePlateScannerResult) {
        licensePlateScannerFragment.processScannedResult(result)
    }

    fun requestCameraPermission() {
        licensePlateScannerFragment.requestCameraPermission()
    }

    fun onCancelScanninLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    fun onCancelScanning() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

}
