/*
 * Parses the nested "feed" object into a Feed holding counts, the parsed entries, pagination, a
 * token and an optional view id. Each entry is parsed by ShortJobParser, and any JSONException or
 * ParseException aborts the whole feed. "total_count", "unseen_count", "entries", "pagination" and
 * "token" are all required.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import de.ixletec.stellenmarkt.services.impl.responses.Feed;
import de.ixletec.stellenmarkt.services.impl.responses.Pagination;
import de.ixletec.stellenmarkt.services.impl.responses.ShortJob;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedParser {

    public Feed parse(final JSONObject inJsonObject) throws JSONException, ParseException {
        final JSONObject feedJsonObject = inJsonObject.getJSONObject("feed");

        final int totalCount = feedJsonObject.getInt("total_count");
        final int unseenCount = feedJsonObject.getInt("unseen_count");
        final String viewId;
        // view_id is turned into text, so 42 becomes "42". When the key is absent the view id is
        // null. When the value cannot be read as an int, optInt falls back to 0 and gives "0".
        if (feedJsonObject.has("view_id")) {
            viewId = String.valueOf(feedJsonObject.optInt("view_id"));
        } else {
            viewId = null;
        }

        final ShortJobParser shortJobParser = new ShortJobParser();
        final JSONArray entriesJson = feedJsonObject.getJSONArray("entries");
        final List<ShortJob> entries = new ArrayList<>();
        // Entries keep their array order. Unlike ApplicationOverviewParser, this loop does not
        // skip a failing entry.
        for (int index = 0; index < entriesJson.length(); index++) {
            entries.add(shortJobParser.parse(entriesJson.getJSONObject(index)));
        }

        final PaginationParser paginationParser = new PaginationParser();
        final Pagination pagination = paginationParser.parse(feedJsonObject.getJSONObject("pagination"));

        // The token is required, and getString throws JSONException when it is missing.
        final String token = feedJsonObject.getString("token");

        return new Feed(totalCount, entries, pagination, unseenCount, token, viewId);
    }

}
