/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * Small helpers for building the JSON the app's Gson models expect.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;
import java.util.List;

public final class Json {

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Json() {
    }

    /** Object from key/value pairs; values may be String, Number, Boolean, JsonElement or null (left out). */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object v = keysAndValues[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement e) o.add(key, e);
            else if (v instanceof String s) o.addProperty(key, s);
            else if (v instanceof Number n) o.addProperty(key, n);
            else if (v instanceof Boolean b) o.addProperty(key, b);
            else throw new IllegalArgumentException("unsupported JSON value for " + key + ": " + v);
        }
        return o;
    }

    public static JsonArray arr(Collection<? extends JsonElement> elements) {
        JsonArray a = new JsonArray();
        elements.forEach(a::add);
        return a;
    }

    public static JsonArray arr(String... strings) {
        JsonArray a = new JsonArray();
        for (String s : strings) a.add(s);
        return a;
    }

    /** The paged list shape shared by Jobs, JobSearches and Cities: pagination, total_count, entries. */
    public static JsonObject page(List<? extends JsonElement> all, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = limit <= 0 ? all.size() : Math.min(from + limit, all.size());
        return obj("pagination", obj("offset", offset, "limit", limit),
                "total_count", all.size(),
                "entries", arr(all.subList(from, to)));
    }
}
