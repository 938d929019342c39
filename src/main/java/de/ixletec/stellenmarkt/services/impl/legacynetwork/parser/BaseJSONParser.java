package de.ixletec.stellenmarkt.services.impl.legacynetwork.parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns an answer of the legacy API into a value.
 *
 * @param <T> the parsed type.
 */
public interface BaseJSONParser<T> {

    T parseJSON(JSONObject inJSONObject) throws JSONException;
}
