/*
 * Deletes the given saved searches with a single call to the injected SavedSearchesService and
 * returns that call's LoaderResult, whose payload is Void.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.SavedSearchesService;
import de.ixletec.stellenmarkt.types.SavedSearchItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeleteSavedSearchesLoader extends StellenmarktLoader<LoaderResult<Void>> {

    @Inject
    protected SavedSearchesService mSavedSearchesService;

    /**
     * Holds its own copy of the caller's items, so later changes to the passed list don't alter
     * what gets deleted.
     */
    private final List<SavedSearchItem> mSavedSearchItems = new ArrayList<SavedSearchItem>();

    public DeleteSavedSearchesLoader(Context inContext, List<SavedSearchItem> inSavedSearchItems) {
        super(inContext);
        mSavedSearchItems.clear();
        mSavedSearchItems.addAll(inSavedSearchItems);
    }

    @Override
    public LoaderResult<Void> loadInBackground() {
        return mSavedSearchesService.removeAllSavedSearches(mSavedSearchItems);
    }
}
