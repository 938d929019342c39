/*
 * Reads the nested "employers" object into an EmployersOverview of list items, a total count and
 * pagination. Each entry becomes an EmployersListItem, with advertiser ids gathered by
 * getAdvertiserIds. The PaginationParser is created once in the constructor and reused on every
 * parse call.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import android.support.annotation.NonNull;

import de.ixletec.stellenmarkt.services.impl.responses.EmployersOverview;
import de.ixletec.stellenmarkt.services.impl.responses.Pagination;
import de.ixletec.stellenmarkt.types.EmployersListItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmployersOverviewParser {
    private PaginationParser mPaginationParser;

    public EmployersOverviewParser() {
        mPaginationParser = new PaginationParser();
    }

    public EmployersOverview parse(final JSONObject inJSONObject) throws JSONException {
        int totalCount;
        JSONArray entries;

        JSONObject employers = inJSONObject.getJSONObject("employers");
        totalCount = employers.getInt("total_count");

        // optJSONArray returns null when "entries" is missing or not an array. The loop condition
        // checks for null, so that case yields an empty list.
        entries = employers.optJSONArray("entries");

        final List<EmployersListItem> listItems = new ArrayList<>();

        for (int i = 0; entries != null && i < entries.length(); i++) {
            final JSONObject employer = entries.getJSONObject(i);
            // "job_count" is read as an int and stored as text, so 7 becomes "7". "logo_url" is
            // optional and optString gives an empty string when it is missing. "id", "name" and
            // "distance" are required.
            final EmployersListItem listItem = new EmployersListItem.Builder()
                    .employersId(employer.getInt("id"))
                    .employersNrOfJobs(String.valueOf(employer.getInt("job_count")))
                    .employersName(employer.getString("name"))
                    .employersLogo(employer.optString("logo_url"))
                    .employersDistance(employer.getDouble("distance"))
                    .advertiserIds(getAdvertiserIds(employer))
                    .build();

            listItems.add(listItem);
        }

        // Pagination is required: a missing object throws JSONException.
        Pagination pagination = mPaginationParser.parse(employers.getJSONObject("pagination"));

        return new EmployersOverview(listItems, totalCount, pagination);
    }

    @NonNull
    private List<Integer> getAdvertiserIds(final JSONObject inEmployer) throws JSONException {
        final List<Integer> result = new ArrayList<>();
        final JSONArray advertiserIds = inEmployer.optJSONArray("advertiser_ids");
        for (int i = 0; advertiserIds != null && i < advertiserIds.length(); i++) {
            result.add(advertiserIds.getInt(i));
        }
        return result;
    }
}
