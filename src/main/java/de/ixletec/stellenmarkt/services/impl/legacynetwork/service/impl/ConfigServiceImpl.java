/*
 * Loads the full app configuration from the V4 CONFIG endpoint and returns it as a LoaderResult of
 * StellenmarktConfig. getConfig builds the request, runs it with the inherited doHTTPCall, and
 * parses the JSON with a ConfigParser made from the injected Context on first use. A missing
 * response or a JSONException turns into an error result holding the executor result code.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import android.content.Context;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.types.JSONResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.parser.ConfigParser;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.ConfigService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIVersion;
import de.ixletec.stellenmarkt.types.StellenmarktConfig;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Implementation of the ConfigService.
 */
public class ConfigServiceImpl extends BaseService implements ConfigService {
    @Inject
    protected Context mContext;

    private ConfigParser mConfigParser;

    @Inject
    public ConfigServiceImpl() {
    }

    @Override
    public LoaderResult<StellenmarktConfig> getConfig() {
        if (mConfigParser == null) {
            // Lazy creation reads mContext, so injection has to be complete before getConfig is
            // first called.
            mConfigParser = new ConfigParser(mContext);
        }
        Multimap<String, String> urlParameter = HashMultimap.create();
        // All seven source names go as one comma-separated value under a single key, not as seven
        // separate entries.
        urlParameter.put("sources", "city,jobcat,jobgap,misc,oc,jobads,jobfocus");
        LoaderResult<StellenmarktConfig> result;
        JSONResult response = doHTTPCall(newHTTPRequest(APIType.CONFIG, APIVersion.V4, urlParameter));
        if (response.hasResult()) {
            try {
                result = new LoaderResult<>(mConfigParser.parseJSON(response.getJSONObject()));
            } catch (JSONException e) {
                result = new LoaderResult<StellenmarktConfig>("ConfigServiceImpl: Parsing error " + e,
                        response.getExecutorResultEnum());
            }
        } else {
            result = new LoaderResult<StellenmarktConfig>("ConfigServiceImpl: No result from Server.",
                    response.getExecutorResultEnum());
        }

        return result;
    }

}
