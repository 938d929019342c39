/*
 * Shortcuts for lifecycle-bound observation, and an upcast that gives MutableLiveData a read-only
 * type.
 */
package de.ixletec.jobs.utils.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T : Any?> LiveData<T>.observeWith(fragment: Fragment, callback: (T) -> Unit) {
    // The fragment's view lifecycle owns the observer, so delivery stops when the view is
    // destroyed.
    observe(fragment.viewLifecycleOwner) { callback(it) }
}

fun <T> LiveData<T>.observeWith(activity: AppCompatActivity, callback: (T) -> Unit) {
    observe(activity) { callback(it) }
}

fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> {
    return this
}
