/*
 * Hands a CloseSnapping event to the activity; data must be that event type or the cast throws.
 */
package io.gallero.sdk.ui.view.camera

/**
 * Handler closes snapping
 */
object CloseSnappingHandler : (DocumentScannerActivity, Any) -> Unit {

    override fun invoke(activity: DocumentScannerActivity, data: Any) {
        activity.closeSnapping(data as CameraPresenter.CloseSnapping)
    }
}
