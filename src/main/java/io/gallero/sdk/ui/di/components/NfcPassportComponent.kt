/*
 * Dagger component that injects an NfcPassportScannerFragment from SDKUIComponent's bindings, the
 * navigator, MrzModule's MRZ scanning session, and whatever NfcPassportModule provides.
 */
package io.gallero.sdk.ui.di.components

import dagger.Component
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.modules.MrzModule
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.di.modules.NfcPassportModule
import io.gallero.sdk.ui.view.nfc.NfcPassportScannerFragment

@Component(modules = [NavigatorModule::class, MrzModule::class, NfcPassportModule::class], dependencies = [SDKUIComponent::class])
@PerFragment
interface NfcPassportComponent {
    fun inject(nfcPassportFragment: NfcPassportScannerFragment)
}
