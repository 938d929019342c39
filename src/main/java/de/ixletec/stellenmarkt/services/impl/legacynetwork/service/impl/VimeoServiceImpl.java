/*
 * Fetches information about one Vimeo video by its id and returns it as a LoaderResult.
 * getVieoInformations sends a single request through the helpers inherited from BaseService, with
 * the id as its only parameter, and hands the JSON reply to VimeoResultParser. A missing reply or
 * a parsing failure becomes an error result holding the executor status, not an exception.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.types.JSONResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.parser.VimeoResultParser;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.VimeoService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIVersion;
import de.ixletec.stellenmarkt.types.VimeoResult;

import javax.inject.Inject;

import org.json.JSONException;

public class VimeoServiceImpl extends BaseService implements VimeoService {

    /**
     * Created once in the constructor and reused for every reply this instance parses.
     */
    private VimeoResultParser mVimeoResultParser;

    @Inject
    public VimeoServiceImpl() {
        mVimeoResultParser = new VimeoResultParser();
    }

    @Override
    public LoaderResult<VimeoResult> getVieoInformations(String inId) {
        Multimap<String, String> urlParameter = HashMultimap.create();
        urlParameter.put("id", inId);
        JSONResult jsonResult = doHTTPCall(newHTTPRequest(APIType.VIMEO, APIVersion.NONE, urlParameter));
        LoaderResult result;
        if (jsonResult.hasResult()) {
            try {
                // Only a reply that has a result reaches the parser; the parsed object becomes the
                // result value.
                result = new LoaderResult(mVimeoResultParser.parseJSON(jsonResult.getJSONObject()));
            } catch (JSONException e) {
                // The exception's own message is dropped; the caller sees a fixed text and the
                // status of the HTTP call.
                result = new LoaderResult<VimeoResult>("VimeoServiceImpl: Parsing error.", jsonResult.getExecutorResultEnum());
            }
        } else {
            result = new LoaderResult<VimeoResult>("VimeoServiceImpl: No result from Server.", jsonResult.getExecutorResultEnum());
        }
        return result;
    }
}
