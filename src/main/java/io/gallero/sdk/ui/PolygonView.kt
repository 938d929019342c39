/*
 * Draws a detected document outline as a closed four-corner path over a camera preview, with an
 * optional fill, and traces an auto-snapping countdown along that outline. Detection results
 * arrive through updatePolygon, which picks the OK or non-OK paints and retargets eight spring
 * animations, one for each x or y slot in points. The springs only change numbers in points. An
 * endless frame ticker, running between attach and detach, rebuilds path from those numbers and
 * invalidates, so onDraw just paints the prepared paths. The auto-snapping animator reads the same
 * points and sets autoSnappingProgress, which updatePath turns into a dash covering that share of
 * the outline.
 */
package io.gallero.sdk.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposePathEffect
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation

import io.gallero.sdk.bundle.R
import io.gallero.sdk.camera.autosnapping.IAutoSnappingController
import io.gallero.sdk.contourdetector.ContourDetectorFrameHandler
import io.gallero.sdk.core.contourdetector.DetectionResult
import io.gallero.sdk.util.view.PolygonHelper

import kotlin.jvm.JvmField

/**
 * Implements the auto-snapping listener so a controller can start or cancel the countdown; both
 * callbacks post their work to the view's thread.
 */
open class PolygonView : View, BasePolygonView, IAutoSnappingController.AutoSnappingStateListener {

    /**
     * Chosen by updatePolygon from the OK or non-OK pair. onDraw reads these only while
     * isShouldDrawPoly is true, and that flag is set only after updatePolygon has assigned them,
     * so the lateinit values are never read uninitialised.
     */
    private lateinit var currentFillPaint: Paint
    private lateinit var currentStrokePaint: Paint

    /**
     * Whether the current state draws its fill; copied from useFill or useFillOK in updatePolygon.
     */
    private var drawFill: Boolean = false
    /**
     * True when the non-OK fill colour is not transparent; when true, updateShadows also keeps the
     * stroke shadow off for that state.
     */
    private var useFill: Boolean = false
    private var useFillOK: Boolean = false
    private var isShouldDrawShadows: Boolean = false

    /**
     * Gates all drawing. It is cleared when an empty polygon arrives; while it is false, the next
     * polygon is written straight into points, so the springs do not glide in from a stale
     * outline.
     */
    private var isShouldDrawPoly: Boolean = false
    @JvmField
    var polygon: List<PointF> = listOf()
    /**
     * Live coordinates as x,y pairs, defaulting to the unit square's corners. Spring animators
     * write each slot through CoordinateProperty, and the frame ticker reads them.
     */
    private var points = floatArrayOf(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f)
    /**
     * Spring targets: each new polygon is written here, and every animator takes its matching slot
     * as its final position.
     */
    private var animationPoints = floatArrayOf(0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f)
    private val strokePaint: Paint
    private val fillPaint: Paint
    private val strokePaintOK: Paint
    private val fillPaintOK: Paint

    private val autoSnappingProgressPaint: Paint
    /**
     * Corner rounding kept separately so that updatePath can compose it underneath the dash
     * effect.
     */
    private var autoSnappingProgressCorner = CornerPathEffect(0f)
    private val path: Path
    private val autoSnappingProgressPath: Path
    private var polygonHelper: PolygonHelper
    private var lastResult = DetectionResult.ERROR_NOTHING_DETECTED

    private val frameAnimator: ValueAnimator
    private var autoSnappingState: ValueAnimator
    /**
     * Full scale of autoSnappingProgress: progress 50 means half the outline is traced.
     */
    private val animationProgressMaxValue: Int = 100
    private var autoSnappingProgress: Int = 0
    /**
     * Turning this off cancels a running countdown, and onAutoSnappingIn refuses to start one
     * while it is false.
     */
    var autoSnapProgressEnabled: Boolean = true
        set(value) {
            if (!value) {
                autoSnappingState.cancel()
            }
            field = value
        }

