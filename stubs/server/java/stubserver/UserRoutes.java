/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * Device user endpoints: POST user/register and GET setup.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class UserRoutes implements Routes {

    /** Coordinates farther than this from every stored city leave the device's city unchanged. */
    private static final double NEAR_CITY_KM = 150;
    /** The app shows at most 5 history entries (MainFragmentPresenter.loadHistory). */
    private static final int HISTORY_LIMIT = 5;
    /** The radius (km) of a search the app starts from a category (SearchQuery's default, Radius.KM30). */
    private static final String DEFAULT_RADIUS_KM = "30";

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // UserId: {"user_id": "..."}; the app sends no user header here (HeaderInterceptor.excludeList).
        server.route("POST", "user/register", req -> Response.json(201, obj("user_id", store.registerUser())));

        // SetupResult: city, job_categories, job_searches, viewed_jobs. The app sends lat, lon and
        // contract_type; coordinates near a stored city make that the device's city. A category
        // counts the jobs that tapping it lists: GET jobs for it in that city at the default radius.
        server.userRoute("GET", "setup", (req, user) -> {
            Double lat = req.queryDouble("lat");
            Double lon = req.queryDouble("lon");
            if (lat != null && lon != null) {
                JsonObject near = store.nearestCity(lat, lon, NEAR_CITY_KM);
                if (near != null) user.cityIdent = near.get("ident").getAsString();
            }
            Map<String, List<String>> categorySearch = new HashMap<>(Map.of("radius", List.of(DEFAULT_RADIUS_KM)));
            if (req.query("contract_type") != null) categorySearch.put("contract_type", List.of(req.query("contract_type")));
            SearchRoutes.Query listed = new SearchRoutes.Query(
                    new Request("GET", "jobs", Map.of(), categorySearch, new Headers(), new byte[0]), store, user);
            List<JsonObject> searches = new ArrayList<>(user.jobSearches);
            Collections.reverse(searches); // most recent first
            return Response.ok(obj(
                    "city", store.cityOf(user),
                    "job_categories", store.jobCategories(listed.find(listed.radius)),
                    "job_searches", Json.page(searches, 0, HISTORY_LIMIT),
                    "viewed_jobs", obj("entries", Json.arr(store.viewedJobs(user, HISTORY_LIMIT)))));
        });
    }
}
