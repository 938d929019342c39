package io.gallero.sdk.ui.view.idcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.view.idcard.configuration.IdCardScannerConfiguration
import java.io.Serializable

/**
 * This activity presents the ID card camera screen.
 *
 * Typically this activity is invoked using [IdCardScannerActivity.newIntent].
 */
@Deprecated("Use GenericDocumentRecognizerActivity instead", ReplaceWith("GenericDocumentRecognizerActivity", "io.gallero.sdk.ui.view.genericdocument"))
class IdCardScannerActivity : BaseIdCardScannerActivity(), HasComponent<SDKUIComponent> {

    companion object {
        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        /**
         * Intent result code for a failed license check inside the [IdCardScannerActivity].
         */
        const val RESULT_LICENSE_INVALID: Int = 501


        /**
         * Key of the extracted fields in the result.
         */
        const val EXTRACTED_FIELDS_EXTRA: String = "extractedFields"


        /**
         * Creates an [Intent] to start the [IdCardScannerActivity] with a specific configuration.
         *
         * This method will take a [IdCardScannerConfiguration] for creating a new [Intent] that you can use to start
         * the [IdCardScannerActivity].
         *
         * @param context                   context that launches the [IdCardScannerActivity]
         * @param scannerConfiguration      configuration for the presented ID card scan
         */
        @JvmStatic
        fun newIntent(context: Context, scannerConfiguration: IdCardScannerConfiguration): Intent {
            val intent = Intent(context, IdCardScannerActivity::class.java)
            val bundle = Bundle()

            // Each configuration entry is stored under its own key in one nested bundle, and every
            // value must be Serializable.
            scannerConfiguration.idCardCameraConfiguration.entries
                    .map { bundle.putSerializable(it.key, it.value) }
            // The nested bundle travels under CUSTOM_CONFIGURATION rather than as top-level
            // extras.
            intent.putExtra(CUSTOM_CONFIGURATION, bundle)
            return intent
        }
    }

    /**
     * Built lazily, so the application is only read after the activity is attached, and each
     * activity instance gets one component with its own GalleroSDK.
     */
    override val component by lazy {
        val sdkComponent = DaggerSDKUIComponent
                .builder()
                .rXModule(RXModule())
                .sdkComponent(GalleroSDK(
                        application
                ).getSdkComponent())
                .build()
        sdkComponent
    }

    /**
     * The configuration map read from the intent is handed unchanged to the fragment.
     */
    override fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseIdCardCameraFragment {
        return IdCardCameraFragment.newInstance(scannerConfiguration)
    }

}
