package io.gallero.sdk.camera

import kotlin.jvm.JvmField

fun interface CameraOpenCallback {
    /**
     * Called when the camera has been opened.
     */
    fun onCameraOpened()

    companion object {
        // A no-op instance for callers that need no notification; it is exposed to Java as a
        // static field.
        @JvmField
        val NULL: CameraOpenCallback = object : CameraOpenCallback {
            override fun onCameraOpened() {
            }
        }
    }
}
