// Stand-in for Adobe Experience Platform Mobile SDK's MobilePrivacyStatus
// (com.adobe.marketing.mobile), written for this project. Whether MobileCore may track.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN, OPT_OUT
}
