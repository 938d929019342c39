/*
 * Shows an image fit-centered and keeps a polygon of corner points as fractions of the image. On
 * each draw and touch, getImageRect maps those fractions into view pixels. onDraw paints the hint
 * lines, then the filled polygon, then its edges, coloured by whether both ends lie near a
 * detected line, then the corner handles. On touch down it picks the nearest corner within the
 * touch radius. On move it shifts that corner by the finger's movement converted to fractions. On
 * up or cancel it tells the drag listener whether the polygon covers the whole image again. The
 * view owns its points: setPolygon and getPolygon copy them in and out.
 */
package io.gallero.sdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import io.gallero.sdk.core.contourdetector.Line2D;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Image view that shows a document polygon over its image and lets the user drag the corners.
 * The polygon is given and returned as fractions (0..1) of the image size, clockwise from the top
 * left corner. Detected edge lines, if set, are drawn as hints.
 */
public class EditPolygonImageView extends AppCompatImageView {

    /**
     * Both radii are in dp and are multiplied by density; at density 3 the touch radius is 96
     * pixels.
     */
    private static final float TOUCH_RADIUS_DP = 32f;
    private static final float HANDLE_RADIUS_DP = 10f;
    /**
     * Measured in fraction units, since lines and corners are both stored as fractions of the
     * image.
     */
    private static final float ON_LINE_DISTANCE = 0.02f;

    /**
     * The corners are mutated in place while being dragged.
     */
    private final List<PointF> polygon = new ArrayList<>();
    private List<Line2D> horizontalLines = Collections.emptyList();
    private List<Line2D> verticalLines = Collections.emptyList();

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;

    private int draggedCorner = -1;
    /**
     * View-pixel position of the previous touch event, so each move adds only the movement since
     * that event.
     */
    private final PointF lastTouch = new PointF();
    private boolean pointsDraggable = true;
    private int edgeColor = Color.WHITE;
    private int edgeColorOnLine = Color.WHITE;
    private EditPolygonAnimationEndListener animationEndListener;
    private EditPolygonDragListener dragListener;

    /**
     * Told when a rotation animation has ended.
     */
    public interface EditPolygonAnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * Told when the user lets go of a dragged corner, whether the polygon still covers the whole
     * image.
     */
    public interface EditPolygonDragListener {
        void onPolygonDragged(boolean fullPolygonSelected);
    }

    public EditPolygonImageView(Context context) {
        this(context, null);
    }

