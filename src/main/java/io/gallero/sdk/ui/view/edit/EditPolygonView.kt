/*
 * Hosts a polygon-editing image view, a magnifier, a progress bar and five text buttons, and
 * passes button taps to a listener; every button except cancel first checks the SDK license. What
 * the screen shows comes from a state object made of Rx streams: updateState swaps in a new state,
 * drops the old subscriptions and subscribes again, so nothing is drawn until it is called. The
 * polygon, image and selection flag together draw the polygon and choose between the reset and
 * detect buttons. Each such redraw emits polygonSet, which gates line drawing and rotation. On
 * detach, the edited polygon is written back into the state and the subscriptions are cleared.
 */
package io.gallero.sdk.ui.view.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.gallero.sdk.GalleroSDK
import io.gallero.sdk.core.contourdetector.Line2D
import io.gallero.sdk.databinding.GalleroSdkPolygonViewBinding
import io.gallero.sdk.ui.EditPolygonImageView
import io.gallero.sdk.ui.MagnifierView
import io.gallero.sdk.ui.utils.events.Signal
import java.util.concurrent.TimeUnit

/**
 * Custom view implementing IEditPolygonView interface.
 */
internal class EditPolygonView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), IEditPolygonView {
    /**
     * Assigned from binding.image in initViews; the lateinit holds because init runs during
     * construction.
     */
    internal lateinit var editPolygonImageView: EditPolygonImageView

    /**
     * Declared before the init block, so the layout is already inflated and attached to this
     * RelativeLayout when initViews reads the binding.
     */
    val binding = GalleroSdkPolygonViewBinding.inflate(LayoutInflater.from(context),this, true)

    private lateinit var magnifierView: MagnifierView
    private lateinit var rotate: TextView
    private lateinit var cancel: TextView
    private lateinit var reset: TextView
    private lateinit var detect: TextView
    private lateinit var done: TextView
    private lateinit var progressBar: ProgressBar

    /**
     * Defaults to the NULL listener, so taps before setListener still have a target.
     */
    private var listener: IEditPolygonView.Listener = IEditPolygonView.Listener.NULL
    /**
     * clear() disposes every held subscription but leaves the container usable, which updateState
     * and onDetachedFromWindow both rely on.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Used in this class only to read licenseInfo.
     */
    private var galleroSDK = GalleroSDK(context)

    /**
     * Replaced on each updateState call; onAttachedToWindow reads its rotation.
     */
    private var state = IEditPolygonView.State.DEFAULT

    init {
        initViews()
    }

    private fun initViews() {
        progressBar = binding.progress
        magnifierView = binding.magnifier
        cancel = binding.cancel
        rotate = binding.rotate
        reset = binding.reset
        detect = binding.detect
        done = binding.done
        editPolygonImageView = binding.image

        // The rotate button stays disabled from a tap until the image view reports that its
        // animation has ended, so a second tap cannot start another rotation midway.
        editPolygonImageView.setEditPolygonAnimationEndListener { rotate.isClickable = true }
        editPolygonImageView.setEditPolygonDragListener { dragging ->
            listener.selectedPolygonStateChanged(dragging)
        }

        if (!galleroSDK.licenseInfo.isValid) {
            listener.cancelLicenseInvalid()
        }

        rotate.setOnClickListener {
            if (!galleroSDK.licenseInfo.isValid) {
                listener.cancelLicenseInvalid()
            } else {
                rotate.isClickable = false
                listener.rotate()
            }
        }
        reset.setOnClickListener {
            if (!galleroSDK.licenseInfo.isValid) {
                listener.cancelLicenseInvalid()
            } else {
                // Reset and detect become clickable again when the polygon stream next emits, or
                // when loading finishes.
                reset.isClickable = false
                listener.reset()
            }
        }
        detect.setOnClickListener {
            if (!galleroSDK.licenseInfo.isValid) {
                listener.cancelLicenseInvalid()
            } else {
                detect.isClickable = false
                listener.detect()
            }
        }
        // Cancel works even when the license is invalid.
        cancel.setOnClickListener {
            listener.cancel()
        }
        done.setOnClickListener {
            if (!galleroSDK.licenseInfo.isValid) {
                listener.cancelLicenseInvalid()
            } else {
                listener.save()
            }
        }
    }

