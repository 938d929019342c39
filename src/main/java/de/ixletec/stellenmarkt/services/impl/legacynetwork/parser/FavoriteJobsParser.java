/*
 * Turns a favorites response into job list items, one per entry of its "job" array, in array
 * order. parseJSON walks the array and passes each entry with its availability flag to
 * newJobListItem, which cleans the logo value, collects tracking pairs and fills a JobListItem
 * builder. Missing optional fields become empty strings, zero or false rather than errors.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.parser;

import android.util.Pair;

import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteJobsParser implements BaseJSONParser<List<JobListItem>> {

    @Override
    public List<JobListItem> parseJSON(JSONObject inJSONObject) throws JSONException {
        // The list is returned empty, not null, when the response has no "job" key.
        List<JobListItem> jobListItems = new ArrayList<JobListItem>();

        if (inJSONObject.has("job")) {
            // getJSONArray throws JSONException if "job" exists but is not an array, so one
            // malformed field fails the whole parse.
            JSONArray jobsJSON = inJSONObject.getJSONArray("job");
            for (int i = 0; i < jobsJSON.length(); i++) {
                JSONObject jobJSON = jobsJSON.getJSONObject(i);
                // A missing "available" flag counts as true, so only an explicit false marks the
                // job as not available on the server.
                if (jobJSON.optBoolean("available", true)) {
                    jobListItems.add(newJobListItem(jobJSON, true));
                } else {
                    jobListItems.add(newJobListItem(jobJSON, false));
                }
            }
        }

        return jobListItems;
    }

    private JobListItem newJobListItem(JSONObject inJobJSON, boolean inAvailableOnServer)
            throws JSONException {
        // it happen that in json the image url is set to the website but if this
        // case happen the image is not there
        String logoUrl = inJobJSON.optString("logo");
        if (!Strings.isNullOrEmpty(logoUrl)) {
            if (logoUrl.equals("http://www.city-portal.example/;fitScript=0")) {
                logoUrl = "";
            }
        }

        List<Pair<String, String>> trackingParameterList = new ArrayList<Pair<String, String>>();
        if (inJobJSON.has("tracking")) {
            JSONArray trackingParameterArray = inJobJSON.getJSONArray("tracking");
            for (int i = 0; i < trackingParameterArray.length(); i++) {
                JSONObject trackingParameter = trackingParameterArray.getJSONObject(i);
                // Each tracking entry becomes a (param, value) pair in array order, and a missing
                // key yields an empty string in its slot.
                trackingParameterList.add(Pair.create(trackingParameter.optString("param"),
                        trackingParameter.optString("value")));
            }
        }

        JobListItem.Builder builder = new JobListItem.Builder();
        builder.jobTypeEnum(JobTypeEnum.stringToEnum(inJobJSON.optString("type")));
        // optInt gives 0 when "detailId" is missing or not numeric.
        builder.jobId(inJobJSON.optInt("detailId"));
        builder.imageUrl(logoUrl);
        builder.companyName(inJobJSON.optString("companyName"));
        builder.jobName(inJobJSON.optString("title"));
        builder.date(inJobJSON.optString("date"));
        builder.distance(inJobJSON.optString("distance"));
        builder.trackingParameter(trackingParameterList);
        builder.jobUrl(inJobJSON.optString("webUrl"));
        builder.availableOnServer(inAvailableOnServer);
        builder.region(inJobJSON.optString("region"));
        builder.isHighlitedAd(inJobJSON.optBoolean("is_highlighted_ad"));
        builder.isNativeAd(inJobJSON.optBoolean("is_native_ad"));

        return builder.build();
    }
}
