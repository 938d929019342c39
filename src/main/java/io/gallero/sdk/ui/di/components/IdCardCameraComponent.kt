/*
 * Dagger component that injects an IdCardCameraFragment from SDKUIComponent's bindings, the
 * navigator, and the ID card scanning session that IdCardModule hands over.
 */
package io.gallero.sdk.ui.di.components

import dagger.Component
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.modules.IdCardModule
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.idcard.IdCardCameraFragment

@Component(modules = [NavigatorModule::class, IdCardModule::class], dependencies = [SDKUIComponent::class])
@PerFragment
interface IdCardCameraComponent {
    fun inject(idCardCameraFragment: IdCardCameraFragment)
}
