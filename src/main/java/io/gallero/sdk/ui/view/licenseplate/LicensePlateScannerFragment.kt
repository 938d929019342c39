/*
 * Fragment that builds its own scanner dependency component during onCreate and injects itself
 * with it. newInstance copies a configuration map into a nested Bundle stored under the
 * "CUSTOM_CONFIGURATION" arguments key, the same key name the activity uses for its intent extra.
 */
package io.gallero.sdk.ui.view.licenseplate

import android.os.Bundle
import io.gallero.sdk.ui.di.components.DaggerLicensePlateScannerComponent
import io.gallero.sdk.ui.di.components.LicensePlateScannerComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.NavigatorModule
import java.io.Serializable

class LicensePlateScannerFragment : BaseLicensePlateScannerFragment() {

    private lateinit var scannerComponent: LicensePlateScannerComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent component is looked up by its class, which the hosting activity provides
        // through HasComponent.
        val sdkUIComponent = getSDKUIComponent(SDKUIComponent::class.java)
        scannerComponent = DaggerLicensePlateScannerComponent.builder()
            .sDKUIComponent(sdkUIComponent)
            .navigatorModule(NavigatorModule(this))
            .build()
        // Injected members are populated only here, after super.onCreate, so they are not usable
        // before onCreate runs.
        scannerComponent.inject(this)
    }

    companion object {
        /**
         * Creates a fragment carrying the given configuration in its arguments
         */
        fun newInstance(scannerConfiguration: Map<String, Serializable?>): LicensePlateScannerFragment {
            val fragment = LicensePlateScannerFragment()
            val bundle = Bundle()
            val customConfiguration = Bundle()

            // Values may be null because the map type allows it, and each one is stored under its
            // own key.
            for ((key, value) in scannerConfiguration) {
                customConfiguration.putSerializable(key, value)
            }

            bundle.putBundle("CUSTOM_CONFIGURATION", customConfiguration)
            fragment.arguments = bundle
            return fragment
        }
    }
}
