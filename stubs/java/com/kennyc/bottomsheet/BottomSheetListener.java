/*
 * Stand-in for the BottomSheet library (com.kennyc.bottomsheet), written for this project: what
 * a BottomSheetMenuDialogFragment reports: shown, an item chosen, and dismissed (with how).
 */
package com.kennyc.bottomsheet;

import android.view.MenuItem;

public interface BottomSheetListener {
    /** Dismissed because an item was chosen. */
    int DISMISS_EVENT_ITEM_SELECTED = -3;
    /** Dismissed by swiping the sheet down. */
    int DISMISS_EVENT_SWIPE = -4;
    /** Dismissed by back, a tap outside the sheet or dismiss(). */
    int DISMISS_EVENT_MANUAL = -5;

    void onSheetShown(BottomSheetMenuDialogFragment bottomSheet, Object tag);

    void onSheetItemSelected(BottomSheetMenuDialogFragment bottomSheet, MenuItem item, Object tag);

    void onSheetDismissed(BottomSheetMenuDialogFragment bottomSheet, Object tag, int dismissEvent);
}
