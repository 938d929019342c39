package de.ixletec.stellenmarkt.services.impl.legacynetwork.executor;

import android.content.Context;

import de.ixletec.stellenmarkt.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs {@link HTTPGetRequest}s against the legacy API, whose base address is the setting
 * R.string.api_base_url, and returns the answer as JSON.
 */
@Singleton
public class HTTPGetRequestExecutor {

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final String mBaseUrl;

    @Inject
    public HTTPGetRequestExecutor(Context inContext) {
        mBaseUrl = inContext.getString(R.string.api_base_url);
    }

    /**
     * @throws IOException   when the call fails or the server answers with an error status.
     * @throws JSONException when the answer is no JSON object.
     */
    public JSONObject execute(HTTPGetRequest inRequest) throws IOException, JSONException {
        Request request = new Request.Builder()
                .url(inRequest.toHttpUrl(mBaseUrl))
                .get()
                .build();
        try (Response response = mClient.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + request.url());
            }
            return new JSONObject(response.body().string());
        }
    }
}
