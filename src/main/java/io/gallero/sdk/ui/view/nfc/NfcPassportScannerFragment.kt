/*
 * Concrete NFC passport fragment. On creation it assembles its own Dagger component from the
 * activity-level UI component plus navigator, MRZ and passport-photo modules, then injects itself.
 */
package io.gallero.sdk.ui.view.nfc

import android.os.Bundle
import io.gallero.sdk.ui.di.components.DaggerNfcPassportComponent
import io.gallero.sdk.ui.di.components.NfcPassportComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.MrzModule
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.di.modules.NfcPassportModule
import io.gallero.sdk.ui.view.mrz.MrzScanningSession
import java.io.Serializable

class NfcPassportScannerFragment : BaseNfcPassportFragment() {

    private lateinit var nfcPassportComponent: NfcPassportComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new MrzScanningSession is made on each onCreate, so a recreated fragment starts with a
        // fresh session.
        nfcPassportComponent = DaggerNfcPassportComponent.builder()
            .sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
            .navigatorModule(NavigatorModule(this))
            .mrzModule(MrzModule(MrzScanningSession()))
            .nfcPassportModule(NfcPassportModule(configHelper.getPassportPhotoSaveCallbackClass()))
            .build()
        // Runs after super.onCreate, so injected fields are not yet set while the base class's
        // onCreate runs.
        nfcPassportComponent.inject(this)
    }

    companion object {
        fun newInstance(configuration: Map<String, Serializable>): NfcPassportScannerFragment {
            return NfcPassportScannerFragment().apply {
                Bundle().apply {
                    // Nesting under CUSTOM_CONFIGURATION mirrors the key the activity uses for its
                    // intent extra.
                    putBundle("CUSTOM_CONFIGURATION", Bundle().apply {
                        for (item in configuration.entries) {
                            putSerializable(item.key, item.value)
                        }
                    })
                    // Here this is the outer Bundle, while arguments resolves to the fragment from
                    // the enclosing apply, so the whole bundle becomes the fragment's arguments.
                    arguments = this
                }
            }
        }

    }
}
