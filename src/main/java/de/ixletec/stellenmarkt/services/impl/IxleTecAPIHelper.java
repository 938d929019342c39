/*
 * Builds the OkHttp URLs and request builders that other services in this package use to call the
 * job-application API. The static base URLs and development settings are set through the two
 * setters, and getHttpUrlBuilder reads them, so setBaseUrl must run before any URL is built.
 * getHttpUrlBuilder picks the staging address only when settings exist and their staging switch is
 * on, then appends "job-apps". getRequestBuilder adds the user-ID header on top of the key,
 * User-Agent and Accept headers from getRequestBuilderWithoutUserId.
 */
package de.ixletec.stellenmarkt.services.impl;

import android.os.Build;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO;

import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class IxleTecAPIHelper {

    /** The API's base address, the setting R.string.api_base_url; set by the application's module. */
    private static HttpUrl sBaseUrl;

    /** The staging API's base address, the setting R.string.api_base_url_staging. */
    private static HttpUrl sStagingBaseUrl;

    /** The development settings, whose staging switch picks the staging API; set by the application. */
    private static DevelopmentSettingsDAO sDevelopmentSettingsDAO;

    public static void setBaseUrl(String inBaseUrl, String inStagingBaseUrl) {
        // HttpUrl.parse gives null for a string that is not a valid http or https URL, and
        // getHttpUrlBuilder would then fail when it calls newBuilder on it.
        sBaseUrl = HttpUrl.parse(inBaseUrl);
        sStagingBaseUrl = HttpUrl.parse(inStagingBaseUrl);
    }

    public static void setDevelopmentSettings(DevelopmentSettingsDAO inDevelopmentSettingsDAO) {
        sDevelopmentSettingsDAO = inDevelopmentSettingsDAO;
    }

    static Request.Builder getRequestBuilderWithoutUserId() {
        Request.Builder requestBuilder = new Request.Builder()
                .addHeader("X-Ixletec-API-Key", "YOUR_API_KEY");

        String userAgentFlavor;
        // the build flavor
        switch ("jobs") {

            case "jobs":
                userAgentFlavor = "jobs";
                break;

            case "ausbildung":
                userAgentFlavor = "apprenticeships";
                break;

            default:
                throw new UnsupportedOperationException("unknown flavor");
        }
        // Example: "ixletec-jobs/4.5.0.000096 android/7.0".
        requestBuilder.addHeader("User-Agent", "ixletec-" + userAgentFlavor + "/4.5.0.000096 android/" + Build.VERSION.RELEASE);
        requestBuilder.addHeader("Accept", "application/vnd.ixletec.jobs.v1+json");

        return requestBuilder;
    }

    static Request.Builder getRequestBuilder(UUID inUserId) {

        // inUserId must not be null, since its toString gives the header value.
        return getRequestBuilderWithoutUserId().addHeader("X-Ixletec-User-ID", inUserId.toString());
    }

    static HttpUrl.Builder getHttpUrlBuilder() {

        // With no development settings set, this falls back to the production base URL.
        HttpUrl.Builder builder = (sDevelopmentSettingsDAO != null && sDevelopmentSettingsDAO.useStagingApi()
                ? sStagingBaseUrl : sBaseUrl).newBuilder();
        builder.addEncodedPathSegment("job-apps");

        return builder;
    }
}
