// Stand-in for the Localytics SDK's InboxCampaign (com.localytics.androidx), written for this
// project. A plain inbox message: title, summary, received date, optional thumbnail and creative
// (the detail page), and a read flag. Tests or the start build them and hand them to
// Localytics.setInboxCampaigns.
package com.localytics.androidx;

import android.net.Uri;

import java.util.Date;

public class InboxCampaign {

    private final String title;
    private final String summary;
    private final Date receivedDate;
    private final Uri thumbnailUri;
    private final Uri creativeFilePath;
    private volatile boolean read;

    public InboxCampaign(String title, String summary, Date receivedDate, Uri thumbnailUri, Uri creativeFilePath) {
        this.title = title;
        this.summary = summary;
        this.receivedDate = receivedDate;
        this.thumbnailUri = thumbnailUri;
        this.creativeFilePath = creativeFilePath;
    }

    public String getTitle() { return title; }

    public String getSummary() { return summary; }

    public Date getReceivedDate() { return receivedDate; }

    public Uri getThumbnailUri() { return thumbnailUri; }

    public Uri getCreativeFilePath() { return creativeFilePath; }

    public boolean hasCreative() { return creativeFilePath != null; }

    public boolean isRead() { return read; }

    public void setRead(boolean read) { this.read = read; }

    @Override public String toString() { return "InboxCampaign(" + title + (read ? ", read)" : ")"); }
}
