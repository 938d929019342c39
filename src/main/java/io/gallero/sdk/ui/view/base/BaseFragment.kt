package io.gallero.sdk.ui.view.base

import androidx.fragment.app.Fragment
import io.gallero.sdk.ui.di.HasComponent

abstract class BaseFragment : Fragment() {

    /**
     * Gets a component for dependency injection by its type.
     */
    fun <C> getSDKUIComponent(componentType: Class<C>): C {
        // Throws ClassCastException unless the host activity implements HasComponent with a
        // matching component.
        return componentType.cast((activity as HasComponent<C>).component)!!
    }
}
