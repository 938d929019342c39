/*
 * Event wrapping one saved search item in a final field set at construction.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.types.SavedSearchItem;

public class ShowSavedSearchEvent {

    private final SavedSearchItem mSavedSearchItem;

    public ShowSavedSearchEvent(SavedSearchItem inSavedSearchItem) {
        mSavedSearchItem = inSavedSearchItem;
    }
}
