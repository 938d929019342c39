/*
 * Turns one job entry from a JSON response into a ShortJob value. Fields read with get* are
 * required and throw JSONException when they are absent or of the wrong type. Fields read with
 * opt* fall back to an empty string, false or null. Enum conversion errors are rethrown as
 * JSONException, so callers only handle that and the ParseException from date parsing.
 */
package de.ixletec.stellenmarkt.services.impl.parsers;

import android.support.annotation.Nullable;

import de.ixletec.stellenmarkt.services.impl.responses.AdType;
import de.ixletec.stellenmarkt.services.impl.responses.ContractType;
import de.ixletec.stellenmarkt.services.impl.responses.ShortJob;
import de.ixletec.stellenmarkt.types.newjobdetail.Branding;
import de.ixletec.stellenmarkt.utils.DateUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ShortJobParser {

	ShortJob parse(final JSONObject inJSONObject) throws JSONException, ParseException {
		final long id = inJSONObject.getLong("id");
		final String title = inJSONObject.getString("title");
		final Date modifiedDate = DateUtils.parseDate(inJSONObject.getString("modified_date"));
		final Date insertDate = DateUtils.parseDate(inJSONObject.getString("insert_date"));
		final String companyName = inJSONObject.optString("company_name");
		final AdType adType;
		final ContractType contractType;
		try {
			// The server string is upper-cased with a fixed locale before matching, so "abc"
			// becomes "ABC" whatever the device language; valueOf then needs an exact constant
			// name.
			adType = AdType.valueOf(inJSONObject.getString("ad_type").toUpperCase(Locale.US));
			contractType = ContractType.valueOf(inJSONObject.getString("contract_type").toUpperCase(Locale.US));
		} catch (IllegalArgumentException e) {
			throw new JSONException(e.getLocalizedMessage());
		}
		final double score = inJSONObject.getDouble("score");
		final boolean isStructured = inJSONObject.getBoolean("is_structured");
		final String logoUrl = inJSONObject.optString("logo_url");
		final String region = inJSONObject.optString("region");

		// A missing branding object gives null branding rather than an error.
		final Branding branding = parseBranding(inJSONObject.optJSONObject("branding"));
		final boolean isHighlightedAd = inJSONObject.optBoolean("is_highlighted_ad");
		final boolean isNativeAd = inJSONObject.optBoolean("is_native_ad");

		return new ShortJob(id, title, modifiedDate, insertDate, companyName, adType, contractType, score, isStructured, logoUrl, region, branding, isHighlightedAd, isNativeAd);
	}

	@Nullable
	private Branding parseBranding(@Nullable final JSONObject inJSONObject) {
		Branding branding = null;

		if (inJSONObject != null) {
			final Branding.Builder builder = new Branding.Builder();
			builder.headerImageUrl(inJSONObject.optString("header_image_url"))
					.backgroundColor(inJSONObject.optString("background_color"))
					.textColor(inJSONObject.optString("text_color"));
			branding = builder.build();
		}

		return branding;
	}

}
