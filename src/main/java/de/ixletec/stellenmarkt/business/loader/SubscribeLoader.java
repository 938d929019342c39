/*
 * Toggles the subscription of one saved search in the background. The loader keeps the search id
 * and a subscription flag, and calls the unsubscribe or subscribe method of the injected
 * saved-searches service according to that flag. createArgs packs the same two values into a
 * Bundle under fixed keys.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;
import android.os.Bundle;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.SavedSearchesService;

import javax.inject.Inject;

/**
 * A loader which subscribes to or unsubscribes from the saved search with a given search id.
 *
 */
public class SubscribeLoader extends StellenmarktLoader<LoaderResult<Void>> {

    private static final String BUNDLE_SEARCH_ID = "SubscribeLoader#BUNDLE_SEARCH_ID";

    private static final String BUNDLE_IS_SUBSCRIBED = "SubscribeLoader#BUNDLE_IS_SUBSCRIBED";

    @Inject
    protected SavedSearchesService mSubscribeService;

    private final String mSearchId;

    /**
     * True selects unsubscribing and false selects subscribing, so the flag describes the state
     * before the call.
     */
    private final boolean mIsSubscribed;

    public SubscribeLoader(final Context inContext, final String inSearchId, final boolean inIsSubscribed) {

        super(inContext);
        mSearchId = inSearchId;
        mIsSubscribed = inIsSubscribed;
    }

    @Override
    public LoaderResult<Void> loadInBackground() {

        final LoaderResult<Void> result;

        // For example, mIsSubscribed true leads to unsubscribeFromSearch, and false leads to
        // subscribeToSearch.
        if (mIsSubscribed) {
            result = mSubscribeService.unsubscribeFromSearch(mSearchId);
        } else {
            result = mSubscribeService.subscribeToSearch(mSearchId);
        }

        return result;
    }

    public static Bundle createArgs(final String inSearchId, final boolean inIsSubscribed) {

        // The capacity of 2 matches the two entries put below.
        final Bundle args = new Bundle(2);
        args.putString(BUNDLE_SEARCH_ID, inSearchId);
        args.putBoolean(BUNDLE_IS_SUBSCRIBED, inIsSubscribed);
        return args;
    }
}