    private fun subscribeViews() {

        // While loading, all interaction is locked: points cannot be dragged, no button can be
        // clicked and the progress indicator is shown.
        subscriptions.add(state.loadingStarted
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    editPolygonImageView.setPointsDraggable(false)
                    rotate.isClickable = false
                    detect.isClickable = false
                    cancel.isClickable = false
                    reset.isClickable = false
                    done.isClickable = false
                    progressBar.visibility = View.VISIBLE
                    binding.fadeAnimationView.startProgressAnimation()
                })
        // Controls are restored 2 seconds after loadingFinished; delay runs on RxJava's
        // computation scheduler, so observeOn brings the work back to the main thread.
        subscriptions.add(state.loadingFinished
                .delay(2, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    editPolygonImageView.setPointsDraggable(true)
                    rotate.isClickable = true
                    detect.isClickable = true
                    cancel.isClickable = true
                    reset.isClickable = true
                    done.isClickable = true
                    progressBar.visibility = View.GONE
                    binding.fadeAnimationView.stopProgressAnimation()
                })

        subscriptions.add(state.image
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bitmap ->
                    editPolygonImageView.setImageBitmap(bitmap)
                })

        // combineLatest emits only after polygon, image and fullPolygonSelected have each produced
        // a value, and then again whenever any one of them emits.
        subscriptions.add(
                Flowable.combineLatest(state.polygon, state.image, state.fullPolygonSelected,
                        Function3<List<PointF>, Bitmap, Boolean, EditPolygonViewState> { polygon: List<PointF>, image: Bitmap, fullPolygonSelected: Boolean ->
                            EditPolygonViewState(polygon, image, fullPolygonSelected)
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { polygonState ->
                            editPolygonImageView.setPolygon(polygonState.polygon)
                            val fullPolygonSelected = polygonState.fullPolygonSelected
                            // When both buttons are enabled, exactly one is visible: for
                            // fullPolygonSelected = true, reset is GONE and detect is VISIBLE; for
                            // false, the reverse.
                            if (reset.isEnabled) {
                                reset.visibility = if (fullPolygonSelected) View.GONE else View.VISIBLE
                                reset.isClickable = true
                            }
                            if (detect.isEnabled) {
                                detect.visibility = if (fullPolygonSelected) View.VISIBLE else View.GONE
                                detect.isClickable = true
                            }
                            magnifierView.setupMagnifier(editPolygonImageView)
                            editPolygonImageView.invalidate()
                            // Signals that a polygon has been applied; the lines stream and the
                            // rotate gate both wait on this.
                            state.polygonSet.onNext(Signal.signal())
                        })

        // Because polygonSet is a source, lines are drawn only after a polygon has been set at
        // least once, and they are redrawn after each later polygon update.
        subscriptions.add(
                Flowable.combineLatest(state.horizontal, state.vertical, state.image, state.polygonSet,
                        Function4<List<Line2D>, List<Line2D>, Bitmap, Signal, LinesViewState> { horizontal: List<Line2D>, vertical: List<Line2D>, image: Bitmap, _: Signal ->
                            LinesViewState(vertical, horizontal, image)
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { linesViewState: LinesViewState ->
                            editPolygonImageView.post {
                                // post delays setLines until the image view's pending UI-thread
                                // work has run.
                                editPolygonImageView.setLines(linesViewState.horizontal, linesViewState.vertical)
                            }
                        })

        // For each rotate event, flatMap waits for one item from image and one from polygonSet
        // before rotating, so a rotation waits until both streams have emitted.
        subscriptions.add(state.rotate
                .flatMap {
                    Flowable.combineLatest(
                            state.image.take(1),
                            state.polygonSet.take(1),
                            BiFunction<Bitmap, Signal, Bitmap> { image, _ -> image })
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    editPolygonImageView.rotateClockwise()
                })
    }

    /**
     * Returns the polygon as currently edited in the image view, not the last value held in the
     * state.
     */
    override fun getPolygon() = editPolygonImageView.getPolygon()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies the rotation stored in the state at attach time; it does not resubscribe, so
        // streams resume only on the next updateState.
        editPolygonImageView.rotation = state.rotation.degrees.toFloat()
    }

    override fun onDetachedFromWindow() {
        // The user's edits are pushed into the state before the subscriptions are cleared, so a
        // later subscription to the same state starts from the edited polygon.
        state.polygon.onNext(editPolygonImageView.getPolygon())
        subscriptions.clear()
        super.onDetachedFromWindow()
    }

    override fun setListener(listener: IEditPolygonView.Listener) {
        this.listener = listener
    }

    override fun updateState(newState: IEditPolygonView.State) {
        state = newState
        // Subscriptions from the earlier state are dropped before subscribing to the new one.
        subscriptions.clear()
        subscribeViews()
    }

    /**
     * Holds each combined emission; only polygon and fullPolygonSelected are read.
     */
    data class EditPolygonViewState(val polygon: List<PointF>, val image: Bitmap, val fullPolygonSelected: Boolean)
    /**
     * Only horizontal and vertical are read; the arguments are passed by name into the
     * constructor's vertical-first order.
     */
    data class LinesViewState(val vertical: List<Line2D>, val horizontal: List<Line2D>, val image: Bitmap)
}
