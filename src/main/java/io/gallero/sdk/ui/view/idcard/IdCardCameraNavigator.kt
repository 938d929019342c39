/*
 * Maps navigation events from the id card camera screen to actions on BaseIdCardScannerActivity.
 * Each node matches either one of the four string constants from IdCardCameraPresenter or an
 * IdCardFieldListPresenter.IdCardScanFinished instance, then calls one activity method. The two
 * permission nodes ask ActivityCompat.shouldShowRequestPermissionRationale whether the camera
 * permission can still be requested in-app before choosing what to do.
 */
package io.gallero.sdk.ui.view.idcard

import android.Manifest
import androidx.core.app.ActivityCompat
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.idcard.list.IdCardFieldListPresenter

class IdCardCameraNavigator : NodeNavigator<BaseIdCardScannerActivity>(
    listOf(
        cancelSnapping(),
        cancelSnappingLicenseInvalid(),
        activateCameraPermission(),
        requestCameraPermission(),
        idcardScanned()
    )
) {

    companion object {

        private fun cancelSnapping(): NodeNavigator.NavigationNode<BaseIdCardScannerActivity> = Nodes.actionNode(
            Nodes.anyOf(listOf(IdCardCameraPresenter.NAVIGATE_CANCEL_SNAPPING))
        ) { activity, _ ->
            activity.onCancelScanning()
        }

        private fun cancelSnappingLicenseInvalid(): NodeNavigator.NavigationNode<BaseIdCardScannerActivity> = Nodes.actionNode(
            Nodes.anyOf(listOf(IdCardCameraPresenter.NAVIGATE_CANCEL_LICENSE_INVALID))
        ) { activity, _ ->
            activity.onCancelScanninLicenseInvalid()
        }

        private fun activateCameraPermission(): NodeNavigator.NavigationNode<BaseIdCardScannerActivity> = Nodes.actionNode(
            Nodes.anyOf(listOf(IdCardCameraPresenter.NAVIGATE_CAMERA_PERMISSION_SETTINGS))
        ) { activity, _ ->
            val needPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
            // A rationale is due only after an earlier denial that was not made permanent, so
            // asking again can still show the system dialog; otherwise the user is sent to the app
            // settings screen.
            if (needPermission) {
                activity.requestCameraPermission()
            } else {
                activity.openPermissionSettings()
            }
        }

        private fun requestCameraPermission(): NodeNavigator.NavigationNode<BaseIdCardScannerActivity> = Nodes.actionNode(
            Nodes.anyOf(listOf(IdCardCameraPresenter.NAVIGATE_REQUEST_CAMERA_PERMISSION))
        ) { activity, _ ->
            val needPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)
            // Rationale is false both before the first request and after a permanent denial, so
            // only then is the request made; when a rationale is due, this node does nothing.
            if (!needPermission) {
                activity.requestCameraPermission()
            }
        }

        /**
         * The cast cannot fail here because the predicate above only matches IdCardScanFinished
         * instances.
         */
        private fun idcardScanned(): NodeNavigator.NavigationNode<BaseIdCardScannerActivity> = Nodes.actionNode<BaseIdCardScannerActivity>(
            { it is IdCardFieldListPresenter.IdCardScanFinished }
        ) { activity, data ->
            activity.finishWithResult((data as IdCardFieldListPresenter.IdCardScanFinished).idCardScanningResult)
        }

    }

}
