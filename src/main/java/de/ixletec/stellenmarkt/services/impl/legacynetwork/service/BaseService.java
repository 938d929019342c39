/*
 * Runs HTTP GET requests for the service layer and wraps every outcome in a JSONResult. doHTTPCall
 * first checks network connectivity through the injected context, then hands the request to the
 * injected executor. It maps a missing network and I/O or JSON failures to distinct result codes.
 * Both fields must be injected before doHTTPCall is called.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.common.base.Preconditions;
import com.google.common.collect.Multimap;

import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.HTTPGetRequest;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.HTTPGetRequestExecutor;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.types.JSONResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIVersion;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This Service contains helper functions which are reused by every service.
 */
public class BaseService {
    @Inject protected Context mContext;
    @Inject protected HTTPGetRequestExecutor mHTTPGetRequestExecutor;

    public JSONResult doHTTPCall(HTTPGetRequest inHTTPGetRequest) {
        // A null request throws NullPointerException here, before any network check.
        Preconditions.checkNotNull(inHTTPGetRequest);
        JSONResult result;

        // Checking first means no request is attempted when no network is active, and callers can
        // tell an offline device from a failed call by the result code.
        if (hasInternetConnection()) {
            // now do the http connection stuff
            try {
                result =
                        new JSONResult(true, mHTTPGetRequestExecutor
                                .execute(inHTTPGetRequest), LoaderResultEnum.OK);
            } catch (IOException | JSONException e) {
                // Failures never propagate: the caller gets a non-null, empty JSONObject together
                // with a false flag and GENERALLY_ERROR.
                result =
                        new JSONResult(false, new JSONObject(),
                                LoaderResultEnum.GENERALLY_ERROR);
            }
        } else {
            result =
                    new JSONResult(false, new JSONObject(),
                            LoaderResultEnum.NO_INTERNET_CONNECTION);
        }

        return result;
    }

    /**
     * Make sure that the device has an active internet connection
     * 
     * @return true if the device has an active internet connection
     *         false if the device hasn't an active internet connection
     */
    private boolean hasInternetConnection() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no default network exists, so the null check has
        // to come before isConnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public HTTPGetRequest newHTTPRequest(APIType inAPIType, APIVersion inAPIVersion,
            Multimap<String, String> inUrlParameter) {
        return new HTTPGetRequest(inAPIType, inAPIVersion, inUrlParameter);
    }
}
