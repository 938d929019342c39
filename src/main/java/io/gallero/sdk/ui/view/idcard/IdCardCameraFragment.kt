/*
 * Concrete ID card camera fragment. newInstance copies a configuration map into a nested bundle
 * under the same CUSTOM_CONFIGURATION key the activity reads. onCreate builds a Dagger component
 * from the SDK UI component, a new scanning session and a navigator bound to this fragment, then
 * injects the fragment.
 */
package io.gallero.sdk.ui.view.idcard

import android.os.Bundle
import io.gallero.sdk.ui.di.components.DaggerIdCardCameraComponent
import io.gallero.sdk.ui.di.components.IdCardCameraComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.IdCardModule
import io.gallero.sdk.ui.di.modules.NavigatorModule
import java.io.Serializable

class IdCardCameraFragment : BaseIdCardCameraFragment() {

    companion object {
        /**
         * Each entry is stored with putSerializable, and an empty map still yields an empty nested
         * bundle under the key.
         */
        fun newInstance(scannerConfiguration: Map<String, Serializable>): IdCardCameraFragment {
            val fragment = IdCardCameraFragment()
            val args = Bundle()
            val customConfiguration = Bundle()
            for ((key, value) in scannerConfiguration) {
                customConfiguration.putSerializable(key, value)
            }
            args.putBundle(BaseIdCardScannerActivity.CUSTOM_CONFIGURATION, customConfiguration)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var idCardCameraComponent: IdCardCameraComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated fragment gets a new IdCardScanningSession rather
        // than the previous one.
        idCardCameraComponent = DaggerIdCardCameraComponent.builder()
            .sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
            .idCardModule(IdCardModule(IdCardScanningSession()))
            .navigatorModule(NavigatorModule(this))
            .build()
        // Injection happens inside onCreate, so injected members are set before later lifecycle
        // callbacks run.
        idCardCameraComponent.inject(this)
    }
}
