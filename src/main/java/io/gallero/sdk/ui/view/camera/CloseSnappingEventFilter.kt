package io.gallero.sdk.ui.view.camera

/**
 * Filter created for CloseSnapping event
 */
object CloseSnappingEventFilter : (Any) -> Boolean {

    override fun invoke(event: Any): Boolean {
        // True only for CameraPresenter.CloseSnapping instances, subclasses included; every other
        // event yields false.
        return event is CameraPresenter.CloseSnapping
    }
}
