package de.ixletec.stellenmarkt.services.impl.legacynetwork.service;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.types.JobDetailItem;
import de.ixletec.stellenmarkt.types.JobListItem;

/**
 * Loads the detail page of a job. The JobListItem from the list supplies the request parameters.
 */
public interface DetailPageService {

    /**
     * Calls the api and returns the detail page in a LoaderResult.
     * 
     * @param inJobDetailParams Data Object of JobListItem
     * @return LoaderResult with the detail page information on success
     */
    public abstract LoaderResult<JobDetailItem> getDetailPage(JobListItem inJobDetailParams);
}
