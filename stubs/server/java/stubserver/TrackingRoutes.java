/*
 * Stand-in for the tracking endpoint of the app's stepstone tracker (analytics/stepstone/SSATracker),
 * for running and testing the app here without the real server; the app's setting ssa_base_url
 * points at this server.
 *
 * GET ssa?d=<event JSON>: the event is kept in the Store, in the order received.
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
    }
}
