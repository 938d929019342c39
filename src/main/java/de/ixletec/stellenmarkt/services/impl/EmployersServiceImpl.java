/*
 * Loads employers near a point from the remote API and caches them in the local database.
 * getEmployers checks connectivity, obtains the user UUID, builds the employers/nearest URL with
 * paging, coordinates and contract type, runs the request synchronously and parses the JSON body.
 * Parsed employers are written to the DAO on a background thread while the overview is returned at
 * once, so callers cannot rely on the cache being filled yet.
 */
package de.ixletec.stellenmarkt.services.impl;

import android.database.SQLException;
import android.support.annotation.NonNull;
import android.util.Log;

import com.localytics.android.Localytics;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.services.EmployersService;
import de.ixletec.stellenmarkt.services.impl.parsers.EmployersOverviewParser;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.EmployerDao;
import de.ixletec.stellenmarkt.services.impl.responses.EmployersOverview;
import de.ixletec.stellenmarkt.types.EmployersListItem;
import de.ixletec.stellenmarkt.types.GeoPoint;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployersServiceImpl implements EmployersService {

    private static final String TAG = EmployersServiceImpl.class.getName();

    @Inject
    UserServiceImpl mUserService;

    @Inject
    EmployerDao mEmployerDao;

    @Inject
    HasInternetConnectionServiceImpl mHasInternetConnectionService;

    private EmployersOverviewParser mEmployersOverviewParser = new EmployersOverviewParser();

    /**
     * A single worker thread runs the DAO writes, so storage batches from overlapping calls run
     * one after another rather than concurrently.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    @Override
    public LoaderResult<EmployersOverview> getEmployers(GeoPoint inGeoPoint, int inOffset, int inLimit) {
        // When offline, this returns before any user registration or network request happens.
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            return new LoaderResult<>(
                    "No Internet Connection",
                    LoaderResultEnum.NO_INTERNET_CONNECTION
            );
        }

        UUID userId;
        try {
            // This may make a network call to register a user, and its failures are returned as a
            // general error rather than thrown.
            userId = getUserId();
        } catch (IOException | JSONException e) {
            return new LoaderResult<>(
                    e.toString(),
                    LoaderResultEnum.GENERALLY_ERROR
            );
        }

        HttpUrl.Builder httpUrlBuilder = IxleTecAPIHelper.getHttpUrlBuilder();
        httpUrlBuilder
                .addPathSegment("employers")
                .addPathSegment("nearest")
                .addQueryParameter("offset", String.valueOf(inOffset))
                .addQueryParameter("limit", String.valueOf(inLimit))
                .addQueryParameter("lat", String.valueOf(inGeoPoint.getLatitude()))
                .addQueryParameter("lon", String.valueOf(inGeoPoint.getLongitude()))
                .addQueryParameter("contract_type", getContractType());

        HttpUrl httpUrl = httpUrlBuilder.build();

        Request request = IxleTecAPIHelper.getRequestBuilder(userId)
                .url(httpUrl)
                .get()
                .build();

        final EmployersOverview employersOverview;
        try {
            // The call blocks the calling thread, so getEmployers must not run on the Android main
            // thread. A new OkHttpClient is created for every request.
            Call call = new OkHttpClient().newCall(request);
            Response response = call.execute();
            JSONObject jsonObject = new JSONObject(response.body().string());
            employersOverview = mEmployersOverviewParser.parse(jsonObject);
        } catch (IOException | JSONException e) {
            return new LoaderResult<>(
                    e.toString(),
                    LoaderResultEnum.GENERALLY_ERROR
            );
        }

        // The overview is returned without waiting for this task. Each employer is stored on its
        // own, so an SQLException for one item is logged and the remaining items are still
        // written.
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                for (EmployersListItem employersListItem : employersOverview.getEmployersListItems()) {
                    try {
                        mEmployerDao.insertOrUpdateEmployer(employersListItem.toEmployer());
                    } catch (SQLException e) {
                        Log.e(TAG, "Could not store employer", e);
                    }
                }
            }
        });

        return new LoaderResult<>(employersOverview);
    }

    @NonNull
    private UUID getUserId() throws IOException, JSONException {
        UUID userId;
        if (mUserService.isUserIdExisting()) {
            userId = mUserService.getUserId();
            Log.d("UserID", userId.toString());
        } else {
            userId = mUserService.registerAndGetUserId();
            Localytics.setCustomerId(userId.toString());
            Log.d("UserID", userId.toString());
        }
        return userId;
    }

    /**
     * The switch is on a fixed flavor string, so the jobs case always applies and the method
     * returns regular. The other branches are reached only if that literal is changed.
     */
    public String getContractType() {
        // build flavor of this app
        switch ("jobs") {
            case "jobs":
                return "regular";
            case "ausbildung":
                return "apprenticeship";
            default:
                throw new IllegalArgumentException("Unknown flavor.");
        }
    }
}
