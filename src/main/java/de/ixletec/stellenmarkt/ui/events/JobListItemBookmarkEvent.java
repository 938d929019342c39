/*
 * Event holding an item id and a favourite flag, both fixed at construction.
 */
package de.ixletec.stellenmarkt.ui.events;

public class JobListItemBookmarkEvent {

    private final int mId;
    private final boolean mIsFav;

    public JobListItemBookmarkEvent(int inId, boolean inIsFav) {
        mId = inId;
        mIsFav = inIsFav;
    }

}
