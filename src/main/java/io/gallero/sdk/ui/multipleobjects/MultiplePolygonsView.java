package io.gallero.sdk.ui.multipleobjects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import io.gallero.multipleobjectsscanner.model.Polygon;
import io.gallero.sdk.SdkLicenseError;
import io.gallero.sdk.camera.FrameHandlerResult;
import io.gallero.sdk.core.contourdetector.DetectionResult;
import io.gallero.sdk.multipleobjects.MultipleObjectsFrameHandler;
import io.gallero.sdk.multipleobjects.R;
import io.gallero.sdk.ui.BasePolygonView;
import io.gallero.sdk.util.view.PolygonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Draws the polygons from MultipleObjectsFrameHandler as short line segments, with an optional
 * fill. A second set of "OK" paints is used when detectionResult is OK.
 */
public class MultiplePolygonsView extends View implements BasePolygonView {

    /**
     * Lets ObjectAnimator read and write a Paint's alpha, so the stroke can be faded out.
     */
    private static final Property<Paint, Integer> ALPHA_PROPERTY = Property.of(Paint.class, int.class, "alpha");

    private static final int ANIMATION_DURATION_MS = 250;

    private PolygonHelper polygonHelper;
    /**
     * One 16-float array per polygon, in the x0,y0,x1,y1 layout that Canvas.drawLines reads.
     */
    private List<float[]> polygonLines = new ArrayList<>();
    private Paint strokePaint;
    private Paint strokePaintOK;
    private Paint fillPaint;
    private Paint fillPaintOK;
    private Path path;
    private boolean fillEnabled = false;
    private boolean fillEnabledOK = false;

    private ObjectAnimator animator;

    public MultiplePolygonsView(Context context) {
        super(context);
        this.init(context, null);
    }

