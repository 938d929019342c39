package io.gallero.sdk.ui.view.genericdocument

import android.app.Activity
import android.os.Bundle
import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.sdk.ui.genericdocument.R
import io.gallero.sdk.ui.result.ResultWrapper
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.genericdocument.configuration.GenericDocumentRecognizerConfigurationParams
import java.io.Serializable

/**
 * Gallero SDK Generic Document Recognizer.
 *
 * Provides an out of the box UI screen optimized for recognizing generic documents.
 * Hosts a [BaseGenericDocumentCameraFragment] created by [createFragment].
 */
abstract class BaseGenericDocumentRecognizerActivity: BaseActivity() {
    private lateinit var cameraFragment: BaseGenericDocumentCameraFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallero_sdk_activity_generic_document_camera)

        // The fragment is created only on first launch. After recreation, the FragmentManager
        // restores it and it is looked up by TAG.
        if (savedInstanceState == null) {
            // Without the extra, an empty map is passed. Unknown keys and null values are skipped
            // rather than failing.
            val configMap = if (intent.hasExtra(CUSTOM_CONFIGURATION) != false) {
                val config = intent.getBundleExtra(CUSTOM_CONFIGURATION)
                val configMap = HashMap<String, Serializable>()
                GenericDocumentRecognizerConfigurationParams.values()
                    .filter { config.containsKey(it.key) }
                    .forEach { param -> config.getSerializable(param.key)?.also{ configMap[param.key] = it }}
                configMap
            } else {
                LinkedHashMap<String, Serializable>()
            }

            cameraFragment = createFragment(configMap)
            addFragment(R.id.fragmentContainer, cameraFragment, BaseGenericDocumentCameraFragment.TAG)
        } else {
            // This cast throws if no fragment is registered under TAG.
            cameraFragment = supportFragmentManager.findFragmentByTag(BaseGenericDocumentCameraFragment.TAG) as BaseGenericDocumentCameraFragment
        }
    }

    override fun onBackPressed() {
        // The activity's default back handling runs only when the field list does not consume the
        // event.
        if (!cameraFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Override this function to provide your subclass [BaseGenericDocumentCameraFragment].
     */
    abstract fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseGenericDocumentCameraFragment

    fun finishWithResult(resultDocumentIds: List<ResultWrapper<GenericDocument>>) = cameraFragment.finishWithResult(resultDocumentIds)

    /**
     * This function can be called by implementing activity/fragment whenever user tries to open UI without providing access to the device's camera.
     * Can be used for requesting runtime permissions.
     */
    fun requestCameraPermission() = cameraFragment.requestCameraPermission()

    /**
     * Ends with RESULT_LICENSE_INVALID (501), so callers can tell a license failure apart from
     * RESULT_CANCELED.
     */
    fun onCancelScanninLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    fun onCancelScanning() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        const val RESULT_LICENSE_INVALID = 501
        /**
         * Key for accessing the list of recognized generic documents within the result intent after finishing the scanning process.
         */
        const val EXTRACTED_FIELDS_EXTRA = "extractedFields"
        const val PACKAGE_SCHEME = "package"
    }
}
