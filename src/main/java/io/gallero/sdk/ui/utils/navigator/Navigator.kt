/*
 * Declares one navigate(data) operation; NULL is an implementation that ignores every call.
 */
package io.gallero.sdk.ui.utils.navigator

interface Navigator {

    fun navigate(data: Any)

    companion object {
        val NULL = object : Navigator {
            override fun navigate(data: Any) {
                // Do nothing
            }
        }
    }

}
