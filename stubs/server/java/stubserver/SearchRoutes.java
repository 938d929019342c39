/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * Job search: GET jobs (keyword, city, radius, filters, sort, paging; with limit 0 only the count
 * the filter screen shows; with few hits also related jobs) and the search history (GET
 * user/job_searches, DELETE user/job_searches/{id}). Every search that does not ask to skip the history is stored as a
 * JobSearchEntry of the user.
 */
package stubserver;

import static stubserver.Json.arr;
import static stubserver.Json.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class SearchRoutes implements Routes {

    /** A search with fewer hits than this also answers the jobs related to them (related_jobs). */
    private static final int FEW_HITS = 5;

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // JobSearchResult: search, view_id, jobs (pagination, total_count, entries), related_jobs
        // when there are few hits, expanded_search when nothing matched but a wider radius would.
        server.userRoute("GET", "jobs", (req, user) -> {
            Query q = new Query(req, store, user);
            List<JsonObject> hits = q.find(q.radius);
            JsonObject search = searchEntry(q, hits.size());
            boolean skipHistory = "true".equals(req.query("skip_history"));
            if (!skipHistory && req.queryInt("offset", 0) == 0) remember(user, search);

            List<JsonElement> entries = new ArrayList<>();
            for (JsonObject job : hits) entries.add(store.jobFor(user, job.get("id").getAsLong()));
            JsonObject result = obj("search", search, "view_id", Store.now(),
                    "jobs", Json.page(entries, req.queryInt("offset", 0), req.queryInt("limit", 25)));
            if (hits.size() < FEW_HITS) {
                // related as a job detail's are, to the hits or, with none, to the jobs found at any distance
                result.add("related_jobs", obj("entries", arr(store.relatedJobs(user, hits.isEmpty() ? q.find(1000) : hits,
                        q.lat, q.lon, q.radius, JobRoutes.RELATED_LIMIT))));
            }
            if (hits.isEmpty()) {
                for (String radius : req.queryAll("expanded_radius")) {
                    int km = Integer.parseInt(radius);
                    int count = q.find(km).size();
                    if (count > 0) {
                        result.add("expanded_search", obj("radius", km, "total_count", count));
                        break;
                    }
                }
            }
            return Response.ok(result);
        });

        // JobSearchesResponse: {"job_searches": {pagination, total_count, entries}}, the most
        // recently run first; filter "subscribed_any" keeps only subscribed searches.
        server.userRoute("GET", "user/job_searches", (req, user) -> {
            List<JsonObject> searches = new ArrayList<>();
            for (JsonObject s : user.jobSearches) {
                if ("subscribed_any".equals(req.query("filter")) && !s.get("is_subscribed").getAsBoolean()) continue;
                searches.add("true".equals(req.query("include_unseen_jobs_count"))
                        ? SubscriptionRoutes.withUnseenCount(store, user, s) : s);
            }
            Collections.reverse(searches);
            if ("is_subscribed".equals(req.query("sort_key"))) {
                searches.sort(Comparator.comparing((JsonObject s) -> !s.get("is_subscribed").getAsBoolean()));
            }
            return Response.ok(obj("job_searches",
                    Json.page(searches, req.queryInt("offset", 0), req.queryInt("limit", 25))));
        });

        server.userRoute("DELETE", "user/job_searches/{id}", (req, user) -> {
            boolean removed = user.jobSearches.removeIf(s -> s.get("id").getAsString().equals(req.param("id")));
            return removed ? Response.noContent() : Response.error(404, "job_search_not_found", "No such job search");
        });

        // ViewedJobsResult: {"viewed_jobs": {"entries": [...]}}, most recently viewed first.
        server.userRoute("GET", "user/viewed_jobs", (req, user) ->
                Response.ok(obj("viewed_jobs", obj("entries", arr(store.viewedJobs(user, req.queryInt("limit", 0)))))));
    }

    /**
     * Stores the search as the user's latest; a search equal in text, place and filters to an
     * earlier one replaces it, keeping its id and subscription.
     */
    private static void remember(Store.User user, JsonObject search) {
        for (int i = 0; i < user.jobSearches.size(); i++) {
            JsonObject old = user.jobSearches.get(i);
            if (sameSearch(old, search)) {
                user.jobSearches.remove(i);
                search.add("id", old.get("id"));
                SubscriptionRoutes.keepSubscription(old, search);
                break;
            }
        }
        user.jobSearches.add(search);
    }

    private static boolean sameSearch(JsonObject a, JsonObject b) {
        for (String key : new String[]{"text", "categories", "employer_ids", "employment_modes", "working_time_models"}) {
            if (!String.valueOf(a.get(key)).equals(String.valueOf(b.get(key)))) return false;
        }
        JsonObject la = a.getAsJsonObject("location");
        JsonObject lb = b.getAsJsonObject("location");
        return la.get("ident").equals(lb.get("ident")) && la.get("radius").equals(lb.get("radius"));
    }

    /** A JobSearchEntry (also read as the result's Search) for what was asked. */
    private static JsonObject searchEntry(Query q, int totalCount) {
        JsonArray categories = new JsonArray();
        for (long id : q.categoryIds) {
            JsonObject category = q.store.category(id);
            if (category != null) categories.add(category);
        }
        JsonArray employerIds = new JsonArray();
        q.employerIds.forEach(employerIds::add);
        JsonArray categoryIds = new JsonArray();
        q.categoryIds.forEach(categoryIds::add);
        return obj("id", UUID.randomUUID().toString(), "text", q.text,
                "location", obj("lat", q.lat, "lon", q.lon, "radius", String.valueOf(q.radius),
                        "name", q.cityName, "ident", q.cityIdent),
                "categories", categories, "category_ids", categoryIds, "employer_ids", employerIds,
                "employment_modes", arr(q.employmentModes.toArray(new String[0])),
                "working_time_models", arr(q.workTimes.toArray(new String[0])),
                "contract_type", q.contractType, "sort", obj("key", q.sortKey, "order", "desc"),
                "is_subscribed", false, "last_searched_at", Store.now(), "total_count", totalCount);
    }

    /** What GET jobs asks for, and the stored jobs that match it. */
    static final class Query {
        final Store store;
        final double lat;
        final double lon;
        final String cityName;
        final String cityIdent;
        final int radius;
        final String contractType;
        final String sortKey;
        final String text;
        final List<Long> categoryIds = new ArrayList<>();
        final List<String> employmentModes;
        final List<String> workTimes;
        final List<Integer> employerIds = new ArrayList<>();

        Query(Request req, Store store, Store.User user) {
            this.store = store;
            JsonObject city = store.city(req.query("city_ident"));
            if (city == null) city = store.cityOf(user);
            Double lat = req.queryDouble("lat");
            Double lon = req.queryDouble("lon");
            this.lat = lat != null ? lat : city.get("lat").getAsDouble();
            this.lon = lon != null ? lon : city.get("lon").getAsDouble();
            this.cityName = req.query("city") != null ? req.query("city") : city.get("name").getAsString();
            this.cityIdent = req.query("city_ident") != null ? req.query("city_ident") : city.get("ident").getAsString();
            this.radius = req.queryInt("radius", 30);
            this.contractType = req.query("contract_type");
            this.sortKey = req.query("sort_key") != null ? req.query("sort_key") : "relevance";
            String text = req.query("text");
            this.text = text == null || text.isBlank() ? null : text.trim();
            for (String id : req.queryAll("category_ids")) categoryIds.add(Long.parseLong(id));
            for (String id : req.queryAll("employer_ids")) employerIds.add(Integer.parseInt(id));
            this.employmentModes = req.queryAll("employment_mode");
            this.workTimes = req.queryAll("working_time_model");
        }

        /** The matching jobs within km of the place, in the asked order. */
        List<JsonObject> find(int km) {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject job : store.jobs()) {
                if (matches(job, km)) hits.add(job);
            }
            Comparator<JsonObject> order = switch (sortKey) {
                case "distance" -> Comparator.comparingDouble(this::distance);
                case "date" -> Comparator.comparing((JsonObject j) -> j.get("insert_date").getAsString()).reversed();
                case "title" -> Comparator.comparing((JsonObject j) -> j.get("title").getAsString());
                default -> Comparator.comparingInt(this::relevance).thenComparingDouble(this::distance);
            };
            hits.sort(order);
            return hits;
        }

        private boolean matches(JsonObject job, int km) {
            if (contractType != null && !contractType.equals(job.get("contract_type").getAsString())) return false;
            if (km < 1000 && distance(job) > km) return false;
            if (!employerIds.isEmpty() && !employerIds.contains(job.get("employer_id").getAsInt())) return false;
            if (!categoryIds.isEmpty() && !inCategories(job.get("category_id").getAsLong())) return false;
            if (!employmentModes.isEmpty() && !employmentModes.contains(job.get("employment_mode").getAsString())) return false;
            if (!workTimes.isEmpty() && !workTimes.contains(workTime(job))) return false;
            return text == null || relevance(job) < 2;
        }

        /** 0: every word of the text in the title; 1: in title, company or profession; 2: no match. */
        private int relevance(JsonObject job) {
            if (text == null) return 0;
            String title = job.get("title").getAsString().toLowerCase(Locale.GERMAN);
            String all = title + " " + job.get("company_name").getAsString().toLowerCase(Locale.GERMAN) + " "
                    + job.getAsJsonObject("overview").get("main_profession").getAsString().toLowerCase(Locale.GERMAN)
                    + " " + mainCategoryName(job.get("category_id").getAsLong()).toLowerCase(Locale.GERMAN);
            boolean inTitle = true;
            for (String word : text.toLowerCase(Locale.GERMAN).split("\\s+")) {
                if (!all.contains(word)) return 2;
                if (!title.contains(word)) inTitle = false;
            }
            return inTitle ? 0 : 1;
        }

        private String mainCategoryName(long subCategoryId) {
            for (JsonObject main : store.categories()) {
                for (JsonElement sub : main.getAsJsonArray("sub_categories")) {
                    if (sub.getAsJsonObject().get("id").getAsLong() == subCategoryId) return main.get("name").getAsString();
                }
            }
            return "";
        }

        private boolean inCategories(long subCategoryId) {
            for (JsonObject main : store.categories()) {
                long mainId = main.get("id").getAsLong();
                for (JsonElement sub : main.getAsJsonArray("sub_categories")) {
                    if (sub.getAsJsonObject().get("id").getAsLong() != subCategoryId) continue;
                    return categoryIds.contains(subCategoryId) || categoryIds.contains(mainId);
                }
            }
            return false;
        }

        private double distance(JsonObject job) {
            JsonObject place = job.getAsJsonObject("overview").getAsJsonArray("work_locations").get(0).getAsJsonObject();
            return Store.distanceKm(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
        }

        /** The working time model (WorkTime value) of a job's "Vollzeit"/"Teilzeit"/"Minijob". */
        private static String workTime(JsonObject job) {
            return switch (job.getAsJsonObject("conditions").get("work_time").getAsString()) {
                case "Teilzeit" -> "part_time";
                case "Minijob" -> "minijob";
                default -> "full_time";
            };
        }
    }
}
