/*
 * Host names of app-specific links, upper-cased and matched by PushNotificationManager.
 */
package de.ixletec.stellenmarkt.ui.utils;

public enum UrlEnum {
    OVERVIEW,
    SEARCH,
    DETAIL,
    BOOKMARKS,
    LOCATION,
    SETTINGS,
    HELP,
    FEEDBACK,
    SUPPORT,
    FEED
}
