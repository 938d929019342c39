/*
 * Dagger component, scoped per fragment, that injects LicensePlateScannerFragment from the
 * navigator module and the bindings SDKUIComponent exposes.
 */
package io.gallero.sdk.ui.di.components

import dagger.Component
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerFragment

@Component(modules = [NavigatorModule::class], dependencies = [SDKUIComponent::class])
@PerFragment
interface LicensePlateScannerComponent {
    fun inject(fragment: LicensePlateScannerFragment)
}
