/*
 * Turns one saved-search JSON object into a JobSearch value, handing the nested location,
 * pagination and sort objects to their own parsers. Location, contract_type and ad_types are
 * required, and a missing one throws JSONException. The id arrays, the three enum-like fields,
 * pagination and sort are optional and become empty lists or null. JobSearchesParser and
 * JobsParser both call this parser for each search they meet.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import de.ixletec.stellenmarkt.services.impl.responses.Graduation;
import de.ixletec.stellenmarkt.services.impl.responses.JobSearch;
import de.ixletec.stellenmarkt.services.impl.responses.Location;
import de.ixletec.stellenmarkt.services.impl.responses.Pagination;
import de.ixletec.stellenmarkt.services.impl.responses.Sort;
import de.ixletec.stellenmarkt.types.EmploymentModeEnum;
import de.ixletec.stellenmarkt.types.WorkingTimeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobSearchParser {
	
	public JobSearch parse(JSONObject inJSONObject) throws JSONException {
		
		UUID id;
		
		// Without an id a fresh random UUID is made, so parsing the same id-less object twice
		// gives two different ids. A present but malformed id makes UUID.fromString throw
		// IllegalArgumentException, not JSONException.
		if (inJSONObject.has("id")) {
			id = UUID.fromString(inJSONObject.getString("id"));
		} else {
			id = UUID.randomUUID();
		}

		Location location = new LocationParser().parse(inJSONObject.getJSONObject("location"));
		String contractType = inJSONObject.getString("contract_type");
		
		JSONArray adTypesJson = inJSONObject.getJSONArray("ad_types");
		List<String> adTypes = new ArrayList<>();
		for (int i = 0; i < adTypesJson.length(); i++) {
			adTypes.add(adTypesJson.getString(i));
		}
		
		JSONArray categoryIdsJson = inJSONObject.optJSONArray("category_ids");
		List<Integer> categoryIds = new ArrayList<>();
		// The null check sits in the loop condition, so an absent or non-array category_ids yields
		// an empty list instead of a null one; employer_ids below works the same way.
		for (int i = 0; categoryIdsJson != null && i < categoryIdsJson.length(); i++) {
			categoryIds.add(categoryIdsJson.getInt(i));
		}
		
		JSONArray employerIdsJson = inJSONObject.optJSONArray("employer_ids");
		List<Integer> employerIds = new ArrayList<>();
		for (int i = 0; employerIdsJson != null && i < employerIdsJson.length(); i++) {
			employerIds.add(employerIdsJson.getInt(i));
		}
		
		WorkingTimeModel workingTimeModel;
		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// leaves the field null and skips the API-value lookup; graduation, employment_mode,
		// pagination and sort follow the same rule.
		if (inJSONObject.isNull("working_time_model")) {
			workingTimeModel = null;
		} else {
			workingTimeModel = WorkingTimeModel.getWTMFromApiValue(inJSONObject.getString("working_time_model"));
		}

		Graduation graduation;
		if (inJSONObject.isNull("graduation")) {
			graduation = null;
		} else {
			graduation = Graduation.getGraduationFromApiValue(inJSONObject.getString("graduation"));
		}

		EmploymentModeEnum employer;
		if (inJSONObject.isNull("employment_mode")) {
			employer = null;
		} else {
			employer = EmploymentModeEnum.getEMEFromApiValue(inJSONObject.getString("employment_mode"));
		}

		Pagination pagination;
		if (inJSONObject.isNull("pagination")) {
			pagination = null;
		} else {
			pagination = new PaginationParser().parse(inJSONObject.getJSONObject("pagination"));
		}
		
		Sort sort = inJSONObject.isNull("sort")
				? null
				: new SortParser().parse(inJSONObject.getJSONObject("sort"));

		// A missing flag reads as false, and a missing text below reads as an empty string rather
		// than null.
		boolean subscribed = inJSONObject.optBoolean("is_subscribed");

		String text = inJSONObject.optString("text");

		return new JobSearch(id, location, contractType, adTypes, categoryIds, employerIds, workingTimeModel, graduation, employer, pagination, sort, subscribed, text);
	}
	
	

}
