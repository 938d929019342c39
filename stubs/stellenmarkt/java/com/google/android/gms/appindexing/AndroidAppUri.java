// Stand-in for com.google.android.gms.appindexing.AndroidAppUri (play-services-appindexing, not served by
// Maven Central): reads an android-app://{package}/{scheme}/{host}/... referrer.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class AndroidAppUri {
    private final Uri mUri;

    private AndroidAppUri(Uri inUri) {
        mUri = inUri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri inUri) {
        if (inUri == null || !"android-app".equals(inUri.getScheme())) {
            throw new IllegalArgumentException("android-app scheme is required: " + inUri);
        }
        return new AndroidAppUri(inUri);
    }

    public String getPackageName() {
        return mUri.getHost();
    }

    public Uri getDeepLinkUri() {
        java.util.List<String> segments = mUri.getPathSegments();
        if (segments.isEmpty()) {
            return null;
        }
        // Built from the path segments only, so any query or fragment is dropped, unlike Play
        // services, which keeps both.
        Uri.Builder builder = new Uri.Builder().scheme(segments.get(0));
        if (segments.size() > 1) {
            builder.authority(segments.get(1));
            for (int i = 2; i < segments.size(); i++) {
                builder.appendPath(segments.get(i));
            }
        }
        return builder.build();
    }

    public Uri toUri() {
        return mUri;
    }
}
