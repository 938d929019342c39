package io.gallero.sdk.camera.autosnapping

/**
 * Takes a picture by itself once the camera sees a good document for long enough.
 */
interface IAutoSnappingController {

    var isEnabled: Boolean

    /**
     * Told when an automatic shot is coming and when it was called off.
     */
    interface AutoSnappingStateListener {
        /**
         * A picture will be taken in [duration] milliseconds unless the document is lost.
         */
        fun onAutoSnappingIn(duration: Long)

        fun onAutoSnappingCanceled()
    }
}
