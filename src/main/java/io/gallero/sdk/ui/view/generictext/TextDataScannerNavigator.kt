/*
 * Turns the navigation events that TextDataScannerPresenter posts into calls on the scanner
 * activity. The node list passed to NodeNavigator holds five action nodes. Four of them match one
 * string constant each. The fifth matches the TextDataScanned event type and hands its result to
 * the activity.
 */
package io.gallero.sdk.ui.view.generictext

import android.Manifest
import androidx.core.app.ActivityCompat
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.generictext.TextDataScannerPresenter.Companion.NAVIGATE_CAMERA_PERMISSION_SETTINGS
import io.gallero.sdk.ui.view.generictext.TextDataScannerPresenter.Companion.NAVIGATE_CANCEL_LICENSE_INVALID
import io.gallero.sdk.ui.view.generictext.TextDataScannerPresenter.Companion.NAVIGATE_CANCEL_SNAPPING
import io.gallero.sdk.ui.view.generictext.TextDataScannerPresenter.Companion.NAVIGATE_REQUEST_CAMERA_PERMISSION

class TextDataScannerNavigator : NodeNavigator<BaseTextDataScannerActivity>(listOf(
        cancelSnapping(),
        cancelSnappingLicenseInvalid(),
        activateCameraPermission(),
        requestCameraPermission(),
        genericTextScanned()
)) {

    companion object {

        private fun cancelSnapping(): NodeNavigator.NavigationNode<BaseTextDataScannerActivity> = with(Nodes) {
            actionNode(anyOf(listOf(NAVIGATE_CANCEL_SNAPPING))) { activity, _ ->
                activity.onCancelScanning()
            }
        }

        private fun cancelSnappingLicenseInvalid(): NodeNavigator.NavigationNode<BaseTextDataScannerActivity> = with(Nodes) {
            actionNode(anyOf(listOf(NAVIGATE_CANCEL_LICENSE_INVALID))) { activity, _ ->
                activity.onCancelScanninLicenseInvalid()
            }
        }

        private fun activateCameraPermission(): NodeNavigator.NavigationNode<BaseTextDataScannerActivity> = with(Nodes) {
            // A rationale is due only after an earlier plain denial, so asking again can still
            // show the system dialog. Otherwise the dialog may no longer appear, so the app's
            // permission settings are opened instead.
            actionNode(anyOf(listOf(NAVIGATE_CAMERA_PERMISSION_SETTINGS))) { activity, _ ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    activity.requestCameraPermission()
                } else {
                    activity.openPermissionSettings()
                }
            }
        }

        private fun requestCameraPermission(): NodeNavigator.NavigationNode<BaseTextDataScannerActivity> = with(Nodes) {
            actionNode(anyOf(listOf(NAVIGATE_REQUEST_CAMERA_PERMISSION))) { activity, _ ->
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    activity.requestCameraPermission()
                }
            }
        }

        private fun genericTextScanned(): NodeNavigator.NavigationNode<BaseTextDataScannerActivity> = with(Nodes) {
            // The predicate matches by type rather than by string, so the cast on the next line
            // can only see a TextDataScanned event.
            actionNode({ it is TextDataScannerPresenter.TextDataScanned }) { activity, event ->
                val scanResult = (event as TextDataScannerPresenter.TextDataScanned).result
                activity.finishWithResult(scanResult)
            }
        }
    }
}
