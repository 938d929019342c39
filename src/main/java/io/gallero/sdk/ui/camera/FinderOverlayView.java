package io.gallero.sdk.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

import io.gallero.sdk.camera.CameraPreviewMode;

/**
 * The finder of the scanner screens: a frame over the camera preview, with the area around it
 * dimmed by the overlay color. The finder takes the area inside the view's padding (at least
 * {@link #getMinFinderPadding()} on each side), has the first required aspect ratio and, where set,
 * a fixed width and/or height, and is centred in that area (moved down by the vertical offset).
 */
public class FinderOverlayView extends View {

    private static final int DEFAULT_OVERLAY_COLOR = 0x66000000;
    private static final int DEFAULT_STROKE_COLOR = 0xFFFFFFFF;
    private static final float DEFAULT_STROKE_WIDTH_DP = 2f;
    private static final float MIN_FINDER_PADDING_DP = 20f;

    protected int fixedFinderWidthInPx = 0;
    protected int fixedFinderHeightInPx = 0;

    private List<FinderAspectRatio> requiredAspectRatios = Collections.emptyList();
    private final CameraPreviewMode initialPreviewMode = CameraPreviewMode.FILL_IN;
    private final int minFinderPadding;

    private int verticalOffset = 0;
    private int overlayColor = DEFAULT_OVERLAY_COLOR;
    private int strokeColor = DEFAULT_STROKE_COLOR;
    private int strokeWidth;

    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF finderRect = new RectF();
    private final Path overlayPath = new Path();

    public FinderOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minFinderPadding = dp(MIN_FINDER_PADDING_DP);
        strokeWidth = dp(DEFAULT_STROKE_WIDTH_DP);
        overlayPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    /** Moves the finder down (or up, when negative) from the centre of its area. */
    public void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
        invalidate();
    }

    public int getFixedFinderWidthInPx() {
        return fixedFinderWidthInPx;
    }

    public int getFixedFinderHeightInPx() {
        return fixedFinderHeightInPx;
    }

    /** A width of 0 lets the finder's width follow the area and aspect ratio. */
    public void setFixedFinderWidth(int widthInPx) {
        fixedFinderWidthInPx = widthInPx;
        invalidate();
    }

    /** A height of 0 lets the finder's height follow the area and aspect ratio. */
    public void setFixedFinderHeight(int heightInPx) {
        fixedFinderHeightInPx = heightInPx;
        invalidate();
    }

    public List<FinderAspectRatio> getRequiredAspectRatios() {
        return requiredAspectRatios;
    }

    public void setRequiredAspectRatios(List<FinderAspectRatio> requiredAspectRatios) {
        setRequiredAspectRatiosInternal(requiredAspectRatios);
    }

    protected void setRequiredAspectRatiosInternal(List<FinderAspectRatio> requiredAspectRatios) {
        this.requiredAspectRatios = requiredAspectRatios;
        invalidate();
    }

    public CameraPreviewMode getInitialPreviewMode() {
        return initialPreviewMode;
    }

    public int getMinFinderPadding() {
        return minFinderPadding;
    }

    /** The finder's height before the zoom of a zooming finder; here the fixed height. */
    protected float finderHeightFor(int fixedHeightInPx) {
        return fixedHeightInPx;
    }

    /** The finder's rectangle in view coordinates, as last laid out. */
    public RectF getFinderRect() {
        computeFinderRect();
        return new RectF(finderRect);
    }

    private void computeFinderRect() {
        float left = Math.max(getPaddingLeft(), minFinderPadding);
        float top = Math.max(getPaddingTop(), minFinderPadding);
        float right = getWidth() - Math.max(getPaddingRight(), minFinderPadding);
        float bottom = getHeight() - Math.max(getPaddingBottom(), minFinderPadding);
        float areaWidth = Math.max(0f, right - left);
        float areaHeight = Math.max(0f, bottom - top);

        float width = areaWidth;
        float height = areaHeight;
        Double ratio = requiredAspectRatios == null || requiredAspectRatios.isEmpty()
                ? null : requiredAspectRatios.get(0).getWidth() / requiredAspectRatios.get(0).getHeight();
        if (fixedFinderWidthInPx > 0 && fixedFinderHeightInPx > 0) {
            width = fixedFinderWidthInPx;
            height = finderHeightFor(fixedFinderHeightInPx);
        } else if (fixedFinderHeightInPx > 0) {
            height = finderHeightFor(fixedFinderHeightInPx);
            width = ratio != null ? (float) (height * ratio) : areaWidth;
            if (ratio != null && width > areaWidth) {
                width = areaWidth;
                height = (float) (width / ratio);
            }
        } else if (fixedFinderWidthInPx > 0) {
            width = fixedFinderWidthInPx;
            height = ratio != null ? (float) (width / ratio) : areaHeight;
            if (ratio != null && height > areaHeight) {
                height = areaHeight;
                width = (float) (height * ratio);
            }
        } else if (ratio != null) {
            height = (float) (width / ratio);
            if (height > areaHeight) {
                height = areaHeight;
                width = (float) (height * ratio);
            }
        }
        width = Math.min(width, areaWidth);
        height = Math.min(height, areaHeight);
        float cx = left + areaWidth / 2f;
        float cy = top + areaHeight / 2f + verticalOffset;
        finderRect.set(cx - width / 2f, cy - height / 2f, cx + width / 2f, cy + height / 2f);
    }

    /**
     * Keeps the finder's description (the screen's finder_description view beside this one) just
     * below the finder when the finder's bottom padding changes.
     */
    protected void adjustDescriptionPosition(int paddingBottom) {
        if (!(getParent() instanceof ViewGroup)) return;
        View description = ((ViewGroup) getParent()).findViewById(io.gallero.sdk.R.id.finder_description);
        if (description == null || description.getHeight() == 0) return;
        float finderBottom = getTop() + getHeight() - Math.max(paddingBottom, minFinderPadding);
        float wantedTop = finderBottom + minFinderPadding;
        if (wantedTop + description.getHeight() > getTop() + getHeight()) return;
        description.setTranslationY(wantedTop - description.getTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeFinderRect();
        overlayPath.reset();
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPath.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        overlayPath.addRect(finderRect, Path.Direction.CW);
        overlayPaint.setColor(overlayColor);
        canvas.drawPath(overlayPath, overlayPaint);
        if (strokeWidth > 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRect(finderRect, strokePaint);
        }
    }
}
