/*
 * Converts the push setting between JSON and SettingsPush through the single is_enabled key. parse
 * treats a missing key as disabled, and toJson writes the same key back, so the two methods
 * round-trip.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import de.ixletec.stellenmarkt.services.impl.responses.SettingsPush;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsPushParser {
	
	public SettingsPush parse(JSONObject inJSONObject) {

		boolean enabled = inJSONObject.optBoolean("is_enabled");
		return new SettingsPush(enabled);
	}

	public String toJson(SettingsPush inSettingsPush) throws JSONException {

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("is_enabled", inSettingsPush.isEnabled());

		return jsonObject.toString();
	}
}
