package de.ixletec.stellenmarkt.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

/**
 * Util class to handle image loading
 *
 * </p>
 */
public class ImageHandler {

    /** The instance for image handling */
    private static Picasso sInstance = null;

    /**
     * Returns the shared Picasso instance, creating it on first use.
     */
    public static Picasso getInstance(Context inContext) {
        // Built once. Later calls ignore inContext and return the same instance.
        if (sInstance == null) {
            Picasso.Builder builder = new Picasso.Builder(inContext);

            if (DefaultConfigValues.DEVELOPMENT_MODE) {
                // Debug indicators are shown only in development mode.
                builder.indicatorsEnabled(true);
            }

            final ActivityManager activityManager = (ActivityManager) inContext.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryClass();

            // Use a fixed memory cache of 5 MB.
            final int cacheSize = 1024 * 1024 * 5;

            // 1024 * 1024 * 5 = 5,242,880 bytes for the in-memory image cache.
            builder.memoryCache(new LruCache(cacheSize));

            sInstance = builder.build();
        }

        return sInstance;
    }
}
