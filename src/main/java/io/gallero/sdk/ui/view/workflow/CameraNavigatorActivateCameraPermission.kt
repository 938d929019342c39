/*
 * Navigator action that either asks for camera permission again or opens the permission settings,
 * depending on Android's rationale check.
 */
package io.gallero.sdk.ui.view.workflow

import android.Manifest
import androidx.core.app.ActivityCompat

internal object CameraNavigatorActivateCameraPermission : ((WorkflowScannerActivity, Any) -> Unit) {
    override fun invoke(activity: WorkflowScannerActivity, data: Any) {
        // Android reports false here both before the first request and after a permanent denial,
        // so the settings screen covers the second case.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            activity.requestCameraPermission()
        } else {
            activity.openPermissionSettings()
        }
    }
}
