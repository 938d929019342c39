/*
 * Reads the screen width in pixels from the display metrics of the given context's resources.
 */
package de.ixletec.stellenmarkt.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * @return the screen's width in pixels.
     */
    public static int getScreenWidth(Context inContext) {
        DisplayMetrics metrics = inContext.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}
