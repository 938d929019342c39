package de.ixletec.stellenmarkt.services.impl.legacynetwork.executor;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIVersion;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * A GET request to the legacy API: {base}/{version}/{type}?{parameters}. The base comes from the
 * setting R.string.api_base_url (see {@link HTTPGetRequestExecutor}). The parameters' names and
 * values are taken as the callers give them, already URL-encoded (e.g. a typed city name).
 */
public class HTTPGetRequest {

    private final APIType mAPIType;

    private final APIVersion mAPIVersion;

    private final Multimap<String, String> mUrlParameter;

    public HTTPGetRequest(APIType inAPIType, APIVersion inAPIVersion, Multimap<String, String> inUrlParameter) {
        mAPIType = Preconditions.checkNotNull(inAPIType);
        mAPIVersion = Preconditions.checkNotNull(inAPIVersion);
        mUrlParameter = inUrlParameter == null ? HashMultimap.<String, String>create() : inUrlParameter;
    }

    public APIType getAPIType() {
        return mAPIType;
    }

    public APIVersion getAPIVersion() {
        return mAPIVersion;
    }

    public Multimap<String, String> getUrlParameter() {
        return mUrlParameter;
    }

    /**
     * @param inBaseUrl the API's base address, e.g. http://localhost:8089/
     * @return the full address of this request.
     */
    public HttpUrl toHttpUrl(String inBaseUrl) {
        HttpUrl.Builder builder = HttpUrl.parse(inBaseUrl).newBuilder();
        if (!mAPIVersion.toString().isEmpty()) {
            builder.addPathSegment(mAPIVersion.toString());
        }
        if (!mAPIType.toString().isEmpty()) {
            builder.addPathSegments(mAPIType.toString());
        }
        for (Map.Entry<String, String> parameter : mUrlParameter.entries()) {
            builder.addEncodedQueryParameter(parameter.getKey(), parameter.getValue());
        }
        return builder.build();
    }
}
