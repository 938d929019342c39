package io.gallero.sdk.core.contourdetector;

/**
 * Outcome of a document contour detection. The ordinals match the native detector's result codes.
 */
public enum DetectionResult {
    OK,
    OK_BUT_TOO_SMALL,
    OK_BUT_BAD_ANGLES,
    OK_BUT_BAD_ASPECT_RATIO,
    ERROR_NOTHING_DETECTED,
    ERROR_TOO_DARK,
    ERROR_TOO_NOISY,
    OK_OFF_CENTER;

    public static DetectionResult fromCode(int code) {
        DetectionResult[] values = values();
        return code >= 0 && code < values.length ? values[code] : ERROR_NOTHING_DETECTED;
    }
}
