package io.gallero.sdk.ui.camera;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A finder for screens that zoom the camera in (text data, licence plate): the fixed finder height
 * is the height at no zoom, and the finder grows with the zoom level as the preview does.
 */
public class ZoomFinderOverlayView extends FinderOverlayView {

    private float zoomLevel = 1f;

    public ZoomFinderOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
        invalidate();
    }

    @Override
    protected float finderHeightFor(int fixedHeightInPx) {
        return fixedHeightInPx * zoomLevel;
    }
}
