/*
 * Fetches one page of job results for the given search values and page size through the injected
 * JobsService, returning the service result unchanged.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.JobsService;
import de.ixletec.stellenmarkt.types.JobsResultPage;
import de.ixletec.stellenmarkt.types.SearchValues;

import javax.inject.Inject;

public class JobsLoader extends StellenmarktLoader<LoaderResult<JobsResultPage>> {

    @Inject
    protected JobsService mJobsService;

    /**
     * Both are fixed at construction; the search values object is kept by reference, so changes
     * made to it before the load runs reach the request.
     */
    private final SearchValues mSearchValues;
    private final int mLimit;

    public JobsLoader(Context inContext, SearchValues inSearchValues, final int inLimit) {
        super(inContext);
        mSearchValues = inSearchValues;
        mLimit = inLimit;
    }

    @Override
    public LoaderResult<JobsResultPage> loadInBackground() {
        return mJobsService.getJobsResultPage(mSearchValues, mLimit);
    }

}
