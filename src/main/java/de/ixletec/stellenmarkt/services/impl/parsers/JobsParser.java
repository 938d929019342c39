/*
 * Parses a page of job results. The jobs wrapper supplies total_count, pagination and the short
 * job entries, while the optional search and the required view_id sit one level up on the outer
 * object.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import de.ixletec.stellenmarkt.services.impl.responses.JobSearch;
import de.ixletec.stellenmarkt.services.impl.responses.Jobs;
import de.ixletec.stellenmarkt.services.impl.responses.Pagination;
import de.ixletec.stellenmarkt.services.impl.responses.ShortJob;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobsParser {
	
	public Jobs parse(JSONObject inJSONObject) throws JSONException, ParseException {
		
		JSONObject jobsJson = inJSONObject.getJSONObject("jobs");
		
		JSONObject paginationJson = jobsJson.getJSONObject("pagination");

		long totalCount = jobsJson.getLong("total_count");
		// Pagination is parsed before the entries because its limit is used as the list's starting
		// capacity. That capacity is only a hint, and the list still grows to hold every entry in
		// the array.
		Pagination pagination = new PaginationParser().parse(paginationJson);
		List<ShortJob> entries = new ArrayList<>(pagination.getLimit());
		JSONArray entriesJson = jobsJson.getJSONArray("entries");
		ShortJobParser shortJobParser = new ShortJobParser();
		for (int i = 0; i < entriesJson.length(); i++) {
			JSONObject entryJson = entriesJson.getJSONObject(i);
			entries.add(shortJobParser.parse(entryJson));
		}
		
		// Here search may be absent or JSON null, giving a null search, but view_id on the next
		// line must be present.
		JobSearch search = inJSONObject.isNull("search")
				? null
				: new JobSearchParser().parse(inJSONObject.getJSONObject("search"));

		String viewId = inJSONObject.getString("view_id");
		
		return new Jobs(totalCount, entries, pagination, search, viewId);
	}

}
