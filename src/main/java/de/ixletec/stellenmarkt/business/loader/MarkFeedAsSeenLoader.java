/*
 * Marks the feed identified by a token as seen by passing that token to the injected
 * saved-searches service in the background.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.SavedSearchesService;

import javax.inject.Inject;

/**
 * A loader which marks the feed with a given token as seen.
 *
 */
public class MarkFeedAsSeenLoader extends StellenmarktLoader<LoaderResult<Void>> {

    @Inject
    protected SavedSearchesService mSavedSearchesService;

    private final String mToken;

    public MarkFeedAsSeenLoader(final Context inContext, final String inToken) {

        super(inContext);
        mToken = inToken;
    }

    @Override
    public LoaderResult<Void> loadInBackground() {
        // The token is sent exactly as given at construction, and a null token is passed through
        // without a check.
        return mSavedSearchesService.markFeedAsSeen(mToken);
    }
}
