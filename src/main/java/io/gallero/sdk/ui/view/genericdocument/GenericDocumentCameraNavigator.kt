/*
 * Maps navigation events to actions on the recognizer activity. Each node matches either a command
 * string or a scanning-finished result, and then calls the matching host method. The two
 * camera-permission nodes split the work. The settings node asks again when a rationale is due and
 * otherwise opens the permission settings. The request node asks only when no rationale is due.
 */
package io.gallero.sdk.ui.view.genericdocument

import android.Manifest
import androidx.core.app.ActivityCompat
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListPresenter

internal class GenericDocumentCameraNavigator :
    NodeNavigator<BaseGenericDocumentRecognizerActivity>(listOf(
        cancelSnapping(),
        cancelSnappingLicenseInvalid(),
        activateCameraPermission(),
        requestCameraPermission(),
        documentScanned()
    )) {


    companion object {

        private fun cancelSnapping(): NodeNavigator.NavigationNode<BaseGenericDocumentRecognizerActivity> =
            Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_CANCEL_SNAPPING"))) { host, _ -> host.onCancelScanning() }

        private fun cancelSnappingLicenseInvalid(): NodeNavigator.NavigationNode<BaseGenericDocumentRecognizerActivity> =
            Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_CANCEL_LICENSE_INVALID"))) { host, _ -> host.onCancelScanninLicenseInvalid() }

        /**
         * shouldShowRequestPermissionRationale is false both before the first request and after
         * the user declined with "don't ask again". In this node, a false value therefore leads to
         * the system settings.
         */
        private fun activateCameraPermission(): NodeNavigator.NavigationNode<BaseGenericDocumentRecognizerActivity> =
            Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_CAMERA_PERMISSION_SETTINGS"))) { host, _ ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(host, Manifest.permission.CAMERA)) {
                    host.requestCameraPermission()
                } else {
                    host.openPermissionSettings()
                }
            }

        private fun requestCameraPermission(): NodeNavigator.NavigationNode<BaseGenericDocumentRecognizerActivity> =
            Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_REQUEST_CAMERA_PERMISSION"))) { host, _ ->
                if (!ActivityCompat.shouldShowRequestPermissionRationale(host, Manifest.permission.CAMERA)) {
                    host.requestCameraPermission()
                }
            }

        /**
         * The predicate matches by type, so the cast of data below cannot fail. Its result
         * document ids are passed to finishWithResult.
         */
        private fun documentScanned(): NodeNavigator.NavigationNode<BaseGenericDocumentRecognizerActivity> =
            Nodes.actionNode({ it is GenericDocumentFieldListPresenter.DocumentScanningFinished }) { host, data ->
                val finishedData = data as GenericDocumentFieldListPresenter.DocumentScanningFinished
                host.finishWithResult(finishedData.resultDocumentIds)
            }
    }
}
