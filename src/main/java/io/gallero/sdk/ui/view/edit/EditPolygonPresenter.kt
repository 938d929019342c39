/*
 * Drives the polygon-editing screen for one page. It loads the page's original preview image on
 * the background scheduler, runs contour detection on it, and pushes the polygon, image and
 * detected lines into the view state on the UI scheduler. Saving is split in two: save() emits a
 * signal, and the pipeline built in resume() turns that signal into a crop-and-rotate of the page
 * followed by navigation. The page property must be set before resume() or detect(), because every
 * pipeline reads it.
 */
package io.gallero.sdk.ui.view.edit

import android.graphics.Bitmap
import android.graphics.PointF
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.gallero.sdk.core.contourdetector.ContourDetector
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.core.contourdetector.Line2D
import io.gallero.sdk.docprocessing.PageProcessor
import io.gallero.sdk.entity.RotationType
import io.gallero.sdk.persistence.Page
import io.gallero.sdk.persistence.PageFileStorage
import io.gallero.sdk.ui.di.BackgroundTaskScheduler
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.di.UiScheduler
import io.gallero.sdk.ui.utils.CrossViewStatePresenter
import io.gallero.sdk.ui.utils.events.Signal
import io.gallero.sdk.ui.utils.navigator.Navigator
import io.gallero.sdk.util.PolygonHelper
import javax.inject.Inject

