/*
 * Searches for cities matching text typed by the user and returns them wrapped in a LoaderResult.
 * getCities first queries the city-list API through the request helpers inherited from BaseService
 * and parses the reply with LocalizationParser. Only when that gives null or no cities does it
 * make a second call, to the Bing Maps API, and parse that reply with LocalizationBingParser.
 * Errors are not thrown: a missing first reply or a parsing failure becomes a LoaderResult holding
 * an error text and the executor status. The Context must be injected before getCities runs,
 * because the Bing key is read from resources.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import android.content.Context;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.types.JSONResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.parser.LocalizationBingParser;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.parser.LocalizationParser;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.LocalizationService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIVersion;
import de.ixletec.stellenmarkt.types.City;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

public class LocalizationServiceImpl extends BaseService implements LocalizationService {

    /**
     * Filled by injection after construction; its only use here is reading the Bing Maps key.
     */
    @Inject
    protected Context mContext;

    private final LocalizationParser mLocalizationParser;

    private final LocalizationBingParser mLocalizationBingParser;

    @Inject
    public LocalizationServiceImpl() {
        mLocalizationParser = new LocalizationParser();
        mLocalizationBingParser = new LocalizationBingParser();
    }

    @Override
    public LoaderResult<List<City>> getCities(String inCitySearchString) {
        // The parameters go into a multimap so a key could carry several values; here each key
        // carries one, and "count" asks for at most 20 cities.
        Multimap<String, String> urlParameter = HashMultimap.create();
        urlParameter.put("pattern", inCitySearchString);
        urlParameter.put("count", "20");
        JSONResult jsonResult = doHTTPCall(newHTTPRequest(APIType.CITY_LIST, APIVersion.V4, urlParameter));
        final LoaderResult result;
        if (jsonResult.hasResult()) {
            List<City> cities;
            List<City> tmpCities;
            try {
                cities = mLocalizationParser.parseJSON(jsonResult.getJSONObject());
            } catch (JSONException e) {
                return new LoaderResult<List<City>>("LocalizationServiceImpl: Parsing error " + e,
                        jsonResult.getExecutorResultEnum());
            }
            // Null and an empty list both count as no match. For example, an empty list from the
            // city list sends the same search text to Bing, limited to 10 results.
            if (cities == null || cities.size() == 0) { // No cities from the city list, fall back to Bing Maps
                Multimap<String, String> bingUrlParameter = HashMultimap.create();
                bingUrlParameter.put("q", inCitySearchString);
                bingUrlParameter.put("maxResults", "10");
                bingUrlParameter.put("c", "de");
                bingUrlParameter.put("key", mContext.getString(R.string.key_bing_maps));
                JSONResult bingJSONResult = doHTTPCall(newHTTPRequest(APIType.BING_MAPS, APIVersion.NONE,
                        bingUrlParameter));
                try {
                    tmpCities = mLocalizationBingParser.parseJSON(bingJSONResult.getJSONObject());

                } catch (JSONException e) {
                    return new LoaderResult<List<City>>("LocalizationServiceImpl: Parsing error " + e,
                            bingJSONResult.getExecutorResultEnum());
                }
                // The Bing list replaces the empty or null one, so the successful result holds
                // whichever source answered.
                cities = tmpCities;
            }
            result = new LoaderResult<List<City>>(cities);
        } else {
            result = new LoaderResult<List<City>>("LocalizationServiceImpl: No result from Server.",
                    jsonResult.getExecutorResultEnum());
        }
        return result;
    }
}
