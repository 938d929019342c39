/*
 * Dagger component that injects a TextDataScannerFragment from SDKUIComponent's bindings and the
 * navigator that NavigatorModule provides.
 */
package io.gallero.sdk.ui.di.components

import dagger.Component
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.generictext.TextDataScannerFragment

@Component(modules = [NavigatorModule::class], dependencies = [SDKUIComponent::class])
@PerFragment
interface TextDataScannerComponent {
    fun inject(fragment: TextDataScannerFragment)
}
