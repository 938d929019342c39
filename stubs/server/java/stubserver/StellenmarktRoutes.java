/*
 * Stand-in for the ixletec job API that the app calls, for running and testing the app here
 * without the real server.
 *
 * Endpoints of the older app (de.ixletec.stellenmarkt). Its legacy "v4" API, read by the parsers in
 * services/impl/legacynetwork/parser: GET v4/city/list (LocalizationParser), GET v4/config/local
 * (CityParser, ConfigParser), GET v4/categories/list (CategoryParser), GET v4/list (the state of
 * bookmarked jobs, FavoriteJobsParser). Under job-apps/ its newer API, read by
 * services/impl/parsers: the device user registration, GET jobs (search, category and employer
 * jobs, JobsParser), GET jobs/{id} (LongJobParser), the device's searches and its feed. Answers
 * come from the Store's cities, categories and jobs and the device's User.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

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

        // The device's searches, most recently run first: {"job_searches": {entries, total_count,
        // pagination}} (JobSearchesParser, JobSearchParser); filter=subscribed: only the saved ones.
        server.userRoute("GET", "job-apps/user/job_searches", (req, user) -> {
            List<JsonObject> searches = new ArrayList<>(user.jobSearches);
            if ("subscribed".equals(req.query("filter"))) {
                searches.removeIf(search -> !search.get("is_subscribed").getAsBoolean());
            }
            Collections.reverse(searches);
            return Response.ok(obj("job_searches", Json.page(searches, req.queryInt("offset", 0), req.queryInt("limit", 25))));
        });

        // Jobs of a search, a category or employers (JobsParser): {"jobs": {total_count,
        // pagination, entries}, "search", "view_id"}. A search that does not ask to skip the
        // history is kept as the first page's search of the device (an equal one moves to the top,
        // saved or not as it was).
        server.userRoute("GET", "job-apps/jobs", (req, user) -> {
            List<JsonObject> hits = find(req, store);
            JsonObject search = search(req);
            if (!"true".equals(req.query("skip_history")) && req.queryInt("offset", 0) == 0) {
                for (int i = 0; i < user.jobSearches.size(); i++) {
                    if (sameSearch(user.jobSearches.get(i), search)) {
                        JsonObject kept = user.jobSearches.remove(i);
                        search.add("id", kept.get("id"));
                        search.add("is_subscribed", kept.get("is_subscribed"));
                        break;
                    }
                }
                user.jobSearches.add(search);
            }
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject job : hits) entries.add(shortJob(job, req));
            return Response.ok(obj("jobs", Json.page(entries, req.queryInt("offset", 0), req.queryInt("limit", 25)),
                    "search", search, "view_id", String.valueOf(Store.now())));
        });

        // One job's details (LongJobParser): {"job": {...}}; 404 for an unknown id.
        server.userRoute("GET", "job-apps/jobs/{id}", (req, user) -> {
            JsonObject job = store.jobDetail(user, req.longParam("id"));
            if (job == null) return Response.error(404, "job_not_found", "No such job");
            store.markViewed(user, job.get("id").getAsLong());
            return Response.ok(obj("job", longJob(job, req)));
        });

        // The current state of bookmarked jobs (FavoriteJobsParser): {"job": [...]} for the ids
        // in "ids" (comma separated), a job that is gone as {"detailId", "available": false}.
        server.route("GET", "v4/list", req -> {
            JsonArray list = new JsonArray();
            for (String id : (req.query("ids") == null ? "" : req.query("ids")).split(",")) {
                if (id.isBlank()) continue;
                JsonObject job = store.job(Long.parseLong(id.trim()));
                list.add(job == null ? obj("detailId", Long.parseLong(id.trim()), "available", false) : legacyJob(job, req));
            }
            return Response.ok(obj("job", list));
        });

        // The feed of new jobs for the saved searches (FeedParser): the stored jobs that a saved
        // search of the device finds, newest first; unseen those not yet marked seen (job-apps/user/
        // job_searches/feed/seen, StellenmarktFeedRoutes); none without saved searches.
        server.userRoute("GET", "job-apps/user/job_searches/feed", (req, user) -> {
            List<JsonObject> jobs = new ArrayList<>();
            for (JsonObject job : store.jobs()) {
                for (JsonObject search : user.jobSearches) {
                    if (search.get("is_subscribed").getAsBoolean() && finds(search, job)) {
                        jobs.add(job);
                        break;
                    }
                }
            }
            jobs.sort(Comparator.comparing((JsonObject j) -> j.get("modified_date").getAsString()).reversed());
            java.util.Set<Long> seen = user.seenFeedJobs.getOrDefault("feed", java.util.Set.of());
            List<JsonObject> entries = new ArrayList<>();
            for (JsonObject job : jobs) entries.add(shortJob(job, req));
            JsonObject feed = Json.page(entries, req.queryInt("offset", 0), req.queryInt("limit", 25));
            feed.addProperty("unseen_count", jobs.stream()
                    .filter(j -> !seen.contains(j.get("id").getAsLong())).count());
            feed.addProperty("view_id", 0);
            feed.addProperty("token", user.id);
            return Response.ok(obj("feed", feed));
        });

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

        // The sections named in "sources": city -> the stored city nearest to lat/lon (none if
        // none is within 50 km; the default city without coordinates); jobcat -> {"category": [...]}
        // with the main categories and their job counts; jobgap -> {"employer": []}; jobfocus ->
        // {"focus": []} (no teasers); misc -> {"data": [...]} (app rating prompt after 10 starts).
        // oc and jobads have no data here.
        server.route("GET", "v4/config/local", req -> {
            String sources = req.query("sources") == null ? "" : req.query("sources");
            JsonObject config = new JsonObject();
            for (String source : sources.split(",")) {
                if (source.equals("city")) {
                    Double lat = req.queryDouble("lat");
                    Double lon = req.queryDouble("lon");
                    JsonObject city = lat == null || lon == null ? store.defaultCity() : store.nearestCity(lat, lon, 50);
                    if (city != null) config.add("city", legacyCity(city));
                }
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

    /**
     * The stored jobs that match the query: contract_type, ad_types, category_ids (main or sub
     * category), employer_ids, text (in title, company or profession), working_time_model,
     * employment_mode (each stored job's own) and, with a numeric radius, within that
     * many km of lat/lon; ordered by sort_key (date, title, distance; else as stored).
     */
    private static List<JsonObject> find(Request req, Store store) {
        Double lat = req.queryDouble("lat");
        Double lon = req.queryDouble("lon");
        Integer radius = req.query("radius") != null && req.query("radius").matches("\\d+") ? Integer.valueOf(req.query("radius")) : null;
        String text = req.query("text") == null ? "" : req.query("text").trim().toLowerCase(Locale.GERMANY);
        String workTime = req.query("working_time_model");
        String employmentMode = req.query("employment_mode");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject job : store.jobs()) {
            long category = job.get("category_id").getAsLong();
            if (req.query("contract_type") != null && !req.query("contract_type").equals(job.get("contract_type").getAsString())) continue;
            if (!req.queryAll("ad_types").isEmpty() && !req.queryAll("ad_types").contains(job.get("ad_type").getAsString())) continue;
            if (!req.queryAll("category_ids").isEmpty() && !req.queryAll("category_ids").contains(String.valueOf(category))
                    && !req.queryAll("category_ids").contains(String.valueOf(category / 100))) continue;
            if (!req.queryAll("employer_ids").isEmpty() && !req.queryAll("employer_ids").contains(job.get("employer_id").getAsString())) continue;
            if (!text.isEmpty() && !(job.get("title").getAsString() + " " + job.get("company_name").getAsString() + " "
                    + job.getAsJsonObject("overview").get("main_profession").getAsString()).toLowerCase(Locale.GERMANY).contains(text)) continue;
            if (workTime != null && !workTime.equals(workTimeModel(job))) continue;
            if (employmentMode != null && !employmentMode.isEmpty() && !employmentMode.equals(job.get("employment_mode").getAsString())) continue;
            if (radius != null && lat != null && lon != null && distance(job, lat, lon) > radius) continue;
            hits.add(job);
        }
        String sortKey = req.query("sort_key") == null ? "" : req.query("sort_key");
        if (sortKey.equals("date")) hits.sort(Comparator.comparing((JsonObject j) -> j.get("modified_date").getAsString()).reversed());
        if (sortKey.equals("title")) hits.sort(Comparator.comparing((JsonObject j) -> j.get("title").getAsString()));
        if (sortKey.equals("distance") && lat != null && lon != null) hits.sort(Comparator.comparingDouble(j -> distance(j, lat, lon)));
        return hits;
    }

    private static double distance(JsonObject job, double lat, double lon) {
        JsonObject location = job.getAsJsonObject("overview").getAsJsonArray("work_locations").get(0).getAsJsonObject();
        return Store.distanceKm(lat, lon, location.get("lat").getAsDouble(), location.get("lon").getAsDouble());
    }

    /** The API's working_time_model of a stored job: full_time (Vollzeit) or part_time (Teilzeit). */
    private static String workTimeModel(JsonObject job) {
        return job.getAsJsonObject("conditions").get("work_time").getAsString().equals("Teilzeit") ? "part_time" : "full_time";
    }

    /** The query as a JobSearch (JobSearchParser): id, location, contract_type, ad_types, ids, filters, sort, text. */
    private static JsonObject search(Request req) {
        JsonArray categoryIds = new JsonArray();
        req.queryAll("category_ids").forEach(id -> categoryIds.add(Long.parseLong(id)));
        JsonArray employerIds = new JsonArray();
        req.queryAll("employer_ids").forEach(id -> employerIds.add(Long.parseLong(id)));
        JsonObject search = obj("id", java.util.UUID.randomUUID().toString(),
                "location", obj("lat", req.queryDouble("lat"), "lon", req.queryDouble("lon"), "name", req.query("city"),
                        "ident", req.query("city_ident"), "radius", req.query("radius") != null && req.query("radius").matches("\\d+")
                                ? Integer.parseInt(req.query("radius")) : 0),
                "contract_type", req.query("contract_type") == null ? "regular" : req.query("contract_type"),
                "ad_types", Json.arr(req.queryAll("ad_types").toArray(new String[0])),
                "category_ids", categoryIds, "employer_ids", employerIds,
                "pagination", pagination(req), "is_subscribed", false,
                "text", req.query("text") == null ? "" : req.query("text"));
        if (req.query("working_time_model") != null) search.addProperty("working_time_model", req.query("working_time_model"));
        if (req.query("employment_mode") != null) search.addProperty("employment_mode", req.query("employment_mode"));
        if (req.query("sort_key") != null) search.add("sort", obj("key", req.query("sort_key"), "order", "desc"));
        return search;
    }

    /**
     * Whether a kept search finds the stored job: its contract_type, ad_types, category_ids (main or
     * sub category), employer_ids, text (in title, company or profession) and radius around its place.
     */
    static boolean finds(JsonObject search, JsonObject job) {
        long category = job.get("category_id").getAsLong();
        if (!search.get("contract_type").getAsString().equals(job.get("contract_type").getAsString())) return false;
        JsonArray adTypes = search.getAsJsonArray("ad_types");
        if (adTypes.size() > 0 && !adTypes.contains(job.get("ad_type"))) return false;
        JsonArray categories = search.getAsJsonArray("category_ids");
        if (categories.size() > 0 && !categories.contains(new com.google.gson.JsonPrimitive(category))
                && !categories.contains(new com.google.gson.JsonPrimitive(category / 100))) return false;
        JsonArray employers = search.getAsJsonArray("employer_ids");
        if (employers.size() > 0 && !employers.contains(new com.google.gson.JsonPrimitive(job.get("employer_id").getAsLong()))) return false;
        String text = search.get("text").getAsString().trim().toLowerCase(Locale.GERMANY);
        if (!text.isEmpty() && !(job.get("title").getAsString() + " " + job.get("company_name").getAsString() + " "
                + job.getAsJsonObject("overview").get("main_profession").getAsString()).toLowerCase(Locale.GERMANY).contains(text)) return false;
        JsonObject location = search.getAsJsonObject("location");
        int radius = location.get("radius").getAsInt();
        return radius <= 0 || !location.has("lat") || !location.has("lon")
                || distance(job, location.get("lat").getAsDouble(), location.get("lon").getAsDouble()) <= radius;
    }

    /** Whether two searches ask for the same jobs (all but id, pagination and subscription). */
    private static boolean sameSearch(JsonObject a, JsonObject b) {
        for (String key : new String[]{"location", "contract_type", "ad_types", "category_ids", "employer_ids",
                "working_time_model", "employment_mode", "sort", "text"}) {
            if (!Objects.equals(a.get(key), b.get(key))) return false;
        }
        return true;
    }

    /**
     * A stored job as a list entry (ShortJobParser): id, title, dates, company, ad and contract
     * type, score, is_structured, region, is_highlighted_ad; the logo is addressed on this server.
     */
    static JsonObject shortJob(JsonObject job, Request req) {
        return obj("id", job.get("id").getAsLong(), "title", job.get("title").getAsString(),
                "modified_date", job.get("modified_date").getAsString(), "insert_date", job.get("insert_date").getAsString(),
                "company_name", job.get("company_name").getAsString(), "ad_type", job.get("ad_type").getAsString(),
                "contract_type", job.get("contract_type").getAsString(), "score", 1.0,
                "is_structured", job.get("is_structured").getAsBoolean(),
                "logo_url", "http://" + req.header("Host") + "/v4/logos/employer_" + job.get("employer_id").getAsInt() + ".png",
                "region", job.get("region").getAsString(),
                "is_highlighted_ad", job.get("is_highlighted_ad").getAsBoolean());
    }

    /**
     * A job's details (LongJobParser): the list fields plus url, contact, conditions, overview,
     * requirements, job_application where the job takes applications and, for premium ads, the
     * employer's pictures (employer_detail.media_items).
     */
    private static JsonObject longJob(JsonObject job, Request req) {
        JsonObject longJob = shortJob(job, req);
        longJob.addProperty("url", job.get("url").getAsString());
        for (String section : new String[]{"contact", "conditions", "overview", "requirements"}) {
            longJob.add(section, job.getAsJsonObject(section).deepCopy());
        }
        // how the job takes applications, with the device's own (user_application)
        if (job.has("job_application")) longJob.add("job_application", job.getAsJsonObject("job_application").deepCopy());
        if (job.get("ad_type").getAsString().equals("premium")) {
            JsonArray media = new JsonArray();
            String company = job.get("company_name").getAsString();
            int employerId = job.get("employer_id").getAsInt();
            for (int i = 1; i <= 3; i++) {
                media.add(obj("position", i, "file", "http://" + req.header("Host") + "/v4/images/employer_" + employerId + "_" + i + ".jpg",
                        "headline", company, "text", "Einblick " + i + " bei " + company));
            }
            longJob.add("employer_detail", obj("media_items", media, "benefit_groups", new JsonArray()));
        }
        return longJob;
    }

    /**
     * A stored job in the legacy list form (FavoriteJobsParser): detailId, type (premium, basic or
     * free for standard ads), title, companyName, date (dd.MM.yyyy), region, webUrl, logo.
     */
    private static JsonObject legacyJob(JsonObject job, Request req) {
        String adType = job.get("ad_type").getAsString();
        String date = job.get("modified_date").getAsString();
        try {
            date = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(new SimpleDateFormat("yyyy-MM-dd", Locale.GERMANY).parse(date));
        } catch (ParseException e) {
            // stored dates are yyyy-MM-dd; any other is passed on as it is
        }
        return obj("detailId", job.get("id").getAsLong(), "type", adType.equals("standard") ? "free" : adType,
                "title", job.get("title").getAsString(), "companyName", job.get("company_name").getAsString(),
                "date", date, "region", job.get("region").getAsString(), "webUrl", job.get("url").getAsString(),
                "logo", "http://" + req.header("Host") + "/v4/logos/employer_" + job.get("employer_id").getAsInt() + ".png",
                "available", true, "is_highlighted_ad", job.get("is_highlighted_ad").getAsBoolean());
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
     * Main categories (cid null) or the sub categories of main category cid, with job counts: the
     * jobs that tapping a category on the start screen lists (OverviewCategoryAdapter,
     * JobsServiceImpl): regular jobs of the ad types the app lists, within 30 km of the lat/lon
     * that v4 requests carry. Icons are addressed on this server (no images are served, so the app
     * shows its fallback picture).
     */
    private static JsonArray legacyCategories(Request req, Store store, String cid) {
        Map<String, List<String>> categorySearch = new HashMap<>(Map.of("radius", List.of("30"),
                "contract_type", List.of("regular"), "ad_types", List.of("standard", "premium")));
        if (req.query("lat") != null) categorySearch.put("lat", List.of(req.query("lat")));
        if (req.query("lon") != null) categorySearch.put("lon", List.of(req.query("lon")));
        List<JsonObject> listed = find(new Request("GET", "job-apps/jobs", Map.of(), categorySearch, new Headers(), new byte[0]), store);
        JsonArray categories = new JsonArray();
        for (JsonElement element : store.jobCategories(listed).getAsJsonArray("main_categories")) {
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
