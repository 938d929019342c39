package io.gallero.sdk.process;

/**
 * Page size of rendered PDFs, in points (1/72 inch). {@link #FROM_IMAGE} sizes each page after its
 * image.
 */
public enum PDFPageSize {
    FROM_IMAGE(0, 0),
    A4(595, 842),
    US_LETTER(612, 792);

    private final int width;
    private final int height;

    PDFPageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
