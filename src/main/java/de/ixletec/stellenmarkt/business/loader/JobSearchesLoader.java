/*
 * Loads saved job searches matching a filter from a given offset through the injected
 * SavedSearchesService and returns its result unchanged.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.SavedSearchesService;
import de.ixletec.stellenmarkt.services.impl.responses.JobSearches;

import javax.inject.Inject;

public class JobSearchesLoader extends StellenmarktLoader<LoaderResult<JobSearches>> {

    @Inject
    protected SavedSearchesService mSavedSearchesService;

    /**
     * Protected and non-final, unlike the parameters of the other loaders here, so subclasses can
     * read or change filter and offset before a load.
     */
    protected String mFilter;
    protected int mOffset;

    public JobSearchesLoader(Context inContext, String inFilter, int inOffset) {
        super(inContext);
        mFilter = inFilter;
        mOffset = inOffset;
    }

    @Override
    public LoaderResult<JobSearches> loadInBackground() {
        return mSavedSearchesService.getJobSearches(mFilter, mOffset);
    }

}
