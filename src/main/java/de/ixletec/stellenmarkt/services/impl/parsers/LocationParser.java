/*
 * Reads a search location from five fields, all of them required, so any missing one throws
 * JSONException. The package-private parse is reached from JobSearchParser.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import de.ixletec.stellenmarkt.services.impl.responses.Location;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationParser {

	Location parse(JSONObject inJSONObject) throws JSONException {

		double lat = inJSONObject.getDouble("lat");
		double lon = inJSONObject.getDouble("lon");
		String name = inJSONObject.getString("name");
		String ident = inJSONObject.getString("ident");
		int radius = inJSONObject.getInt("radius");
		
		return new Location(lat, lon, name, ident, radius);
	}

}
