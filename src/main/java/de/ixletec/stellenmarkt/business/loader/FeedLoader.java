/*
 * Fetches the saved-search feed starting at a fixed offset through the injected
 * SavedSearchesService, returning the service's result unchanged.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.SavedSearchesService;
import de.ixletec.stellenmarkt.services.impl.responses.Feed;

import javax.inject.Inject;

public class FeedLoader extends StellenmarktLoader<LoaderResult<Feed>> {

    @Inject
    protected SavedSearchesService mSavedSearchesService;

    /**
     * Fixed per loader; loading another page needs a new loader with a different offset.
     */
    private final int mOffset;

    public FeedLoader(Context inContext, int inOffset) {
        super(inContext);
        mOffset = inOffset;
    }

    @Override
    public LoaderResult<Feed> loadInBackground() {
        return mSavedSearchesService.getFeed(mOffset);
    }

}
