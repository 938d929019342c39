/*
 * Turns a polygon view's touches into a loupe. setupMagnifier wraps the view's touch handling, and
 * after each event update reads the dragged corner index, rebuilds the bitmap shader if the image
 * changed, and stores that polygon point as the focus. onDraw treats the focus as fractions of the
 * bitmap's width and height and moves the shader so that point sits at the loupe's centre. It then
 * adds a border and a crosshair. setupMagnifier must run before update can be reached.
 */
package io.gallero.sdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Round loupe that shows the image of an {@link EditPolygonImageView} enlarged around the corner
 * the user is dragging. Hidden while no corner is dragged.
 */
public class MagnifierView extends View {

    /**
     * Extra enlargement on top of the image's on-screen scale; 2 shows the area at twice the size
     * it has in the polygon view.
     */
    private static final float ZOOM = 2f;

    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();

    private EditPolygonImageView polygonView;
    private Bitmap bitmap;
    private PointF focus;

    public MagnifierView(Context context) {
        this(context, null);
    }

    public MagnifierView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagnifierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        crossPaint.setStrokeWidth(1 * density);
        crossPaint.setColor(Color.WHITE);
    }

    /**
     * Follows the touches on the polygon view and magnifies the area around the dragged corner.
     */
    public void setupMagnifier(final EditPolygonImageView polygonView) {
        this.polygonView = polygonView;
        // setOnTouchListener replaces any listener the polygon view already had. Returning its own
        // onTouchEvent result keeps the drag handled as before.
        polygonView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Let the polygon view handle the drag first, then follow the corner it moved.
                boolean handled = polygonView.onTouchEvent(event);
                update();
                return handled;
            }
        });
    }

    private void update() {
        int corner = polygonView.getDraggedCorner();
        // A negative index means no corner is dragged, so focus is cleared and the redraw leaves
        // the loupe empty.
        if (corner < 0) {
            focus = null;
            invalidate();
            return;
        }
        Drawable drawable = polygonView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap current = ((BitmapDrawable) drawable).getBitmap();
            // The shader is rebuilt only when the bitmap object changes. CLAMP repeats edge pixels
            // when the loupe reaches past the image.
            if (current != bitmap) {
                bitmap = current;
                imagePaint.setShader(bitmap != null
                        ? new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null);
            }
        }
        List<PointF> polygon = polygonView.getPolygon();
        // An index past the end of the polygon also clears focus instead of throwing.
        focus = corner < polygon.size() ? polygon.get(corner) : null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap is set only from a BitmapDrawable, so with any other drawable nothing is
        // drawn.
        if (focus == null || bitmap == null) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF imageRect = polygonView.getImageRect();
        // pixels of the bitmap per pixel on screen, then zoomed
        float scale = imageRect.width() / bitmap.getWidth() * ZOOM;
        float fx = focus.x * bitmap.getWidth();
        float fy = focus.y * bitmap.getHeight();
        shaderMatrix.reset();
        shaderMatrix.setScale(scale, scale);
        // Scaling first maps bitmap point (fx, fy) to (fx*scale, fy*scale). The translation then
        // moves that point onto the centre (cx, cy).
        shaderMatrix.postTranslate(cx - fx * scale, cy - fy * scale);
        imagePaint.getShader().setLocalMatrix(shaderMatrix);
        canvas.drawCircle(cx, cy, radius, imagePaint);
        // The border is inset by half its stroke so the whole stroke stays inside the circle.
        canvas.drawCircle(cx, cy, radius - borderPaint.getStrokeWidth() / 2, borderPaint);
        // Crosshair arms reach a quarter of the radius on each side of the centre, marking the
        // corner's exact spot.
        canvas.drawLine(cx - radius / 4, cy, cx + radius / 4, cy, crossPaint);
        canvas.drawLine(cx, cy - radius / 4, cx, cy + radius / 4, crossPaint);
    }
}
