/*
 * Checks a set of job ids against the V4 CHECK_JOBS_LIST endpoint and returns the jobs as a list
 * of JobListItem in a LoaderResult. The ids string is sent unchanged as one parameter, and the
 * response JSON goes to a parser created with the instance. A missing response or a JSONException
 * becomes an error result carrying the executor result code.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.types.JSONResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.parser.FavoriteJobsParser;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.FavoriteJobsService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIVersion;
import de.ixletec.stellenmarkt.types.JobListItem;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Implementation of the {@link de.ixletec.stellenmarkt.services.impl.legacynetwork.service.FavoriteJobsService}.
 */
public class FavoriteJobsServiceImpl extends BaseService implements FavoriteJobsService {
    private FavoriteJobsParser mFavoriteJobsParser = new FavoriteJobsParser();

    @Inject
    public FavoriteJobsServiceImpl() {
    }

    @Override
    public LoaderResult<List<JobListItem>> getFavoriteJobs(final String inJobIds) {
        Multimap<String, String> urlParameter = HashMultimap.create();
        // This method neither splits nor checks inJobIds, so its format is up to the caller.
        urlParameter.put("ids", inJobIds);
        JSONResult response = doHTTPCall(newHTTPRequest(APIType.CHECK_JOBS_LIST, APIVersion.V4, urlParameter));
        LoaderResult<List<JobListItem>> result;
        // Parsing only starts when the executor produced a result; otherwise the executor's code
        // explains the failure.
        if (response.hasResult()) {
            try {
                result = new LoaderResult<List<JobListItem>>(mFavoriteJobsParser.parseJSON(response.getJSONObject()));
            } catch (JSONException e) {
                result = new LoaderResult<List<JobListItem>>("FavoriteJobsServiceImpl: Parsing error " + e,
                        response.getExecutorResultEnum());
            }
        } else {
            result = new LoaderResult<List<JobListItem>>("FavoriteJobsServiceImpl: No result from Server.",
                    response.getExecutorResultEnum());
        }

        return result;
    }

}
