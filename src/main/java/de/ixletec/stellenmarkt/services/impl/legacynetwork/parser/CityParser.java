/*
 * Builds a City with its GeoPoint from a JSON city object. The object is either nested under
 * "city" and read by parseJSON, or passed directly to parseCity; both key sets are accepted.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.parser;

import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.GeoPoint;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the city of a config answer ("city": {name, nameUrl, latitude, longitude}) and a city
 * stored by {@link de.ixletec.stellenmarkt.services.impl.serializers.CitySerializer}
 * ({name, city_ident, latitude, longitude}).
 */
public class CityParser implements BaseJSONParser<City> {

    @Override
    public City parseJSON(JSONObject inJSONObject) throws JSONException {
        return parseCity(inJSONObject.getJSONObject("city"));
    }

    public City parseCity(JSONObject inCityObject) throws JSONException {
        GeoPoint.Builder geoPointBuilder = new GeoPoint.Builder();
        // Coordinates are read as text and then converted, so a non-numeric value throws
        // NumberFormatException rather than JSONException.
        geoPointBuilder.latitude(Double.valueOf(inCityObject.getString("latitude")));
        geoPointBuilder.longitude(Double.valueOf(inCityObject.getString("longitude")));

        City.Builder cityBuilder = new City.Builder();
        cityBuilder.name(inCityObject.getString("name"));
        // street is optional and defaults to the empty string.
        cityBuilder.street(inCityObject.optString("street", ""));
        // city_ident wins when present. Otherwise nameUrl is required, and its absence throws.
        cityBuilder.cityIdent(inCityObject.has("city_ident")
                ? inCityObject.getString("city_ident") : inCityObject.getString("nameUrl"));
        cityBuilder.geoPoint(geoPointBuilder.build());
        return cityBuilder.build();
    }
}
