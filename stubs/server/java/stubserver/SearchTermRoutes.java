/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * Keyword suggestions: GET search_terms (SearchTermResult), taken from the stored jobs' titles and
 * the job categories. The categories themselves reach the app with the setup (UserRoutes).
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SearchTermRoutes implements Routes {

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // SearchTermResult: {"search_terms": {pagination, total_count, entries: [{text, is_synonym}]}}.
        // Terms containing the pattern (case-insensitively); those with jobs in the given city
        // first, then alphabetically.
        server.userRoute("GET", "search_terms", (req, user) -> {
            String pattern = req.query("pattern");
            String needle = pattern == null ? "" : pattern.trim().toLowerCase(Locale.GERMAN);
            String cityIdent = req.query("city_ident");

            Map<String, Boolean> terms = new LinkedHashMap<>(); // term -> has a job in the city
            for (JsonObject job : store.jobs()) {
                boolean inCity = cityIdent != null && cityIdent.equals(cityIdentOf(job));
                String sub = store.category(job.get("category_id").getAsLong()).get("name").getAsString();
                terms.merge(titleTerm(job.get("title").getAsString()), inCity, Boolean::logicalOr);
                terms.merge(sub, inCity, Boolean::logicalOr);
            }
            for (JsonObject main : store.categories()) terms.putIfAbsent(main.get("name").getAsString(), false);

            List<String> matches = new ArrayList<>();
            for (String term : terms.keySet()) {
                if (term.toLowerCase(Locale.GERMAN).contains(needle)) matches.add(term);
            }
            matches.sort(Comparator.comparing((String t) -> !terms.get(t)).thenComparing(Comparator.naturalOrder()));

            List<JsonElement> entries = new ArrayList<>();
            for (String term : matches) entries.add(obj("text", term, "is_synonym", false));
            return Response.ok(obj("search_terms",
                    Json.page(entries, req.queryInt("offset", 0), req.queryInt("limit", 15))));
        });
    }

    /** "Java-Entwickler (m/w/d)" -> "Java-Entwickler". */
    private static String titleTerm(String title) {
        return title.replaceAll("\\s*\\(m/w/d\\).*$", "").trim();
    }

    private static String cityIdentOf(JsonObject job) {
        return job.getAsJsonObject("overview").getAsJsonArray("work_locations").get(0).getAsJsonObject()
                .get("city_ident").getAsString();
    }
}
