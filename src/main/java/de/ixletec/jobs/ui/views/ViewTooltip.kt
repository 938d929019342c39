/*
 * Shows a text bubble with an arrow as an extra child of the target view's root view group, placed
 * next to the target by translation. The builder methods only write settings into a TooltipView.
 * show() posts the work and adds the bubble at wrap-content size. On the first pre-draw, placeAt
 * measures the bubble, computes its spot and the arrow offset, then fades it in. onDraw reads the
 * stored position and arrow offset and paints the body and the arrow as one path.
 */
package de.ixletec.jobs.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A tooltip bubble with an arrow that points at a view, drawn over the window the view is in.
 * Built fluently: ViewTooltip.on(view, rootView).text(..).position(..).show(), removed by close(),
 * which also runs when the view leaves the window with the screen that showed it.
 */
class ViewTooltip private constructor(private val view: View, rootView: View?) {

    enum class Position { LEFT, RIGHT, TOP, BOTTOM }

    fun interface ListenerHide {
        fun onHide(view: View)
    }

    fun interface ListenerDisplay {
        fun onDisplay(view: View)
    }

    /**
     * The given root, or else the target itself, is asked for its rootView. When that is not a
     * ViewGroup, container is null and show() returns the bubble without adding it anywhere.
     */
    private val container: ViewGroup? = (rootView ?: view).rootView as? ViewGroup
    private val tooltipView = TooltipView(view.context)

    fun position(position: Position): ViewTooltip = apply { tooltipView.position = position }

    fun text(text: String?): ViewTooltip = apply { tooltipView.textView.text = text }

    fun textColor(color: Int): ViewTooltip = apply { tooltipView.textView.setTextColor(color) }

    fun color(color: Int): ViewTooltip = apply { tooltipView.bubblePaint.color = color }

    fun shadowColor(color: Int): ViewTooltip = apply { tooltipView.shadowColor = color }

    fun corner(corner: Int): ViewTooltip = apply { tooltipView.corner = corner.toFloat() }

    fun autoHide(autoHide: Boolean, duration: Long): ViewTooltip = apply {
        tooltipView.autoHide = autoHide
        tooltipView.duration = duration
    }

    fun clickToHide(clickToHide: Boolean): ViewTooltip = apply { tooltipView.clickToHide = clickToHide }

    fun onHide(listener: ListenerHide): ViewTooltip = apply { tooltipView.listenerHide = listener }

    fun onDisplay(listener: ListenerDisplay): ViewTooltip = apply { tooltipView.listenerDisplay = listener }

