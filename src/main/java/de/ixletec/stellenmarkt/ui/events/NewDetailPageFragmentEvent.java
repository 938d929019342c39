/*
 * Requests a detail page for one job list item, carrying the page title, a close-in-portrait flag,
 * a source string and a category id. Three constructors set every field directly and mark a source
 * as present. The fourth passes an empty source to another constructor and then clears hasSource,
 * so readers should test hasSource rather than the string. Constructors without a category id
 * store -1.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.types.JobListItem;

public class NewDetailPageFragmentEvent {

    private final JobListItem mJobListItem;
    private final String mPageTitle;
    private final boolean mCloseInPortrait;
    private final String mSource;
    private final int mCategoryId;
    private boolean mHasSource;

    public NewDetailPageFragmentEvent(JobListItem inJobListItem, String inPageTitle, boolean inClose, String inSource) {
        mJobListItem = inJobListItem;
        mPageTitle = inPageTitle;
        mCloseInPortrait = inClose;
        mSource = inSource;
        mCategoryId = -1;
        mHasSource = true;
    }

    public NewDetailPageFragmentEvent(JobListItem inJobListItem, String inPageTitle, String inSource) {
        mJobListItem = inJobListItem;
        mPageTitle = inPageTitle;
        mSource = inSource;
        // This overload takes no close flag and sets it to true.
        mCloseInPortrait = true;
        mCategoryId = -1;
        mHasSource = true;
    }

    public NewDetailPageFragmentEvent(JobListItem inJobListItem, String inPageTitle, int inCategoryId, boolean inClose, String inSource) {
        mJobListItem = inJobListItem;
        mPageTitle = inPageTitle;
        mSource = inSource;
        mCloseInPortrait = inClose;
        mCategoryId = inCategoryId;
        mHasSource = true;
    }

    public NewDetailPageFragmentEvent(JobListItem inJobListItem, String inPageTitle, int inCategoryId, boolean inClose) {
        this(inJobListItem, inPageTitle, inCategoryId, inClose, "");
        // This must come after this(...), because the delegated constructor has just set the flag
        // to true and this line overrides it.
        mHasSource = false;
    }

    public JobListItem getJobListItem() {
        return mJobListItem;
    }

    public String getPageTitle() {
        return mPageTitle;
    }

    public boolean doesCloseInPortrait() {
        return mCloseInPortrait;
    }

    public String getSource() {
        return mSource;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public boolean hasSource() {
        return mHasSource;
    }
}
