/*
 * Keeps the Activity set by bind until unbind clears it; navigate(data) passes that Activity,
 * which is null when unbound, to the abstract overload.
 */
package io.gallero.sdk.ui.utils.navigator

import android.app.Activity

abstract class ActivityBindingNavigator : Navigator {

    var activity: Activity? = null
        private set

    open fun bind(activity: Activity) {
        this.activity = activity
    }

    abstract fun navigate(activity: Activity?, data: Any)

    open fun unbind() {
        this.activity = null
    }

    override fun navigate(data: Any) {
        navigate(activity, data)
    }
}
