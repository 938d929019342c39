/*
 * Hosts the ID card camera screen. On first creation it reads an optional configuration bundle
 * from the launching intent, keeps entries whose keys match IdCardScannerConfigurationParams, and
 * passes that map to the subclass's createFragment. After recreation it reuses the fragment that
 * the fragment manager restored under the same tag. Back presses, result delivery and permission
 * requests go to that fragment. The two cancel methods end the activity with RESULT_CANCELED or
 * RESULT_LICENSE_INVALID.
 */
package io.gallero.sdk.ui.view.idcard

import android.app.Activity
import android.os.Bundle
import io.gallero.sdk.ui.idcard.R
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.idcard.configuration.IdCardScannerConfigurationParams
import io.gallero.sdk.ui.view.idcard.entity.IdCardScanningResult
import java.io.Serializable

abstract class BaseIdCardScannerActivity : BaseActivity() {

    private lateinit var idCardCameraFragment: BaseIdCardCameraFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallero_sdk_activity_idcard_camera)
        // Only a fresh start builds the fragment, because on recreation the fragment manager has
        // already re-added it.
        if (savedInstanceState == null) {
            // Stays empty when the intent carries no configuration, so createFragment then
            // receives an empty map.
            var config: MutableMap<String, Serializable> = mutableMapOf()
            if (intent.hasExtra(CUSTOM_CONFIGURATION)) {
                val customConfiguration = intent.getBundleExtra(CUSTOM_CONFIGURATION)
                // Keep only the known configuration params that carry a non-null value
                config = IdCardScannerConfigurationParams.values().filter { param ->
                    customConfiguration.containsKey(param.key)
                }.associate {
                    // For example, a bundle with two known keys and one unknown key yields at most
                    // two entries.
                    it.key to customConfiguration.getSerializable(it.key)
                }.filterValues { it != null }.toMutableMap() as MutableMap<String, Serializable>
            }
            idCardCameraFragment = createFragment(config)
            addFragment(R.id.fragmentContainer, idCardCameraFragment, "IdCardCameraFragmentTAG")
        } else {
            // The tag must match the one used when adding, or the lookup returns null and the cast
            // throws.
            idCardCameraFragment = supportFragmentManager.findFragmentByTag("IdCardCameraFragmentTAG") as BaseIdCardCameraFragment
        }
    }

    override fun onBackPressed() {
        // The fragment handles back first, and the default handling runs only when it returns
        // false.
        if (!idCardCameraFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    fun finishWithResult(idCardRecognitionResult: IdCardScanningResult) {
        idCardCameraFragment.finishWithResult(idCardRecognitionResult)
    }

    fun onCancelScanning() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Finishes with RESULT_LICENSE_INVALID (501), so the caller can tell a license failure from a
     * plain cancel.
     */
    fun onCancelScanninLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    fun requestCameraPermission() {
        idCardCameraFragment.requestCameraPermission()
    }

    /**
     * Called only on first creation, with known configuration keys mapped to non-null values.
     */
    abstract fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseIdCardCameraFragment

    companion object {
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        const val PACKAGE_SCHEME = "package"
        const val EXTRACTED_FIELDS_EXTRA = "extractedFields"

        const val RESULT_LICENSE_INVALID = 501
    }
}
