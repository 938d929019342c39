/*
 * Concrete recognizer activity that builds its dependency component lazily from the SDK component
 * and supplies the camera fragment made from the scanner configuration map. Its newIntent packs a
 * configuration into a bundle extra for launching it, and the companion defines the extra keys and
 * result code shared with callers.
 */
package io.gallero.sdk.ui.view.genericdocument

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.view.genericdocument.configuration.GenericDocumentRecognizerConfiguration
import java.io.Serializable

class GenericDocumentRecognizerActivity : BaseGenericDocumentRecognizerActivity(), HasComponent<SDKUIComponent> {

    /**
     * Built once on first access and then reused; it reads application, so it must not be accessed
     * before the activity is attached.
     */
    private val sdkUIComponent: SDKUIComponent by lazy {
        DaggerSDKUIComponent.builder()
            .rXModule(RXModule())
            .sdkComponent(GalleroSDK(application).getSdkComponent())
            .build()
    }

    override val component: SDKUIComponent
        get() = sdkUIComponent

    override fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseGenericDocumentCameraFragment {
        return GenericDocumentCameraFragment.newInstance(scannerConfiguration)
    }

    companion object {
        /**
         * Intent extra key under which newIntent stores the configuration bundle.
         */
        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        const val EXTRACTED_FIELDS_EXTRA = "extractedFields"
        const val RESULT_LICENSE_INVALID = 501

        private const val PACKAGE_SCHEME = "package"

        /**
         * Creates an intent for starting the Generic document recognizer activity
         *
         * @param scannerConfiguration Entity containing values to configure the document recognizer
         * @return Intent
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            scannerConfiguration: GenericDocumentRecognizerConfiguration
        ): Intent {
            val intent = Intent(context, GenericDocumentRecognizerActivity::class.java)
            val bundle = Bundle()
            // Each configuration entry is copied under its own key, so a map holding two entries
            // yields a bundle with two serializable values.
            for ((key, value) in scannerConfiguration.genericDocumentConfiguration) {
                bundle.putSerializable(key, value)
            }
            intent.putExtra(CUSTOM_CONFIGURATION, bundle)
            return intent
        }
    }
}
