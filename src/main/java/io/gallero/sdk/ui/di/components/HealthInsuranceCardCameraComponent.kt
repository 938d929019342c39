/*
 * Dagger component that injects a HealthInsuranceCardCameraFragment from SDKUIComponent's bindings
 * and NavigatorModule's navigator, with no other module.
 */
package io.gallero.sdk.ui.di.components

import dagger.Component
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.hic.HealthInsuranceCardCameraFragment

@Component(modules = [NavigatorModule::class], dependencies = [SDKUIComponent::class])
@PerFragment
interface HealthInsuranceCardCameraComponent {
    fun inject(healthInsuranceCardCameraFragment: HealthInsuranceCardCameraFragment)
}
