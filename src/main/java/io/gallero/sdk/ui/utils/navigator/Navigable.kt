package io.gallero.sdk.ui.utils.navigator

/**
 * A screen part that owns a navigator.
 */
interface Navigable {
    fun getNavigator(): Navigator
}
