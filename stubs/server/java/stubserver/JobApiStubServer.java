/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * HTTP server on 127.0.0.1 with a small router; all data lives in memory in a Store. Each API area
 * registers its endpoints from its own Routes class, listed in ROUTES below.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class JobApiStubServer {

    /** The API areas this server serves. Add new Routes classes here. */
    static List<Routes> routes() {
        return List.of(
                new StellenmarktRoutes(),
                new StellenmarktMoreRoutes(),
                new StellenmarktPushRoutes(),
                new StellenmarktApplicationRoutes(),
                new StellenmarktFeedRoutes(),
                new CityRoutes(),
                new SearchTermRoutes(),
                new UserRoutes(),
                new SearchRoutes(),
                new SubscriptionRoutes(),
                new JobRoutes(),
                new AccountRoutes(),
                new ApplicationRoutes(),
                new TrackingRoutes()
        );
    }

    /** Header by which the app identifies its device user (see HeaderInterceptor). */
    public static final String USER_HEADER = "X-Ixletec-User-ID";
    /** Header carrying the account token from account/login once the app is logged in. */
    public static final String ACCOUNT_HEADER = "X-Ixletec-Account-JWT";

    public interface Handler {
        Response handle(Request req) throws Exception;
    }

    /** Handler for endpoints that need a registered device user. */
    public interface UserHandler {
        Response handle(Request req, Store.User user) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    private final Store store = new Store();
    private final List<Route> table = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;
    /** Print one line per request to stderr. */
    public volatile boolean log;

    private JobApiStubServer(HttpServer http) {
        this.http = http;
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "job-api-stub");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static JobApiStubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            JobApiStubServer server = new JobApiStubServer(http);
            routes().forEach(r -> r.register(server));
            http.createContext("/", server::dispatch);
            http.setExecutor(server.executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start job API stub on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Registers a handler; pattern segments in braces are path params, e.g. "jobs/{id}". */
    public void route(String method, String pattern, Handler handler) {
        table.add(new Route(method.toUpperCase(), split(pattern), handler));
    }

    /**
     * Like route(), but answers 401 unless the X-Ixletec-User-ID header names a registered device.
     * With an account token (X-Ixletec-Account-JWT) the handler gets the account's data instead of
     * the device's; an unknown token is answered with 401.
     */
    public void userRoute(String method, String pattern, UserHandler handler) {
        route(method, pattern, req -> {
            Store.User user = store.user(req.userId());
            if (user == null) {
                return Response.error(401, "invalid_user_id",
                        "Missing or unknown user id in header " + USER_HEADER + "; register via POST user/register");
            }
            String token = req.header(ACCOUNT_HEADER);
            if (token != null) {
                Store.Account account = store.accountByToken(token);
                if (account == null) return Response.error(401, "invalid_token", "Unknown account token in header " + ACCOUNT_HEADER);
                user = account.data;
            }
            return handler.handle(req, user);
        });
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String[] segments = split(ex.getRequestURI().getPath());
        String path = String.join("/", segments);
        Response res;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            res = handle(method, segments, ex, body);
        } catch (Response.Abort a) {
            res = a.response;
        } catch (Exception e) {
            e.printStackTrace();
            res = Response.error(500, "internal_error", String.valueOf(e));
        }
        if (log) System.err.printf("%s /%s -> %d%n", method, path, res.status);
        send(ex, res);
    }

    private Response handle(String method, String[] segments, HttpExchange ex, byte[] body) throws Exception {
        String path = String.join("/", segments);
        Route best = null;
        Map<String, String> bestParams = null;
        boolean pathKnown = false;
        for (Route route : table) {
            Map<String, String> params = match(route.segments, segments);
            if (params == null) continue;
            pathKnown = true;
            // Prefer the route with the most literal segments: "user/job_searches/feed" over ".../{id}".
            if (route.method.equals(method) && (best == null || params.size() < bestParams.size())) {
                best = route;
                bestParams = params;
            }
        }
        if (best == null) {
            return pathKnown
                    ? Response.error(405, "method_not_allowed", method + " is not supported for /" + path)
                    : Response.error(404, "route_not_found", "No route for " + method + " /" + path);
        }
        Request req = new Request(method, path, bestParams, parseQuery(ex.getRequestURI().getRawQuery()),
                ex.getRequestHeaders(), body);
        synchronized (store) { // one request at a time touches the data
            return best.handler.handle(req);
        }
    }

    private static Map<String, String> match(String[] pattern, String[] segments) {
        if (pattern.length != segments.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), segments[i]);
            else if (!p.equals(segments[i])) return null;
        }
        return params;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String[] split(String path) {
        return Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
    }

    private static void send(HttpExchange ex, Response res) throws IOException {
        if (res.body == null && res.html == null) {
            ex.sendResponseHeaders(res.status, -1);
        } else {
            byte[] bytes = (res.html != null ? res.html : Json.GSON.toJson(res.body)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", res.html != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(res.status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    /** Runs the stub until killed; port from args[0], default 8089. */
    public static void main(String[] args) throws InterruptedException {
        JobApiStubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.log = true;
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.err.println("Job API stub listening on " + server.baseUrl());
        new CountDownLatch(1).await();
    }
}
