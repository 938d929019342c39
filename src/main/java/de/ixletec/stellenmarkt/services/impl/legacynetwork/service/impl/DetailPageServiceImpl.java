/*
 * Fetches the detail data for one job listing from the V4 DETAIL endpoint. getDetailPage turns the
 * listing's id, type and any tracking pairs into query parameters, runs the request through the
 * inherited doHTTPCall, and parses the JSON with a parser kept for the life of the instance.
 * Errors return as a LoaderResult message, and an empty JSON object is reported as NO_CONTENT
 * rather than as a parsing error.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import android.util.Pair;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.types.JSONResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.parser.DetailPageParser;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.DetailPageService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIVersion;
import de.ixletec.stellenmarkt.types.JobDetailItem;
import de.ixletec.stellenmarkt.types.JobListItem;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Implementation of the detail page service.
 */
public class DetailPageServiceImpl extends BaseService implements DetailPageService {
    private final DetailPageParser mDetailPageParser = new DetailPageParser();

    @Inject
    public DetailPageServiceImpl() {
    }

    @Override
    public LoaderResult<JobDetailItem> getDetailPage(final JobListItem inJobListItem) {
        Multimap<String, String> urlParameter = HashMultimap.create();
        urlParameter.put("id", String.valueOf(inJobListItem.getJobId()));
        // The type value is the toString text of the listing's job type enum.
        urlParameter.put("type", inJobListItem.getJobTypeEnum().toString());

        // add tracking parameter to our url
        if (inJobListItem.getTrackingParameter() != null) {
            // Each pair becomes one parameter; because the multimap is a HashMultimap, a repeated
            // name with a different value adds a second entry, while an exact duplicate pair is
            // kept once.
            for (int i = 0; i < inJobListItem.getTrackingParameter().size(); i++) {
                Pair<String, String> trackingPair = inJobListItem.getTrackingParameter().get(i);
                urlParameter.put(trackingPair.first, trackingPair.second);
            }
        }
        JSONResult response = doHTTPCall(newHTTPRequest(APIType.DETAIL, APIVersion.V4, urlParameter));
        LoaderResult<JobDetailItem> result;
        if (response.hasResult()) {
            try {
                JobDetailItem jobDetailItem = mDetailPageParser.parseJSON(response.getJSONObject());
                result = new LoaderResult<>(jobDetailItem);
            } catch (JSONException e) {
                // A failed parse of an empty object means the job has no content: a response of {}
                // gives NO_CONTENT instead of the executor's code.
                if ("{}".equals(response.getJSONObject().toString())) {
                    result = new LoaderResult<JobDetailItem>("DetailPageServiceImpl: No Content",
                            LoaderResultEnum.NO_CONTENT);
                } else {
                    result = new LoaderResult<JobDetailItem>("DetailPageServiceImpl: Parsing error " + e,
                            response.getExecutorResultEnum());
                }
            }
        } else {
            result = new LoaderResult<JobDetailItem>("DetailPageServiceImpl: No result from Server.",
                    response.getExecutorResultEnum());
        }

        return result;
    }

}
