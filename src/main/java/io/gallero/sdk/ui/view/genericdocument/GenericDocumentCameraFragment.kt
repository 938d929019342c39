/*
 * Creates the camera fragment for generic document scanning. newInstance packs a configuration map
 * into the fragment's arguments. onCreate then builds a Dagger component from the SDK UI
 * component, a document module and a navigator module bound to this fragment, and injects the
 * fragment with it.
 */
package io.gallero.sdk.ui.view.genericdocument

import android.os.Bundle
import io.gallero.sdk.ui.di.components.DaggerGenericDocumentComponent
import io.gallero.sdk.ui.di.components.GenericDocumentComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.GenericDocumentModule
import io.gallero.sdk.ui.di.modules.NavigatorModule
import java.io.Serializable

class GenericDocumentCameraFragment : BaseGenericDocumentCameraFragment() {

    private lateinit var genericDocumentComponent: GenericDocumentComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        genericDocumentComponent = DaggerGenericDocumentComponent.builder()
            .sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
            .genericDocumentModule(GenericDocumentModule())
            .navigatorModule(NavigatorModule(this))
            .build()
        // Fields filled by injection stay unset until this line runs in onCreate.
        genericDocumentComponent.inject(this)
    }

    companion object {

        fun newInstance(scannerConfiguration: Map<String, Serializable>): GenericDocumentCameraFragment {
            val fragment = GenericDocumentCameraFragment()
            val arguments = Bundle()

            val bundle = Bundle()
            for ((key, value) in scannerConfiguration) {
                bundle.putSerializable(key, value)
            }
            // Configuration entries go into a nested bundle under CUSTOM_CONFIGURATION, not into
            // the top-level arguments, so readers must open that bundle first.
            arguments.putBundle("CUSTOM_CONFIGURATION", bundle)

            fragment.arguments = arguments
            return fragment
        }
    }
}
