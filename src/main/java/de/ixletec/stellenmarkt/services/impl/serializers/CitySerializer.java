/*
 * Builds a JSON object string with latitude, longitude, city_ident and name keys, all holding
 * strings; org.json removes a key when its value is null.
 */
package de.ixletec.stellenmarkt.services.impl.serializers;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CitySerializer {

    public static String serializeCity(String inLat, String inLon, String inCityName, String inCityIdent) throws JSONException {
        JSONObject cityObject = new JSONObject();
        cityObject.put("latitude", inLat);
        cityObject.put("longitude", inLon);
        cityObject.put("city_ident", inCityIdent);
        cityObject.put("name", inCityName);
        return cityObject.toString();
    }
}
