/*
 * Dagger component, scoped per fragment, that injects GenericDocumentCameraFragment using the
 * navigator and generic document modules plus the bindings that SDKUIComponent exposes.
 */
package io.gallero.sdk.ui.di.components

import dagger.Component
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.modules.GenericDocumentModule
import io.gallero.sdk.ui.di.modules.NavigatorModule
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraFragment

@Component(
    modules = [NavigatorModule::class, GenericDocumentModule::class],
    dependencies = [SDKUIComponent::class]
)
@PerFragment
interface GenericDocumentComponent {
    fun inject(genericDocumentCameraFragment: GenericDocumentCameraFragment)
}
