/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * Saved-search subscriptions and their feeds: POST user/job_searches/{id}/subscribe and
 * .../unsubscribe, GET user/job_searches/{id}/feed (the jobs the saved search finds now, those not
 * yet shown in this feed counted as unseen) and GET user/job_searches/feed (the unseen jobs of all
 * push subscriptions). The searches themselves are stored by GET jobs (SearchRoutes), which also
 * serves the list (GET user/job_searches, with unseen counts from here) and DELETE. The developer
 * settings' force push (POST c48e2a7507514aa791f45ff137b30473/push/{user id}) keeps a push of the
 * feed in the user's pushes.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SubscriptionRoutes implements Routes {

    /** The fields of a JobSearchEntry that belong to its subscription, kept when the search runs again. */
    private static final String[] SUBSCRIPTION_KEYS = {"is_subscribed", "is_subscribed_push", "is_subscribed_email",
            "subscribed_at", "subscribed_push_at", "is_notified_push", "is_notified_email"};

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // Body: SubscriptionSettings (is_notified_push, is_notified_email, email). A subscription
        // made in the app is a push subscription; the settings say how it notifies. 204.
        server.userRoute("POST", "user/job_searches/{id}/subscribe", (req, user) -> {
            JsonObject search = find(user, req.param("id"));
            JsonObject settings = req.json();
            if (!search.get("is_subscribed_push").getAsBoolean()) {
                search.addProperty("subscribed_push_at", Store.now());
                if (!search.get("is_subscribed").getAsBoolean()) search.addProperty("subscribed_at", Store.now());
            }
            search.addProperty("is_subscribed", true);
            search.addProperty("is_subscribed_push", true);
            search.addProperty("is_notified_push", flag(settings, "is_notified_push"));
            search.addProperty("is_notified_email", flag(settings, "is_notified_email"));
            if (settings.has("email") && !settings.get("email").isJsonNull()) search.addProperty("is_subscribed_email", true);
            return Response.noContent();
        });

        // Ends the push subscription; one by e-mail stays. Answers the JobSearchEntry as it is now.
        server.userRoute("POST", "user/job_searches/{id}/unsubscribe", (req, user) -> {
            JsonObject search = find(user, req.param("id"));
            search.addProperty("is_subscribed_push", false);
            search.addProperty("is_notified_push", false);
            search.addProperty("is_notified_email", false);
            search.addProperty("is_subscribed", search.get("is_subscribed_email").getAsBoolean());
            return Response.ok(withUnseenCount(store, user, search));
        });

        // JobSearchResult with search and feed (pagination, total_count, entries, token,
        // unseen_count); mark_seen marks the page's jobs as shown in this feed.
        server.userRoute("GET", "user/job_searches/{id}/feed", (req, user) -> {
            JsonObject search = find(user, req.param("id"));
            List<JsonObject> jobs = matchingJobs(store, user, search);
            Set<Long> seen = user.seenFeedJobs.computeIfAbsent(search.get("id").getAsString(), k -> new HashSet<>());
            int unseen = (int) jobs.stream().filter(j -> !seen.contains(j.get("id").getAsLong())).count();
            List<JsonElement> entries = new ArrayList<>();
            for (JsonObject job : jobs) entries.add(store.jobFor(user, job.get("id").getAsLong()));
            JsonObject feed = Json.page(entries, req.queryInt("offset", 0), req.queryInt("limit", 25));
            if ("true".equals(req.query("mark_seen"))) {
                feed.getAsJsonArray("entries").forEach(e -> seen.add(e.getAsJsonObject().get("id").getAsLong()));
            }
            feed.addProperty("token", search.get("id").getAsString());
            feed.addProperty("unseen_count", unseen);
            return Response.ok(obj("search", search, "view_id", Store.now(), "feed", feed));
        });

        // JobSearchesFeedResult: the unseen jobs of every push subscription, each job once.
        server.userRoute("GET", "user/job_searches/feed", (req, user) -> {
            Map<Long, JsonElement> unseen = new LinkedHashMap<>();
            for (int i = user.jobSearches.size() - 1; i >= 0; i--) {
                JsonObject search = user.jobSearches.get(i);
                if (!flag(search, "is_subscribed_push")) continue;
                for (long id : unseenJobIds(store, user, search)) unseen.putIfAbsent(id, store.jobFor(user, id));
            }
            JsonObject feed = Json.page(new ArrayList<>(unseen.values()), req.queryInt("offset", 0), req.queryInt("limit", 25));
            feed.addProperty("token", user.id);
            feed.addProperty("unseen_count", unseen.size());
            return Response.ok(obj("feed", feed, "view_id", Store.now()));
        });

        // A push of the feed to the device user in the path: 204; 404 (which the app shows as "no
        // subscribed searches") for an unknown user or one without push subscriptions.
        server.route("POST", "c48e2a7507514aa791f45ff137b30473/push/{id}", req -> {
            Store.User target = store.user(req.param("id"));
            if (target == null) return Response.error(404, "user_not_found", "No user " + req.param("id"));
            List<String> subscribed = new ArrayList<>();
            for (JsonObject search : target.jobSearches) {
                if (flag(search, "is_subscribed_push")) subscribed.add(search.get("id").getAsString());
            }
            if (subscribed.isEmpty()) return Response.error(404, "no_subscriptions", "No subscribed searches for this user");
            target.pushes.add(obj("type", "job_feed", "job_search_ids", Json.arr(subscribed.toArray(new String[0])),
                    "sent_at", Store.now()));
            return Response.noContent();
        });
    }

    /** Copies the subscription of an earlier run of the same search into its new entry. */
    static void keepSubscription(JsonObject old, JsonObject search) {
        for (String key : SUBSCRIPTION_KEYS) {
            if (old.has(key)) search.add(key, old.get(key));
        }
    }

    /**
     * A copy of the saved search with unseen_jobs_count: for a subscribed search, its jobs not yet
     * shown in its feed; 0 for one without a subscription.
     */
    static JsonObject withUnseenCount(Store store, Store.User user, JsonObject search) {
        JsonObject copy = search.deepCopy();
        copy.addProperty("unseen_jobs_count", flag(search, "is_subscribed") ? unseenJobIds(store, user, search).size() : 0);
        return copy;
    }

    private static Set<Long> unseenJobIds(Store store, Store.User user, JsonObject search) {
        Set<Long> seen = user.seenFeedJobs.getOrDefault(search.get("id").getAsString(), Set.of());
        Set<Long> unseen = new LinkedHashSet<>();
        for (JsonObject job : matchingJobs(store, user, search)) {
            long id = job.get("id").getAsLong();
            if (!seen.contains(id)) unseen.add(id);
        }
        return unseen;
    }

    /** The stored jobs the saved search finds now, asked as GET jobs would ask it. */
    private static List<JsonObject> matchingJobs(Store store, Store.User user, JsonObject search) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        JsonObject location = search.getAsJsonObject("location");
        put(query, "lat", location.get("lat"));
        put(query, "lon", location.get("lon"));
        put(query, "city", location.get("name"));
        put(query, "city_ident", location.get("ident"));
        put(query, "radius", location.get("radius"));
        put(query, "text", search.get("text"));
        put(query, "contract_type", search.get("contract_type"));
        if (search.has("sort") && search.get("sort").isJsonObject()) put(query, "sort_key", search.getAsJsonObject("sort").get("key"));
        if (search.has("categories")) {
            for (JsonElement category : search.getAsJsonArray("categories")) put(query, "category_ids", category.getAsJsonObject().get("id"));
        }
        putAll(query, "employer_ids", search.get("employer_ids"));
        putAll(query, "employment_mode", search.get("employment_modes"));
        putAll(query, "working_time_model", search.get("working_time_models"));
        SearchRoutes.Query q = new SearchRoutes.Query(new Request("GET", "jobs", Map.of(), query, new Headers(), new byte[0]), store, user);
        return q.find(q.radius);
    }

    private static void put(Map<String, List<String>> query, String name, JsonElement value) {
        if (value == null || value.isJsonNull()) return;
        query.computeIfAbsent(name, k -> new ArrayList<>()).add(value.getAsString());
    }

    private static void putAll(Map<String, List<String>> query, String name, JsonElement values) {
        if (values == null || !values.isJsonArray()) return;
        values.getAsJsonArray().forEach(v -> put(query, name, v));
    }

    private static JsonObject find(Store.User user, String id) {
        for (JsonObject search : user.jobSearches) {
            if (search.get("id").getAsString().equals(id)) {
                for (String key : new String[]{"is_subscribed", "is_subscribed_push", "is_subscribed_email"}) {
                    if (!search.has(key)) search.addProperty(key, false);
                }
                return search;
            }
        }
        throw Response.abort(404, "job_search_not_found", "No such job search");
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }
}