    public EditPolygonImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditPolygonImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // density turns the dp sizes into pixels, for example the default edge stroke of 3 dp.
        density = context.getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3 * density);
        strokePaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0x3300AEEF);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1 * density);
        linePaint.setColor(0x80FFFFFF);
        // getImageRect reads the image matrix this scale type produces, so the polygon follows the
        // letterboxed image.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public List<PointF> getPolygon() {
        // Returns new points, so a caller who changes them does not move the view's corners.
        List<PointF> copy = new ArrayList<>(polygon.size());
        for (PointF p : polygon) {
            copy.add(new PointF(p.x, p.y));
        }
        return copy;
    }

    public void setPolygon(List<PointF> polygon) {
        this.polygon.clear();
        for (PointF p : polygon) {
            // Each coordinate is clamped to 0..1, so (-0.1, 1.2) is stored as (0, 1); the copies
            // keep later changes to the caller's points out of the view.
            this.polygon.add(new PointF(clamp(p.x), clamp(p.y)));
        }
        invalidate();
    }

    public void setLines(List<Line2D> horizontal, List<Line2D> vertical) {
        // null stands for no lines.
        horizontalLines = horizontal != null ? horizontal : Collections.<Line2D>emptyList();
        verticalLines = vertical != null ? vertical : Collections.<Line2D>emptyList();
        invalidate();
    }

    public void setEditPolygonAnimationEndListener(EditPolygonAnimationEndListener listener) {
        animationEndListener = listener;
    }

    public void setEditPolygonDragListener(EditPolygonDragListener listener) {
        dragListener = listener;
    }

    /**
     * Turns the view a quarter turn clockwise, animated; the animation end listener is told when
     * it is done.
     */
    public void rotateClockwise() {
        // Rotates the whole view with its property animator; the polygon fractions are untouched,
        // and turns add up, so four calls give 360.
        animate().rotationBy(90f).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (animationEndListener != null) {
                    animationEndListener.onAnimationEnd();
                }
            }
        }).start();
    }

    public int getEdgeColor() {
        return edgeColor;
    }

    public void setEdgeColor(int color) {
        edgeColor = color;
        invalidate();
    }

    /**
     * Colour of the edges that lie on a detected line.
     */
    public int getEdgeColorOnLine() {
        return edgeColorOnLine;
    }

    public void setEdgeColorOnLine(int color) {
        edgeColorOnLine = color;
        invalidate();
    }

    public int getAnchorPointsColor() {
        return handlePaint.getColor();
    }

    public void setAnchorPointsColor(int color) {
        handlePaint.setColor(color);
        invalidate();
    }

    public int getEdgeWidth() {
        // The cast truncates, so a width of 2.5 pixels reads back as 2.
        return (int) strokePaint.getStrokeWidth();
    }

    public void setEdgeWidth(int width) {
        // Takes pixels, unlike the default width, which is 3 dp scaled by density.
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setPointsDraggable(boolean draggable) {
        pointsDraggable = draggable;
    }

    /**
     * Rectangle (view coordinates) the image is drawn into.
     */
    public RectF getImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            // Without a drawable the whole view counts as the image, so fractions map onto the
            // view size.
            return new RectF(0, 0, getWidth(), getHeight());
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Works on a copy so the view's own matrix keeps no translation; the image matrix leaves
        // out padding, so padding is added here. Example: a 1000x500 drawable in a 500x500 view
        // without padding maps to (0,125)-(500,375).
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * View coordinates of a point given as fractions of the image.
     */
    public PointF toViewPoint(PointF point) {
        RectF rect = getImageRect();
        return new PointF(rect.left + point.x * rect.width(), rect.top + point.y * rect.height());
    }

    /**
     * The corner being dragged, or -1.
     */
    public int getDraggedCorner() {
        return draggedCorner;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = getImageRect();
        // Hint lines are drawn even when no polygon is set.
        for (Line2D line : horizontalLines) {
            drawLine(canvas, rect, line);
        }
        for (Line2D line : verticalLines) {
            drawLine(canvas, rect, line);
        }
        // With fewer than four points nothing more is drawn; with more than four, every point is
        // joined.
        if (polygon.size() < 4) {
            return;
        }
        path.reset();
        for (int i = 0; i < polygon.size(); i++) {
            float x = rect.left + polygon.get(i).x * rect.width();
            float y = rect.top + polygon.get(i).y * rect.height();
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, fillPaint);
        for (int i = 0; i < polygon.size(); i++) {
            PointF a = polygon.get(i);
            // The modulo closes the last edge back to the first corner.
            PointF b = polygon.get((i + 1) % polygon.size());
            // The colour is set again for each edge, so edgeColor and edgeColorOnLine decide the
            // colour, not any earlier colour of strokePaint.
            strokePaint.setColor(onDetectedLine(a, b) ? edgeColorOnLine : edgeColor);
            canvas.drawLine(rect.left + a.x * rect.width(), rect.top + a.y * rect.height(),
                    rect.left + b.x * rect.width(), rect.top + b.y * rect.height(), strokePaint);
        }
        for (PointF p : polygon) {
            canvas.drawCircle(rect.left + p.x * rect.width(), rect.top + p.y * rect.height(),
                    HANDLE_RADIUS_DP * density, handlePaint);
        }
    }

    private boolean onDetectedLine(PointF a, PointF b) {
        for (List<Line2D> lines : Arrays.asList(horizontalLines, verticalLines)) {
            for (Line2D line : lines) {
                // Both ends must lie near the same line, which is treated as infinite, not as a
                // segment.
                if (distance(line, a) < ON_LINE_DISTANCE && distance(line, b) < ON_LINE_DISTANCE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Perpendicular distance from p to the infinite line through start and end, as the cross
     * product over the length. Example: line (0,0.5)-(1,0.5) and point (0.3,0.51) give 0.01. A
     * zero-length line falls back to the distance from its start point.
     */
    private static float distance(Line2D line, PointF p) {
        float dx = line.getEnd().x - line.getStart().x;
        float dy = line.getEnd().y - line.getStart().y;
        float length = (float) Math.hypot(dx, dy);
        if (length == 0f) {
            return (float) Math.hypot(p.x - line.getStart().x, p.y - line.getStart().y);
        }
        return Math.abs(dy * (p.x - line.getStart().x) - dx * (p.y - line.getStart().y)) / length;
    }

    private void drawLine(Canvas canvas, RectF rect, Line2D line) {
        canvas.drawLine(rect.left + line.getStart().x * rect.width(), rect.top + line.getStart().y * rect.height(),
                rect.left + line.getEnd().x * rect.width(), rect.top + line.getEnd().y * rect.height(), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dragging off or fewer than four corners, touches get the image view's own handling.
        if (!pointsDraggable || polygon.size() < 4) {
            return super.onTouchEvent(event);
        }
        RectF rect = getImageRect();
        // An empty image rect would mean dividing by zero when a move is turned into fractions.
        if (rect.width() <= 0 || rect.height() <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggedCorner = findCorner(rect, event.getX(), event.getY());
                lastTouch.set(event.getX(), event.getY());
                if (draggedCorner >= 0 && getParent() != null) {
                    // Keeps a parent such as a scrolling container from taking over the gesture
                    // while a corner is held.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                // Returning false when no corner is hit means this view receives none of the
                // gesture's later events.
                return draggedCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (draggedCorner >= 0) {
                    PointF corner = polygon.get(draggedCorner);
                    // Dividing the pixel movement by the rect size gives the fraction movement; in
                    // a 500-pixel-wide rect, 50 pixels to the right adds 0.1. Clamping keeps the
                    // corner inside the image.
                    corner.x = clamp(corner.x + (event.getX() - lastTouch.x) / rect.width());
                    corner.y = clamp(corner.y + (event.getY() - lastTouch.y) / rect.height());
                    // Only this movement is applied, not the absolute finger position, so the
                    // offset between finger and corner is kept.
                    lastTouch.set(event.getX(), event.getY());
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener is told only at the end of a drag that actually moved a corner, not
                // on a plain tap.
                if (draggedCorner >= 0) {
                    draggedCorner = -1;
                    invalidate();
                    if (dragListener != null) {
                        dragListener.onPolygonDragged(isFullPolygon());
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private int findCorner(RectF rect, float x, float y) {
        // Starting from the touch radius means only corners within it count; because the
        // comparison is <=, the later of two equally near corners wins.
        float best = TOUCH_RADIUS_DP * density;
        int index = -1;
        for (int i = 0; i < polygon.size(); i++) {
            float dx = rect.left + polygon.get(i).x * rect.width() - x;
            float dy = rect.top + polygon.get(i).y * rect.height() - y;
            float distance = (float) Math.hypot(dx, dy);
            if (distance <= best) {
                best = distance;
                index = i;
            }
        }
        return index;
    }

    private boolean isFullPolygon() {
        // PointF.equals compares coordinates exactly and in list order, so this is true only when
        // the four corners sit exactly on the image corners, clockwise from the top left, as they
        // do after being clamped there.
        return polygon.equals(Arrays.asList(new PointF(0f, 0f), new PointF(1f, 0f), new PointF(1f, 1f), new PointF(0f, 1f)));
    }

    /**
     * Keeps fractions inside 0..1; for example 1.3 becomes 1.
     */
    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