@PerFragment
class EditPolygonPresenter @Inject constructor(
    val pageProcessor: PageProcessor,
    private val contourDetector: ContourDetector,
    private val pageFileStorage: PageFileStorage,
    val navigator: Navigator,
    @param:BackgroundTaskScheduler private val backgroundTaskScheduler: Scheduler,
    @param:UiScheduler private val uiScheduler: Scheduler)
    : CrossViewStatePresenter<IEditPolygonView.State, IEditPolygonView>(), IEditPolygonView.Listener {

    /**
     * PublishProcessor keeps no items, so a signal emitted while no pipeline is subscribed, such
     * as between pause() and resume(), is dropped.
     */
    private val save = PublishProcessor.create<Signal>()
    private var subscription = CompositeDisposable()

    lateinit var page: Page

    companion object {
        /**
         * Navigation keys sent to the navigator when editing is abandoned.
         */
        const val CANCEL = "CANCEL"
        const val CANCEL_LICENSE_INVALID = "CANCEL_LICENSE_INVALID"
    }

    data class BitmapLines(val horizontal: List<Line2D>?,
            val vertical: List<Line2D>?,
            val bitmap: Bitmap,
            val polygon: List<PointF>)

    data class FinishEdit(val page: Page)

    init {
        /**
         * Resets the shared DEFAULT state that resume() adopts when no state is set yet.
         */
        IEditPolygonView.State.resetDefault()
    }

    private fun detectStillImage(bitmap: Bitmap): BitmapLines {
        // The four OK variants keep whatever polygon was detected, even an empty one. Other
        // results substitute the full polygon only when the detector produced no points.
        return when(contourDetector.detect(bitmap)) {
            DetectionResult.OK, DetectionResult.OK_BUT_BAD_ANGLES, DetectionResult.OK_BUT_TOO_SMALL,
            DetectionResult.OK_BUT_BAD_ASPECT_RATIO
                    -> BitmapLines(
                    contourDetector.horizontalLines,
                    contourDetector.verticalLines,
                    bitmap,
                    contourDetector.polygonF ?: emptyList())
            else -> {
                // fall back to the full polygon when nothing usable was detected
                val polygon = contourDetector.polygonF ?: emptyList()
                BitmapLines(
                    contourDetector.horizontalLines,
                    contourDetector.verticalLines,
                    bitmap,
                    if (polygon.isEmpty()) PolygonHelper.getFullPolygon() else polygon)
            }
        }
    }

    private fun processResult(bitmapLines: BitmapLines) {
        state?.let { state ->
            val polygon = if (page.polygon.isNotEmpty() && state.needDetect) {
                page.polygon
            } else {
                bitmapLines.polygon
            }
            state.needDetect = false
            state.polygon.onNext(polygon)
            // The flag is true only when the chosen polygon equals the full polygon, for example
            // after the fallback in detectStillImage.
            state.fullPolygonSelected.onNext(polygon == PolygonHelper.getFullPolygon())
            state.image.onNext(bitmapLines.bitmap)
            // Null line lists leave the previously published lines in the state.
            bitmapLines.horizontal?.let { state.horizontal.onNext(it) }
            bitmapLines.vertical?.let { state.vertical.onNext(it) }
        }
    }

    override fun cancel() {
        navigator.navigate(CANCEL)
    }

    override fun cancelLicenseInvalid() {
        navigator.navigate(CANCEL_LICENSE_INVALID)
    }

    override fun detect() {
        // The image is read and detected on the background scheduler, and the result is delivered
        // to processResult on the UI scheduler.
        subscription.add(Flowable.fromCallable {
            pageFileStorage.getPreviewImage(page.pageId, PageFileStorage.PageFileType.ORIGINAL)
        }
            .map(::detectStillImage)
            .observeOn(uiScheduler)
            .subscribeOn(backgroundTaskScheduler)
            .subscribe(::processResult))
    }

    override fun pause() {
        super.pause()
        // clear() disposes the running pipelines but keeps the container usable, so resume() can
        // add them again.
        subscription.clear()
    }

    override fun reset() {
        state?.let { state ->
            subscription.add(
                Flowable.fromCallable {
                    pageFileStorage.getPreviewImage(page.pageId, PageFileStorage.PageFileType.ORIGINAL)
                }
                    .map {
                        // Skips detection and starts from the full polygon. Only the polygon and
                        // the image are pushed, so the lines and the full-polygon flag keep their
                        // old values.
                        BitmapLines(
                            emptyList(),
                            emptyList(),
                            it,
                            PolygonHelper.getFullPolygon())
                    }
                    .observeOn(uiScheduler)
                    .subscribeOn(backgroundTaskScheduler)
                    .subscribe {
                        // set new parameters to the state
                        state.polygon.onNext(it.polygon)
                        state.image.onNext(it.bitmap)
                    }
            )
        }
    }

    override fun rotate() {
        state?.let {
            it.rotate.onNext(Signal.signal())
            // Subscribers to rotate are signalled before rotation advances clockwise.
            it.rotation = RotationType.rotateClockwise(it.rotation)
        }
    }

    override fun save() {
        state?.loadingStarted?.onNext(Signal.signal())
        save.onNext(Signal.signal())
    }

    override fun selectedPolygonStateChanged(isFullPolygonSelected: Boolean) {
        state?.fullPolygonSelected?.onNext(isFullPolygonSelected)
    }

    override fun resume(view: IEditPolygonView) {
        super.resume(view)
        view.setListener(this)
        // Adopts DEFAULT only when no state exists, so state kept across pause and resume is
        // reused.
        if (state == null) {
            updateState(IEditPolygonView.State.DEFAULT)
        }
        state?.let { state ->
            if (state.needDetect) {
                detect()
            }
            // The save pipeline is rebuilt on every resume, because pause() clears it.
            subscription.add(
                save.map {
                    state.loadingStarted.onNext(Signal.signal())
                    it
                }.observeOn(backgroundTaskScheduler)
                    .map {
                        val polygon = view.getPolygon()
                        // The rotation is converted into negative quarter turns; a rotation of 270
                        // degrees gives times = -3.
                        val times = (state.rotation.degrees / -90f).toInt()
                        val croppedPage = pageProcessor.cropAndRotate(page, times, polygon)
                        navigator.navigate(FinishEdit(croppedPage))
                        // Both the success and the error handler below emit loadingFinished, so
                        // the view's loading indicator is ended either way.
                        Signal.signal()
                    }
                    .subscribeOn(uiScheduler)
                    .observeOn(uiScheduler)
                    .subscribe({ state.loadingFinished.onNext(Signal.signal()) },
                        { state.loadingFinished.onNext(Signal.signal()) })
            )
        }
    }
}
