package io.gallero.sdk.core.contourdetector;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Detects the contour of a document in a bitmap or camera frame with the SDK's native engine.
 * After a detection, {@link #getPolygonF()} holds the four corners (fractions of the image size,
 * clockwise from top left) and the line getters the detected edge lines.
 */
public class ContourDetector {

    public enum Type {
        EDGE_BASED,
        ML_BASED
    }

    private final Type type;
    private final long nativeHandle;

    private List<PointF> polygonF;
    private List<Line2D> horizontalLines = Collections.emptyList();
    private List<Line2D> verticalLines = Collections.emptyList();

    private List<PageAspectRatio> requiredAspectRatios = Collections.emptyList();
    private RectF rectOfInterest;
    private double acceptedAngleScore = 75.0;
    private double acceptedSizeScore = 80.0;
    private double detectionScore;

    public ContourDetector(Type type) {
        this.type = type;
        this.nativeHandle = nativeInit(type.ordinal());
    }

    public Type getType() {
        return type;
    }

    /**
     * Detects the document in the bitmap. Returns null if the detector could not run.
     */
    public synchronized DetectionResult detect(Bitmap bitmap) {
        float[] result = nativeDetectBitmap(nativeHandle, bitmap);
        return readResult(result);
    }

    /**
     * Detects the document in an NV21 camera frame of the given size.
     */
    public synchronized DetectionResult detect(byte[] nv21, int width, int height) {
        float[] result = nativeDetectNV21(nativeHandle, nv21, width, height);
        return readResult(result);
    }

    /**
     * Result layout: [code, 8 polygon coordinates, h line count, h lines (4 each), v line count,
     * v lines (4 each)]. A null or empty array means no result.
     */
    private DetectionResult readResult(float[] result) {
        if (result == null || result.length == 0) {
            polygonF = null;
            horizontalLines = Collections.emptyList();
            verticalLines = Collections.emptyList();
            return null;
        }
        DetectionResult detectionResult = DetectionResult.fromCode((int) result[0]);
        int i = 1;
        if (result.length >= 9) {
            List<PointF> polygon = new ArrayList<>(4);
            for (int p = 0; p < 4; p++) {
                polygon.add(new PointF(result[i++], result[i++]));
            }
            polygonF = polygon;
        } else {
            polygonF = null;
        }
        horizontalLines = readLines(result, i);
        i += 1 + 4 * horizontalLines.size();
        verticalLines = readLines(result, i);
        return detectionResult;
    }

    private static List<Line2D> readLines(float[] result, int index) {
        if (index >= result.length) {
            return Collections.emptyList();
        }
        int count = (int) result[index];
        List<Line2D> lines = new ArrayList<>(count);
        int i = index + 1;
        for (int line = 0; line < count && i + 3 < result.length; line++) {
            lines.add(new Line2D(new PointF(result[i], result[i + 1]), new PointF(result[i + 2], result[i + 3])));
            i += 4;
        }
        return lines;
    }

    /**
     * The aspect ratios (width : height) a detected page must have; an empty list accepts any.
     */
    public void setRequiredAspectRatios(List<PageAspectRatio> requiredAspectRatios) {
        this.requiredAspectRatios = requiredAspectRatios;
    }

    /**
     * The part of the image (fractions of its size) the page is looked for in; null for all of it.
     */
    public void setRectOfInterest(RectF rectOfInterest) {
        this.rectOfInterest = rectOfInterest;
    }

    /**
     * The lowest score (0..100) of the page's angles at which a detection counts as OK.
     */
    public void setAcceptedAngleScore(double acceptedAngleScore) {
        this.acceptedAngleScore = acceptedAngleScore;
    }

    /**
     * The lowest score (0..100) of the page's size at which a detection counts as OK.
     */
    public void setAcceptedSizeScore(double acceptedSizeScore) {
        this.acceptedSizeScore = acceptedSizeScore;
    }

    /**
     * The score (0..100) of the last detection's page.
     */
    public double getDetectionScore() {
        return detectionScore;
    }

    public List<PointF> getPolygonF() {
        return polygonF;
    }

    public List<Line2D> getHorizontalLines() {
        return horizontalLines;
    }

    public List<Line2D> getVerticalLines() {
        return verticalLines;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            nativeRelease(nativeHandle);
        } finally {
            super.finalize();
        }
    }

    private static native long nativeInit(int type);

    private static native float[] nativeDetectBitmap(long handle, Bitmap bitmap);

    private static native float[] nativeDetectNV21(long handle, byte[] nv21, int width, int height);

    private static native void nativeRelease(long handle);
}
