/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * Device user endpoints: POST user/register and GET setup.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class UserRoutes implements Routes {

    /** Coordinates farther than this from every stored city leave the device's city unchanged. */
    private static final double NEAR_CITY_KM = 150;
    /** The app shows at most 5 history entries (MainFragmentPresenter.loadHistory). */
    private static final int HISTORY_LIMIT = 5;

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // UserId: {"user_id": "..."}; the app sends no user header here (HeaderInterceptor.excludeList).
        server.route("POST", "user/register", req -> Response.json(201, obj("user_id", store.registerUser())));

        // SetupResult: city, job_categories, job_searches, viewed_jobs. The app sends lat, lon and
        // contract_type; coordinates near a stored city make that the device's city.
        server.userRoute("GET", "setup", (req, user) -> {
            Double lat = req.queryDouble("lat");
            Double lon = req.queryDouble("lon");
            if (lat != null && lon != null) {
                JsonObject near = store.nearestCity(lat, lon, NEAR_CITY_KM);
                if (near != null) user.cityIdent = near.get("ident").getAsString();
            }
            List<JsonObject> searches = new ArrayList<>(user.jobSearches);
            Collections.reverse(searches); // most recent first
            return Response.ok(obj(
                    "city", store.cityOf(user),
                    "job_categories", store.jobCategories(req.query("contract_type")),
                    "job_searches", Json.page(searches, 0, HISTORY_LIMIT),
                    "viewed_jobs", obj("entries", Json.arr(store.viewedJobs(user, HISTORY_LIMIT)))));
        });
    }
}
