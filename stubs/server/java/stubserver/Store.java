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
     * the number of jobs in it, counting only jobs of the contract type if one is given.
     */
    public synchronized JsonObject jobCategories(String contractType) {
        int total = 0;
        List<JsonObject> mains = new ArrayList<>();
        for (JsonObject main : categories) {
            JsonObject m = main.deepCopy();
            int mainCount = 0;
            for (var sub : m.getAsJsonArray("sub_categories")) {
                long subId = sub.getAsJsonObject().get("id").getAsLong();
                int n = (int) jobs.values().stream()
                        .filter(j -> j.get("category_id").getAsLong() == subId)
                        .filter(j -> contractType == null || contractType.equals(j.get("contract_type").getAsString()))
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

    /** All jobs as stored: Job JSON plus "category_id" (the sub-category id). Do not change them. */
    public synchronized List<JsonObject> jobs() {
        return List.copyOf(jobs.values());
    }

    public synchronized JsonObject job(long id) {
        return jobs.get(id);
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
                "is_structured", true, "contract_type", contractType, "insert_date", date, "modified_date", date,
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
