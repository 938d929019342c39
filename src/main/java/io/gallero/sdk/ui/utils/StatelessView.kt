package io.gallero.sdk.ui.utils

/**
 * A view that shows whatever state its presenter hands it.
 */
interface StatelessView<S> {
    fun updateState(newState: S)
}
