/*
 * Stand-in for the tracking endpoint of the app's stepstone tracker (analytics/stepstone/SSATracker),
 * for running and testing the app here without the real server; the app's setting ssa_base_url
 * points at this server. Also the job API's own tracking endpoint (IxleTecAPIService), which the
 * app's MLMTracker calls.
 *
 * GET ssa?d=<event JSON> and POST tracking: the event is kept in the Store, in the order received.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class TrackingRoutes implements Routes {

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // The tracker sends the whole event as one JSON object in the "d" query parameter and reads
        // nothing of the answer but its status (200 is success).
        server.route("GET", "ssa", req -> {
            String data = req.query("d");
            if (data == null) return Response.error(400, "missing_data", "The event is sent in the query parameter d");
            JsonObject event;
            try {
                event = JsonParser.parseString(data).getAsJsonObject();
            } catch (RuntimeException e) {
                return Response.error(400, "invalid_data", "d is no JSON object: " + e.getMessage());
            }
            if (!event.has("eventName")) return Response.error(400, "missing_event_name", "The event has no eventName");
            store.trackingEvent(event);
            return Response.ok(null);
        });

        // MLMTracker's {"action", "affiliate_id", "job_id", "search_geo_lat", "search_geo_lon",
        // "search_geo_name"} on a job's detail and application: 204; 404 for a job the API does not hold.
        server.route("POST", "tracking", req -> {
            JsonObject event = req.json();
            if (!event.has("action") || !event.has("job_id")) {
                return Response.error(422, "missing_action", "The event needs an action and a job_id");
            }
            if (store.job(event.get("job_id").getAsLong()) == null) {
                return Response.error(404, "job_not_found", "No job with id " + event.get("job_id"));
            }
            store.jobTrackingEvent(event);
            return Response.noContent();
        });
    }
}
