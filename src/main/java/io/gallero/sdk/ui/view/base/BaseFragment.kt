package io.gallero.sdk.ui.view.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.gallero.sdk.ui.di.HasComponent

abstract class BaseFragment : Fragment() {

    /**
     * The activity the fragment is attached to; the screens read it in both forms.
     */
    @get:JvmName("lifecycleActivity")
    val lifecycleActivity: FragmentActivity? get() = activity

    fun getLifecycleActivity(): FragmentActivity? = activity

    /**
     * Gets a component for dependency injection by its type.
     */
    fun <C> getSDKUIComponent(componentType: Class<C>): C {
        // Throws ClassCastException unless the host activity implements HasComponent with a
        // matching component.
        return componentType.cast((lifecycleActivity as HasComponent<C>).component)!!
    }
}
