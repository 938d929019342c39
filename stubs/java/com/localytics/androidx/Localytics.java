// Stand-in for the Localytics SDK (com.localytics.androidx), written for this project.
// Keeps what the app hands it in memory (customer id, opt-out flag, profile attributes, custom
// dimensions, tagged events and screens, the messaging listener) and serves inbox campaigns that a
// test or the start puts in with setInboxCampaigns. Opted out, events and screens are dropped.
package com.localytics.androidx;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Localytics {

    public enum ProfileScope {
        APPLICATION("app"), ORGANIZATION("org");

        private final String scope;

        ProfileScope(String scope) { this.scope = scope; }

        public String getScope() { return scope; }
    }

    /** One tagged event: its name and attributes (empty when none were given). */
    public static final class Event {
        public final String name;
        public final Map<String, String> attributes;

        Event(String name, Map<String, String> attributes) {
            this.name = name;
            this.attributes = attributes;
        }

        @Override public String toString() { return name + " " + attributes; }
    }

    private static Application application;
    private static boolean loggingEnabled;
    private static boolean optedOut;
    private static boolean pushRegistered;
    private static String customerId;
    private static Activity resumedActivity;
    private static MessagingListenerV2Adapter messagingListener;
    private static final Map<String, String> profileAttributes = new HashMap<>();
    private static final Map<Integer, String> customDimensions = new HashMap<>();
    private static final List<Event> events = new ArrayList<>();
    private static final List<String> screens = new ArrayList<>();
    private static final List<InboxCampaign> inboxCampaigns = new ArrayList<>();
    private static final List<InboxCampaign> tappedCampaigns = new ArrayList<>();

    private Localytics() {}

    /**
     * The real autoIntegrate hooks the application's activity lifecycle so that sessions open and
     * close on their own. This stub only keeps the application, so resumedActivity changes only
     * through explicit onActivityResume, onActivityPause and onNewIntent calls.
     */
    public static synchronized void autoIntegrate(Application app) { application = app; }

    /**
     * This only stores the flag; unlike the real SDK, nothing is written to the log.
     */
    public static synchronized void setLoggingEnabled(boolean enabled) { loggingEnabled = enabled; }

    public static synchronized void setOptedOut(boolean value) { optedOut = value; }

    public static synchronized boolean isOptedOut() { return optedOut; }

    public static synchronized void setCustomerId(String id) { customerId = id; }

    public static synchronized String getCustomerId() { return customerId; }

    public static synchronized void setCustomDimension(int index, String value) { customDimensions.put(index, value); }

    public static synchronized String getCustomDimension(int index) { return customDimensions.get(index); }

    public static synchronized void setProfileAttribute(String key, String value, ProfileScope scope) {
        profileAttributes.put(scope.getScope() + ":" + key, value);
    }

    public static synchronized String getProfileAttribute(String key, ProfileScope scope) {
        return profileAttributes.get(scope.getScope() + ":" + key);
    }

    public static void tagEvent(String name) { tagEvent(name, null); }

    public static synchronized void tagEvent(String name, Map<String, String> attributes) {
        if (optedOut) return;
        Map<String, String> copy = attributes == null ? new LinkedHashMap<>() : new LinkedHashMap<>(attributes);
        events.add(new Event(name, Collections.unmodifiableMap(copy)));
    }

    public static synchronized List<Event> getTaggedEvents() { return new ArrayList<>(events); }

    public static synchronized void tagScreen(String name) {
        if (!optedOut && name != null) screens.add(name);
    }

    public static synchronized List<String> getTaggedScreens() { return new ArrayList<>(screens); }

    public static synchronized void onActivityResume(Activity activity) { resumedActivity = activity; }

    public static synchronized void onActivityPause(Activity activity) {
        if (resumedActivity == activity) resumedActivity = null;
    }

    /** A push or deep-link intent brings the activity back to the front. */
    public static synchronized void onNewIntent(Activity activity, Intent intent) { resumedActivity = activity; }

    /**
     * The real call registers the device for push messages; here it only sets a flag.
     */
    public static synchronized void registerPush() { pushRegistered = true; }

    /**
     * The real SDK calls this listener before it shows a push; this stub only stores it and never
     * calls it.
     */
    public static synchronized void setMessagingListener(MessagingListenerV2Adapter listener) { messagingListener = listener; }

    public static synchronized MessagingListenerV2Adapter getMessagingListener() { return messagingListener; }

    /** Replaces the inbox (the real SDK downloads it; here a test or the start supplies it). */
    public static synchronized void setInboxCampaigns(List<InboxCampaign> campaigns) {
        inboxCampaigns.clear();
        inboxCampaigns.addAll(campaigns);
    }

    public static synchronized List<InboxCampaign> getDisplayableInboxCampaigns() { return new ArrayList<>(inboxCampaigns); }

    public static synchronized int getInboxCampaignsUnreadCount() {
        int unread = 0;
        for (InboxCampaign campaign : inboxCampaigns) if (!campaign.isRead()) unread++;
        return unread;
    }

    public static void setInboxCampaignRead(InboxCampaign campaign, boolean read) { campaign.setRead(read); }

    public static synchronized void inboxListItemTapped(InboxCampaign campaign) { tappedCampaigns.add(campaign); }

    public static synchronized List<InboxCampaign> getTappedInboxCampaigns() { return new ArrayList<>(tappedCampaigns); }
}
