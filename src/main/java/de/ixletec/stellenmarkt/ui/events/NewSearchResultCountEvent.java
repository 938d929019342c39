/*
 * Reports a search result count together with a loader result code. The count-only constructor
 * marks the result OK, and the code-only constructor sets the count to 0.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.business.LoaderResultEnum;

public class NewSearchResultCountEvent {
    private final int mSearchResultCount;
    private final LoaderResultEnum mLoaderResultEnum;

    public NewSearchResultCountEvent(int inSearchResultCount) {
        mSearchResultCount = inSearchResultCount;
        mLoaderResultEnum = LoaderResultEnum.OK;
    }

    public NewSearchResultCountEvent(LoaderResultEnum inLoaderResultEnum) {
        mSearchResultCount = 0;
        mLoaderResultEnum = inLoaderResultEnum;
    }
}
