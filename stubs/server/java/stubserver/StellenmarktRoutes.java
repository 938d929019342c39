/*
 * Stand-in for the ixletec job API that the app calls, for running and testing the app here
 * without the real server.
 *
 * Endpoints of the older app (de.ixletec.stellenmarkt), its legacy "v4" API read by the parsers in
 * services/impl/legacynetwork/parser: GET v4/city/list (LocalizationParser) and GET v4/config/local
 * (CityParser, ConfigParser), GET v4/categories/list (CategoryParser) ; and under job-apps/ the device user registration, saved searches and feed. Answers come from the Store's cities and categories.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Locale;

final class StellenmarktRoutes implements Routes {

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // {"jobCategories": {"category": [...]}} (CategoryParser): the main categories, or with
        // "cid" the sub categories of that main category, each with its job count.
        server.route("GET", "v4/categories/list", req -> Response.ok(obj("jobCategories",
                obj("category", legacyCategories(req, store, req.query("cid"))))));

        // The older app's new-API calls live under job-apps/. UserServiceImpl registers the device:
        // {"user_id": "..."}.
        server.route("POST", "job-apps/user/register", req -> Response.json(201, obj("user_id", store.registerUser())));

        // The device's saved searches: {"job_searches": {entries, total_count, pagination}}
        // (JobSearchesParser). The older app registers no searches here, so the list is empty.
        server.userRoute("GET", "job-apps/user/job_searches", (req, user) -> Response.ok(obj("job_searches",
                obj("entries", new JsonArray(), "total_count", 0, "pagination", pagination(req)))));

        // The feed of new jobs for the saved searches (FeedParser): none without saved searches.
        server.userRoute("GET", "job-apps/user/job_searches/feed", (req, user) -> Response.ok(obj("feed",
                obj("total_count", 0, "unseen_count", 0, "view_id", 0, "entries", new JsonArray(),
                        "pagination", pagination(req), "token", user.id))));

        // {"city": [{name, nameUrl, latitude, longitude}]}: the stored cities whose name contains
        // "pattern" (all for an empty one), at most "count".
        server.route("GET", "v4/city/list", req -> {
            String pattern = req.query("pattern") == null ? "" : req.query("pattern").toLowerCase(Locale.GERMANY);
            int count = req.query("count") == null ? 20 : Integer.parseInt(req.query("count"));
            JsonArray cities = new JsonArray();
            for (JsonObject city : store.cities()) {
                if (cities.size() >= count) break;
                if (city.get("name").getAsString().toLowerCase(Locale.GERMANY).contains(pattern)) cities.add(legacyCity(city));
            }
            return Response.ok(obj("city", cities));
        });

        // The sections named in "sources": city -> the default city; jobcat -> {"category": [...]}
        // with the main categories and their job counts; jobgap -> {"employer": []}; jobfocus ->
        // {"focus": []} (no teasers); misc -> {"data": [...]} (app rating prompt after 10 starts).
        // oc and jobads have no data here.
        server.route("GET", "v4/config/local", req -> {
            String sources = req.query("sources") == null ? "" : req.query("sources");
            JsonObject config = new JsonObject();
            for (String source : sources.split(",")) {
                if (source.equals("city")) config.add("city", legacyCity(store.defaultCity()));
                if (source.equals("jobcat")) config.add("jobCategories", obj("category", legacyCategories(req, store, null)));
                if (source.equals("jobgap")) config.add("gap", obj("employer", new JsonArray()));
                if (source.equals("jobfocus")) config.add("jobFocus", obj("focus", new JsonArray()));
                if (source.equals("misc")) {
                    JsonArray data = new JsonArray();
                    data.add(obj("key", "ask-for-rating-call", "content", 10));
                    config.add("misc", obj("data", data));
                }
            }
            return Response.ok(config);
        });
    }

    /** {"offset", "limit"} as asked (PaginationParser); defaults 0 and 25. */
    private static JsonObject pagination(Request req) {
        return obj("offset", req.query("offset") == null ? 0 : Integer.parseInt(req.query("offset")),
                "limit", req.query("limit") == null ? 25 : Integer.parseInt(req.query("limit")));
    }

    /** A stored city (ident, name, lat, lon) in the legacy form; coordinates as strings. */
    private static JsonObject legacyCity(JsonObject city) {
        return obj("name", city.get("name").getAsString(),
                "nameUrl", city.get("ident").getAsString(),
                "latitude", city.get("lat").getAsString(),
                "longitude", city.get("lon").getAsString());
    }

    /**
     * Main categories (cid null) or the sub categories of main category cid, with job counts. Icons
     * are addressed on this server (no images are served, so the app shows its fallback picture).
     */
    private static JsonArray legacyCategories(Request req, Store store, String cid) {
        JsonArray categories = new JsonArray();
        for (JsonElement element : store.jobCategories(null).getAsJsonArray("main_categories")) {
            JsonObject main = element.getAsJsonObject();
            if (cid == null) {
                categories.add(legacyCategory(req, main, main.getAsJsonArray("sub_categories").size() > 0));
            } else if (main.get("id").getAsString().equals(cid)) {
                for (JsonElement sub : main.getAsJsonArray("sub_categories")) {
                    categories.add(legacyCategory(req, sub.getAsJsonObject(), false));
                }
            }
        }
        return categories;
    }

    private static JsonObject legacyCategory(Request req, JsonObject category, boolean hasChildren) {
        long id = category.get("id").getAsLong();
        return obj("id", id,
                "name", category.get("name").getAsString(),
                "iconUrl", "http://" + req.header("Host") + "/v4/icons/category_" + id + "_XXX.png",
                "count", category.get("count").getAsInt(),
                "hasChildren", hasChildren,
                "showAds", false,
                "adKey", "",
                "navColor", "1565C0");
    }
}
