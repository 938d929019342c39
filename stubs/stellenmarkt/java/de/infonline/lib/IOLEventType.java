// Stand-in for de.infonline.lib.IOLEventType of INFOnline's SDK (not served by any registry).
package de.infonline.lib;

public enum IOLEventType {
    ViewAppeared, ViewRefreshed, ViewDisappeared
}
