/*
 * Carries search values, a result count, a source and a type for opening a jobs list, plus an
 * optional background color and image. The four core values are final. The background settings
 * start out absent, and each setter both stores its value and raises the matching has-flag.
 * Readers should check hasBackgroundColor before calling getBackgroundColor, because an unset
 * color reads as 0 and an unset image as null.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.types.SearchValues;

public class NewJobsFragmentEvent {

    private final SearchValues mSearchValues;
    private final int mSearchResultCount;
    private final String mSource;
    private final String mType;
    private boolean mHasBackgroundColor;
    /**
     * Meaningful only once setBackgroundColor has run; until then it stays at the int default of
     * 0, which getBackgroundColor returns unchanged.
     */
    private int mBackgroundColor;
    private boolean mHasBackgroundImage;
    private String mBackgroundImage;

    public NewJobsFragmentEvent(SearchValues inSearchValues, int inSearchResultCount, String inSource, String inType) {
        mSearchValues = inSearchValues;
        mSearchResultCount = inSearchResultCount;
        mSource = inSource;
        mType = inType;
        mHasBackgroundColor = false;
        mHasBackgroundImage = false;
    }

    public SearchValues getSearchValues() {
        return mSearchValues;
    }

    public int getSearchResultCount() {
        return mSearchResultCount;
    }

    public void setBackgroundColor(int inBackgroundColor) {
        mHasBackgroundColor = true;
        mBackgroundColor = inBackgroundColor;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public boolean hasBackgroundColor() {
        return mHasBackgroundColor;
    }

    public String getSource() {
        return mSource;
    }

    public String getType() {
        return mType;
    }

    public void setBackgroundImage(String inBackgroundImage) {
        mHasBackgroundImage = true;
        mBackgroundImage = inBackgroundImage;
    }

    public String getBackgroundImage() {
        return mBackgroundImage;
    }
}
