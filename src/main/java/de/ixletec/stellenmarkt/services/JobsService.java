package de.ixletec.stellenmarkt.services;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.responses.LongJob;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.JobsResultPage;
import de.ixletec.stellenmarkt.types.SearchValues;

/**
 * Declares job queries driven by SearchValues, namely a numbered result page and a total count,
 * plus loading the long form of a job from its list item, each wrapped in a LoaderResult.
 */
public interface JobsService {

    LoaderResult<LongJob> getLongJob(JobListItem inJobListItem);

    LoaderResult<JobsResultPage> getJobsResultPage(SearchValues inSearchValues, int inPage);

    LoaderResult<Integer> getJobsCount(SearchValues inSearchValues);
}
