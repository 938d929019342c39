/*
 * Gives a FragmentActivity a lazy, unsynchronized binding delegate that binds the content frame's
 * first child on first read and makes the Activity its lifecycle owner. Reading it before
 * setContentView throws IllegalStateException.
 */
package com.zalritia.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/**
 * The !! turns a null bind result into a NullPointerException.
 */
private fun <T : ViewDataBinding> bind(view: View): T
    = DataBindingUtil.bind<T>(view)!!

// region DataBinding Delegates
fun <T : ViewDataBinding> FragmentActivity.dataBinding(): Lazy<T>
    = lazy(mode = LazyThreadSafetyMode.NONE) { bind<T>(getContentView()).apply { lifecycleOwner = this@dataBinding } }
// endregion

// region DataBinding Helpers
private fun FragmentActivity.getContentView() = this.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
// endregion
