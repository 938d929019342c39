/*
 * Reads the required offset and limit integers into a Pagination; a missing one throws
 * JSONException and aborts the enclosing page parse.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import de.ixletec.stellenmarkt.services.impl.responses.Pagination;

import org.json.JSONException;
import org.json.JSONObject;

public class PaginationParser {
	
	public Pagination parse(JSONObject inJSONObject) throws JSONException {
		
		int offset = inJSONObject.getInt("offset");
		int limit = inJSONObject.getInt("limit");
		
		return new Pagination(offset, limit);
	}

}
