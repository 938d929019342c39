/*
 * Holds back automatic capture while the device has moved recently. A significant-move listener
 * records the elapsed-realtime time of each large move. check() then allows capture once more than
 * delayAfterMove milliseconds have passed, or at any time when the controller is disabled.
 * onResume must register the listener and onPause must remove it, or moves go untracked or the
 * listener stays registered.
 */
package io.gallero.sdk.ui.view.interactor

import android.content.Context
import android.os.SystemClock
import io.gallero.sdk.camera.autosnapping.SignificantMoveCatcher
import io.gallero.sdk.camera.autosnapping.SignificantMoveListener

internal class ShakePauseController(context: Context) {
    private val moveCatcher: SignificantMoveCatcher
    private val moveListener: SignificantMoveListener
    /**
     * Starts at construction time, so a nonzero delay blocks capture right after creation even
     * with no move.
     */
    private var lastSignificantMove: Long = SystemClock.elapsedRealtime()
    var isEnabled = true
    var delayAfterMove: Long = 0

    init {
        val applicationContext = context.applicationContext
        moveCatcher = SignificantMoveCatcher(applicationContext)
        moveListener = object: SignificantMoveListener{
            private var moveThreshold = .6f
            override fun getMoveThreshold(): Float {
                return moveThreshold
            }

            override fun onSignificantMove() {
                lastSignificantMove = SystemClock.elapsedRealtime()
            }

            override fun setMoveThreshold(moveThreshold: Float) {
                this.moveThreshold = moveThreshold
            }

        }
    }

    fun check(): Boolean {
        // With delayAfterMove 500 and the last move 300 ms ago, 300 > 500 is false and capture
        // waits; the comparison is strict, so even with delay 0 a move in the same millisecond
        // still blocks.
        return !isEnabled || SystemClock.elapsedRealtime() - this.lastSignificantMove > delayAfterMove
    }

    fun onPause() {
        moveCatcher.unregisterSignificantMoveListener(moveListener)
    }

    fun onResume() {
        moveCatcher.registerSignificantMoveListener(moveListener)
    }
}
