/*
 * Converts the "city" array of a response into cities in array order, each with coordinates, a
 * name, an empty street and the "nameUrl" identifier.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.parser;

import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.GeoPoint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalizationParser implements BaseJSONParser<List<City>> {
    @Override
    public List<City> parseJSON(JSONObject inJSONObject) throws JSONException {
        ArrayList<City> cities = new ArrayList<City>();
        
        // A missing "city" key yields an empty list instead of an exception.
        JSONArray cityArray = inJSONObject.optJSONArray("city");
        if (cityArray != null) {
            for (int i = 0; i < cityArray.length(); i++) {
                cities.add(getCity(cityArray.getJSONObject(i)));
            }
        }
        
        return cities;
    }

    private City getCity(JSONObject inCity) throws JSONException {
        GeoPoint.Builder geoPointBuilder = new GeoPoint.Builder();
        // Coordinates arrive as strings; a non-numeric value throws NumberFormatException, which
        // is unchecked and not covered by the JSONException in the signature.
        geoPointBuilder.latitude(Double.valueOf(inCity.getString("latitude")));
        geoPointBuilder.longitude(Double.valueOf(inCity.getString("longitude")));

        City.Builder cityBuilder = new City.Builder();
        cityBuilder.name(inCity.getString("name"));
        cityBuilder.street("");
        cityBuilder.geoPoint(geoPointBuilder.build());
        // optString leaves the identifier empty when "nameUrl" is absent, while a missing "name"
        // throws JSONException.
        cityBuilder.cityIdent(inCity.optString("nameUrl"));
        return cityBuilder.build();
    }
}