    @JvmField
    var contourDetectorResultHandler: ContourDetectorFrameHandler.ResultHandler

    /**
     * One spring per index of points, built in both constructors in the same order as the array.
     */
    var animators: List<SpringAnimation>

    /**
     * If nothing was being drawn, points jumps to the new corners first, so the polygon appears in
     * place instead of sliding from where it last was. After that, each spring is retargeted, so a
     * polygon that arrives mid-animation redirects the motion without a jump.
     */
    private fun animateToPolygon(polygonToAnimate: List<PointF>) {
        if (!isShouldDrawPoly) {
            polygonHelper.polygonToPoints(polygonToAnimate, points)
        }
        isShouldDrawPoly = true
        polygonHelper.polygonToPoints(polygonToAnimate, animationPoints)
        animators.forEachIndexed { index, springAnimation ->
            springAnimation.animateToFinalPosition(animationPoints[index])
        }
    }


    /**
     * Sets code defaults on all paints, then lets XML attributes override them; the
     * single-argument constructor passes null and keeps the defaults.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        val effect = CornerPathEffect(resources.getDimension(R.dimen.polygon_stroke_radius))
        autoSnappingProgressCorner = CornerPathEffect(resources.getDimension(R.dimen.polygon_stroke_radius))

        strokePaint.apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.polygon_stroke_width)
            isAntiAlias = true
            pathEffect = effect
            strokeCap = Paint.Cap.SQUARE
        }

        fillPaint.apply {
            color = Color.GREEN
            style = Paint.Style.FILL
        }

        strokePaintOK.apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.polygon_stroke_width)
            isAntiAlias = true
            strokeCap = Paint.Cap.SQUARE
            pathEffect = effect
        }

        fillPaintOK.apply {
            color = Color.GREEN
            style = Paint.Style.FILL
            pathEffect = effect
        }

        // The progress paint gets no corner effect here; updatePath composes one with its dash
        // each time progress is positive.
        autoSnappingProgressPaint.apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.polygon_autosnap_stroke_width)
            isAntiAlias = true
            strokeCap = Paint.Cap.SQUARE
        }

        polygon = emptyList()

        if (attrs != null) {
            loadAttributes(context, attrs)
        }
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        // The typed array must be recycled, hence the finally block, which runs even if a getter
        // throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PolygonView)

        try {
            val fillColor = typedArray.getColor(R.styleable.PolygonView_polygonFillColor, Color.TRANSPARENT)
            // A transparent fill, which is the default, means no fill is drawn, and it allows the
            // stroke to cast a shadow.
            useFill = fillColor != Color.TRANSPARENT
            fillPaint.color = fillColor

            val strokeColor = typedArray.getColor(R.styleable.PolygonView_polygonStrokeColor, Color.WHITE)
            strokePaint.color = strokeColor

            // The OK colours fall back to the non-OK ones, so setting only polygonFillColor and
            // polygonStrokeColor styles both states alike.
            val fillColorOK = typedArray.getColor(R.styleable.PolygonView_polygonFillColorOK, fillColor)

            useFillOK = fillColorOK != Color.TRANSPARENT
            fillPaintOK.color = fillColorOK

            val strokeColorOK = typedArray.getColor(R.styleable.PolygonView_polygonStrokeColorOK, strokeColor)
            strokePaintOK.color = strokeColorOK

            val cornerRadius = typedArray.getDimension(R.styleable.PolygonView_polygonRoundedCornersRadius, resources.getDimension(R.dimen.polygon_stroke_radius))
            // One corner effect is shared by both stroke paints, the OK fill and the progress
            // paint.
            autoSnappingProgressCorner = CornerPathEffect(cornerRadius)
            strokePaintOK.pathEffect = autoSnappingProgressCorner
            fillPaintOK.pathEffect = autoSnappingProgressCorner
            strokePaint.pathEffect = autoSnappingProgressCorner
            autoSnappingProgressPaint.pathEffect = autoSnappingProgressCorner

            val strokeWidth = typedArray.getDimension(R.styleable.PolygonView_polygonStrokeWidth, resources.getDimension(R.dimen.polygon_stroke_width))
            val autoSnapProgressStrokeWidth = typedArray.getDimension(R.styleable.PolygonView_polygonAutoSnapStrokeWidth, resources.getDimension(R.dimen.polygon_autosnap_stroke_width))
            val autoSnapProgressStrokeColor = typedArray.getColor(R.styleable.PolygonView_polygonAutoSnapingProgressStrokeColor, autoSnappingProgressPaint.color)
            autoSnappingProgressPaint.strokeWidth = autoSnapProgressStrokeWidth
            autoSnappingProgressPaint.color = autoSnapProgressStrokeColor
            strokePaint.strokeWidth = strokeWidth
            strokePaintOK.strokeWidth = strokeWidth

            // This runs after both fill flags are known, because updateShadows depends on them.
            isShouldDrawShadows = typedArray.getBoolean(R.styleable.PolygonView_drawShadow, false)
            updateShadows(isShouldDrawShadows)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Rebuilds the outline from the flat x,y array, then derives the progress path from its
     * perimeter.
     */
    private fun updatePath(points: FloatArray, autoSnappingProgress: Int) {
        path.rewind()
        path.moveTo(points[0], points[1])
        // Each pair after the first becomes a line segment; close() adds the edge back to the
        // first corner, so the perimeter includes every side.
        for (i in 2 until points.size step 2) {
            path.lineTo(points[i], points[i + 1])
        }
        path.close()

        // Measured on the closed path, so length is the full perimeter, including the closing
        // edge.
        val pathMeasure = PathMeasure(path, false)
        val length = pathMeasure.length
        autoSnappingProgressPath.rewind()
        // Worked case: a 400 px perimeter at progress 25 gives percentage 0.25 and a dash of 100
        // px on followed by 400 px off, so only the first quarter of the outline is stroked. At
        // 100, the dash covers the whole perimeter.
        val percentage = autoSnappingProgress / animationProgressMaxValue.toFloat()
        // At zero the progress path stays empty after the rewind, so nothing is traced.
        if (autoSnappingProgress > 0) {
            autoSnappingProgressPath.addPath(path)
            // Dash covers only the completed share of the outline
            val autoSnappingEffect = DashPathEffect(floatArrayOf(length * percentage, length), 0f)
            // ComposePathEffect applies the corner rounding first and then dashes the rounded
            // result.
            autoSnappingProgressPaint.pathEffect = ComposePathEffect(autoSnappingEffect, autoSnappingProgressCorner)
            autoSnappingProgressPath.rLineTo(0f, 0f)

        }
    }

