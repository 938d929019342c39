package io.gallero.sdk.camera.autosnapping

/**
 * Told by [SignificantMoveCatcher] when the device moved by more than its threshold.
 */
interface SignificantMoveListener {

    /**
     * The change of acceleration (m/s², gravity included) between two sensor readings that counts
     * as a significant move.
     */
    fun getMoveThreshold(): Float

    fun setMoveThreshold(moveThreshold: Float)

    fun onSignificantMove()
}
