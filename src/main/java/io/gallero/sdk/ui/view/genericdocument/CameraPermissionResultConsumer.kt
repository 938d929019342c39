/*
 * Handles the camera permission check result: when permission is false it first navigates to the
 * permission request route, then always publishes the result to the state's permission subject.
 */
package io.gallero.sdk.ui.view.genericdocument

import io.reactivex.functions.Consumer

internal class CameraPermissionResultConsumer(
    private val state: IGenericDocumentCameraView.State,
    private val presenter: GenericDocumentCameraPresenter
) : Consumer<Boolean> {

    override fun accept(t: Boolean?) {
        if (!t!!) {
            presenter.navigator.navigate(GenericDocumentCameraPresenter.NAVIGATE_REQUEST_CAMERA_PERMISSION)
        }
        state.cameraPermissionGranted.onNext(t)
    }
}
