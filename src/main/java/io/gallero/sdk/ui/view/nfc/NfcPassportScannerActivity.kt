/*
 * Hosts the NFC passport scanner. It builds the UI dependency component from the SDK's component,
 * gives the base activity the scanner fragment to show, and turns a configuration into a launch
 * intent. Each configuration entry is copied into one bundle, which is stored under a single extra
 * key.
 */
package io.gallero.sdk.ui.view.nfc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.ui.di.HasComponent
import io.gallero.sdk.ui.di.components.DaggerSDKUIComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.RXModule
import io.gallero.sdk.ui.view.nfc.configuration.NfcPassportConfiguration
import java.io.Serializable

/**
 * This Activity contains [NfcPassportScannerFragment].
 */
class NfcPassportScannerActivity : BaseNfcPassportActivity(), HasComponent<SDKUIComponent> {

    /**
     * Built lazily on first access, when the application instance exists. One
     * component is shared for the activity's lifetime.
     */
    override val component: SDKUIComponent by lazy {
        // Needs the application object, which is why it is deferred until first access rather than
        // built at construction.
        DaggerSDKUIComponent.builder()
            .rXModule(RXModule())
            .sdkComponent(GalleroSDK(application).getSdkComponent())
            .build()
    }

    override fun createFragment(configuration: Map<String, Serializable>): BaseNfcPassportFragment {
        // The fragment factory nests this same map under its own CUSTOM_CONFIGURATION argument
        // bundle.
        return NfcPassportScannerFragment.newInstance(configuration)
    }

    companion object {

        const val RESULT_LICENSE_INVALID = 501
        const val EXTRACTED_FIELDS_EXTRA = "extractedFields"
        private const val CUSTOM_CONFIGURATION = "CUSTOM_CONFIGURATION"
        private const val PACKAGE_SCHEME = "package"
        @JvmStatic
        fun newIntent(context: Context, scannerConfiguration: NfcPassportConfiguration): Intent {
            val intent = Intent(context, NfcPassportScannerActivity::class.java)
            Bundle().apply {
                // Every value is written with putSerializable. An empty configuration still yields
                // an empty bundle under the extra key.
                for (item in scannerConfiguration.nfcPassportConfiguration.entries) {
                    putSerializable(item.key, item.value)
                }
                // Attached only after the loop, so the extra holds the bundle with all entries
                // already added.
                intent.putExtra(CUSTOM_CONFIGURATION, this)
            }
            return intent
        }
    }
}
