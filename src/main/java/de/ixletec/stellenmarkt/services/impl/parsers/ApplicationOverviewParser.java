/*
 * Builds an Applications summary from "total_count", an "entries" array and a "pagination" object.
 * Each entry goes through parseEntry, which builds an Entry with url, UUID, creation date, status
 * and an optional ShortJob. A ParseException from one entry is printed and that entry is skipped.
 * A JSONException ends the whole parse.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import de.ixletec.stellenmarkt.services.impl.responses.Applications;
import de.ixletec.stellenmarkt.services.impl.responses.ShortJob;
import de.ixletec.stellenmarkt.types.applicationoverview.Entry;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationOverviewParser {

	/**
	 * totalCount is taken as reported by the JSON, not from the number of parsed entries, so it
	 * can differ from entries.size().
	 */
	public final Applications parseApplication(final JSONObject applicationSummaryJSON) throws JSONException {
		final int totalCount = applicationSummaryJSON.getInt("total_count");
		final List<Entry> entries = new ArrayList<Entry>();
		final JSONArray entriesJSONArray = applicationSummaryJSON.getJSONArray("entries");

		for (int i = 0; i < entriesJSONArray.length(); i++) {
			try {
				entries.add(parseEntry(entriesJSONArray.getJSONObject(i)));
			}
			catch (final ParseException e) {
				e.printStackTrace();
			}
		}

		final PaginationParser paginationParser = new PaginationParser();

		return new Applications(totalCount, entries, paginationParser.parse(applicationSummaryJSON.getJSONObject("pagination")));
	}

	private Entry parseEntry(final JSONObject entrJSON) throws JSONException, ParseException {
		final String url = entrJSON.getString("url");
		// UUID.fromString throws IllegalArgumentException for a malformed id. The ParseException
		// catch above does not catch it, so it stops the whole parse.
		final UUID id = UUID.fromString(entrJSON.getString("id"));
		final long createdAt = entrJSON.getLong("created_at");
		final Entry.Status status = Entry.Status.getStatusFromString(entrJSON.getString("status"));
		ShortJob job = null;
		final ShortJobParser jobParser = new ShortJobParser();

		// The job stays null when the key is absent or holds JSON null.
		if (entrJSON.has("job") && !entrJSON.isNull("job")) {
			job = jobParser.parse(entrJSON.getJSONObject("job"));
		}

		final Entry.Builder entryBuilder = new Entry.Builder();
		// created_at is in seconds here and is scaled to milliseconds, e.g. 1500000000 becomes
		// 1500000000000. The product is computed as a long because createdAt is a long.
		entryBuilder.url(url).id(id).createdAt(new Date(1000 * createdAt)).status(status).job(job);

		return entryBuilder.build();
	}

}
