package io.gallero.sdk.ui.view.generictext

import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.view.generictext.configuration.TextDataScannerConfiguration
import io.gallero.sdk.ui.view.generictext.entity.TextDataScannerSession
import io.gallero.sdk.ui.view.generictext.entity.TextDataScannerStep

import java.io.Serializable

/**
 * TextDataScannerActivity is an implementation with basic functionalities.
 *
 * In order to start scanning we need to prepare [TextDataScannerConfiguration]
 *  and start `TextDataScannerActivity` with the intent created
 *  by [TextDataScannerActivity.newIntent]
 *
 */
class TextDataScannerActivity : BaseTextDataScannerActivity(), HasComponent<SDKUIComponent> {

    companion object {

        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        /**
         * Constant for setting/getting extracted fields list.
         */
        const val EXTRACTED_FIELDS_EXTRA = "extractedFields"

        /**
         * Result code for an invalid license.
         */
        const val RESULT_LICENSE_INVALID = 501

        /** Generic URI scheme pointing to a package. */
        private const val PACKAGE_SCHEME = "package"

        /**
         * Creates a new scanner [Intent]
         *
         * @param context is the application context
         * @param scannerConfiguration [TextDataScannerConfiguration]
         * @param step [TextDataScannerStep] to be executed during scanning process
         */
        @JvmStatic
        fun newIntent(context: Context, scannerConfiguration: TextDataScannerConfiguration, step: TextDataScannerStep): Intent {
            val intent = Intent(context, TextDataScannerActivity::class.java)

            val bundle = Bundle()
            // Each configuration entry is copied as a Serializable under its own key. Values must
            // therefore be Serializable to survive in the Bundle.
            for ((key, value) in scannerConfiguration.dataScannerConfiguration) {
                bundle.putSerializable(key, value)
            }
            // The step is not put into the intent. It is stored in the process-wide session that
            // the fragment reads in onCreate and clears in onDestroy. The session always holds
            // exactly this one step.
            TextDataScannerSession.initSession(listOf(step))

            // This key name matches the literal the fragment uses for its own arguments bundle.
            intent.putExtra(CUSTOM_CONFIGURATION, bundle)
            return intent
        }
    }

    /**
     * Lazy, so `application` is read only when the component is first requested, after the
     * activity is attached. It is then built once and reused.
     */
    override val component: SDKUIComponent by lazy {
        DaggerSDKUIComponent.builder().rXModule(RXModule()).sdkComponent(GalleroSDK(application).getSdkComponent()).build()
    }

    override fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseTextDataScannerFragment {
        return TextDataScannerFragment.newInstance(scannerConfiguration)
    }
}
