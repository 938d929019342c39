package de.ixletec.stellenmarkt.utils;

import android.content.Intent;

/**
 * Helper methods for push.
 */
public class PushUtils {

    /**
     * Checks if {@code inIntent} is from a feed push message.
     */
    public static boolean isFeedPush(Intent inIntent) {
        String theAction = inIntent.getAction();
        // A null action yields false.
        return "job_feed".equals(theAction);
    }
}
