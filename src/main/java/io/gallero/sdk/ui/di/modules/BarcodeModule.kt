/*
 * Dagger module that hands the BarcodeScanningSession passed to its constructor to the fragment
 * component, so the fragment is injected with that same object.
 */
package io.gallero.sdk.ui.di.modules

import dagger.Module
import dagger.Provides
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.view.barcode.BarcodeScanningSession

@Module
internal class BarcodeModule(private val barcodeScanningSession: BarcodeScanningSession) {

    @Provides
    @PerFragment
    @JvmName("provideBarcodeScanningSession\$rtu_ui_bundle_release")
    internal fun provideBarcodeScanningSession(): BarcodeScanningSession = barcodeScanningSession
}
