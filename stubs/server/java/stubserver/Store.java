/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * All of the stub's data, in memory. Cities, categories and jobs are kept as JsonObjects in the
 * shape of the app's Gson models (City, Category, Job); per-device data lives in User. The server
 * runs every handler while holding this object's lock, so handlers may change User fields directly.
 */
package stubserver;

import static stubserver.Json.arr;
import static stubserver.Json.obj;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {

    /** One app installation, identified by the id from POST user/register. */
    public static final class User {
        public final String id;
        /** Ident of the device's current city, or null for the store's default city. */
        public String cityIdent;
        /** Saved searches as JobSearchEntry JSON, oldest first. */
        public final List<JsonObject> jobSearches = new ArrayList<>();
        /** Job id -> last viewed at (epoch seconds), least recently viewed first. */
        public final Map<Long, Long> viewedJobs = new LinkedHashMap<>();
        /** Job id -> bookmarked at (epoch seconds), oldest first. */
        public final Map<Long, Long> bookmarks = new LinkedHashMap<>();
        /** Job applications as UserJobApplication JSON by application id, oldest first. */
        public final Map<String, JsonObject> applications = new LinkedHashMap<>();
        /** Saved search id -> ids of the jobs already shown in that search's feed. */
        public final Map<String, java.util.Set<Long>> seenFeedJobs = new HashMap<>();
        /** The older app's push setting (job-apps/user/settings/push); on until the device turns it off. */
        public boolean pushEnabled = true;
        /**
         * The pushes the API was asked to send to this device (the older app's trigger_push, the
         * developer settings' push), oldest first.
         */
        public final List<JsonObject> pushes = new ArrayList<>();

        User(String id) {
            this.id = id;
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();          // by lower-case e-mail
    private final Map<String, Account> accountTokens = new HashMap<>();     // by issued token
    private final Map<String, JsonObject> cities = new LinkedHashMap<>();   // by ident
    private final List<JsonObject> categories = new ArrayList<>();          // main categories with sub_categories
    private final Map<Long, JsonObject> jobs = new LinkedHashMap<>();       // by id
    private String defaultCityIdent;
    private static final SecureRandom RANDOM = new SecureRandom();

    public Store() {
        seed();
    }

    // region users

    /** Creates a new device user and returns its id (a lower-case UUID). */
    public synchronized String registerUser() {
        String id = UUID.randomUUID().toString();
        users.put(id, new User(id));
        return id;
    }

    /**
     * Registers a device user under a given id, as one the older app registered before (its id is
     * carried over by the app's migration); returns that user.
     */
    public synchronized User registerUser(UUID id) {
        return users.computeIfAbsent(id.toString(), User::new);
    }

    /** The registered device users, in no particular order. */
    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The registered user with this id, or null (also for a null id). */
    public synchronized User user(String id) {
        return id == null ? null : users.get(id.toLowerCase());
    }

    // endregion
    // region accounts

    /**
     * An account from POST account/register. Its bookmarks, searches and applications live in its
     * own User (data), which the user endpoints serve while the account's token is sent.
     */
    public static final class Account {
        public final String email;
        /** Salted SHA-256 of the password; the password itself is not kept. */
        private final String passwordHash;
        private final String salt;
        public final long createdAt;
        public final User data;
        /** Device user id -> merge status of that device's data: undecided, requested, rejected, done. */
        public final Map<String, String> mergeStatus = new HashMap<>();
        /** Times a password reset mail was asked for. */
        public int passwordResets;

        Account(String email, String password) {
            this.email = email;
            this.salt = UUID.randomUUID().toString();
            this.passwordHash = hash(salt, password);
            this.createdAt = now();
            this.data = new User(UUID.randomUUID().toString());
        }

        public boolean passwordMatches(String password) {
            return password != null && MessageDigest.isEqual(
                    passwordHash.getBytes(StandardCharsets.UTF_8), hash(salt, password).getBytes(StandardCharsets.UTF_8));
        }

        private static String hash(String salt, String password) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256")
                        .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
                return Base64.getEncoder().encodeToString(digest);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Creates an account; null if the e-mail is already registered. */
    public synchronized Account registerAccount(String email, String password) {
        String key = email.trim().toLowerCase();
        if (accounts.containsKey(key)) return null;
        Account account = new Account(email.trim(), password);
        accounts.put(key, account);
        return account;
    }

    /** The account with this e-mail (case-insensitive), or null. */
    public synchronized Account account(String email) {
        return email == null ? null : accounts.get(email.trim().toLowerCase());
    }

    /** Issues a new random token in the three-part shape of a JWT; earlier tokens stay valid. */
    public synchronized String issueToken(Account account) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        byte[] signature = new byte[32];
        RANDOM.nextBytes(signature);
        String token = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(("{\"sub\":\"" + account.data.id + "\",\"iat\":" + now() + "}")
                        .getBytes(StandardCharsets.UTF_8))
                + "." + b64.encodeToString(signature);
        accountTokens.put(token, account);
        return token;
    }

    /** The account a token was issued for, or null (also for a null token). */
    public synchronized Account accountByToken(String token) {
        return token == null ? null : accountTokens.get(token.trim());
    }

    /** Whether the device user keeps bookmarks, searches or applications that could go to an account. */
    public synchronized boolean hasData(User user) {
        return !user.bookmarks.isEmpty() || !user.jobSearches.isEmpty() || !user.applications.isEmpty();
    }

    /** Moves copies of the device user's bookmarks, searches and applications into the account's data. */
    public synchronized void mergeInto(User device, Account account) {
        User target = account.data;
        device.bookmarks.forEach(target.bookmarks::putIfAbsent);
        device.applications.forEach((id, application) -> target.applications.putIfAbsent(id, application.deepCopy()));
        for (JsonObject search : device.jobSearches) {
            boolean known = target.jobSearches.stream().anyMatch(s -> java.util.Objects.equals(s.get("id"), search.get("id")));
            if (!known) target.jobSearches.add(search.deepCopy());
        }
    }

    // endregion
    // region cities

    public synchronized List<JsonObject> cities() {
        return List.copyOf(cities.values());
    }

    /** City JSON (ident, name, federal_state, lat, lon) by ident, or null. */
    public synchronized JsonObject city(String ident) {
        return ident == null ? null : cities.get(ident);
    }

    public synchronized JsonObject defaultCity() {
        return cities.get(defaultCityIdent);
    }

    /** The user's city if one was set, else the default city. */
    public synchronized JsonObject cityOf(User user) {
        JsonObject city = user == null ? null : city(user.cityIdent);
        return city != null ? city : defaultCity();
    }

    /** The stored city nearest to the coordinates, or null if none is within maxKm. */
    public synchronized JsonObject nearestCity(double lat, double lon, double maxKm) {
        JsonObject best = null;
        double bestKm = maxKm;
        for (JsonObject c : cities.values()) {
            double km = distanceKm(lat, lon, c.get("lat").getAsDouble(), c.get("lon").getAsDouble());
            if (km <= bestKm) {
                best = c;
                bestKm = km;
            }
        }
        return best;
    }

    /** Great-circle distance in km. */
    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // endregion
    // region categories

    /** Main categories (id, name, short_name, sub_categories), without counts. */
    public synchronized List<JsonObject> categories() {
        return List.copyOf(categories);
    }

    /** Main or sub category by id, or null. */
    public synchronized JsonObject category(long id) {
        for (JsonObject main : categories) {
            if (main.get("id").getAsLong() == id) return main;
            for (var sub : main.getAsJsonArray("sub_categories")) {
                if (sub.getAsJsonObject().get("id").getAsLong() == id) return sub.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * JobCategories JSON: {"count": total, "main_categories": [...]}, each main and sub category with
     * the number of the listed jobs in it (e.g. those a search lists).
     */
    public synchronized JsonObject jobCategories(List<JsonObject> listed) {
        int total = 0;
        List<JsonObject> mains = new ArrayList<>();
        for (JsonObject main : categories) {
            JsonObject m = main.deepCopy();
            int mainCount = 0;
            for (var sub : m.getAsJsonArray("sub_categories")) {
                long subId = sub.getAsJsonObject().get("id").getAsLong();
                int n = (int) listed.stream()
                        .filter(j -> j.get("category_id").getAsLong() == subId)
                        .count();
                sub.getAsJsonObject().addProperty("count", n);
                mainCount += n;
            }
            m.addProperty("count", mainCount);
            mains.add(m);
            total += mainCount;
        }
        return obj("count", total, "main_categories", arr(mains));
    }

    // endregion
    // region jobs

    /**
     * All jobs as stored: Job JSON plus "category_id" (the sub-category id) and "employment_mode"
     * (direct_offer, employment_agency or temporary_work). Do not change them.
     */
    public synchronized List<JsonObject> jobs() {
        return List.copyOf(jobs.values());
    }

    /** Adds a job in the shape of the seeded ones, e.g. for a search with more than one page of hits. */
    public synchronized void addJob(long id, String title, String company, int employerId, String cityIdent, String zip,
                                    long categoryId, String adType, String workTime, String date) {
        job(id, title, company, employerId, cityIdent, zip, categoryId, adType, "regular", workTime, null, date);
    }

    public synchronized JsonObject job(long id) {
        return jobs.get(id);
    }

    /** Takes the job off the server, as when its ad ends after a search listed it. */
    public synchronized void removeJob(long id) {
        jobs.remove(id);
    }

    /** A copy of the job with the user's is_bookmarked, is_viewed and last_viewed_at; null if no such job. */
    public synchronized JsonObject jobFor(User user, long jobId) {
        JsonObject stored = jobs.get(jobId);
        if (stored == null) return null;
        JsonObject job = stored.deepCopy();
        Long viewedAt = user == null ? null : user.viewedJobs.get(jobId);
        job.addProperty("is_bookmarked", user != null && user.bookmarks.containsKey(jobId));
        job.addProperty("is_viewed", viewedAt != null);
        job.addProperty("last_viewed_at", viewedAt == null ? 0 : viewedAt);
        if (job.has("job_application")) job.getAsJsonObject("job_application").add("user_application", userApplication(user, jobId));
        return job;
    }

    /** Records that the user viewed the job now. */
    public synchronized void markViewed(User user, long jobId) {
        user.viewedJobs.remove(jobId);
        user.viewedJobs.put(jobId, now());
    }

    /** The user's viewed jobs, most recent first, at most limit (0 = all). */
    public synchronized List<JsonObject> viewedJobs(User user, int limit) {
        List<JsonObject> result = new ArrayList<>();
        List<Long> ids = new ArrayList<>(user.viewedJobs.keySet());
        for (int i = ids.size() - 1; i >= 0 && (limit <= 0 || result.size() < limit); i--) {
            JsonObject job = jobFor(user, ids.get(i));
            if (job != null) result.add(job);
        }
        return result;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // endregion
    // region job details, related jobs, bookmarks, videos

    /** Fields only the job detail (GET jobs/{id}) carries, merged into the job JSON, by job id. */
    private final Map<Long, JsonObject> jobDetails = new HashMap<>();
    /** Vimeo videos in the shape of VimeoVideoInfo (name, pictures.sizes, files), by video id. */
    private final Map<Long, JsonObject> vimeoVideos = new HashMap<>();

    /** jobFor(user, id) with the detail-only fields added (deep merge); null if no such job. */
    public synchronized JsonObject jobDetail(User user, long jobId) {
        JsonObject job = jobFor(user, jobId);
        if (job == null) return null;
        JsonObject detail = jobDetails.get(jobId);
        if (detail != null) merge(job, detail.deepCopy());
        return job;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (var e : from.entrySet()) {
            var present = into.get(e.getKey());
            if (present != null && present.isJsonObject() && e.getValue().isJsonObject()) {
                merge(present.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Other jobs of the job's main category, nearest to (lat, lon) first (without coordinates,
     * nearest to the job's own work location), only those within radiusKm if one is given above 0;
     * at most limit, each as jobFor(user, id).
     */
    public synchronized List<JsonObject> relatedJobs(User user, long jobId, Double lat, Double lon, Integer radiusKm, int limit) {
        JsonObject job = jobs.get(jobId);
        if (job == null) return List.of();
        return relatedJobs(user, List.of(job), lat != null ? lat : workLat(job), lon != null ? lon : workLon(job), radiusKm, limit);
    }

    /**
     * The jobs related to the given ones (e.g. a search's few hits): other jobs of their main
     * categories, nearest to (fromLat, fromLon) first, only those within radiusKm if one is given
     * above 0; at most limit, each as jobFor(user, id).
     */
    public synchronized List<JsonObject> relatedJobs(User user, List<JsonObject> of, double fromLat, double fromLon,
                                                     Integer radiusKm, int limit) {
        java.util.Set<Long> ids = new java.util.HashSet<>();
        java.util.Set<Long> mainCategories = new java.util.HashSet<>();
        for (JsonObject job : of) {
            ids.add(job.get("id").getAsLong());
            mainCategories.add(job.get("category_id").getAsLong() / 100);
        }
        List<JsonObject> related = new ArrayList<>();
        jobs.values().stream()
                .filter(j -> !ids.contains(j.get("id").getAsLong()))
                .filter(j -> mainCategories.contains(j.get("category_id").getAsLong() / 100))
                .map(j -> Map.entry(j, distanceKm(fromLat, fromLon, workLat(j), workLon(j))))
                .filter(e -> radiusKm == null || radiusKm <= 0 || e.getValue() <= radiusKm)
                .sorted(Map.Entry.comparingByValue())
                .limit(limit)
                .forEach(e -> related.add(jobFor(user, e.getKey().get("id").getAsLong())));
        return related;
    }

    private static double workLat(JsonObject job) {
        return job.getAsJsonObject("overview").getAsJsonArray("work_locations").get(0).getAsJsonObject().get("lat").getAsDouble();
    }

    private static double workLon(JsonObject job) {
        return job.getAsJsonObject("overview").getAsJsonArray("work_locations").get(0).getAsJsonObject().get("lon").getAsDouble();
    }

    /** Bookmarks the job now (again: moves it to the most recent); false if there is no such job. */
    public synchronized boolean bookmark(User user, long jobId) {
        if (!jobs.containsKey(jobId)) return false;
        user.bookmarks.remove(jobId);
        user.bookmarks.put(jobId, now());
        return true;
    }

    /** Removes the bookmark; false if the job was not bookmarked. */
    public synchronized boolean unbookmark(User user, long jobId) {
        return user.bookmarks.remove(jobId) != null;
    }

    /** The user's bookmarked jobs, most recently bookmarked first. */
    public synchronized List<JsonObject> bookmarkedJobs(User user) {
        List<JsonObject> result = new ArrayList<>();
        List<Long> ids = new ArrayList<>(user.bookmarks.keySet());
        for (int i = ids.size() - 1; i >= 0; i--) {
            JsonObject job = jobFor(user, ids.get(i));
            if (job != null) result.add(job);
        }
        return result;
    }

    /** VimeoVideoInfo JSON by video id, or null. */
    public synchronized JsonObject vimeoVideo(long id) {
        JsonObject video = vimeoVideos.get(id);
        return video == null ? null : video.deepCopy();
    }

    /** Detail-only fields of every job (portal link, description text) and the videos of some. */
    private void seedDetails() {
        for (JsonObject job : jobs.values()) {
            long id = job.get("id").getAsLong();
            String city = job.get("region").getAsString();
            jobDetails.put(id, obj("portal_url", "https://jobs.ixletec.example/job/" + id,
                    "conditions", obj("description", "<p>Zum nächstmöglichen Zeitpunkt suchen wir in " + city
                            + " eine/n " + job.get("title").getAsString() + ".</p><ul><li>Unbefristete Stelle</li>"
                            + "<li>" + job.getAsJsonObject("conditions").get("work_time").getAsString() + "</li></ul>")));
        }
        jobDetails.get(1001L).add("overview", obj("video_link", "https://www.youtube.com/watch?v=M7lc1UVf-VE"));
        jobDetails.get(1004L).add("overview", obj("video_link", "https://player.vimeo.com/external/76979871.hd.mp4"));
        vimeoVideos.put(76979871L, obj("name", "Ein Tag im Klinikum Isartal",
                "pictures", obj("sizes", arr(List.of(
                        obj("width", 295, "height", 166, "link_with_play_button", "https://i.vimeocdn.com/video/452001751-295x166.jpg"),
                        obj("width", 640, "height", 360, "link_with_play_button", "https://i.vimeocdn.com/video/452001751-640x360.jpg")))),
                "files", arr(List.of(
                        obj("quality", "hd", "width", 1280, "height", 720, "link", "https://player.vimeo.com/external/76979871.hd.mp4"),
                        obj("quality", "sd", "width", 640, "height", 360, "link", "https://player.vimeo.com/external/76979871.sd.mp4")))));
    }

    // endregion
    // region job applications, application forms, blobs

    /** ApplicationForm JSON (url, job_id, version, questions) of the jobs that take applications in the app, by job id. */
    private final Map<Long, JsonObject> applicationForms = new HashMap<>();
    /** Documents uploaded for applications, by blob id. */
    private final Map<String, Blob> blobs = new HashMap<>();

    /** An upload (POST user/blobs): its announced length and the bytes received so far. */
    public static final class Blob {
        public final String id;
        /** Id of the User the blob was created for. */
        public final String ownerId;
        public final long length;
        public final java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();

        Blob(String id, String ownerId, long length) {
            this.id = id;
            this.ownerId = ownerId;
            this.length = length;
        }

        public long storedLength() {
            return bytes.size();
        }

        public boolean complete() {
            return bytes.size() == length;
        }

        /** Blob JSON: id, length, stored_length. */
        public JsonObject json() {
            return obj("id", id, "length", length, "stored_length", storedLength());
        }
    }

    /** The job's application form, or null if it takes no form application. */
    public synchronized JsonObject applicationForm(long jobId) {
        JsonObject form = applicationForms.get(jobId);
        return form == null ? null : form.deepCopy();
    }

    /** The job's job_application JSON (form_url, email_url, external_url), or null. */
    public synchronized JsonObject jobApplicationOf(long jobId) {
        JsonObject job = jobs.get(jobId);
        return job == null || !job.has("job_application") ? null : job.getAsJsonObject("job_application");
    }

    /**
     * UserApplication JSON for the job: applied while the user's application for it stands,
     * applied_deleted once it was removed, else not_applied.
     */
    public synchronized JsonObject userApplication(User user, long jobId) {
        JsonObject application = user == null ? null : applicationForJob(user, jobId);
        String status = application == null ? "not_applied" : application.has("deleted_at") ? "applied_deleted" : "applied";
        return obj("status", status);
    }

    /** The user's application for the job (also a removed one), or null. */
    public synchronized JsonObject applicationForJob(User user, long jobId) {
        for (JsonObject application : user.applications.values()) {
            if (application.get("job_id").getAsLong() == jobId) return application;
        }
        return null;
    }

    /**
     * Keeps a sent application: its type (form or email), contact, answers (AnsweredQuestion JSON),
     * documents and message body. Status is confirmed or unconfirmed (waiting for the opt-in mail).
     */
    public synchronized JsonObject addApplication(User user, long jobId, String type, String status, JsonObject contact,
                                                  List<JsonObject> answers, List<JsonObject> documents, String body) {
        long now = now();
        JsonObject application = obj("id", UUID.randomUUID().toString(), "job_id", jobId, "type", type,
                "created_at", now, "status", status, "status_last_changed_at", now, "contact", contact,
                "answers", arr(answers), "documents", arr(documents), "body", body, "opt_in_mails", 1);
        user.applications.put(application.get("id").getAsString(), application);
        return application;
    }

    /** The user's application by id, or null (also once removed). */
    public synchronized JsonObject application(User user, String id) {
        JsonObject application = id == null ? null : user.applications.get(id);
        return application == null || application.has("deleted_at") ? null : application;
    }

    /** The user's standing applications, most recent first. */
    public synchronized List<JsonObject> applications(User user) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject application : user.applications.values()) {
            if (!application.has("deleted_at")) result.add(0, application);
        }
        return result;
    }

    /** Creates an empty blob of the given length for the user. */
    public synchronized Blob createBlob(User user, long length) {
        Blob blob = new Blob(UUID.randomUUID().toString(), user.id, length);
        blobs.put(blob.id, blob);
        return blob;
    }

    /** The user's blob by id, or null (also for another user's blob). */
    public synchronized Blob blob(User user, String id) {
        Blob blob = id == null ? null : blobs.get(id);
        return blob == null || !blob.ownerId.equals(user.id) ? null : blob;
    }

    /** Forms of some jobs (a question of each type the app asks) and the jobs taking e-mail applications. */
    private void seedApplicationForms() {
        jobs.get(1009L).add("job_application", obj("form_url", "jobs/1009/application_form"));
        applicationForms.put(1009L, obj("url", "jobs/1009/application_form", "job_id", 1009, "version", 2,
                "questions", arr(List.of(
                        obj("id", "motivation", "type", "text",
                                "description", "Warum möchten Sie bei uns arbeiten?",
                                "placeholder", "Ihre Antwort"),
                        obj("id", "experience", "type", "radio",
                                "description", "Wie viele Jahre Berufserfahrung haben Sie?",
                                "options", arr(List.of(obj("id", "none", "label", "Keine"),
                                        obj("id", "some", "label", "1 bis 3 Jahre"),
                                        obj("id", "many", "label", "Mehr als 3 Jahre")))),
                        obj("id", "software", "type", "checkbox",
                                "description", "Mit welchen Programmen arbeiten Sie?",
                                "options", arr(List.of(obj("id", "sap", "label", "SAP HCM"),
                                        obj("id", "excel", "label", "MS Excel"),
                                        obj("id", "datev", "label", "DATEV")))),
                        obj("id", "skills", "type", "scale",
                                "description", "Wie schätzen Sie Ihre Kenntnisse ein?",
                                "range", obj("min", 1, "max", 5),
                                "options", arr(List.of(obj("id", "labour_law", "label", "Arbeitsrecht"),
                                        obj("id", "payroll", "label", "Lohnabrechnung"))))))));
        jobs.get(1012L).add("job_application", obj("email_url", "user/job_applications/1012/email"));
    }

    // endregion
    // region tracking

    /** Events of the app's stepstone tracker (GET ssa), in the order received. */
    private final List<JsonObject> trackingEvents = new ArrayList<>();

    public synchronized void trackingEvent(JsonObject event) {
        trackingEvents.add(event);
    }

    public synchronized List<JsonObject> trackingEvents() {
        return List.copyOf(trackingEvents);
    }

    /** Events of the app's MLMTracker (POST tracking): an action on a job, in the order received. */
    private final List<JsonObject> jobTrackingEvents = new ArrayList<>();

    public synchronized void jobTrackingEvent(JsonObject event) {
        jobTrackingEvents.add(event);
    }

    // endregion
    // region seed data

    /** Fills the store with a small German data set. */
    private void seed() {
        city("berlin", "Berlin", "Berlin", 52.5200, 13.4050);
        city("hamburg", "Hamburg", "Hamburg", 53.5511, 9.9937);
        city("muenchen", "München", "Bayern", 48.1372, 11.5756);
        city("koeln", "Köln", "Nordrhein-Westfalen", 50.9375, 6.9603);
        city("frankfurt-am-main", "Frankfurt am Main", "Hessen", 50.1109, 8.6821);
        city("leipzig", "Leipzig", "Sachsen", 51.3397, 12.3731);
        defaultCityIdent = "berlin";

        category(1, "IT & Softwareentwicklung", "IT", 101, "Softwareentwicklung", 102, "IT-Administration");
        category(2, "Gesundheit & Pflege", "Gesundheit", 201, "Pflege", 202, "Medizinische Assistenz");
        category(3, "Handwerk & Technik", "Handwerk", 301, "Elektrotechnik", 302, "Kfz-Technik");
        category(4, "Büro & Verwaltung", "Büro", 401, "Sachbearbeitung", 402, "Buchhaltung");
        category(5, "Logistik & Transport", "Logistik", 501, "Lager", 502, "Berufskraftfahrer");
        category(6, "Gastronomie & Hotel", "Gastro", 601, "Küche", 602, "Service");

        job(1001, "Java-Entwickler (m/w/d)", "Nordlicht Software GmbH", 501, "hamburg", "20095", 101, "premium", "regular", "Vollzeit", "55.000 - 70.000 EUR/Jahr", "2024-05-02");
        job(1002, "Frontend-Entwickler React (m/w/d)", "Spreeware AG", 502, "berlin", "10115", 101, "standard", "regular", "Vollzeit", "50.000 - 65.000 EUR/Jahr", "2024-05-06");
        job(1003, "IT-Systemadministrator (m/w/d)", "Rheinnetz IT Services GmbH", 503, "koeln", "50667", 102, "basic", "regular", "Vollzeit", null, "2024-04-29");
        job(1004, "Pflegefachkraft (m/w/d)", "Klinikum Isartal", 504, "muenchen", "80331", 201, "premium", "regular", "Vollzeit", "nach TVöD P7", "2024-05-08");
        job(1005, "Altenpfleger (m/w/d) in Teilzeit", "Seniorenresidenz am Auwald", 505, "leipzig", "04109", 201, "basic", "regular", "Teilzeit", null, "2024-05-03");
        job(1006, "Medizinische Fachangestellte (m/w/d)", "Praxis Dr. Berger", 506, "frankfurt-am-main", "60311", 202, "basic", "regular", "Teilzeit", null, "2024-04-25");
        job(1007, "Elektroniker für Energie- und Gebäudetechnik (m/w/d)", "Elektro Schmidt GmbH & Co. KG", 507, "berlin", "10247", 301, "standard", "regular", "Vollzeit", "3.400 EUR/Monat", "2024-05-07");
        job(1008, "Ausbildung zum Kfz-Mechatroniker (m/w/d)", "Autohaus Hansen", 508, "hamburg", "22761", 302, "basic", "apprenticeship", "Vollzeit", "1.050 EUR/Monat im 1. Jahr", "2024-05-01");
        job(1009, "Sachbearbeiter Personal (m/w/d)", "Mainfinanz Versicherung AG", 509, "frankfurt-am-main", "60325", 401, "standard", "regular", "Vollzeit", null, "2024-05-09");
        job(1010, "Lagerhelfer (m/w/d)", "Sachsen Logistik GmbH", 510, "leipzig", "04129", 501, "basic", "regular", "Vollzeit", "14,50 EUR/Stunde", "2024-05-05");
        job(1011, "Berufskraftfahrer CE (m/w/d) Nahverkehr", "Rhein-Spedition Müller", 511, "koeln", "50829", 502, "standard", "regular", "Vollzeit", null, "2024-04-30");
        job(1012, "Koch / Köchin (m/w/d)", "Gasthaus Zum Viktualienmarkt", 512, "muenchen", "80469", 601, "basic", "regular", "Vollzeit", "3.000 EUR/Monat", "2024-05-04");
        jobs.get(1007L).addProperty("employment_mode", "temporary_work");
        jobs.get(1011L).addProperty("employment_mode", "employment_agency");
        seedDetails();
        seedApplicationForms();
    }

    private void city(String ident, String name, String federalState, double lat, double lon) {
        cities.put(ident, obj("ident", ident, "name", name, "federal_state", federalState, "lat", lat, "lon", lon));
    }

    private void category(long id, String name, String shortName, long sub1, String sub1Name, long sub2, String sub2Name) {
        categories.add(obj("id", id, "name", name, "short_name", shortName, "sub_categories", arr(List.of(
                obj("id", sub1, "name", sub1Name, "short_name", sub1Name, "sub_categories", arr(List.of())),
                obj("id", sub2, "name", sub2Name, "short_name", sub2Name, "sub_categories", arr(List.of()))))));
    }

    private void job(long id, String title, String company, int employerId, String cityIdent, String zip,
                     long categoryId, String adType, String contractType, String workTime, String salary, String date) {
        JsonObject city = cities.get(cityIdent);
        String cityName = city.get("name").getAsString();
        double lat = city.get("lat").getAsDouble() + (id % 7) * 0.004;   // spread jobs around the centre
        double lon = city.get("lon").getAsDouble() - (id % 5) * 0.006;
        String sub = category(categoryId).get("name").getAsString();
        String mail = "jobs@" + company.toLowerCase().replaceAll("[^a-z]+", "-").replaceAll("^-|-$", "") + ".example";
        jobs.put(id, obj(
                "id", id, "title", title, "company_name", company, "employer_id", employerId,
                "ad_type", adType, "form_of_address", "formal", "is_highlighted_ad", adType.equals("premium"),
                "is_structured", true, "contract_type", contractType, "employment_mode", "direct_offer",
                "insert_date", date, "modified_date", date,
                "region", cityName, "url", "https://jobs.ixletec.example/job/" + id,
                "overview", obj("company_description", company + " mit Sitz in " + cityName + ".",
                        "main_profession", sub, "industries", arr(sub),
                        "work_locations", arr(List.of(obj("country", "Deutschland", "city", cityName, "zip", zip,
                                "lat", lat, "lon", lon, "city_ident", cityIdent)))),
                "conditions", obj("work_time", workTime, "work_type", contractType.equals("apprenticeship")
                        ? "Ausbildung" : "Festanstellung", "salary", salary, "job_start", "ab sofort"),
                "requirements", obj("qualification", contractType.equals("apprenticeship")
                        ? "Guter Schulabschluss" : "Abgeschlossene Ausbildung oder Studium im Bereich " + sub,
                        "description", "Teamfähigkeit, Zuverlässigkeit und Freude an der Arbeit."),
                "contact", obj("name", "Personalabteilung", "email", mail, "city", cityName, "zip", zip),
                "category_id", categoryId));
    }

    // endregion
}
