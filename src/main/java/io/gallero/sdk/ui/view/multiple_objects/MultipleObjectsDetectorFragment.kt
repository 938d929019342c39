/*
 * Sets up the multiple-objects detector screen. On creation it builds a Dagger component from the
 * shared SDK UI component and a navigator module bound to this fragment, then injects its
 * dependencies. The companion factory copies a scanner configuration map into the fragment's
 * arguments.
 */
package io.gallero.sdk.ui.view.multiple_objects

import android.os.Bundle
import io.gallero.sdk.ui.di.components.DaggerMultipleObjectsDetectorComponent
import io.gallero.sdk.ui.di.components.MultipleObjectsDetectorComponent
import io.gallero.sdk.ui.di.components.SDKUIComponent
import io.gallero.sdk.ui.di.modules.NavigatorModule
import java.io.Serializable

class MultipleObjectsDetectorFragment : BaseMultipleObjectsDetectorFragment() {

    private lateinit var component: MultipleObjectsDetectorComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph is built in onCreate, after super, so injected members are ready before any
        // later lifecycle callback uses them.
        component = DaggerMultipleObjectsDetectorComponent.builder()
                .sDKUIComponent(getSDKUIComponent(SDKUIComponent::class.java))
                .navigatorModule(NavigatorModule(this))
                .build()
        component.inject(this)
    }

    companion object {
        fun newInstance(scannerConfiguration: Map<String, Serializable>): MultipleObjectsDetectorFragment {
            val fragment = MultipleObjectsDetectorFragment()
            val args = Bundle()
            val configBundle = Bundle()
            // Each map entry becomes one serializable entry. An empty map still yields an empty
            // nested bundle under the fixed key.
            scannerConfiguration.forEach {
                configBundle.putSerializable(it.key, it.value)
            }
            args.putBundle("CUSTOM_CONFIGURATION", configBundle)
            fragment.arguments = args
            return fragment
        }
    }
}
