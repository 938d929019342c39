// Stand-in for AT Internet's (XiTi) tagging SDK (com.atinternet.tag), which no registry serves.
package com.atinternet.tag;

import android.content.Context;

public final class ATTag {
    private static ATTag sInstance;

    private ATTag() {
    }

    public static ATTag init(Context inContext, String inSubDomain, String inSiteId, String inSubSite) {
        sInstance = new ATTag();
        return sInstance;
    }

    public static ATTag getInstance() {
        return sInstance;
    }
}
