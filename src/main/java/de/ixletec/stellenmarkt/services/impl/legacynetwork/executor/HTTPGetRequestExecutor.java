package de.ixletec.stellenmarkt.services.impl.legacynetwork.executor;

import android.content.Context;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIVersion;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO;
import de.ixletec.stellenmarkt.types.GeoPoint;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs {@link HTTPGetRequest}s against the legacy API, whose base address is the setting
 * R.string.api_base_url (R.string.api_base_url_staging while the development setting picks the
 * staging API), and returns the answer as JSON. Video requests go to the setting
 * R.string.vimeo_base_url. Requests of the v4 API carry the stored city's point (lat, lon), from
 * which the server answers the config's city.
 */
@Singleton
public class HTTPGetRequestExecutor {

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final String mBaseUrl;

    private final String mStagingBaseUrl;

    private final String mVimeoUrl;

    private final CitySettingsDAO mCitySettingsDAO;

    private final DevelopmentSettingsDAO mDevelopmentSettingsDAO;

    @Inject
    public HTTPGetRequestExecutor(Context inContext, CitySettingsDAO inCitySettingsDAO, DevelopmentSettingsDAO inDevelopmentSettingsDAO) {
        mBaseUrl = inContext.getString(R.string.api_base_url);
        mStagingBaseUrl = inContext.getString(R.string.api_base_url_staging);
        mVimeoUrl = inContext.getString(R.string.vimeo_base_url);
        mCitySettingsDAO = inCitySettingsDAO;
        mDevelopmentSettingsDAO = inDevelopmentSettingsDAO;
    }

    /**
     * @throws IOException   when the call fails or the server answers with an error status.
     * @throws JSONException when the answer is no JSON object.
     */
    public JSONObject execute(HTTPGetRequest inRequest) throws IOException, JSONException {
        HttpUrl url = inRequest.toHttpUrl(inRequest.getAPIType() == APIType.VIMEO ? mVimeoUrl
                : mDevelopmentSettingsDAO.useStagingApi() ? mStagingBaseUrl : mBaseUrl);
        if (inRequest.getAPIVersion() == APIVersion.V4) {
            GeoPoint geoPoint = mCitySettingsDAO.getGeoPoint();
            url = url.newBuilder()
                    .addQueryParameter("lat", String.valueOf(geoPoint.getLatitude()))
                    .addQueryParameter("lon", String.valueOf(geoPoint.getLongitude()))
                    .build();
        }
        Request request = new Request.Builder()
                .url(url)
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
