// Stand-in for the Localytics SDK's PushCampaign (com.localytics.androidx), written for this
// project. The push a MessagingListenerV2Adapter is asked to style; this app only passes it on.
package com.localytics.androidx;

public class PushCampaign {

    private final String message;

    public PushCampaign(String message) { this.message = message; }

    public String getMessage() { return message; }
}
