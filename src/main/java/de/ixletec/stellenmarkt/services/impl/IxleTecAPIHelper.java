package de.ixletec.stellenmarkt.services.impl;

import android.os.Build;

import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.Request;

class IxleTecAPIHelper {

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

        return getRequestBuilderWithoutUserId().addHeader("X-Ixletec-User-ID", inUserId.toString());
    }

    static HttpUrl.Builder getHttpUrlBuilder() {

        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme("https");
        builder.host("api.citysite.example");
        // 443 is the https default, so the port does not appear in the built URL.
        builder.port(443);
        builder.addEncodedPathSegment("job-apps");

        return builder;
    }
}
