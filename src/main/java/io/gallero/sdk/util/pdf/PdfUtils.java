package io.gallero.sdk.util.pdf;

import android.graphics.Rect;
import android.graphics.RectF;

import io.gallero.sdk.process.PDFPageSize;

/**
 * PDF page geometry helpers.
 */
public final class PdfUtils {

    private PdfUtils() {
    }

    /**
     * Bounds of the PDF page, in points, for an image of the given bounds (pixels).
     * {@link PDFPageSize#FROM_IMAGE} takes the image size at 72 dpi; a fixed size is turned to
     * landscape for landscape images. {@code margin} is added on every side.
     */
    public static RectF calculatePageBounds(PDFPageSize pageSize, Rect imageBounds, int margin) {
        float width;
        float height;
        if (pageSize == PDFPageSize.FROM_IMAGE || pageSize.getWidth() <= 0 || pageSize.getHeight() <= 0) {
            width = imageBounds.width();
            height = imageBounds.height();
        } else {
            boolean landscape = imageBounds.width() > imageBounds.height();
            width = landscape ? pageSize.getHeight() : pageSize.getWidth();
            height = landscape ? pageSize.getWidth() : pageSize.getHeight();
        }
        return new RectF(0, 0, width + 2 * margin, height + 2 * margin);
    }
}