    /**
     * A black 35 px shadow goes on a stroke only when that state has no fill, shadows are wanted
     * and the device runs API 26 or newer. In every other case, any earlier shadow is removed, so
     * the method can be called again after any fill or shadow change.
     */
    private fun updateShadows(drawShadows: Boolean) {
        val isAPI26AndHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        if (!useFill && drawShadows && isAPI26AndHigher) {
            strokePaint.setShadowLayer(35f, 0f, 0f, Color.BLACK)
        } else {
            strokePaint.clearShadowLayer()
        }

        if (!useFillOK && drawShadows && isAPI26AndHigher) {
            strokePaintOK.setShadowLayer(35f, 0f, 0f, Color.BLACK)
        } else {
            strokePaintOK.clearShadowLayer()
        }
    }


    /**
     * Starts the per-frame ticker; without it, spring movement and progress changes would never
     * reach path or the screen.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        frameAnimator.start()
    }

    /**
     * Posted so the animator and progress changes run on the view's thread. Resetting progress to
     * 0 makes the next updatePath leave the progress path empty.
     */
    override fun onAutoSnappingCanceled() {
        post {
            autoSnappingState.cancel()
            autoSnappingProgress = 0
            invalidate()
        }
    }

    /**
     * Starts the countdown only if none is running and the feature is enabled; a second call
     * during a run keeps the first duration.
     */
    override fun onAutoSnappingIn(duration: Long) {
        post {
            if (!autoSnappingState.isRunning && autoSnapProgressEnabled) {
                autoSnappingState.duration = duration
                autoSnappingState.start()
            }
        }
    }

