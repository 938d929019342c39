/*
 * Dagger component that injects a BarcodeCameraFragment from SDKUIComponent's bindings, the
 * navigator, and the barcode scanning session that BarcodeModule holds.
 */
package io.gallero.sdk.ui.di.components

import dagger.Component
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.modules.BarcodeModule
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.barcode.BarcodeCameraFragment

@Component(modules = [NavigatorModule::class, BarcodeModule::class], dependencies = [SDKUIComponent::class])
@PerFragment
interface BarcodeCameraComponent {
    fun inject(barcodeCameraFragment: BarcodeCameraFragment)
}
