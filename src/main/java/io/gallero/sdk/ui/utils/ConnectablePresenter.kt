package io.gallero.sdk.ui.utils

/**
 * A presenter that a view connects to while it is shown.
 */
interface ConnectablePresenter<View> {
    fun resume(view: View)
    fun pause()
    fun back(): Boolean
}
