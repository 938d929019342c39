// Stand-in for com.google.android.gms.appindexing.Thing (play-services-appindexing, not served by Maven
// Central): the indexed item's name, description and address.
package com.google.android.gms.appindexing;

import android.net.Uri;

/**
 * A plain value built by Thing.Builder, which keeps whatever name, description and address it is
 * given, null included.
 */
public class Thing {
    private final String mName;
    private final String mDescription;
    private final Uri mUrl;

    Thing(String inName, String inDescription, Uri inUrl) {
        mName = inName;
        mDescription = inDescription;
        mUrl = inUrl;
    }

    public String getName() { return mName; }
    public String getDescription() { return mDescription; }
    public Uri getUrl() { return mUrl; }

    public static class Builder {
        private String mName;
        private String mDescription;
        private Uri mUrl;

        public Builder setName(String inName) { mName = inName; return this; }
        public Builder setDescription(String inDescription) { mDescription = inDescription; return this; }
        public Builder setUrl(Uri inUrl) { mUrl = inUrl; return this; }
        public Thing build() { return new Thing(mName, mDescription, mUrl); }
    }
}
