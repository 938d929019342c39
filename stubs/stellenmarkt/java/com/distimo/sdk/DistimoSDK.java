// Stand-in for the Distimo SDK (com.distimo.sdk), which no registry serves.
package com.distimo.sdk;

import android.content.Context;

public final class DistimoSDK {
    private DistimoSDK() {
    }

    public static void onCreate(Context inContext, String inSdkKey) {
    }
}
