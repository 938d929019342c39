/*
 * Builds a Vimeo thumbnail result from a response, with the thumbnail URL HTML-decoded plus its
 * width and height.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.parser;

import android.text.Html;

import de.ixletec.stellenmarkt.types.VimeoResult;

import org.json.JSONException;
import org.json.JSONObject;

public class VimeoResultParser implements BaseJSONParser<VimeoResult> {
    @Override
    public VimeoResult parseJSON(JSONObject inJson) throws JSONException {
        VimeoResult.Builder vimeoResultBuilder = new VimeoResult.Builder();
        VimeoResult vimeoResult;

        // All three keys must be present; otherwise the result has an empty URL and zero width and
        // height rather than raising an exception.
        if (inJson.has("thumbnail_url") && inJson.has("width") && inJson.has("height")) {
            vimeoResultBuilder.thumbUrl(optHTMLToString(inJson, "thumbnail_url"));
            vimeoResultBuilder.height(inJson.getInt("height"));
            vimeoResultBuilder.width(inJson.getInt("width"));
            vimeoResult = vimeoResultBuilder.build();
        } else {
            vimeoResultBuilder.thumbUrl("");
            vimeoResultBuilder.height(0);
            vimeoResultBuilder.width(0);
            vimeoResult = vimeoResultBuilder.build();
        }

        return vimeoResult;
    }

    private String optHTMLToString(JSONObject inJSONObject, String inOptStringKey) {
        // Html.fromHtml decodes entities and drops tags, so "a&amp;b" comes back as "a&b".
        return Html.fromHtml(inJSONObject.optString(inOptStringKey)).toString();
    }
}
