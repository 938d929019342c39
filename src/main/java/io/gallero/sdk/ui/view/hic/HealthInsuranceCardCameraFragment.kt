/*
 * Default camera fragment that builds its Dagger component in onCreate and injects itself into it.
 * Its newInstance factory passes a scanner configuration to the fragment as its arguments.
 */
package io.gallero.sdk.ui.view.hic

import android.os.Bundle

import io.gallero.sdk.ui.di.components.DaggerHealthInsuranceCardCameraComponent
import io.gallero.sdk.ui.di.components.HealthInsuranceCardCameraComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.NavigatorModule

import java.io.Serializable

/**
 * Default implementation of [BaseHealthInsuranceCardCameraFragment].
 */
class HealthInsuranceCardCameraFragment : BaseHealthInsuranceCardCameraFragment() {

    private lateinit var healthInsuranceCardCameraComponent: HealthInsuranceCardCameraComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so injected members are unset before this point.
        healthInsuranceCardCameraComponent = DaggerHealthInsuranceCardCameraComponent.builder()
            .sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
            .navigatorModule(NavigatorModule(this))
            .build()
        healthInsuranceCardCameraComponent.inject(this)
    }

    companion object {
        fun newInstance(scannerConfiguration: Map<String, Serializable>): HealthInsuranceCardCameraFragment =
            HealthInsuranceCardCameraFragment().apply {
                arguments = Bundle().apply {
                    // Each entry is stored as a Serializable in a nested bundle, which is kept
                    // under the same CUSTOM_CONFIGURATION key the activity reads from its intent;
                    // an empty map yields an empty nested bundle.
                    val customBundle = Bundle()
                    scannerConfiguration.forEach {
                        customBundle.putSerializable(it.key, it.value)
                    }
                    putBundle(BaseHealthInsuranceCardScannerActivity.CUSTOM_CONFIGURATION, customBundle)
                }
            }
    }
}
