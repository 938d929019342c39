/*
 * Hosts a text scanning fragment and returns its outcome to the calling activity. On a fresh start
 * it reads an optional bundle under CUSTOM_CONFIGURATION and keeps only entries whose keys match a
 * configuration parameter and whose values are non-null serializables. It then passes that map to
 * the subclass's createFragment and adds the fragment under a tag. After recreation it looks the
 * fragment up by that tag instead. Results leave through finishWithResult, onCancelScanning or
 * onCancelScanninLicenseInvalid, each of which sets a result code and finishes.
 */
package io.gallero.sdk.ui.view.generictext

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.gallero.sdk.ui.generictext.R
import io.gallero.sdk.ui.view.base.BaseActivity
import io.gallero.sdk.ui.view.generictext.configuration.TextDataScannerConfigurationParams
import io.gallero.sdk.ui.view.generictext.entity.TextDataScannerStepResult
import java.io.Serializable

abstract class BaseTextDataScannerActivity : BaseActivity() {
    private lateinit var textDataScannerFragment: BaseTextDataScannerFragment

    companion object {
        /**
         * A custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), returned by
         * onCancelScanninLicenseInvalid.
         */
        const val RESULT_LICENSE_INVALID = 501
        const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        const val EXTRACTED_FIELDS_EXTRA: String = "extractedFields"
        const val PACKAGE_SCHEME = "package"
    }

    fun finishWithResult(result: TextDataScannerStepResult) {
        setResult(RESULT_OK, buildResultIntent(result))
        finish()
    }

    private fun buildResultIntent(result: TextDataScannerStepResult): Intent {
        return Intent().apply {
            // The single result is wrapped in a one-element array, so callers must read this extra
            // as an array.
            putExtra(EXTRACTED_FIELDS_EXTRA, arrayOf(result))
        }
    }

    fun onCancelScanning() {
        setResult(RESULT_CANCELED)
        finish()
    }

    fun onCancelScanninLicenseInvalid() {
        setResult(RESULT_LICENSE_INVALID)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.gallero_sdk_activity_generic_text_camera)

        // Only a fresh start builds the fragment. After recreation the fragment manager has
        // already restored it, and adding it again would put a second fragment under the same tag.
        if (savedInstanceState == null) {
            // Custom configuration
            val customConfiguration =
                if (intent.hasExtra(CUSTOM_CONFIGURATION)) {
                    // A missing or non-bundle extra falls back to an empty bundle, which produces
                    // an empty map.
                    val bundle = intent.getBundleExtra(CUSTOM_CONFIGURATION) ?: Bundle()

                    TextDataScannerConfigurationParams.values()
                        .filter { it ->
                            bundle.containsKey(it.key)
                        }
                        .mapNotNull { param ->
                            bundle.getSerializable(param.key)?.let { param.key to it }
                        }
                        .toMap()
                } else mapOf()

            textDataScannerFragment = createFragment(customConfiguration)
            addFragment(R.id.fragmentContainer, textDataScannerFragment, BaseTextDataScannerFragment.TAG)
        } else {
            // The cast throws if no fragment with this tag was restored.
            textDataScannerFragment =
                supportFragmentManager.findFragmentByTag(BaseTextDataScannerFragment.TAG) as BaseTextDataScannerFragment
        }
    }

    abstract fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseTextDataScannerFragment

    /**
     * textDataScannerFragment is assigned in onCreate, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    fun requestCameraPermission() {
        textDataScannerFragment.requestCameraPermission()
    }
}
