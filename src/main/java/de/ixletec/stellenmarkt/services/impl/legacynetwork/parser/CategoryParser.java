/*
 * Builds Category objects from a categories answer. The screen density is read once at
 * construction so each icon URL can be sized for it. Entries that fail to read are dropped one at
 * a time, so one bad category does not void the list. A missing "category" array or a non-object
 * entry still throws out of the whole call.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.parser;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;

import de.ixletec.stellenmarkt.types.Category;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the categories of a categories/list answer ("jobCategories": {"category": [...]}), as
 * {@link ConfigParser} reads those of the config. Icon addresses with "XXX" get the size that fits
 * the screen density.
 */
public class CategoryParser {

    private final int mDensityDpi;

    public CategoryParser(Context inContext) {
        mDensityDpi = inContext.getResources().getDisplayMetrics().densityDpi;
    }

    public List<Category> parseJSON(JSONObject inJSONObject, boolean inIsSubCategory) throws JSONException {
        List<Category> categoryList = new ArrayList<>();
        // An answer without "jobCategories" yields an empty list rather than an error.
        if (!inJSONObject.has("jobCategories")) {
            return categoryList;
        }
        JSONArray categoryArray = inJSONObject.getJSONObject("jobCategories").getJSONArray("category");
        for (int i = 0; i < categoryArray.length(); i++) {
            JSONObject categoryJSON = categoryArray.getJSONObject(i);
            try {
                // A missing "id" or "name" throws and skips the entry; other fields default to 0,
                // false or "". A navColor such as "1A2B3C" becomes "#FF1A2B3C", fully opaque. A
                // missing one gives black, and a malformed one makes parseColor throw, which also
                // skips the entry.
                categoryList.add(new Category.Builder()
                        .categoryId(categoryJSON.getInt("id"))
                        .name(categoryJSON.getString("name"))
                        .iconUrl(getDensityImageUrl(categoryJSON.optString("iconUrl")))
                        .jobCount(categoryJSON.optInt("count"))
                        .hasCategoryChild(categoryJSON.optBoolean("hasChildren"))
                        .showAds(categoryJSON.optBoolean("showAds"))
                        .adKey(categoryJSON.optString("adKey"))
                        .navColor(Color.parseColor("#FF" + categoryJSON.optString("navColor", "000000")))
                        .subcategory(inIsSubCategory)
                        .build());
            } catch (RuntimeException | JSONException e) {
                // a category that cannot be read is left out
            }
        }
        return categoryList;
    }

    private String getDensityImageUrl(String inUrl) {
        // URLs without "XXX" are returned untouched, including the "" that a missing iconUrl
        // yields.
        if (!inUrl.contains("XXX")) {
            return inUrl;
        }
        // Only three densities have their own size; any other, e.g. DENSITY_HIGH, gets "m". At
        // DENSITY_XXHIGH ".../icon_XXX.png" becomes ".../icon_xl.png".
        switch (mDensityDpi) {
            case DisplayMetrics.DENSITY_XXHIGH:
                return inUrl.replaceAll("XXX", "xl");
            case DisplayMetrics.DENSITY_XHIGH:
                return inUrl.replaceAll("XXX", "l");
            case DisplayMetrics.DENSITY_MEDIUM:
                return inUrl.replaceAll("XXX", "s");
            default:
                return inUrl.replaceAll("XXX", "m");
        }
    }
}
