// Stand-in for com.localytics.android.PushCampaign of the Localytics SDK (not served by any registry):
// a push campaign with its attributes.
package com.localytics.android;

import java.util.HashMap;
import java.util.Map;

public class PushCampaign {
    private final Map<String, String> mAttributes;

    public PushCampaign(Map<String, String> inAttributes) {
        mAttributes = inAttributes == null ? new HashMap<String, String>() : inAttributes;
    }

    public Map<String, String> getAttributes() {
        return mAttributes;
    }
}
