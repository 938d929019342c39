/*
 * Activity that hosts the license-plate scanner fragment and exposes the SDK UI dependency
 * component to it. createFragment builds the fragment from a configuration map, and newIntent
 * packs a LicensePlateScannerConfiguration into one nested Bundle stored under the
 * CUSTOM_CONFIGURATION extra.
 */
package io.gallero.sdk.ui.view.licenseplate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.view.licenseplate.configuration.LicensePlateScannerConfiguration
import java.io.Serializable
import kotlin.jvm.JvmStatic

class LicensePlateScannerActivity : BaseLicensePlateScannerActivity(), HasComponent<SDKUIComponent> {
    /**
     * Lazy because `application` is not usable while the activity is being constructed. The
     * component is built on first access and reused afterwards.
     */
    override val component: SDKUIComponent by lazy {
        // Combines a fresh RXModule with the SDK component taken from a GalleroSDK wrapping the
        // application.
        DaggerSDKUIComponent.builder()
            .rXModule(RXModule())
            .sdkComponent(GalleroSDK(application).getSdkComponent())
            .build()
    }

    override fun createFragment(scannerConfiguration: Map<String, Serializable>): BaseLicensePlateScannerFragment {
        // The fragment receives the map as its arguments, so the configuration survives fragment
        // recreation.
        return LicensePlateScannerFragment.newInstance(scannerConfiguration)
    }

    companion object {
        const val RESULT_LICENSE_INVALID =
            501

        const val EXTRACTED_FIELDS_EXTRA = "extractedFields"

        /**
         * Extra key of the configuration bundle
         */
        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"

        private const val PACKAGE_SCHEME = "package"

        /**
         * Creates an intent that starts this activity with the given configuration
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            scannerConfiguration: LicensePlateScannerConfiguration
        ): Intent {
            val intent = Intent(context, LicensePlateScannerActivity::class.java)
            val bundle = Bundle()
            // Each map entry is stored as a Serializable under its own key, for example an entry
            // "a" becomes bundle key "a".
            for ((key, value) in scannerConfiguration.licensePlateScannerConfiguration) {
                bundle.putSerializable(key, value)
            }
            // Nesting the entries in one bundle keeps configuration keys separate from any other
            // extras on the intent.
            intent.putExtra(CUSTOM_CONFIGURATION, bundle)
            return intent
        }
    }
}
