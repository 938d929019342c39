/*
 * Stand-in for the ixletec job API that the app calls, for running and testing the app here
 * without the real server.
 *
 * Endpoints of the older app (de.ixletec.stellenmarkt) for its push messages and its company
 * videos. Test pushes (TriggerPushServiceImpl, from the development screens): POST
 * job-apps/user/feed/trigger_push and POST job-apps/user/job_applications/{id}/trigger_push
 * {"status"}; each push the server would send is kept in the device's User.pushes (no push is
 * delivered from here). A video's thumbnail (VimeoServiceImpl, VimeoResultParser), under the path
 * the app's setting vimeo_base_url names: GET vimeo/oembed.json?id={video id}.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Set;

final class StellenmarktPushRoutes implements Routes {

    /** The statuses of an application (Entry.Status' API values). */
    private static final Set<String> STATUSES = Set.of("pending", "message_received", "accepted", "rejected");

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // A push of the feed (action job_feed): 204; none while the device has its pushes off.
        server.userRoute("POST", "job-apps/user/feed/trigger_push", (req, user) -> {
            if (!user.pushEnabled) return Response.error(409, "push_disabled", "Push messages are turned off for this device");
            user.pushes.add(obj("type", "job_feed", "sent_at", Store.now()));
            return Response.noContent();
        });

        // A push of an application's status (action job_application_status): the application
        // takes the status sent; 404 for an application the device does not have, 422 for an
        // unknown status.
        server.userRoute("POST", "job-apps/user/job_applications/{id}/trigger_push", (req, user) -> {
            JsonObject application = store.application(user, req.param("id"));
            if (application == null) return Response.error(404, "job_application_not_found", "No such job application");
            JsonElement status = req.json().get("status");
            if (status == null || !STATUSES.contains(status.getAsString())) {
                return Response.error(422, "status_invalid", "status must be one of " + STATUSES);
            }
            if (!user.pushEnabled) return Response.error(409, "push_disabled", "Push messages are turned off for this device");
            application.addProperty("status", status.getAsString());
            application.addProperty("status_last_changed_at", Store.now());
            user.pushes.add(obj("type", "job_application_status", "job_application_id", req.param("id"),
                    "status", status.getAsString(), "sent_at", Store.now()));
            return Response.noContent();
        });

        // {"video_id", "title", "thumbnail_url", "width", "height"} of the video's largest picture;
        // the picture is addressed on this server. 404 for an unknown video.
        server.route("GET", "vimeo/oembed.json", req -> {
            String id = req.query("id");
            JsonObject video = id != null && id.matches("\\d+") ? store.vimeoVideo(Long.parseLong(id)) : null;
            if (video == null) return Response.error(404, "video_not_found", "No video with id " + id);
            JsonObject largest = null;
            for (JsonElement size : video.getAsJsonObject("pictures").getAsJsonArray("sizes")) {
                if (largest == null || size.getAsJsonObject().get("width").getAsInt() > largest.get("width").getAsInt()) {
                    largest = size.getAsJsonObject();
                }
            }
            return Response.ok(obj("video_id", Long.parseLong(id), "title", video.get("name").getAsString(),
                    "thumbnail_url", "http://" + req.header("Host") + "/vimeo/thumbnails/" + id + "_" + largest.get("width").getAsInt() + ".jpg",
                    "width", largest.get("width").getAsInt(), "height", largest.get("height").getAsInt()));
        });
    }
}
