/*
 * Counts the results a search would return by passing the search values to the injected jobs
 * service in the background.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.JobsService;
import de.ixletec.stellenmarkt.types.SearchValues;

import javax.inject.Inject;

/**
 * Loads the count of results of a given query from the network service.
 *
 */
public class SearchResultCountLoader extends StellenmarktLoader<LoaderResult<Integer>> {


    @Inject
    protected JobsService mJobsService;

    private final SearchValues mSearchValues;

    public SearchResultCountLoader(final Context inContext, final SearchValues inSearchValues) {

        super(inContext);
        mSearchValues = inSearchValues;
    }

    @Override
    public LoaderResult<Integer> loadInBackground() {

        // Only the count is fetched, not the jobs, and the service's result is returned without
        // change.
        return mJobsService.getJobsCount(mSearchValues);
    }
}
