/*
 * Turns the seek bar's three-method listener into one lambda that gets each seeking update.
 */
package de.ixletec.jobs.ui.views.extensions

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

fun IndicatorSeekBar.onSeek(callback : (seekParams : SeekParams) -> Unit) {
    // This replaces any seek listener set earlier.
    setOnSeekChangeListener(object : OnSeekChangeListener {
        override fun onSeeking(seekParams: SeekParams) {
            callback.invoke(seekParams)
        }

        // Touch start and stop are ignored, and only onSeeking reaches the callback.
        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

        }
    })
}
