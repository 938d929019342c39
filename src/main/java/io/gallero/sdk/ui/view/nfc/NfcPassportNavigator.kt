/*
 * Builds the navigation graph for the NFC passport activity as a fixed list of action nodes. Each
 * node matches either an event string or a presenter result type, then calls back into the
 * activity. The two camera-permission nodes branch on whether Android says a rationale is due,
 * which happens after the user has denied once without blocking further prompts. MRZ scan results
 * get a node that does nothing, while a finished NFC read ends the activity with the passport
 * data.
 */
package io.gallero.sdk.ui.view.nfc

import android.Manifest
import androidx.core.app.ActivityCompat
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.mrz.MRZCameraPresenter

/**
 * Simple navigation graph for [BaseNfcPassportActivity].
 */
class NfcPassportNavigator : NodeNavigator<BaseNfcPassportActivity>(listOf(
    cancelSnapping(),
    cancelSnappingLicenseInvalid(),
    activateCameraPermission(),
    requestCameraPermission(),
    mrzCodeScanned(),
    nfcScanned(),
    mrzProcessed()
)) {
    companion object {
        private fun cancelSnapping(): NodeNavigator.NavigationNode<BaseNfcPassportActivity> {
            return Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_CANCEL_SNAPPING"))) { activity: BaseNfcPassportActivity, _: Any ->
                activity.onCancelScanning()
            }
        }

        private fun cancelSnappingLicenseInvalid(): NodeNavigator.NavigationNode<BaseNfcPassportActivity> {
            return Nodes.actionNode(Nodes.anyOf(listOf("NAVIGATE_CANCEL_LICENSE_INVALID"))) { activity: BaseNfcPassportActivity, _: Any ->
                activity.onCancelScanningLicenseInvalid()
            }
        }

        private fun activateCameraPermission(): NodeNavigator.NavigationNode<BaseNfcPassportActivity> {
            return Nodes.actionNode<BaseNfcPassportActivity>(
                Nodes.anyOf(listOf("NAVIGATE_CAMERA_PERMISSION_SETTINGS"))) { activity: BaseNfcPassportActivity, _: Any ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    activity.requestCameraPermission()
                } else {
                    activity.openPermissionSettings()
                }
            }
        }

        private fun requestCameraPermission(): NodeNavigator.NavigationNode<BaseNfcPassportActivity> {
            return Nodes.actionNode<BaseNfcPassportActivity>(
                Nodes.anyOf(listOf("NAVIGATE_REQUEST_CAMERA_PERMISSION"))) { activity: BaseNfcPassportActivity, _: Any ->
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                    activity.requestCameraPermission()
                }
            }
        }

        private fun nfcScanned(): NodeNavigator.NavigationNode<BaseNfcPassportActivity> {
            return Nodes.actionNode<BaseNfcPassportActivity>(
                { it is NfcPassportPresenter.NfcScanned }) { activity: BaseNfcPassportActivity, data: Any ->
                activity.finishWithResult((data as NfcPassportPresenter.NfcScanned).nfcPassportData)
            }
        }

        private fun mrzCodeScanned(): NodeNavigator.NavigationNode<BaseNfcPassportActivity> {
            // Gives MRZ scan results a matching node with an empty action, so that event produces
            // no navigation here.
            return Nodes.actionNode<BaseNfcPassportActivity>({ it is MRZCameraPresenter.MRZCodeScanned }) { _: BaseNfcPassportActivity, _: Any ->
                // nothing to navigate to
            }
        }

        private fun mrzProcessed(): NodeNavigator.NavigationNode<BaseNfcPassportActivity> {
            // Only the result's type matters; its payload is ignored and the activity is simply
            // told the MRZ step is done.
            return Nodes.actionNode<BaseNfcPassportActivity>({ it is NfcPassportPresenter.MrzProcessed }) { activity: BaseNfcPassportActivity, _: Any ->
                activity.mrzProcessed()
            }
        }
    }
}
