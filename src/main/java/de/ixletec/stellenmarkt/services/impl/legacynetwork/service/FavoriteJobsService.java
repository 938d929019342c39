package de.ixletec.stellenmarkt.services.impl.legacynetwork.service;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.types.JobListItem;

import java.util.List;

/**
 * Loads several favorited jobs in one call. The ids are passed as one comma-separated string, eg
 * "12,34".
 */
public interface FavoriteJobsService {
    /**
     * Loads several job offers by there ids
     * @param inFavoriteJobsList Comma separated list of favorited jobs ids
     * @return List of favorited jobs
     */
    public abstract LoaderResult<List<JobListItem>> getFavoriteJobs(String inFavoriteJobsList);
}
