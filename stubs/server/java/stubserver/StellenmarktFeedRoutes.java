/*
 * Stand-in for the ixletec job API that the app calls, for running and testing the app here
 * without the real server.
 *
 * The older app's (de.ixletec.stellenmarkt) saved searches under job-apps/, as
 * SavedSearchesServiceImpl calls them: saving (subscribing to) one of the device's searches and
 * giving it up, deleting one from the device's searches (its search history), and marking the
 * feed of the saved searches (StellenmarktRoutes) as seen.
 */
package stubserver;

import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;

final class StellenmarktFeedRoutes implements Routes {

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // The search's is_subscribed becomes true: 204; 404 for a search the device does not have.
        server.userRoute("POST", "job-apps/user/job_searches/{id}/subscribe", (req, user) -> {
            search(user, req.param("id")).addProperty("is_subscribed", true);
            return Response.noContent();
        });

        server.userRoute("POST", "job-apps/user/job_searches/{id}/unsubscribe", (req, user) -> {
            search(user, req.param("id")).addProperty("is_subscribed", false);
            return Response.noContent();
        });

        // The search leaves the device's searches: 204; 404 for a search the device does not have.
        server.userRoute("DELETE", "job-apps/user/job_searches/{id}", (req, user) -> {
            user.jobSearches.remove(search(user, req.param("id")));
            return Response.noContent();
        });

        // {"feed_token": the token of the feed shown}: every job now in the feed counts as seen: 204.
        server.userRoute("POST", "job-apps/user/job_searches/feed/seen", (req, user) -> {
            JsonObject body = req.json();
            if (!body.has("feed_token") || !user.id.equals(body.get("feed_token").getAsString())) {
                return Response.error(422, "feed_token_invalid", "feed_token must be the token of the device's feed");
            }
            Set<Long> seen = user.seenFeedJobs.computeIfAbsent("feed", k -> new HashSet<>());
            for (JsonObject job : store.jobs()) {
                for (JsonObject search : user.jobSearches) {
                    if (search.get("is_subscribed").getAsBoolean() && StellenmarktRoutes.finds(search, job)) {
                        seen.add(job.get("id").getAsLong());
                    }
                }
            }
            return Response.noContent();
        });
    }

    private static JsonObject search(Store.User user, String id) {
        for (JsonObject search : user.jobSearches) {
            if (search.get("id").getAsString().equals(id)) return search;
        }
        throw Response.abort(404, "job_search_not_found", "No job search " + id);
    }
}
