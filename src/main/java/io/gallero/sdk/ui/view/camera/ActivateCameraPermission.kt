/*
 * Sends a camera permission action either to a new permission request or to the settings screen.
 */
package io.gallero.sdk.ui.view.camera

import android.Manifest
import androidx.core.app.ActivityCompat

/**
 * Perform action: activate permission request
 */
object ActivateCameraPermission : (DocumentScannerActivity, Any) -> Unit {

    override fun invoke(activity: DocumentScannerActivity, param: Any) {
        // When no rationale is due, the user is sent to settings instead of being asked again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            activity.requestCameraPermission()
        } else {
            activity.openPermissionSettings()
        }
    }
}
