/*
 * Builds a Sort from the required "key" and "order" strings, throwing JSONException if either is
 * missing.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import de.ixletec.stellenmarkt.services.impl.responses.Sort;

import org.json.JSONException;
import org.json.JSONObject;

public class SortParser {

	public Sort parse(final JSONObject inJSONObject) throws JSONException {
		final String key = inJSONObject.getString("key");
		final String order = inJSONObject.getString("order");
		return new Sort(key, order);
	}

}
