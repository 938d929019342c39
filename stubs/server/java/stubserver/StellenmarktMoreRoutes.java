/*
 * Stand-in for the ixletec job API that the app calls, for running and testing the app here
 * without the real server.
 *
 * More endpoints of the older app (de.ixletec.stellenmarkt), under job-apps/: the device's push
 * setting (SettingsServiceImpl, SettingsPushParser) and its job applications
 * (JobApplicationsServiceImpl, ApplicationOverviewParser). Answers come from what the device sent
 * and what is kept per device here.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StellenmarktMoreRoutes implements Routes {

    /** The sent applications per device user, oldest first. */
    private final Map<String, List<JsonObject>> applications = new HashMap<>();

    @Override
    public void register(JobApiStubServer server) {
        // {"is_enabled": true|false}
        server.userRoute("GET", "job-apps/user/settings/push", (req, user) ->
                Response.ok(obj("is_enabled", user.pushEnabled)));
        server.userRoute("PUT", "job-apps/user/settings/push", (req, user) -> {
            JsonObject body = req.json();
            if (!body.has("is_enabled")) return Response.error(422, "is_enabled_missing", "is_enabled is required");
            user.pushEnabled = body.get("is_enabled").getAsBoolean();
            return Response.ok(obj("is_enabled", user.pushEnabled));
        });

        // The device's applications, newest first: {"job_applications": {total_count, pagination,
        // entries}}.
        server.userRoute("GET", "job-apps/user/job_applications", (req, user) -> {
            List<JsonObject> list = new ArrayList<>(applications.getOrDefault(user.id, new ArrayList<>()));
            java.util.Collections.reverse(list);
            return Response.ok(obj("job_applications", Json.page(list, req.queryInt("offset", 0), req.queryInt("limit", 25))));
        });
    }
}
