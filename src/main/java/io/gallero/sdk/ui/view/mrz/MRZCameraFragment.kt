/*
 * Builds the MRZ camera fragment. Its factory copies the scanner configuration into arguments, and
 * onCreate wires a Dagger component from the SDK UI component, a navigator bound to this fragment
 * and a scanning session, then injects the fragment.
 */
package io.gallero.sdk.ui.view.mrz

import android.os.Bundle
import androidx.core.os.bundleOf

import io.gallero.sdk.ui.di.components.DaggerMRZCameraComponent
import io.gallero.sdk.ui.di.components.MRZCameraComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.MrzModule
import io.gallero.sdk.ui.di.modules.NavigatorModule

import java.io.Serializable

class MRZCameraFragment : BaseMRZCameraFragment() {

    private lateinit var mrzCameraComponent: MRZCameraComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate builds a new component with a fresh MrzScanningSession, so a recreated
        // fragment starts a new session.
        mrzCameraComponent = DaggerMRZCameraComponent.builder()
                .sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
                .navigatorModule(NavigatorModule(this))
                .mrzModule(MrzModule(MrzScanningSession()))
                .build()
        mrzCameraComponent.inject(this)
    }

    companion object {

        /**
         * A Factory method for this `Fragment`.
         */
        fun newInstance(scannerConfiguration: Map<String, Serializable>): MRZCameraFragment {
            return MRZCameraFragment().apply {
                // Values are nested in one bundle under CUSTOM_CONFIGURATION, the key the activity
                // also reads from its intent; an empty map yields an empty bundle.
                arguments = bundleOf(BaseMRZScannerActivity.CUSTOM_CONFIGURATION to Bundle().apply {
                    scannerConfiguration.forEach { putSerializable(it.key, it.value) }
                })
            }
        }
    }
}
