/*
 * Stand-in for the ixletec job API that the app calls (IxleTecAPIService), for running and testing
 * the app here without the real server.
 *
 * City lookup: GET cities (CitiesSearch), for the typed city search of the onboarding and the
 * search screen.
 */
package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class CityRoutes implements Routes {

    @Override
    public void register(JobApiStubServer server) {
        Store store = server.store();

        // CitiesSearch: {"cities": {pagination, entries: [City]}, "pattern"}. A pattern keeps the
        // cities whose name (or ident) starts with it, case-insensitively; without one all cities
        // are listed. Coordinates other than 0/0 order the cities by distance from them. When no
        // city matches, "cities" is left out.
        server.userRoute("GET", "cities", (req, user) -> {
            String pattern = req.query("pattern");
            Double lat = req.queryDouble("lat");
            Double lon = req.queryDouble("lon");
            String prefix = pattern == null ? "" : pattern.trim().toLowerCase(Locale.GERMAN);

            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject city : store.cities()) {
                String name = city.get("name").getAsString().toLowerCase(Locale.GERMAN);
                String ident = city.get("ident").getAsString();
                if (name.startsWith(prefix) || ident.startsWith(prefix)) matches.add(city);
            }
            if (lat != null && lon != null && (lat != 0 || lon != 0)) {
                matches.sort(Comparator.comparingDouble(c -> Store.distanceKm(lat, lon,
                        c.get("lat").getAsDouble(), c.get("lon").getAsDouble())));
            }
            JsonObject cities = matches.isEmpty() ? null
                    : Json.page(matches, req.queryInt("offset", 0), req.queryInt("limit", 25));
            return Response.ok(obj("cities", cities, "pattern", pattern));
        });
    }
}
