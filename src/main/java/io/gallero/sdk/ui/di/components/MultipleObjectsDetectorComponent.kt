/*
 * Dagger component that injects a MultipleObjectsDetectorFragment from SDKUIComponent's bindings
 * and the fragment-scoped navigator of NavigatorModule.
 */
package io.gallero.sdk.ui.di.components

import dagger.Component
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.multiple_objects.MultipleObjectsDetectorFragment

@Component(modules = [NavigatorModule::class], dependencies = [SDKUIComponent::class])
@PerFragment
interface MultipleObjectsDetectorComponent {
    fun inject(fragment: MultipleObjectsDetectorFragment)
}
