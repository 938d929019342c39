/*
 * Resizes the finder of a FinderOverlayView by animating the view's padding, so that the finder's
 * aspect ratio follows pages found by the contour detector. Frames arrive through resultHandler,
 * which passes successful results on to handleDetectionResult. That method picks the required
 * ratio closest to the detected polygon, computes the padding that fits this ratio inside the
 * visible preview, and posts paddingAnimation. Only one padding animation is kept in animatorSet,
 * and new detections are ignored while it runs. Positive fixed finder dimensions turn the
 * adjustment off.
 */
package io.gallero.sdk.ui.camera

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import io.gallero.sdk.SdkLicenseError
import io.gallero.sdk.camera.CameraPreviewMode
import io.gallero.sdk.camera.FrameHandlerResult
import io.gallero.sdk.contourdetector.ContourDetectorFrameHandler
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.core.contourdetector.PageAspectRatio
import io.gallero.sdk.util.PolygonHelper
import kotlin.math.abs

/**
 * It's [FinderOverlayView] that dynamically adjusts the size of the finder according to results
 * from [ContourDetectorFrameHandler].
 *
 * If [fixedFinderWidthInPx] and [fixedFinderHeightInPx] are set, the size of the finder is not adjusted.
 */
open class AdaptiveFinderOverlayView(
    context: Context,
    attr: AttributeSet?
) : FinderOverlayView(context, attr) {

    /**
     * Adapter given to the contour detector; results that are not a Success, which carry an
     * SdkLicenseError, are dropped without any change to the finder.
     */
    private val resultHandler = object : ContourDetectorFrameHandler.ResultHandler {
        override fun handle(result: FrameHandlerResult<ContourDetectorFrameHandler.DetectedFrame, SdkLicenseError>): Boolean {
            if (result is FrameHandlerResult.Success) {
                with(result.value) {
                    handleDetectionResult(
                        requiredAspectRatios = requiredPageAspectRatios?.toFinderAspectRatios() ?: emptyList(),
                        detectionResult,
                        width,
                        height,
                        frameOrientation,
                        polygon
                    )
                }
            }
            // Returns false for every result, whether or not the frame led to a padding change.
            return false
        }
    }

    /**
     * Exposes the adapter so callers can register it with a ContourDetectorFrameHandler and feed
     * this overlay.
     */
    val contourDetectorFrameHandler: ContourDetectorFrameHandler.ResultHandler
        get() = resultHandler

    /**
     * Holds the latest padding animation; it is replaced on each new animation, and its isRunning
     * state blocks handleDetectionResult from starting another.
     */
    private var animatorSet = AnimatorSet()

    /**
     * Animates left and right padding to one value and top and bottom to another over 200 ms, and
     * does nothing if all four already match. Each listener rewrites one side and reads the other
     * three from the view's current padding, so the four animators running together do not undo
     * each other.
     */
    private val paddingAnimation = { paddingLeftRight: Int, paddingTopBottom: Int ->
        if (paddingRight != paddingLeftRight || paddingLeft != paddingLeftRight ||
            paddingTop != paddingTopBottom || paddingBottom != paddingTopBottom
        ) {
            val paddingAnimator = ValueAnimator.ofInt(paddingRight, paddingLeftRight).apply {
                addUpdateListener {
                    setPadding(paddingLeft, paddingTop, it.animatedValue as Int, paddingBottom)
                }
            }

            val paddingStartAnimator = ValueAnimator.ofInt(paddingLeft, paddingLeftRight).apply {
                addUpdateListener {
                    setPadding(it.animatedValue as Int, paddingTop, paddingRight, paddingBottom)
                }
            }

            val paddingTopAnimator = ValueAnimator.ofInt(paddingTop, paddingTopBottom).apply {
                addUpdateListener {
                    setPadding(paddingLeft, it.animatedValue as Int, paddingRight, paddingBottom)
                }
            }

            val paddingBotAnimator = ValueAnimator.ofInt(paddingBottom, paddingTopBottom).apply {
                addUpdateListener {
                    setPadding(paddingLeft, paddingTop, paddingRight, it.animatedValue as Int)
                    // Only the bottom animator moves the description and invalidates; the other
                    // three rely on it updating on the same frames.
                    adjustDescriptionPosition(it.animatedValue as Int)
                    invalidate()
                }
            }

            // Ending the old set first jumps its animators to their end values before the new set
            // replaces it.
            animatorSet.end()
            animatorSet.cancel()
            animatorSet = AnimatorSet().apply {
                playTogether(
                    paddingAnimator, paddingStartAnimator, paddingTopAnimator, paddingBotAnimator
                )
                duration = 200
                start()
            }
        }
    }

    fun handleDetectionResult(
        requiredAspectRatios: List<FinderAspectRatio>,
        detectionResult: DetectionResult,
        frameWidth: Int,
        frameHeight: Int,
        frameOrientation: Int,
        polygon: List<PointF>
    ) {
        // Adaptation is skipped only when both fixed dimensions are positive; setting just one of
        // them does not stop it.
        if (fixedFinderWidthInPx > 0 && fixedFinderHeightInPx > 0) {
            // We won't adjust finder view if we use static dimensions override
            return
        }

        // An empty list keeps the ratios already on the view instead of clearing them.
        if (requiredAspectRatios.isNotEmpty()) {
            setRequiredAspectRatiosInternal(requiredAspectRatios)
        }

        // Adjustment needs at least one ratio, an idle animation, a non-empty polygon and one of
        // the five OK-type results; in any other case the finder stays as it is.
        val currentAspectRatios = this.requiredAspectRatios
        if (!currentAspectRatios.isNullOrEmpty() &&
            !animatorSet.isRunning &&
            polygon.size > 0 && (
                    detectionResult == DetectionResult.OK ||
                            detectionResult == DetectionResult.OK_BUT_BAD_ANGLES ||
                            detectionResult == DetectionResult.OK_BUT_BAD_ASPECT_RATIO ||
                            detectionResult == DetectionResult.OK_BUT_TOO_SMALL ||
                            detectionResult == DetectionResult.OK_OFF_CENTER
                    )
        ) {
            val (previewWidth, previewHeight) =
                // Case when preview size is not equal to view size
                if (initialPreviewMode == CameraPreviewMode.FIT_IN) {
                    // For rotated 90 & 270 degrees frame width & height are swapped.
                    val rotationFactor = frameOrientation % 180
                    val w =
                        if (rotationFactor == 0) frameWidth
                        else frameHeight
                    val h =
                        if (rotationFactor == 0) frameHeight
                        else frameWidth

                    // Example: frame 1920x1080 at orientation 90 gives w=1080, h=1920,
                    // previewRatio 0.5625; a 1080x2160 view has ratio 0.5, below 0.5625, so the
                    // preview is 1080 wide and 1080/0.5625=1920 tall, leaving 120 px bars above
                    // and below.
                    val previewRatio = w.toDouble() / h
                    val previewViewRatio = measuredWidth.toDouble() / measuredHeight
                    val previewW =
                        if (previewViewRatio < previewRatio) measuredWidth
                        else (measuredHeight * previewRatio).toInt()
                    val previewH =
                        if (previewViewRatio < previewRatio) (measuredWidth / previewRatio).toInt()
                        else measuredHeight
                    Pair(previewW, previewH)
                } else {
                    // In other preview modes the preview is taken to fill the whole measured view.
                    Pair(measuredWidth, measuredHeight)
                }

            // Space left after the minimum padding on each side; with minFinderPadding 40 and the
            // 1080x1920 preview this gives 1000x1840.
            val availableW = previewWidth - minFinderPadding * 2
            val availableH = previewHeight - minFinderPadding * 2
            // maxRatio is the widest finder this space can hold (about 0.543 here), and it is also
            // the ratio used when no closest required ratio is found.
            val maxRatio = availableW.toDouble() / availableH

            // First pick finder aspect ratio which is closest to the detection result.
            val requiredAspectRatio: Double =
                PolygonHelper.approximatePolygonAspectRatio(polygon, frameWidth, frameHeight, frameOrientation)
                    .let { ratio ->
                        currentAspectRatios.minByOrNull { abs(ratio - (it.width / it.height)) }
                    }?.let { it.width / it.height }
                    ?: maxRatio

            // A ratio below maxRatio is limited by height, so top and bottom get the minimum
            // padding and the sides take the rest; otherwise width limits it. Both branches add
            // half the margin between view and preview. Example: ratio 0.75 exceeds 0.543, so
            // finder height is 1000/0.75≈1333, top and bottom padding 120+(1920-1333)/2=413, sides
            // 0+40=40.
            val targetPadding: Pair<Int, Int> =
                if (requiredAspectRatio < maxRatio) {
                    val paddingTopBot =
                        (measuredHeight - previewHeight) / 2 + minFinderPadding
                    val paddingStartEnd =
                        (measuredWidth - previewWidth) / 2 +
                                ((previewWidth - availableH * requiredAspectRatio) / 2).toInt()
                    paddingStartEnd to paddingTopBot
                } else {
                    val paddingTopBottom =
                        (measuredHeight - previewHeight) / 2 +
                                ((previewHeight - availableW / requiredAspectRatio) / 2).toInt()
                    val paddingStartEnd =
                        (measuredWidth - previewWidth) / 2 + minFinderPadding
                    paddingStartEnd to paddingTopBottom
                }

            // View.post runs the animation on the UI thread, whichever thread delivered the
            // detection result.
            post {
                paddingAnimation(targetPadding.first, targetPadding.second)
            }
        }
    }
}

/**
 * Maps detector page ratios to finder ratios, keeping width and height unchanged.
 */
fun List<PageAspectRatio>.toFinderAspectRatios(): List<FinderAspectRatio> =
    this.map { FinderAspectRatio(it.width, it.height) }
