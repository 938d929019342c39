/*
 * Defines the contract for a view that edits a polygon over an image. Its state is a set of RxJava
 * processors that feed the view, user actions leave through a Listener, and the current polygon
 * can be read back. Event-like signals use PublishProcessor, which reaches only current
 * subscribers. Image, polygon, line and selection values use BehaviorProcessor, which replays its
 * latest value to a subscriber that arrives later.
 */
package io.gallero.sdk.ui.view.edit

import android.graphics.Bitmap
import android.graphics.PointF

import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.PublishProcessor
import io.gallero.sdk.core.contourdetector.Line2D
import io.gallero.sdk.entity.RotationType
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.utils.events.Signal

interface IEditPolygonView : StatelessView<IEditPolygonView.State> {

    class State {
        val loadingStarted: PublishProcessor<Signal> = PublishProcessor.create()
        val loadingFinished: PublishProcessor<Signal> = PublishProcessor.create()
        val polygonSet: BehaviorProcessor<Signal> = BehaviorProcessor.create()
        val rotate: PublishProcessor<Signal> = PublishProcessor.create<Signal>()

        /**
         * Unlike the processors, these plain mutable fields notify no subscriber when they change.
         */
        var rotation: RotationType = RotationType.ROTATION_0
        val image: BehaviorProcessor<Bitmap> = BehaviorProcessor.create<Bitmap>()

        val polygon: BehaviorProcessor<List<PointF>> = BehaviorProcessor.create<List<PointF>>()
        var needDetect: Boolean = true
        val horizontal: BehaviorProcessor<List<Line2D>> = BehaviorProcessor.create<List<Line2D>>()
        val vertical: BehaviorProcessor<List<Line2D>> = BehaviorProcessor.create<List<Line2D>>()
        val fullPolygonSelected: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

        companion object {
            // This shared instance is mutable: resetDefault swaps in a fresh State, so anyone
            // still holding the old reference keeps its processors and values.
            var DEFAULT = State()

            fun resetDefault() {
                DEFAULT = State()
            }
        }
    }

    interface Listener {
        fun save()
        fun cancel()
        fun cancelLicenseInvalid()
        fun detect()
        fun reset()
        fun rotate()
        fun selectedPolygonStateChanged(isFullPolygonSelected: Boolean)

        companion object {
            // A no-op listener that can stand in for null, so callers can invoke callbacks without
            // checks.
            val NULL = object : Listener {
                override fun save() {}
                override fun cancel() {}
                override fun cancelLicenseInvalid() {}
                override fun detect() {}
                override fun reset() {}
                override fun rotate() {}
                override fun selectedPolygonStateChanged(isFullPolygonSelected: Boolean) {}
            }
        }
    }

    fun setListener(listener: Listener)
    fun getPolygon(): List<PointF>
}
