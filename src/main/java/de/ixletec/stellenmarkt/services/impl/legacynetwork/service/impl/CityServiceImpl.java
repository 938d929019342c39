/*
 * Fetches the city value from the V4 CONFIG endpoint, limited to the city source, and returns it
 * as a LoaderResult. The response JSON is parsed by a CityParser that is made on the first call
 * and kept for later ones. A missing response or a JSONException becomes an error LoaderResult
 * carrying the executor result code.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.types.JSONResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.parser.CityParser;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CityService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIVersion;
import de.ixletec.stellenmarkt.types.City;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Implementation of the CityService.
 */
public class CityServiceImpl extends BaseService implements CityService {
    private CityParser mCityParser;

    @Inject
    public CityServiceImpl() {
    }

    @Override
    public LoaderResult<City> getCity() {
        if (mCityParser == null) {
            mCityParser = new CityParser();
        }
        Multimap<String, String> urlParameter = HashMultimap.create();
        // Only the city source is requested, a subset of the source list that ConfigServiceImpl
        // asks for.
        urlParameter.put("sources", "city");
        LoaderResult<City> result;
        JSONResult response = doHTTPCall(newHTTPRequest(APIType.CONFIG, APIVersion.V4, urlParameter));
        // Without a result there is nothing to parse, so the error text is paired with the
        // executor's code to tell callers why.
        if (response.hasResult()) {
            try {
                result = new LoaderResult<>(mCityParser.parseJSON(response.getJSONObject()));
            } catch (JSONException e) {
                result = new LoaderResult<City>("CityServiceImpl: Parsing error " + e,
                        response.getExecutorResultEnum());
            }
        } else {
            result = new LoaderResult<City>("CityServiceImpl: No result from Server.",
                    response.getExecutorResultEnum());
        }

        return result;
    }
}
