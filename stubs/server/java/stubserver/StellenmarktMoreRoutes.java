/*
 * Stand-in for the ixletec job API that the app calls, for running and testing the app here
 * without the real server.
 *
 * More endpoints of the older app (de.ixletec.stellenmarkt), under job-apps/: the device's push
 * setting (SettingsServiceImpl, SettingsPushParser), its job applications
 * (JobApplicationsServiceImpl, ApplicationOverviewParser; sent through
 * StellenmarktApplicationRoutes) and the employers near a place (EmployersServiceImpl,
 * EmployersOverviewParser). Answers come from what the device sent and what the Store keeps.
 * Help's web pages, which the real app loads from the maker's web site (not rebuilt here), are
 * plain pages titled with their screen's name.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StellenmarktMoreRoutes implements Routes {

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();
        // Help's Nutzungsbedingungen and Datenschutz (shown in the app) and Werbung (opened in the
        // browser), as the strings help_terms_of_use_url, help_privacy_policy_url and
        // help_pay_for_advertising_url name them.
        server.route("GET", "nutzungsbedingungen", req -> Response.page("Nutzungsbedingungen"));
        server.route("GET", "datenschutz", req -> Response.page("Datenschutz"));
        server.route("GET", "werbung", req -> Response.page("Werbung"));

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
        // entries: [{id, url, created_at, status, job}]}}.
        server.userRoute("GET", "job-apps/user/job_applications", (req, user) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject application : store.applications(user)) {
                JsonObject job = store.job(application.get("job_id").getAsLong());
                list.add(obj("id", application.get("id"), "url", "http://" + req.header("Host") + "/job-apps/user/job_applications/"
                                + application.get("id").getAsString(), "created_at", application.get("created_at"),
                        "status", application.get("status"), "job", job == null ? null : StellenmarktRoutes.shortJob(job, req)));
            }
            return Response.ok(obj("job_applications", Json.page(list, req.queryInt("offset", 0), req.queryInt("limit", 25))));
        });

        // Employers with jobs of the contract type, nearest first (EmployersOverviewParser):
        // {"employers": {total_count, pagination, entries: [{id, name, job_count, logo_url,
        // distance (km to the employer's nearest job), advertiser_ids}]}}.
        server.userRoute("GET", "job-apps/employers/nearest", (req, user) -> {
            Double lat = req.queryDouble("lat");
            Double lon = req.queryDouble("lon");
            if (lat == null || lon == null) return Response.error(400, "location_missing", "lat and lon are required");
            String contractType = req.query("contract_type");
            Map<Integer, JsonObject> employers = new LinkedHashMap<>();
            for (JsonObject job : store.jobs()) {
                if (contractType != null && !contractType.equals(job.get("contract_type").getAsString())) continue;
                int id = job.get("employer_id").getAsInt();
                JsonObject place = job.getAsJsonObject("overview").getAsJsonArray("work_locations").get(0).getAsJsonObject();
                double km = distanceKm(lat, lon, place.get("lat").getAsDouble(), place.get("lon").getAsDouble());
                JsonObject employer = employers.get(id);
                if (employer == null) {
                    employer = obj("id", id, "name", job.get("company_name").getAsString(), "job_count", 0,
                            "logo_url", "http://" + req.header("Host") + "/v4/logos/employer_" + id + ".png",
                            "distance", km, "advertiser_ids", Json.arr(List.of(new JsonPrimitive(id))));
                    employers.put(id, employer);
                }
                employer.addProperty("job_count", employer.get("job_count").getAsInt() + 1);
                employer.addProperty("distance", Math.min(km, employer.get("distance").getAsDouble()));
            }
            List<JsonObject> list = new ArrayList<>(employers.values());
            list.sort(Comparator.comparingDouble(e -> e.get("distance").getAsDouble()));
            return Response.ok(obj("employers", Json.page(list, req.queryInt("offset", 0), req.queryInt("limit", 25))));
        });
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