    public MultiplePolygonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    /**
     * Called on the frame-processing thread. View state is only changed inside the posted Runnable
     * on the UI thread. Always returns false.
     */
    public MultipleObjectsFrameHandler.ResultHandler multipleObjectDetectorHandler = new MultipleObjectsFrameHandler.ResultHandler() {
        @Override
        public boolean handle(final FrameHandlerResult<? extends MultipleObjectsFrameHandler.DetectedData, ? extends SdkLicenseError> result) {
            if (result instanceof FrameHandlerResult.Success) {
                final MultipleObjectsFrameHandler.DetectedData detectedData = (MultipleObjectsFrameHandler.DetectedData) ((FrameHandlerResult.Success) result).getValue();

                // Frames that arrive while an update is pending are dropped rather than queued.
                if (!polygonUpdating.compareAndSet(false, true)) {
                    return false; // drop frame
                }
                MultiplePolygonsView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        // When nothing is detected and nothing is drawn, there is no change to
                        // show, so no redraw is made.
                        if (detectedData.getDetectedPolygons().isEmpty() && polygonLines.isEmpty()) {
                            polygonUpdating.set(false);
                            return; // nothing to update
                        }
                        // Set before posting; cleared at the end of updatePolygon or when the
                        // fade animation ends or is cancelled.
                        updatePolygon(detectedData.getDetectedPolygons());
                    }
                });
            }
            return false;
        }
    };

    /**
     * Starts as nothing detected, so the non-OK paints are used until this becomes OK.
     */
    private DetectionResult detectionResult = DetectionResult.ERROR_NOTHING_DETECTED;
    public AtomicBoolean polygonUpdating = new AtomicBoolean(false);

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // depending on the detectionResult (OK, BAD_*, etc) we choose the colors and fill mode
        final Paint fillPaintToUse = detectionResult == DetectionResult.OK ? fillPaintOK : fillPaint;
        final Paint strokePaintToUse = detectionResult == DetectionResult.OK ? strokePaintOK : strokePaint;
        final boolean fillEnabledToUse = detectionResult == DetectionResult.OK ? fillEnabledOK : fillEnabled;

        if (!polygonLines.isEmpty()) {
            // Draw the path to fill the region, including the corner points
            if (fillEnabledToUse) {
                canvas.drawPath(path, fillPaintToUse);
            }

            // draw the tiny stroke-like lines for each polygon, so that it looks like a series of small line segments
            // these line segments are drawn with strokeCap = SQUARE, so it makes the connection between two line segments, which seems seamless.
            for (float[] lines : polygonLines) {
                canvas.drawLines(lines, strokePaintToUse);
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        polygonHelper.setLayout(0, 0, w, h);
    }

    public void setFillColor(int color) {
        // A color of 0 (fully transparent) turns filling off instead of drawing an invisible path.
        fillEnabled = color != 0;
        fillPaint.setColor(color);
        invalidate();
    }

    public void setFillColorOK(int color) {
        fillEnabledOK = color != 0;
        fillPaintOK.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeColorOK(int color) {
        strokePaintOK.setColor(color);
        invalidate();
    }

    /**
     * Both states share one stroke width.
     */
    public void setStrokeWidth(float value) {
        strokePaint.setStrokeWidth(value);
        strokePaintOK.setStrokeWidth(value);
        invalidate();
    }

    /**
     * Updates the {@link MultiplePolygonsView} with detected polygons
     */
    public void updatePolygon(List<Polygon> polygons) {
        // Polygons have just disappeared: fade the stroke and clear them when the fade ends. Any
        // fade still running is cancelled first so two animators never drive the same Paint. An
        // empty list while nothing is drawn falls to the else branch and only resets alpha.
        if (polygons.isEmpty() && !polygonLines.isEmpty()) {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }

            startFadeOutAnimation();
            // The animator listener releases the update flag once the fade is over.
            return;

        } else {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            // Restores full opacity after an earlier fade-out so that new polygons show.
            strokePaint.setAlpha(255);
            polygonLines.clear();
            for (Polygon p : polygons) {

                // lines is a single array where pairs of values (indices 0-1, 2-3, 4-5, etc.) represent an X and
                // Y coordinate for an individual point.  A  line will be drawn between these 2 points, and the next line
                // will be from between the next 2 points, and so on.
                final float[] lines = new float[16];
                polygonHelper.polygonToLinePoints(p.getPolygonF(), lines);
                polygonLines.add(lines);
                // The path is rebuilt from every polygon collected so far, so the call after the
                // last polygon covers them all.
                if (fillEnabled || fillEnabledOK) {
                    rebuildPath();
                }
            }
        }

        // Release the update flag and redraw once.
        polygonUpdating.set(false);
        this.invalidate();
    }

    //<editor-fold desc="Init...">
    private void init(Context context, AttributeSet attrs) {
        // Default stroke paint; may be overridden by the style attributes below.
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.polygon_stroke_width));
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.SQUARE);
        // Fill paint
        fillPaint = new Paint();
        fillPaint.setColor(Color.GREEN);
        fillPaint.setStyle(Paint.Style.FILL);

        // "OK" state of stroke and fill paint
        strokePaintOK = new Paint();
        strokePaintOK.setColor(Color.WHITE);
        strokePaintOK.setStyle(Paint.Style.STROKE);
        strokePaintOK.setStrokeWidth(getResources().getDimension(R.dimen.polygon_stroke_width));
        strokePaintOK.setAntiAlias(true);
        strokePaintOK.setStrokeCap(Paint.Cap.SQUARE);

        fillPaintOK = new Paint();
        fillPaintOK.setColor(Color.GREEN);
        fillPaintOK.setStyle(Paint.Style.FILL);

        polygonHelper = new PolygonHelper();
        path = new Path();

        // attrs is null when the view is built from code, and the defaults then stay.
        if (attrs != null) {
            applyStyleAttributes(context, attrs);
        }
    }

    // Checks for the custom styles defined by "PolygonView" and
    // overrides the default polygon colors and stroke thickness
    private void applyStyleAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PolygonView);
        try {
            // The transparent default leaves filling off unless the style sets a fill color.
            final int fillColor = a.getColor(R.styleable.PolygonView_polygonFillColor, Color.TRANSPARENT);
            fillEnabled = fillColor != Color.TRANSPARENT;
            fillPaint.setColor(fillColor);

            final int strokeColor = a.getColor(R.styleable.PolygonView_polygonStrokeColor, Color.WHITE);
            strokePaint.setColor(strokeColor);

            // The OK colors fall back to the non-OK values. Setting only polygonFillColor
            // therefore styles both states.
            final int fillColorOK = a.getColor(R.styleable.PolygonView_polygonFillColorOK, fillColor);
            fillEnabledOK = fillColorOK != Color.TRANSPARENT;
            fillPaintOK.setColor(fillColorOK);

            final int strokeColorOK = a.getColor(R.styleable.PolygonView_polygonStrokeColorOK, strokeColor);
            strokePaintOK.setColor(strokeColorOK);

            final float strokeWidth = a.getDimension(R.styleable.PolygonView_polygonStrokeWidth,
                    getResources().getDimension(R.dimen.polygon_stroke_width));
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaintOK.setStrokeWidth(strokeWidth);
        } finally {
            // The finally block recycles the TypedArray even if reading an attribute throws.
            a.recycle();
        }
    }

    /**
     * rewind clears the path but keeps its memory. Each polygon becomes its own subpath from its
     * first point. A fill treats each open subpath as closed, so the path is never closed
     * explicitly.
     */
    private void rebuildPath() {
        path.rewind();
        for (float[] points : polygonLines) {
            path.moveTo(points[0], points[1]);
            for (int i = 2; i < points.length; i += 2) {
                path.lineTo(points[i], points[i + 1]);
            }
        }
    }

    private void startFadeOutAnimation() {
        // Animates strokePaint alpha from its current value to 0 over 250 ms. strokePaintOK is not
        // faded.
        animator = ObjectAnimator.ofInt(strokePaint, ALPHA_PROPERTY, 0);
        // Changing a Paint does not redraw the view, so every animation frame invalidates.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                polygonUpdating.set(false);
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                polygonLines.clear();
                invalidate();
                polygonUpdating.set(false);
                super.onAnimationEnd(animation);
            }
        });
        animator.setDuration(ANIMATION_DURATION_MS);

        animator.start();
    }
    //</editor-fold>
}
