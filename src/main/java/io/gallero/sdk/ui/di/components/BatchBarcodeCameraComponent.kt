/*
 * Dagger component that injects a BatchBarcodeCameraFragment from SDKUIComponent's bindings, the
 * fragment's navigator, and whatever BatchBarcodeModule provides, scoped per fragment.
 */
package io.gallero.sdk.ui.di.components

import dagger.Component
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.modules.BatchBarcodeModule
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.barcode.batch.BatchBarcodeCameraFragment

@Component(modules = [NavigatorModule::class, BatchBarcodeModule::class], dependencies = [SDKUIComponent::class])
@PerFragment
interface BatchBarcodeCameraComponent {
    fun inject(batchBarcodeCameraFragment: BatchBarcodeCameraFragment)
}
