/*
 * Talks to the job-search HTTP API for saved searches: listing, filtering, subscribing,
 * unsubscribing, deleting, fetching the match feed and marking it seen. Every public call first
 * checks connectivity, then resolves the user id through getUserId, which registers a new user
 * when none exists yet. It then builds a URL on the helper's base builder and sends a blocking
 * OkHttp call. Results and failures are both returned as LoaderResult values rather than thrown:
 * no connection maps to NO_INTERNET_CONNECTION, while I/O, JSON and parse errors or a non-success
 * status map to GENERALLY_ERROR with the exception text or the server's message field.
 */
package de.ixletec.stellenmarkt.services.impl;

import android.util.Log;

import com.localytics.android.Localytics;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.services.SavedSearchesService;
import de.ixletec.stellenmarkt.services.impl.parsers.FeedParser;
import de.ixletec.stellenmarkt.services.impl.parsers.JobSearchesParser;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SavedSearchDAO;
import de.ixletec.stellenmarkt.services.impl.responses.Feed;
import de.ixletec.stellenmarkt.services.impl.responses.JobSearches;
import de.ixletec.stellenmarkt.types.SavedSearchItem;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedSearchesServiceImpl implements SavedSearchesService {

    /**
     * The four injected fields are set by the injection adapter after construction, so they are
     * null inside the constructor and in any instance created without injection.
     */
    @Inject
    HasInternetConnectionServiceImpl mHasInternetConnectionService;

    @Inject
    UserServiceImpl mUserService;

    @Inject
    SavedSearchDAO mSavedSearchDAO;

    @Inject
    CitySettingsDAO mCitySettingsDAO;

    private static final String TAG = SavedSearchesServiceImpl.class.getName();
    /**
     * Both parsers are created once per service instance and reused for every response.
     */
    protected FeedParser mFeedParser = new FeedParser();
    protected JobSearchesParser mJobSearchesParser = new JobSearchesParser();

    /**
     * Fetches one page of the user's saved searches with a GET to user/job_searches, limit 25 and
     * the given offset. The body is read and parsed as JSON before the status is checked, so an
     * error response without a JSON body ends as a JSONException result rather than the server's
     * message.
     */
    @Override
    public LoaderResult<JobSearches> getSavedSearches(int inOffset) {
        LoaderResult<JobSearches> jobSearchesExecutorResult;

        // Checked before the user id is resolved, so an offline call never reaches getUserId,
        // which may register a new user.
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            jobSearchesExecutorResult = new LoaderResult<>("No Internet Connection",
                    LoaderResultEnum.NO_INTERNET_CONNECTION);
            return jobSearchesExecutorResult;
        }

        UUID userId = null;
        try {
            // A failed registration or id lookup ends the call early with GENERALLY_ERROR, and no
            // request is sent.
            userId = getUserId();
        } catch (IOException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }
        // The base URL comes from the helper and the request builder is seeded with the user id
        // there; only the path, query and HTTP method are chosen in this class.
        HttpUrl.Builder builder = IxleTecAPIHelper.getHttpUrlBuilder();
        builder.addEncodedPathSegment("user").addEncodedPathSegment("job_searches");

        addOffsetParams(builder, inOffset);

        HttpUrl url = builder.build();

        Request request = IxleTecAPIHelper.getRequestBuilder(userId).url(url).get().build();

        try {
            // A new client is built per call and execute blocks until the response arrives, so
            // this must run off the Android main thread.
            Response response = new OkHttpClient().newCall(request).execute();
            String responseData = response.body().string();
            JSONObject json = new JSONObject(responseData);

            if (response.isSuccessful()) {
                JobSearches jobSearches = mJobSearchesParser.parse(json);
                jobSearchesExecutorResult = new LoaderResult<JobSearches>(jobSearches);
            } else {
                // A non-success response is expected to carry a JSON object with a message field;
                // if that field is missing, getString throws and the JSONException text is
                // returned instead.
                jobSearchesExecutorResult = new LoaderResult<>(json.getString("message"),
                        LoaderResultEnum.GENERALLY_ERROR);
            }
        } catch (IOException io) {
            jobSearchesExecutorResult =
                    new LoaderResult<>(io.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException json) {
            jobSearchesExecutorResult =
                    new LoaderResult<>(json.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        return jobSearchesExecutorResult;

    }

    /**
     * Subscribes the user to a saved search with an empty text/plain POST to
     * user/job_searches/{id}/subscribe. The id is added as an already encoded path segment, so
     * existing percent escapes in it are kept as they are.
     */
    @Override
    public LoaderResult<Void> subscribeToSearch(String inSearchId) {
        LoaderResult<Void> voidExecutorResult;

        if (!mHasInternetConnectionService.hasInternetConnection()) {
            voidExecutorResult = new LoaderResult<>("No Internet Connection",
                    LoaderResultEnum.NO_INTERNET_CONNECTION);
            return voidExecutorResult;
        }

        UUID userId = null;
        try {
            userId = getUserId();
        } catch (IOException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }
        HttpUrl.Builder builder = IxleTecAPIHelper.getHttpUrlBuilder();
        builder.addEncodedPathSegment("user").addEncodedPathSegment("job_searches")
                .addEncodedPathSegment(inSearchId)
                .addEncodedPathSegment("subscribe");

        HttpUrl url = builder.build();

        Request request = IxleTecAPIHelper.getRequestBuilder(userId).url(url)
                .post(RequestBody.create(MediaType.parse("text/plain"), ""))
                .build();

        try {
            // Redirects are not followed, so a 303 response is seen directly and counts as success.
            OkHttpClient httpClient = new OkHttpClient.Builder().followRedirects(false)
                    .followSslRedirects(false).build();
            Response response = httpClient.newCall(request).execute();
            // Any other status, including other redirect codes, falls to the else branch and is
            // read as a JSON error.
            if (response.isSuccessful() || response.code() == HttpURLConnection.HTTP_SEE_OTHER) {
                // Closing is needed here because the body is never read; in the else branch
                // string() consumes the body and releases it.
                response.close();
                voidExecutorResult =
                        new LoaderResult<>("Subscribed to searchId: " + inSearchId,
                                LoaderResultEnum.OK);
            } else {
                String responseData = response.body().string();
                JSONObject json = new JSONObject(responseData);
                voidExecutorResult = new LoaderResult<>(
                        json.getString("message"), LoaderResultEnum.GENERALLY_ERROR);
            }

        } catch (IOException io) {
            voidExecutorResult =
                    new LoaderResult<>(io.toString(), LoaderResultEnum.GENERALLY_ERROR);

        } catch (JSONException json) {
            // The JSON failure is printed to the error stream as well as being returned.
            json.printStackTrace();
            voidExecutorResult =
                    new LoaderResult<>(json.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        return voidExecutorResult;
    }

    /**
     * Mirrors subscribeToSearch against the unsubscribe segment, but uses the default client,
     * which follows redirects, so only a final 2xx status counts as success.
     */
    @Override
    public LoaderResult<Void> unsubscribeFromSearch(String inSearchId) {
        LoaderResult<Void> voidExecutorResult;

        if (!mHasInternetConnectionService.hasInternetConnection()) {
            voidExecutorResult = new LoaderResult<>("No Internet Connection",
                    LoaderResultEnum.NO_INTERNET_CONNECTION);
            return voidExecutorResult;
        }

        UUID userId = null;
        try {
            userId = getUserId();
        } catch (IOException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        HttpUrl.Builder builder = IxleTecAPIHelper.getHttpUrlBuilder();
        builder.addEncodedPathSegment("user").addEncodedPathSegment("job_searches")
                .addEncodedPathSegment(inSearchId)
                .addEncodedPathSegment("unsubscribe");

        HttpUrl url = builder.build();

        Request request = IxleTecAPIHelper.getRequestBuilder(userId).url(url)
                .post(RequestBody.create(MediaType.parse("text/plain"), ""))
                .build();

        try {
            Response response = new OkHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                voidExecutorResult =
                        new LoaderResult<>("Unsubscribed from searchId: " + inSearchId,
                                LoaderResultEnum.OK);
                response.close();
            } else {
                String responseData = response.body().string();
                JSONObject json = new JSONObject(responseData);
                voidExecutorResult = new LoaderResult<>(
                        json.getString("message"), LoaderResultEnum.GENERALLY_ERROR);
            }
        } catch (IOException io) {
            voidExecutorResult =
                    new LoaderResult<>(io.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException json) {
            voidExecutorResult =
                    new LoaderResult<>(json.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        return voidExecutorResult;
    }

    /**
     * Loads one page of the feed for the stored city. The limit is fixed at 25 here rather than
     * set through addOffsetParams. Latitude, longitude and city ident come from the city settings
     * DAO on every call. For example, offset 25 with IS_JOBS_APP true yields
     * feed?limit=25&offset=25&lat=…&lon=…&city_ident=…&affiliate_id=107.
     */
    @Override
    public LoaderResult<Feed> getFeed(int inOffset) {
        LoaderResult<Feed> feedExecutorResult;

        if (!mHasInternetConnectionService.hasInternetConnection()) {
            feedExecutorResult = new LoaderResult<>("No Internet Connection",
                    LoaderResultEnum.NO_INTERNET_CONNECTION);
            return feedExecutorResult;
        }

        UUID userId = null;
        try {
            userId = getUserId();
        } catch (IOException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        // The geo point is fetched once per coordinate, and both values are sent as their
        // String.valueOf text.
        String lat = String.valueOf(mCitySettingsDAO.getGeoPoint().getLatitude());
        String lon = String.valueOf(mCitySettingsDAO.getGeoPoint().getLongitude());

        HttpUrl.Builder builder = IxleTecAPIHelper.getHttpUrlBuilder();
        builder.addEncodedPathSegment("user").addEncodedPathSegment("job_searches")
                .addEncodedPathSegment("feed")
                .addQueryParameter("limit", "25")
                .addQueryParameter("offset", String.valueOf(inOffset))
                .addQueryParameter("lat", lat)
                .addQueryParameter("lon", lon)
                .addQueryParameter("city_ident", mCitySettingsDAO.getCity().getCityIdent())
                .addQueryParameter("affiliate_id", getAffiliateIdBasedOnBuildType());

        HttpUrl url = builder.build();

        Request request = IxleTecAPIHelper.getRequestBuilder(userId).url(url).get().build();

        try {
            Response response = new OkHttpClient().newCall(request).execute();
            String responseData = response.body().string();
            JSONObject json = new JSONObject(responseData);

            if (response.isSuccessful()) {
                // The feed parser can throw ParseException, which is why getFeed is the only
                // method here that catches it.
                Feed feed = mFeedParser.parse(json);
                feedExecutorResult = new LoaderResult<>(feed);
            } else {
                feedExecutorResult = new LoaderResult<>(json.getString("message"),
                        LoaderResultEnum.GENERALLY_ERROR);
            }
        } catch (IOException io) {
            feedExecutorResult =
                    new LoaderResult<>(io.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException json) {
            feedExecutorResult =
                    new LoaderResult<>(json.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (ParseException parse) {
            feedExecutorResult =
                    new LoaderResult<>(parse.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        return feedExecutorResult;
    }

    /**
     * Tells the server that the feed identified by inToken was seen. It sends a POST to
     * user/job_searches/feed/seen whose body is the single-field JSON built by createFeedJson.
     */
    @Override
    public LoaderResult<Void> markFeedAsSeen(String inToken) {
        LoaderResult<Void> voidExecutorResult;

        if (!mHasInternetConnectionService.hasInternetConnection()) {
            voidExecutorResult = new LoaderResult<>("No Internet Connection",
                    LoaderResultEnum.NO_INTERNET_CONNECTION);
            return voidExecutorResult;
        }
        UUID userId = null;
        try {
            userId = getUserId();
        } catch (IOException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }
        HttpUrl.Builder builder = IxleTecAPIHelper.getHttpUrlBuilder();
        builder.addEncodedPathSegment("user").addEncodedPathSegment("job_searches")
                .addEncodedPathSegment("feed")
                .addEncodedPathSegment("seen");

        HttpUrl url = builder.build();
        // The body is sent under the API's vendor media type rather than plain application/json.
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/vnd.ixletec.jobs.v1+json"),
                        createFeedJson(inToken));
        Request request = IxleTecAPIHelper.getRequestBuilder(userId).url(url).post(requestBody)
                .build();
        try {
            OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
            Response response = okHttpClient.newCall(request).execute();

            if (response.isSuccessful()) {
                voidExecutorResult =
                        new LoaderResult<Void>("Marked feed as seen", LoaderResultEnum.OK);
                response.close();
            } else {
                String responseData = response.body().string();
                JSONObject json = new JSONObject(responseData);
                voidExecutorResult = new LoaderResult<Void>(
                        json.getString("message"),
                        LoaderResultEnum.GENERALLY_ERROR);
            }
        } catch (IOException io) {
            voidExecutorResult =
                    new LoaderResult<Void>(io.toString(), LoaderResultEnum.GENERALLY_ERROR);

        } catch (JSONException json) {
            json.printStackTrace();
            voidExecutorResult =
                    new LoaderResult<Void>(json.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        return voidExecutorResult;
    }

    /**
     * Works like getSavedSearches but adds a filter query parameter. The filter is added as
     * already encoded, so the caller must percent-encode spaces or reserved characters. The filter
     * comes before the paging values, giving job_searches?filter=…&limit=25&offset=N.
     */
    @Override
    public LoaderResult<JobSearches> getJobSearches(String inFilter, int inOffset) {
        LoaderResult<JobSearches> jobSearchesExecutorResult;

        if (!mHasInternetConnectionService.hasInternetConnection()) {
            jobSearchesExecutorResult = new LoaderResult<>("No Internet Connection",
                    LoaderResultEnum.NO_INTERNET_CONNECTION);
            return jobSearchesExecutorResult;
        }

        UUID userId = null;
        try {
            userId = getUserId();
        } catch (IOException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        HttpUrl.Builder builder = IxleTecAPIHelper.getHttpUrlBuilder();
        builder.addEncodedPathSegment("user").addEncodedPathSegment("job_searches")
                .addEncodedQueryParameter("filter", inFilter);

        addOffsetParams(builder, inOffset);

        HttpUrl url = builder.build();

        Request request = IxleTecAPIHelper.getRequestBuilder(userId).url(url).get().build();

        try {
            Response response = new OkHttpClient().newCall(request).execute();
            String responseData = response.body().string();
            JSONObject json = new JSONObject(responseData);

            if (response.isSuccessful()) {
                JobSearches jobSearches = mJobSearchesParser.parse(json);
                jobSearchesExecutorResult = new LoaderResult<>(jobSearches);
            } else {
                jobSearchesExecutorResult = new LoaderResult<>(json.getString("message"),
                        LoaderResultEnum.GENERALLY_ERROR);
            }
        } catch (IOException io) {
            jobSearchesExecutorResult =
                    new LoaderResult<>(io.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException json) {
            jobSearchesExecutorResult =
                    new LoaderResult<>(json.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        return jobSearchesExecutorResult;
    }

    /**
     * Deletes one saved search with a DELETE to user/job_searches/{id}, using the item's id as an
     * already encoded path segment. Each call runs the full connectivity check and user-id
     * resolution, which removeAllSavedSearches repeats once per item.
     */
    public LoaderResult<Void> removeSavedSearch(SavedSearchItem inSavedSearchItem) {
        LoaderResult<Void> voidExecutorResult;

        if (!mHasInternetConnectionService.hasInternetConnection()) {
            voidExecutorResult = new LoaderResult<>("No Internet Connection",
                    LoaderResultEnum.NO_INTERNET_CONNECTION);
            return voidExecutorResult;
        }
        UUID userId = null;
        try {
            userId = getUserId();
        } catch (IOException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }
        HttpUrl.Builder builder = IxleTecAPIHelper.getHttpUrlBuilder();
        builder.addEncodedPathSegment("user").addEncodedPathSegment("job_searches")
                .addEncodedPathSegment(inSavedSearchItem.getId());

        HttpUrl url = builder.build();
        Request request = IxleTecAPIHelper.getRequestBuilder(userId).url(url).delete().build();

        try {
            Response response = new OkHttpClient().newCall(request).execute();

            if (response.isSuccessful()) {
                voidExecutorResult = new LoaderResult<Void>("Search deleted.", LoaderResultEnum.OK);
                response.close();
            } else {
                String responseData = response.body().string();
                JSONObject json = new JSONObject(responseData);
                voidExecutorResult = new LoaderResult<Void>(
                        json.getString("message"),
                        LoaderResultEnum.GENERALLY_ERROR);
            }
        } catch (IOException io) {
            voidExecutorResult = new LoaderResult<Void>(io.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (JSONException json) {
            voidExecutorResult = new LoaderResult<Void>(json.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        return voidExecutorResult;
    }

    /**
     * Deletes the items one by one and returns the first non-OK result, or the last OK result when
     * every deletion succeeds. Searches deleted before a failure stay deleted. An empty list sends
     * no request and returns the initial Success result. Example: with three items where the
     * second fails, the second item's error is returned and the third is never attempted.
     */
    @Override
    public LoaderResult<Void> removeAllSavedSearches(List<SavedSearchItem> inSavedSearchItems) {
        LoaderResult<Void> voidExecutorResult = new LoaderResult<>("Success", LoaderResultEnum.OK);

        for (SavedSearchItem item : inSavedSearchItems) {
            voidExecutorResult = removeSavedSearch(item);

            // Stopping here leaves the remaining items untouched, even when the failure is a lost
            // connection rather than a server error.
            if (voidExecutorResult.getExecutorResultEnum() != LoaderResultEnum.OK)
                break;
        }

        return voidExecutorResult;
    }

    /**
     * Returns the stored user id or, when none exists yet, registers a new user and uses the id
     * that comes back. Only the registration path passes the id to Localytics as the customer id;
     * both paths log it at debug level under the UserID tag. Exceptions from the user service
     * propagate to the callers, which turn them into GENERALLY_ERROR results.
     */
    private UUID getUserId() throws IOException, JSONException {
        UUID userId;
        if (!mUserService.isUserIdExisting()) {
            userId = mUserService.registerAndGetUserId();
            Localytics.setCustomerId(userId.toString());
            Log.d("UserID", userId.toString());
        } else {
            userId = mUserService.getUserId();
            Log.d("UserID", userId.toString());
        }
        return userId;
    }

    /**
     * Serialises the token as a single-field JSON object; for example, token abc gives
     * {"feed_token":"abc"}. A null token makes put drop the key and gives {}. The catch only
     * prints the error, so the method always returns a string.
     */
    private String createFeedJson(String inToken) {
        JSONObject feedToken = new JSONObject();

        try {
            feedToken.put("feed_token", inToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return feedToken.toString();
    }

    /**
     * Chooses the affiliate_id sent with feed requests from the IS_JOBS_APP build flag; only
     * getFeed uses it.
     */
    private String getAffiliateIdBasedOnBuildType() {
        return DefaultConfigValues.IS_JOBS_APP ? "107" : "132";
    }

    /**
     * Appends the fixed page size of 25 and the caller's offset unchanged; for example, offset 50
     * gives limit=25&offset=50. The parameters are added rather than replaced, so calling this
     * twice on one builder would repeat them.
     */
    private void addOffsetParams(HttpUrl.Builder inHttpUrlBuilder, int inOffset) {
        inHttpUrlBuilder.addQueryParameter("limit",
                String.valueOf(25));
        inHttpUrlBuilder.addQueryParameter("offset", String.valueOf(inOffset));
    }
}
