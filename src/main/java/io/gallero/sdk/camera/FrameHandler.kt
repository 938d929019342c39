package io.gallero.sdk.camera

import android.graphics.Rect
import android.graphics.RectF

/**
 * Receives the camera's preview frames (NV21) from [PreviewBuffer], one at a time, on a
 * background thread.
 */
interface FrameHandler {

    /**
     * Returns true when the frame was handled to the end (e.g. a result was accepted).
     */
    fun handleFrame(previewFrame: Frame): Boolean

    /**
     * One preview frame: NV21 bytes of [width] x [height], [frameOrientation] the rotation
     * (degrees) that makes it upright; [finderRect] and [visibleRect] are null when not set.
     * A page detected inside [finderRect] may lie up to [finderInnerThresholdPx] inside its edges
     * and up to [finderOuterThresholdPx] outside them.
     */
    class Frame(
        @JvmField val frame: ByteArray,
        @JvmField val width: Int,
        @JvmField val height: Int,
        @JvmField val frameOrientation: Int,
        @JvmField val finderRect: Rect? = null,
        @JvmField val visibleRect: RectF? = null,
        @JvmField val finderInnerThresholdPx: Int = 0,
        @JvmField val finderOuterThresholdPx: Int = 0
    )
}