    /**
     * Stops the endless ticker so it no longer rebuilds paths for a detached view.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        frameAnimator.cancel()
    }

    /**
     * Draws the fill first, then the outline, then the progress trace on top; all three paths were
     * prepared by the frame ticker.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isShouldDrawPoly) {
            if (drawFill) {
                canvas.drawPath(path, currentFillPaint)
            }
            canvas.drawPath(path, currentStrokePaint)
            canvas.drawPath(autoSnappingProgressPath, autoSnappingProgressPaint)
        }
    }

    /**
     * Keeps polygonHelper's layout at the full view bounds, from (0, 0) to (w, h), whenever the
     * size changes.
     */
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        polygonHelper.setLayout(0, 0, w, h)
    }

    fun setAutoSnappingProgressStrokeColor(@ColorInt strokeColor: Int) {
        autoSnappingProgressPaint.color = strokeColor
        postInvalidate()
    }

    fun setAutoSnappingProgressStrokeWidth(@Px strokeWidth: Int) {
        autoSnappingProgressPaint.strokeWidth = strokeWidth.toFloat()
        postInvalidate()
    }

    /**
     * Replaces the corner effect on every paint that had one, and also the shared effect that
     * updatePath composes with the dash.
     */
    fun setCornerRadius(@Px cornerRadius: Int) {
        val effect = CornerPathEffect(cornerRadius.toFloat())
        strokePaintOK.pathEffect = effect
        fillPaintOK.pathEffect = effect
        strokePaint.pathEffect = effect
        autoSnappingProgressCorner = effect
        autoSnappingProgressPaint.pathEffect = effect
        postInvalidate()
    }

    fun setDrawShadows(drawShadows: Boolean) {
        isShouldDrawShadows = drawShadows
        updateShadows(isShouldDrawShadows)
        postInvalidate()
    }

    /**
     * Shadows are recomputed because a fill, when present, switches off the stroke shadow for that
     * state.
     */
    fun setFillColor(@ColorInt fillColor: Int) {
        useFill = fillColor != Color.TRANSPARENT
        fillPaint.color = fillColor
        updateShadows(isShouldDrawShadows)
        postInvalidate()
    }

    /**
     * Same rule as setFillColor, applied to the OK state's fill and shadow.
     */
    fun setFillColorOK(@ColorInt fillColorOK: Int) {
        useFillOK = fillColorOK != Color.TRANSPARENT
        fillPaintOK.color = fillColorOK
        updateShadows(isShouldDrawShadows)
        postInvalidate()
    }

    fun setStrokeColor(@ColorInt strokeColor: Int) {
        strokePaint.color = strokeColor
        postInvalidate()
    }

    fun setStrokeColorOK(@ColorInt strokeColorOK: Int) {
        strokePaintOK.color = strokeColorOK
        postInvalidate()
    }

    fun setStrokeWidth(@Px strokeWidth: Int) {
        strokePaint.strokeWidth = strokeWidth.toFloat()
        strokePaintOK.strokeWidth = strokeWidth.toFloat()
        postInvalidate()
    }

    /**
     * Paints and the fill flag switch immediately, while the springs carry the corners over on
     * later frame ticks. An empty polygon stops drawing but still records the OK or non-OK choice.
     */
    fun updatePolygon(detectionResult: DetectionResult, frameOrientation: Int, polygon: List<PointF>) {
        lastResult = detectionResult
        currentFillPaint = if (detectionResult == DetectionResult.OK) fillPaintOK else fillPaint
        currentStrokePaint = if (detectionResult == DetectionResult.OK) strokePaintOK else strokePaint
        drawFill = if (detectionResult == DetectionResult.OK) useFillOK else useFill

        // Set before conversion so the new corners are mapped with this frame's orientation.
        polygonHelper.setRotation(frameOrientation)

        this.polygon = polygon
        if (polygon.isEmpty()) {
            isShouldDrawPoly = false
            return
        }

        animateToPolygon(polygon)
    }

    /**
     * Both constructors build the same animators and springs before initView. The springs need
     * points and animationPoints already in place, since CoordinateProperty writes into points by
     * index.
     */
    constructor(context: Context) : super(context) {
        strokePaint = Paint()
        fillPaint = Paint()
        strokePaintOK = Paint()
        fillPaintOK = Paint()
        autoSnappingProgressPaint = Paint()
        path = Path()
        autoSnappingProgressPath = Path()
        polygonHelper = PolygonHelper()

        // Redraws the polygon on every frame while the view is visible
        frameAnimator = ValueAnimator.ofInt(1000).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                if (visibility == VISIBLE) {
                    updatePath(points, autoSnappingProgress)
                    invalidate()
                }
            }
        }

        // The countdown animator's value lands in autoSnappingProgress and reshapes the progress
        // path, while redrawing is left to the frame ticker. Its duration is set on each call in
        // onAutoSnappingIn.
        autoSnappingState = ValueAnimator.ofInt(animationProgressMaxValue).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                if (visibility == VISIBLE && autoSnapProgressEnabled) {
                    autoSnappingProgress = (it as ValueAnimator).animatedValue as Int
                    updatePath(points, autoSnappingProgress)
                }
            }
        }

        contourDetectorResultHandler = PolygonViewResultHandler(this)

        // A damping ratio of 0.9 is just under critical, so the corners settle with a slight
        // overshoot. Each spring starts with its slot of animationPoints as its final position.
        animators = points.mapIndexed { index, _ ->
            return@mapIndexed SpringAnimation(this, CoordinateProperty(index), animationPoints[index]).apply {
                spring.apply {
                    stiffness = 300f
                    dampingRatio = 0.9f
                }
            }
        }

        initView(context, null)
    }

    /**
     * Same setup as the single-argument constructor, except that initView also applies the XML
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        strokePaint = Paint()
        fillPaint = Paint()
        strokePaintOK = Paint()
        fillPaintOK = Paint()
        autoSnappingProgressPaint = Paint()
        path = Path()
        autoSnappingProgressPath = Path()
        polygonHelper = PolygonHelper()

        // Redraws the polygon on every frame while the view is visible
        frameAnimator = ValueAnimator.ofInt(1000).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { valueAnimator ->
                if (visibility == VISIBLE) {
                    updatePath(points, autoSnappingProgress)
                    invalidate()
                }
            }
        }

        autoSnappingState = ValueAnimator.ofInt(animationProgressMaxValue).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                if (visibility == VISIBLE && autoSnapProgressEnabled) {
                    autoSnappingProgress = valueAnimator.animatedValue as Int
                    updatePath(points, autoSnappingProgress)
                }
            }
        }

        contourDetectorResultHandler = PolygonViewResultHandler(this)

        animators = points.mapIndexed { index, _ ->
            return@mapIndexed SpringAnimation(this, CoordinateProperty(index), animationPoints[index]).apply {
                spring.apply {
                    stiffness = 300f
                    dampingRatio = 0.9f
                }
            }
        }

        initView(context, attrs)
    }

    // Animates a single coordinate of the polygon points array
    class CoordinateProperty(private val index: Int) : FloatPropertyCompat<PolygonView>("coordinate$index") {
        /**
         * Lets SpringAnimation read and write one slot of points; the index matches the spring's
         * position in animators.
         */
        override fun setValue(`object`: PolygonView, value: Float) {
            `object`.points[index] = value
        }

        override fun getValue(`object`: PolygonView): Float {
            return `object`.points[index]
        }

    }
}
