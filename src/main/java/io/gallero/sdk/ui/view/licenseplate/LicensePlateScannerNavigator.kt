/*
 * Maps navigation events raised by the license plate scanner presenter to actions on the scanner
 * activity. Each node pairs an event matcher with an action. Plain string constants are matched
 * through Nodes.anyOf, while the scan result is matched by its type and its payload is passed on.
 * Two nodes use ActivityCompat's rationale check to choose between showing the system permission
 * request and opening the app's settings.
 */
package io.gallero.sdk.ui.view.licenseplate

import android.Manifest
import androidx.core.app.ActivityCompat
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerPresenter.Companion.NAVIGATE_CAMERA_PERMISSION_SETTINGS
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerPresenter.Companion.NAVIGATE_CANCEL_LICENSE_INVALID
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerPresenter.Companion.NAVIGATE_CANCEL_SNAPPING
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerPresenter.Companion.NAVIGATE_REQUEST_CAMERA_PERMISSION
import io.gallero.sdk.ui.view.licenseplate.LicensePlateScannerPresenter.LicensePlateScanned

/**
 * Registers five nodes. Each one handles either one of the presenter's string constants or the
 * LicensePlateScanned event.
 */
internal class LicensePlateScannerNavigator : NodeNavigator<BaseLicensePlateScannerActivity>(
        listOf(cancelSnapping(),
                cancelSnappingLicenseInvalid(),
                activateCameraPermission(),
                requestCameraPermission(),
                licensePlateScanned())
) {
    companion object {
        private fun cancelSnapping() =
                Nodes.actionNode<BaseLicensePlateScannerActivity>(
                        Nodes.anyOf(listOf(NAVIGATE_CANCEL_SNAPPING)),
                        action = { activity, _ -> activity.onCancelScanning() }
                )

        private fun cancelSnappingLicenseInvalid() =
                Nodes.actionNode<BaseLicensePlateScannerActivity>(
                        Nodes.anyOf(listOf(NAVIGATE_CANCEL_LICENSE_INVALID)),
                        action = { activity, _ -> activity.onCancelScanninLicenseInvalid() }
                )

        /**
         * This node matches by type rather than by constant, then casts the event to read the
         * LicensePlateScannerResult it carries. The cast holds as long as the action runs only for
         * events that this matcher accepted.
         */
        private fun licensePlateScanned() =
                Nodes.actionNode<BaseLicensePlateScannerActivity>(
                        eventMatcher = { event -> event is LicensePlateScanned },
                        action = { activity, result -> activity.processScannedResult((result as LicensePlateScanned).result) }
                )

        private fun activateCameraPermission() =
                Nodes.actionNode<BaseLicensePlateScannerActivity>(
                        Nodes.anyOf(listOf(NAVIGATE_CAMERA_PERMISSION_SETTINGS)),
                        action = { activity, _ ->
                            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                                activity.requestCameraPermission()
                            } else {
                                activity.openPermissionSettings()
                            }
                        }
                )

        private fun requestCameraPermission() =
                Nodes.actionNode<BaseLicensePlateScannerActivity>(
                        Nodes.anyOf(listOf(NAVIGATE_REQUEST_CAMERA_PERMISSION)),
                        action = { activity, _ ->
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                                activity.requestCameraPermission()
                            }
                        }
                )
    }
}
