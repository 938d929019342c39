package io.gallero.sdk.core.contourdetector;

import android.graphics.PointF;

/**
 * A line segment between two points (fractions of the image size).
 */
public class Line2D {

    private final PointF start;
    private final PointF end;

    public Line2D(PointF start, PointF end) {
        this.start = start;
        this.end = end;
    }

    public PointF getStart() {
        return start;
    }

    public PointF getEnd() {
        return end;
    }
}
