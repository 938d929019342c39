/*
 * Reads a Bing Maps location response into cities, keeping only German results with a non-empty
 * name. Only the first resource set is read, each of its resources is filtered on the address
 * country, and getCity builds the name, street and coordinates.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.parser;

import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.GeoPoint;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalizationBingParser implements BaseJSONParser<List<City>> {
    @Override
    public List<City> parseJSON(JSONObject inJSONObject) throws JSONException {
        ArrayList<City> citys = new ArrayList<City>();

        JSONArray resourcesArray = inJSONObject.optJSONArray("resourceSets");
        // An absent or empty "resourceSets" array gives an empty list instead of an error.
        if (resourcesArray != null && resourcesArray.length() > 0) {
            resourcesArray = resourcesArray.getJSONObject(0).optJSONArray("resources");
            if (resourcesArray != null) {
                for (int i = 0; i < resourcesArray.length(); i++) {
                    JSONObject cityJSON = resourcesArray.getJSONObject(i);
                    // An entry without an "address" object throws JSONException and aborts the
                    // whole parse, not just that entry.
                    if (cityJSON.getJSONObject("address").optString("countryRegion").compareTo("Deutschland") == 0) {
                        City city = getCity(cityJSON);
                        if (!Strings.isNullOrEmpty(city.getName())) {
                            citys.add(city);
                        }
                    }
                }
            }
        }

        return citys;
    }

    private City getCity(JSONObject inCity) throws JSONException {
        String cityName = inCity.getJSONObject("address").optString("formattedAddress");

        // optString returns an empty string for a missing key, so a missing "formattedAddress"
        // falls back to "adminDistrict2"; if both are empty the caller drops the city.
        if (cityName.compareTo("") == 0) {
            cityName = inCity.getJSONObject("address").optString("adminDistrict2");
        }

        String streetName = inCity.getJSONObject("address").optString("addressLine");

        JSONArray coordinates = inCity.getJSONObject("point").getJSONArray("coordinates");

        GeoPoint.Builder geoPointBuilder = new GeoPoint.Builder();
        // Index 0 is read as latitude and index 1 as longitude; fewer than two entries throw
        // JSONException.
        geoPointBuilder.latitude(coordinates.getDouble(0));
        geoPointBuilder.longitude(coordinates.getDouble(1));

        City.Builder cityBuilder = new City.Builder();
        cityBuilder.name(cityName);
        cityBuilder.street(streetName);
        cityBuilder.geoPoint(geoPointBuilder.build());
        return cityBuilder.build();
    }
}
