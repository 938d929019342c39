package io.gallero.sdk.ui.utils

/**
 * Use or extend this class if you need a Presenter to keep your View state intact in memory;
 *
 * It is useful when you want to use same Presenter across multiple instances of the same View.
 */

open class CrossViewStatePresenter<ViewState, View: StatelessView<ViewState>> : ConnectablePresenter<View> {
    var state: ViewState? = null
    private var view: View? = null

    override fun pause() {
        // Dropping the view stops updates from reaching a paused view. The state is still kept.
        view = null
    }

    override fun resume(view: View) {
        // A newly resumed view gets the last state before it is attached. Nothing is pushed if no
        // state has been set yet.
        state?.let { view.updateState(it) }
        this.view = view
    }


    override fun back(): Boolean {
        // Back is never consumed here.
        return false
    }


    /**
     * Update ViewState and propagate it to the currently attached View;
     * it will be stored to be passed to the next View;
     */
    fun updateState(state: ViewState) {
        this.state = state
        view?.updateState(state)
    }
}
