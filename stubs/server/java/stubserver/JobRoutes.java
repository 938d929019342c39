/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * One job and its bookmarks: GET jobs/{id} (the LongJob with its related jobs), GET
 * user/job_bookmarks, PUT and DELETE user/job_bookmarks/{id}; and, under the Vimeo base path the
 * app's setting vimeo_base_url names, GET vimeo/videos/{id} (what VimeoAPI reads of a video).
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonObject;

final class JobRoutes implements Routes {

    /** Related jobs shown under a job's detail (and under a search's few hits). */
    static final int RELATED_LIMIT = 5;

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // LongJob: {"job": Job, "related_jobs": {"entries": [...]}}. lat, lon and radius (km) are those
        // of the search the job was found by; related jobs are other jobs of its main category
        // within that radius. Viewing the job records it in the user's viewed jobs.
        server.userRoute("GET", "jobs/{id}", (req, user) -> {
            long id = req.longParam("id");
            JsonObject job = store.jobDetail(user, id);
            if (job == null) return Response.error(404, "job_not_found", "No job with id " + id);
            store.markViewed(user, id);
            job.addProperty("is_viewed", true);
            job.addProperty("last_viewed_at", user.viewedJobs.get(id));
            int radius = req.queryInt("radius", 0);
            return Response.ok(obj("job", job, "related_jobs", obj("entries", Json.arr(store.relatedJobs(user, id,
                    req.queryDouble("lat"), req.queryDouble("lon"), radius, RELATED_LIMIT)))));
        });

        // JobBookmarks: {"job_bookmarks": {"pagination", "total_count", "entries"}}, most recent first.
        server.userRoute("GET", "user/job_bookmarks", (req, user) -> Response.ok(obj("job_bookmarks",
                Json.page(store.bookmarkedJobs(user), req.queryInt("offset", 0), req.queryInt("limit", 25)))));

        server.userRoute("PUT", "user/job_bookmarks/{id}", (req, user) -> {
            long id = req.longParam("id");
            return store.bookmark(user, id) ? Response.noContent()
                    : Response.error(404, "job_not_found", "No job with id " + id);
        });

        server.userRoute("DELETE", "user/job_bookmarks/{id}", (req, user) -> {
            long id = req.longParam("id");
            return store.unbookmark(user, id) ? Response.noContent()
                    : Response.error(404, "bookmark_not_found", "Job " + id + " is not bookmarked");
        });

        // VimeoVideoInfo: name, pictures.sizes[], files[] (quality, width, height, link).
        server.route("GET", "vimeo/videos/{id}", req -> {
            long id = req.longParam("id");
            JsonObject video = store.vimeoVideo(id);
            return video != null ? Response.ok(video) : Response.error(404, "video_not_found", "No video with id " + id);
        });
    }
}
