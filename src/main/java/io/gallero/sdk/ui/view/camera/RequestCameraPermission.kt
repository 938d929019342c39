package io.gallero.sdk.ui.view.camera

import android.Manifest
import androidx.core.app.ActivityCompat

/**
 * Perform action RequestCameraPermission
 * @param activity - document scanner activity
 * @param data - generic data
 */
object RequestCameraPermission : (DocumentScannerActivity, Any) -> Unit {

    override fun invoke(activity: DocumentScannerActivity, data: Any) {
        // Requests only when no rationale is due. When a rationale is due, this action does
        // nothing.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            activity.requestCameraPermission()
        }
    }
}
