package de.ixletec.stellenmarkt.utils;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Small factory which contains static helper methods.
 */
public final class HelperFactory {

    /**
     * Private constructor. The class contains only static helper methods.
     */
    private HelperFactory() {
    }

    /**
     * Multiplies the color to the color filter of the image view, to receive a
     * specific color effect.
     *
     * @param inImageView ImageView to apply the color filter.
     * @param inColor Color to set to the color filter of the image view.
     */
    public static void setColorFilterOnImageView(ImageView inImageView, int inColor) {
        // MULTIPLY tints the image: white areas take on the color and black stays black.
        inImageView.setColorFilter(inColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Returns the line break based on the used platform.
     * @return The linebreak.
     */
    public static String lineBreak() {
        return System.getProperty("line.separator");
    }

    /**
     * Erases the color of the bitmap to replace.
     *
     * @param inSrc Bitmap to remove color from.
     * @param inColor Color to remove.
     * @return New bitmap.
     */
    public static Bitmap eraseColor(Bitmap inSrc, int inColor) {
        int width = inSrc.getWidth();
        int height = inSrc.getHeight();

        // Makes a mutable copy, trying ARGB_4444 first and falling back to ARGB_8888 when that
        // copy returns null.
        Bitmap b = inSrc.copy(Bitmap.Config.ARGB_4444, true);

        if (b == null) {
            b = inSrc.copy(Bitmap.Config.ARGB_8888, true);
        }

        b.setHasAlpha(true);

        // Holds width * height ints; a 1000 x 1000 bitmap needs 1,000,000 ints, about 4 MB.
        int[] pixels = new int[width * height];
        inSrc.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < width * height; i++) {
            // Only exact ARGB matches become 0, which is fully transparent.
            if (pixels[i] == inColor) {
                pixels[i] = 0;
            }
        }
        b.setPixels(pixels, 0, width, 0, 0, width, height);

        return b;
    }
}
