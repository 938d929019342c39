/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * An incoming request as handlers see it: method, path params, query params, headers and body.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class Request {

    public final String method;
    /** Path without leading or trailing slash, e.g. "user/job_searches/abc/subscribe". */
    public final String path;
    private final Map<String, String> params;
    private final Map<String, List<String>> query;
    private final Headers headers;
    private final byte[] body;

    Request(String method, String path, Map<String, String> params, Map<String, List<String>> query,
            Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    /** Value of a {name} segment of the route pattern. */
    public String param(String name) {
        return params.get(name);
    }

    /** A {name} segment as a number; 400 if it is not one. */
    public long longParam(String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (NumberFormatException e) {
            throw Response.abort(400, "invalid_parameter", name + " must be a number");
        }
    }

    /** First value of a query parameter, or null. */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** All values of a repeated query parameter (Retrofit sends lists as a=1&a=2). */
    public List<String> queryAll(String name) {
        return query.getOrDefault(name, List.of());
    }

    public int queryInt(String name, int fallback) {
        String v = query(name);
        if (v == null || v.isBlank()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw Response.abort(400, "invalid_parameter", name + " must be an integer");
        }
    }

    /** A numeric query parameter, or null if absent; 400 if it is not a number. */
    public Double queryDouble(String name) {
        String v = query(name);
        if (v == null || v.isBlank()) return null;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw Response.abort(400, "invalid_parameter", name + " must be a number");
        }
    }

    /** Header value (name case-insensitive), or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The device's user id from the X-Ixletec-User-ID header, lower-cased, or null. */
    public String userId() {
        String id = header(JobApiStubServer.USER_HEADER);
        return id == null || id.isBlank() ? null : id.trim().toLowerCase();
    }

    /** Raw body bytes (e.g. for application/octet-stream uploads); empty if there is none. */
    public byte[] body() {
        return body;
    }

    /** Body parsed as a JSON object; {} if empty, 400 if it is not a JSON object. */
    public JsonObject json() {
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (JsonParseException e) {
            // answered below
        }
        throw Response.abort(400, "invalid_json", "request body must be a JSON object");
    }
}
