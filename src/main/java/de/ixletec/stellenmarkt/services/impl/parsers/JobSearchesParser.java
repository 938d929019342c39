/*
 * Reads a page of saved searches from the job_searches wrapper. Each element of its entries array
 * goes through one shared JobSearchParser, and the wrapper's total_count and pagination are
 * returned alongside the list.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import de.ixletec.stellenmarkt.services.impl.responses.JobSearch;
import de.ixletec.stellenmarkt.services.impl.responses.JobSearches;
import de.ixletec.stellenmarkt.services.impl.responses.Pagination;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobSearchesParser {
	
	public JobSearches parse(JSONObject inJsonObject) throws JSONException {
		
		JSONObject jobSearchesJson = inJsonObject.getJSONObject("job_searches");

		JSONArray entriesJson = jobSearchesJson.getJSONArray("entries");
		List<JobSearch> jobSearches = new ArrayList<>(entriesJson.length());
		
		JobSearchParser searchParser = new JobSearchParser();
		// Entries keep their array order, and a single malformed entry throws and aborts the whole
		// page rather than being skipped.
		for (int index = 0; index < entriesJson.length(); index++) {
			JSONObject entryJson = entriesJson.getJSONObject(index);
			JobSearch jobSearch = searchParser.parse(entryJson);
			jobSearches.add(jobSearch);
		}

		// total_count and pagination are required even when entries is empty.
		int totalCount = jobSearchesJson.getInt("total_count");
		
		PaginationParser paginationParser = new PaginationParser();
		Pagination pagination = paginationParser.parse(jobSearchesJson.getJSONObject("pagination"));

		return new JobSearches(jobSearches, totalCount, pagination);
	}

}
