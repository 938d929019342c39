/*
 * Runs the barcode camera screen for the library's internal scanner activity. When the view is
 * inflated, every configuration parameter is applied to the presenter and view, and then auto-stop
 * on success is turned on. The navigator maps presenter events to calls on the host activity:
 * cancel, timeout, cancel on an invalid license, camera permission handling and a scanned barcode.
 * A scanned barcode goes to the activity, which passes it back to this fragment's
 * finishWithResult. That method sets an OK result holding the barcode and any file paths, then
 * finishes the activity, after the success beep completes if beeping is on.
 */
package io.gallero.sdk.ui.view.barcode

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RestrictTo
import androidx.core.app.ActivityCompat
import io.gallero.sdk.barcode.entity.BarcodeScanningResult
import io.gallero.sdk.ui.barcode.R
import io.gallero.sdk.ui.utils.navigator.NodeNavigator
import io.gallero.sdk.ui.utils.navigator.Nodes
import io.gallero.sdk.ui.view.barcode.configuration.BarcodeCameraConfigurationHelper
import io.gallero.sdk.ui.view.barcode.configuration.BarcodeScannerConfigurationParams

@RestrictTo(RestrictTo.Scope.LIBRARY)
open class InternalBarcodeCameraFragment : BaseBarcodeCameraFragment() {

    override fun createNavigator(): BarcodeCameraNavigator = BarcodeCameraNavigator()

    /**
     * Each string event is matched through Nodes.anyOf on a single name, while the scanned-barcode
     * node matches by the event's type.
     */
    class BarcodeCameraNavigator : NodeNavigator<InternalBarcodeScannerActivity>(
        listOf(
            cancelSnapping(),
            snappingTimeout(),
            cancelSnappingLicenseInvalid(),
            activateCameraPermission(),
            requestCameraPermission(),
            barcodeScanned()
        )
    ) {
        companion object {
            private fun cancelSnapping() =
                Nodes.actionNode<InternalBarcodeScannerActivity>(Nodes.anyOf(listOf("NAVIGATE_CANCEL_SNAPPING"))) { activity, _ ->
                    activity.onCancelScanning()
                }

            private fun cancelSnappingLicenseInvalid() =
                Nodes.actionNode<InternalBarcodeScannerActivity>(Nodes.anyOf(listOf("NAVIGATE_CANCEL_LICENSE_INVALID"))) { activity, _ ->
                    activity.onCancelScanningLicenseInvalid()
                }

            private fun snappingTimeout() =
                Nodes.actionNode<InternalBarcodeScannerActivity>(Nodes.anyOf(listOf("NAVIGATE_SNAPPING_TIMEOUT"))) { activity, _ ->
                    activity.onSnappingTimeout()
                }

            /**
             * Requests the permission directly only when the system reports no rationale is
             * needed; if a rationale is expected, this event does nothing.
             */
            private fun requestCameraPermission() =
                Nodes.actionNode<InternalBarcodeScannerActivity>(Nodes.anyOf(listOf("NAVIGATE_REQUEST_CAMERA_PERMISSION"))) { activity, _ ->
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                        activity.requestCameraPermission()
                    }
                }

            /**
             * Uses the inverse check of requestCameraPermission: with a rationale expected it asks
             * again, otherwise it sends the user to the app's permission settings.
             */
            private fun activateCameraPermission() =
                Nodes.actionNode<InternalBarcodeScannerActivity>(Nodes.anyOf(listOf("NAVIGATE_CAMERA_PERMISSION_SETTINGS"))) { activity, _ ->
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                        activity.requestCameraPermission()
                    } else {
                        activity.openPermissionSettings()
                    }
                }

            private fun barcodeScanned() =
                Nodes.actionNode<InternalBarcodeScannerActivity>(
                    { event -> event is BarcodeCameraPresenter.BarcodeScanned }
                ) { activity, data ->
                    val scanned = data as BarcodeCameraPresenter.BarcodeScanned
                    activity.finishWithResult(
                        scanned.result,
                        scanned.barcodeImagePath,
                        scanned.barcodePreviewFramePath
                    )
                }
        }
    }


    /**
     * Applies every BarcodeScannerConfigurationParams value in enum order and needs an attached
     * context. setAutoStopOnSuccess(true) runs last, so it wins over any auto-stop value set by a
     * parameter.
     */
    private fun applyConfiguration() {
        BarcodeScannerConfigurationParams.values().forEach {
            barcodeCameraConfigurationHelper.applyConfigurationValue(
                    it, barcodeCameraPresenter, barcodeCameraView, context!!)
        }
        barcodeCameraPresenter.setAutoStopOnSuccess(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with the host activity's inflater; with no activity, view is null and the !! below
        // throws.
        val view = activity?.layoutInflater?.inflate(R.layout.gallero_sdk_fragment_barcode_camera, container, false)
        barcodeCameraView = view!!.findViewById(R.id.barcodeCameraView)
        // Must run after barcodeCameraView is assigned, because the helper receives the view.
        applyConfiguration()
        return view
    }

    /**
     * The scanning result is always stored; each path extra is added only when non-null, so a
     * reader finds the extra absent rather than null.
     */
    private fun buildResultIntent(barcodeScanningResult: BarcodeScanningResult,
                                  barcodeImagePath: String? = null,
                                  barcodePreviewFramePath: String? = null): Intent {
        val resultIntent = Intent()
        resultIntent.putExtra(InternalBarcodeScannerActivity.SCANNED_BARCODE_EXTRA, barcodeScanningResult)
        barcodeImagePath?.let {
            resultIntent.putExtra(InternalBarcodeScannerActivity.SCANNED_BARCODE_IMAGE_PATH_EXTRA, it)
        }

        barcodePreviewFramePath?.let {
            resultIntent.putExtra(InternalBarcodeScannerActivity.SCANNED_BARCODE_PREVIEW_FRAME_PATH_EXTRA, it)
        }
        return resultIntent
    }

    fun finishWithResult(barcodeScanningResult: BarcodeScanningResult,
                         barcodeImagePath: String? = null,
                         barcodePreviewFramePath: String? = null) {
        // With beeping on, setting the result and finishing wait for the player's completion
        // callback. The listener is set before start() so that completion is caught.
        if (barcodeCameraConfigurationHelper.isPlaySuccessBeep) {
            mediaPlayer?.setOnCompletionListener {
                activity?.setResult(Activity.RESULT_OK, buildResultIntent(barcodeScanningResult, barcodeImagePath, barcodePreviewFramePath))
                activity?.finish()
            }
            mediaPlayer?.start()
        } else {
            // Without a beep, the result is set and the activity is finished at once.
            activity?.setResult(Activity.RESULT_OK, buildResultIntent(barcodeScanningResult, barcodeImagePath, barcodePreviewFramePath))
            activity?.finish()
        }
    }
}
