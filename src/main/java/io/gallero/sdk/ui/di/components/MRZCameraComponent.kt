/*
 * Dagger component that injects an MRZCameraFragment from SDKUIComponent's bindings, the
 * navigator, and the MRZ scanning session from MrzModule.
 */
package io.gallero.sdk.ui.di.components

import dagger.Component
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.modules.MrzModule
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.mrz.MRZCameraFragment

@Component(modules = [NavigatorModule::class, MrzModule::class], dependencies = [SDKUIComponent::class])
@PerFragment
interface MRZCameraComponent {
    fun inject(mrzCameraFragment: MRZCameraFragment)
}
