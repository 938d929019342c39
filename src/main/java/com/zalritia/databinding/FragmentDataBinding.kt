/*
 * Gives a Fragment a binding delegate that binds its view on first read and caches the binding as
 * a tag on that view, so a recreated view gets a fresh binding. requireView throws outside the
 * view's lifetime.
 */
package com.zalritia.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// region DataBinding Delegates
fun <T : ViewDataBinding> Fragment.dataBinding(): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The tag key is the property name's hash code, giving each delegated property its own
        // slot.
        val binding: T? = requireView().getTag(property.name.hashCode()) as? T
        if (binding != null) {
            return binding
        }
        return bind<T>(requireView()).apply {
            lifecycleOwner = thisRef.viewLifecycleOwner
            root.setTag(property.name.hashCode(), this)
        }
    }

    private fun <T : ViewDataBinding> bind(view: View): T = DataBindingUtil.bind<T>(view)!!
}
// endregion
