/*
 * Loads one page of saved searches in the background through the injected saved-searches service,
 * starting at the offset given at construction.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.SavedSearchesService;
import de.ixletec.stellenmarkt.services.impl.responses.JobSearches;

import javax.inject.Inject;

/**
 * Loads the {@link JobSearches} from the network service.
 *
 */
public class SavedSearchesLoader extends StellenmarktLoader<LoaderResult<JobSearches>> {

    @Inject
    protected SavedSearchesService mSavedSearchesService;

    /**
     * Passed to the service unchanged, and the loader does not check for negative values.
     */
    private final int mOffset;

    public SavedSearchesLoader(final Context inContext, final int inOffset) {

        super(inContext);
        mOffset = inOffset;
    }

    @Override
    public LoaderResult<JobSearches> loadInBackground() {

        return mSavedSearchesService.getSavedSearches(mOffset);
    }
}