    /**
     * Adds the bubble to the window once the target view is laid out.
     */
    fun show(): TooltipView {
        val parent = container ?: return tooltipView
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            // Posted: a close at once removes the bubble from the root while Android may still be
            // detaching that root's children.
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.post { close() }
            }
        })
        view.post {
            // Guards against a second show() on the same builder adding the view twice, which
            // would throw because a view can have only one parent.
            if (tooltipView.parent == null) {
                parent.addView(
                    tooltipView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                // Placement waits for the first pre-draw, after the bubble is attached and its
                // text view is laid out. Returning false skips that one frame, so the bubble is
                // never drawn at its unplaced spot.
                tooltipView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        tooltipView.viewTreeObserver.removeOnPreDrawListener(this)
                        tooltipView.placeAt(view, parent)
                        return false
                    }
                })
            }
        }
        return tooltipView
    }

    fun close() {
        tooltipView.close()
    }

    companion object {
        @JvmStatic
        fun on(view: View): ViewTooltip = ViewTooltip(view, null)

        @JvmStatic
        fun on(view: View, rootView: View?): ViewTooltip = ViewTooltip(view, rootView)
    }

    class TooltipView(context: Context) : FrameLayout(context) {

        private val density = context.resources.displayMetrics.density
        /**
         * Arrow depth in pixels; at density 3 this is 24px. It is reserved as extra padding and as
         * the strip of the view that the body does not cover.
         */
        private val arrowSize = 8 * density
        private val margin = (8 * density).toInt()
        private val path = Path()
        /**
         * Distance of the arrow tip along the bubble's edge, measured from the bubble's left edge
         * for TOP and BOTTOM or from its top edge for LEFT and RIGHT. placeAt writes it and onDraw
         * reads it.
         */
        private var arrowCenter = 0f

        internal val textView = TextView(context)
        internal val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            style = Paint.Style.FILL
        }
        internal var position = Position.BOTTOM
        internal var corner = 30f
        internal var autoHide = true
        internal var duration = 4000L
        internal var clickToHide = true
        internal var listenerHide: ListenerHide? = null
        internal var listenerDisplay: ListenerDisplay? = null
        /**
         * The view is moved to a software layer so the paint's shadow layer is drawn under the
         * path, offset 2dp down with a 4dp blur.
         */
        internal var shadowColor: Int? = null
            set(value) {
                field = value
                if (value != null) {
                    setLayerType(LAYER_TYPE_SOFTWARE, bubblePaint)
                    bubblePaint.setShadowLayer(4 * density, 0f, 2 * density, value)
                }
            }

        init {
            // FrameLayout skips onDraw by default; without this only the text would appear and the
            // bubble shape would never be painted.
            setWillNotDraw(false)
            textView.setTextColor(Color.WHITE)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.gravity = Gravity.START
            addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            setOnClickListener { if (clickToHide) close() }
            alpha = 0f
        }

        /**
         * Places the bubble above or below (or beside) the target, inside the parent's bounds.
         */
        internal fun placeAt(target: View, parent: ViewGroup) {
            // The arrow side gets extra padding equal to the arrow depth, so the text stays inside
            // the body rectangle that onDraw paints.
            val padding = (12 * density).toInt()
            val arrow = arrowSize.toInt()
            when (position) {
                Position.TOP -> setPadding(padding, padding, padding, padding + arrow)
                Position.BOTTOM -> setPadding(padding, padding + arrow, padding, padding)
                Position.LEFT -> setPadding(padding, padding, padding + arrow, padding)
                Position.RIGHT -> setPadding(padding + arrow, padding, padding, padding)
            }
            // The width is capped at the parent's width less a margin on each side, e.g. 1080 - 2
            // * 24 = 1032 px at density 3. The height is left free.
            val maxWidth = parent.width - 2 * margin
            measure(
                MeasureSpec.makeMeasureSpec(maxWidth.coerceAtLeast(0), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // Stores the measured size as fixed layout params, so the next layout pass keeps the
            // size that the position math below uses.
            layoutParams = layoutParams.apply {
                width = measuredWidth
                height = measuredHeight
            }

            val targetLocation = IntArray(2)
            val parentLocation = IntArray(2)
            target.getLocationInWindow(targetLocation)
            parent.getLocationInWindow(parentLocation)
            // Subtracting the window coordinates of the two views gives the target's offset inside
            // the parent, which is the frame the translations below use.
            val targetX = (targetLocation[0] - parentLocation[0]).toFloat()
            val targetY = (targetLocation[1] - parentLocation[1]).toFloat()

            var x: Float
            var y: Float
            when (position) {
                Position.TOP, Position.BOTTOM -> {
                    x = targetX + target.width / 2f - measuredWidth / 2f
                    // Keeps the bubble inside the margins. The upper bound is raised to at least
                    // the margin so the range never inverts for a very wide bubble. Example: with
                    // parent 1080, margin 24, bubble 300 and target center 1000, x starts at 850
                    // and is clamped to 756, and arrowCenter becomes 244, so the arrow still
                    // points at the target.
                    x = x.coerceIn(margin.toFloat(), (parent.width - measuredWidth - margin).toFloat().coerceAtLeast(margin.toFloat()))
                    // TOP puts the bubble's bottom edge, where the arrow tip is, on the target's
                    // top edge; BOTTOM puts the bubble's top edge on the target's bottom edge.
                    y = if (position == Position.TOP) targetY - measuredHeight else targetY + target.height
                    arrowCenter = targetX + target.width / 2f - x
                }
                Position.LEFT, Position.RIGHT -> {
                    x = if (position == Position.LEFT) targetX - measuredWidth else targetX + target.width
                    y = targetY + target.height / 2f - measuredHeight / 2f
                    arrowCenter = targetY + target.height / 2f - y
                }
            }
            // The position is applied as a translation from where the parent lays the bubble out,
            // so the math above assumes that spot is the parent's top-left corner.
            translationX = x
            translationY = y
            requestLayout()
            invalidate()

            // The display listener and the auto-hide timer start only when the 300 ms fade ends. A
            // close during the fade cancels the animation, and a canceled ViewPropertyAnimator
            // does not run its end action.
            animate().alpha(1f).setDuration(300).withEndAction {
                listenerDisplay?.onDisplay(this)
                if (autoHide) postDelayed({ close() }, duration)
            }.start()
        }

        fun close() {
            // Makes repeated closes harmless. A pending auto-hide after a click close, or the
            // detach close after either, finds no parent and does nothing, so the hide listener
            // fires once per removal.
            if (parent == null) return
            animate().cancel()
            (parent as? ViewGroup)?.removeView(this)
            listenerHide?.onHide(this)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val w = width.toFloat()
            val h = height.toFloat()
            if (w <= 0f || h <= 0f) return
            val inset = 2 * density
            val rect = when (position) {
                // The body rectangle leaves a strip of arrowSize on the arrow side and a 2dp inset
                // on the other sides.
                Position.TOP -> RectF(inset, inset, w - inset, h - arrowSize)
                Position.BOTTOM -> RectF(inset, arrowSize, w - inset, h - inset)
                Position.LEFT -> RectF(inset, inset, w - arrowSize, h - inset)
                Position.RIGHT -> RectF(arrowSize, inset, w - inset, h - inset)
            }
            path.reset()
            path.addRoundRect(rect, corner, corner, Path.Direction.CW)
            when (position) {
                Position.TOP, Position.BOTTOM -> {
                    // Keeps the arrow base off the rounded corners. With corner 30, arrow 24 and
                    // rect.left 6, the center can go no lower than 60.
                    val center = clamp(arrowCenter, rect.left + corner + arrowSize, rect.right - corner - arrowSize)
                    val baseY = if (position == Position.TOP) rect.bottom else rect.top
                    val tipY = if (position == Position.TOP) h else 0f
                    path.moveTo(center - arrowSize, baseY)
                    path.lineTo(center, tipY)
                    path.lineTo(center + arrowSize, baseY)
                    path.close()
                }
                Position.LEFT, Position.RIGHT -> {
                    val center = clamp(arrowCenter, rect.top + corner + arrowSize, rect.bottom - corner - arrowSize)
                    val baseX = if (position == Position.LEFT) rect.right else rect.left
                    val tipX = if (position == Position.LEFT) w else 0f
                    path.moveTo(baseX, center - arrowSize)
                    path.lineTo(tipX, center)
                    path.lineTo(baseX, center + arrowSize)
                    path.close()
                }
            }
            canvas.drawPath(path, bubblePaint)
        }

        /** Keeps value within [min, max]; the middle when the bubble is too small for the range. */
        private fun clamp(value: Float, min: Float, max: Float): Float =
            if (max < min) (min + max) / 2f else value.coerceIn(min, max)
    }
}
