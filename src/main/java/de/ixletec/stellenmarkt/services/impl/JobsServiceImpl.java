/*
 * Fetches job lists, job counts and single job details from the HTTP backend with OkHttp, and
 * wraps every outcome in a LoaderResult rather than throwing. Each public method follows the same
 * order: check connectivity, obtain the user UUID (registering a user if none is stored), build a
 * URL on the helper's base builder, start the request from the helper's builder for that UUID, run
 * it with a blocking execute on a new OkHttpClient, then parse the JSON body. List and count
 * requests get their query parameters from addUrlParams. That method branches on the API type of
 * the SearchValues into category, employer or search parameters. The two parser instances are
 * shared by all calls on one service object.
 */
package de.ixletec.stellenmarkt.services.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.common.base.Strings;
import com.localytics.android.Localytics;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.services.JobsService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.parsers.JobsParser;
import de.ixletec.stellenmarkt.services.impl.parsers.LongJobParser;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO;
import de.ixletec.stellenmarkt.services.impl.responses.LongJob;
import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.EmploymentModeEnum;
import de.ixletec.stellenmarkt.types.GeoPoint;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.JobsResultPage;
import de.ixletec.stellenmarkt.types.SearchValues;
import de.ixletec.stellenmarkt.utils.DefaultConfigValues;

import java.io.IOException;
import java.text.ParseException;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service to communicate with the backend to get the needed data
 */
public class JobsServiceImpl implements JobsService {

    private static final String TAG = JobsServiceImpl.class.getName();

    /**
     * The generated adapter fills these five fields after the no-argument constructor runs. They
     * are null until then, so no method may run before injection.
     */
    @Inject
    DevelopmentSettingsDAO mDevelopmentSettingsDAO;
    @Inject
    UserServiceImpl mUserService;
    @Inject
    Context mContext;
    @Inject
    HasInternetConnectionServiceImpl mHasInternetConnectionService;
    @Inject
    CitySettingsDAO mCitySettingsDAO;

    /**
     * Created once per service instance and reused by every request made through it.
     */
    JobsParser mJobsResponseParser = new JobsParser();
    LongJobParser mLongJobParser = new LongJobParser();

    @Override
    public LoaderResult<JobsResultPage> getJobsResultPage(final SearchValues inSearchValues, final int inLimit) {
        // Checked first, so no user registration or request is attempted while offline.
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            return new LoaderResult<JobsResultPage>("No Internet Connection", LoaderResultEnum.NO_INTERNET_CONNECTION);
        }

        final UUID usersUUID;
        try {
            // This call may register a new user over the network, so its IO and JSON failures are
            // reported the same way as request failures.
            usersUUID = getUserId();
        } catch (final IOException | JSONException exception) {
            return new LoaderResult<>(exception.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        final HttpUrl.Builder httpUrlBuilder = IxleTecAPIHelper.getHttpUrlBuilder();

        httpUrlBuilder.addEncodedPathSegment("jobs");
        addUrlParams(httpUrlBuilder, inSearchValues, inLimit);

        HttpUrl httpUrl = httpUrlBuilder.build();

        final Request request = IxleTecAPIHelper.getRequestBuilder(usersUUID)
                                                   .url(httpUrl)
                                                   .get()
                                                   .build();

        System.out.println(httpUrl);



        final JobsResultPage jobsResultPage;
        try {

            final Response response = new OkHttpClient().newCall(request).execute();
            // The body is parsed before the status check so that an error response can supply its
            // message. A body that is not JSON ends in the JSONException branch, whatever the
            // status.
            final JSONObject responseJson = new JSONObject(response.body().string());

            if (!response.isSuccessful()) {
                // Falls back to "Error" when the error JSON has no message field.
                return new LoaderResult<JobsResultPage>(responseJson.optString("message", "Error"), LoaderResultEnum.GENERALLY_ERROR);
            }

            // SearchValues counts pages from 1 and the parser counts from 0, so page 1 becomes 0.
            int page = inSearchValues.getPage() - 1;
            jobsResultPage = mJobsResponseParser.parse(responseJson)
                    .toJobsResultPage(page, inSearchValues.getAPIType());
        } catch (final IOException exception) {
            return new LoaderResult<>(exception.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (final JSONException exception) {
            return new LoaderResult<>(exception.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (final ParseException exception) {
            return new LoaderResult<>(exception.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        return new LoaderResult<>(jobsResultPage);
    }

    @Override
    public LoaderResult<Integer> getJobsCount(final SearchValues inSearchValues) {
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            return new LoaderResult<Integer>("No Internet Connection", LoaderResultEnum.NO_INTERNET_CONNECTION);
        }
        final UUID userId;
        try {
            userId = getUserId();
        } catch (final IOException | JSONException exception) {
            return new LoaderResult<Integer>(exception.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        final HttpUrl.Builder httpUrlBuilder = IxleTecAPIHelper.getHttpUrlBuilder();
        // Build the url for the request
        httpUrlBuilder.addEncodedPathSegment("jobs");
        // A limit of 0 is enough because only the total count is read.
        addUrlParams(httpUrlBuilder, inSearchValues, 0)
                .addQueryParameter("skip_history", "true");


        HttpUrl httpUrl = httpUrlBuilder.build();

        final Request request = IxleTecAPIHelper.getRequestBuilder(userId)
                                                   .url(httpUrl)
                                                   .get()
                                                   .build();

        // Stays 0 if the request was not successful
        long total_count = 0L;
        try {
            final Response response = new OkHttpClient().newCall(request).execute();
            final JSONObject responseJson = new JSONObject(response.body().string());

            if (response.isSuccessful()) {
                int page = inSearchValues.getPage() - 1;
                total_count = mJobsResponseParser.parse(responseJson)
                        .getTotalCount();
            }
        } catch (final IOException exception) {
            return new LoaderResult<Integer>(exception.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (final JSONException exception) {
            return new LoaderResult<Integer>(exception.toString(), LoaderResultEnum.GENERALLY_ERROR);
        } catch (final ParseException exception) {
            return new LoaderResult<Integer>(exception.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        // The parsed long total is narrowed to int for the result.
        return new LoaderResult<>((int) total_count);
    }

    @Override
    public LoaderResult<LongJob> getLongJob(final JobListItem inJobListItem) {
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            return new LoaderResult<LongJob>("No Internet Connection", LoaderResultEnum.NO_INTERNET_CONNECTION);
        }
        final UUID userId;
        try {
            userId = getUserId();
        } catch (final IOException | JSONException exception) {
            return new LoaderResult<LongJob>(exception.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        final HttpUrl.Builder httpUrlBuilder = IxleTecAPIHelper.getHttpUrlBuilder();
        // Build the url for the request
        httpUrlBuilder.addEncodedPathSegment("jobs")
                .addEncodedPathSegment(String.valueOf(inJobListItem.getJobId()));
        if (inJobListItem.getViewId() != null) {
            // The encoded variant treats the view id as already percent-encoded.
            httpUrlBuilder.addEncodedQueryParameter("view_id", inJobListItem.getViewId());
            // The affiliate id is sent along with the view id
            httpUrlBuilder.addEncodedQueryParameter("affiliate_id", generateAffiliateId(inJobListItem.getApiType()));
        }

        final HttpUrl httpUrl = httpUrlBuilder.build();

        final Request request = IxleTecAPIHelper.getRequestBuilder(userId)
                                                   .url(httpUrl)
                                                   .get()
                                                   .build();
        final LongJob longJob;
        try {
            final Response response = new OkHttpClient().newCall(request).execute();
            final JSONObject responseJson = new JSONObject(response.body().string());

            if (!response.isSuccessful()) {
                return new LoaderResult<LongJob>(responseJson.optString("message", "error"), LoaderResultEnum.GENERALLY_ERROR);
            }

            longJob = mLongJobParser.parse(responseJson.getJSONObject("job"));
        } catch (final IOException | JSONException | ParseException exception) {
            return new LoaderResult<LongJob>(exception.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }

        return new LoaderResult<>(longJob);
    }

    /**
     * Adds the parameters shared by list and count requests, then the API-type parameters,
     * contract_type and an optional sort_key, and returns the same builder for chaining. The
     * offset grows by a fixed 25 per page whatever inLimit is: page 3 gives (3-1)*25 = 50. The
     * city and its geo point must be non-null, because their getters are called unconditionally.
     */
    private HttpUrl.Builder addUrlParams(final HttpUrl.Builder inHttpUrlBuilder, final SearchValues inSearchValues, final int inLimit) {
        final int offset = (inSearchValues.getPage() - 1) * 25;
        final City city = inSearchValues.getCity();
        final GeoPoint geoPoint = city.getGeoPoint();
        final String cityName = city.getName();
        final String cityIdent = city.getCityIdent();

        // Build the url for the request
        inHttpUrlBuilder.addQueryParameter("limit", String.valueOf(inLimit))
                .addQueryParameter("offset", String.valueOf(offset))
                .addQueryParameter("lat", String.valueOf(geoPoint.getLatitude()))
                .addQueryParameter("lon", String.valueOf(geoPoint.getLongitude()))
                .addQueryParameter("city", cityName)
                .addQueryParameter("radius", inSearchValues.getRadius())
                .addQueryParameter("city_ident", cityIdent)
                .addQueryParameter("affiliate_id", generateAffiliateId(inSearchValues.getAPIType()));
        // A null or empty search string leaves out the text parameter.
        if (!Strings.isNullOrEmpty(inSearchValues.getSearchString())) {
            inHttpUrlBuilder.addQueryParameter("text", inSearchValues.getSearchString());
        }

        // API types other than these three add no type-specific parameters.
        switch (inSearchValues.getAPIType()) {
            case CATEGORIES_JOBS:
                addCategoriesUrlParams(inHttpUrlBuilder, inSearchValues);
                break;

            case EMPLOYER_JOBS:
                addEmployerURLParams(inHttpUrlBuilder, inSearchValues);
                break;

            case SEARCH:
                addSearchParams(inHttpUrlBuilder, inSearchValues);
                break;
        }
        // The contract type depends on the app flavor, which is "jobs" here
        String contractType;
        switch ("jobs") {
            case "jobs":
                contractType = "regular";
                break;
            case "ausbildung":
                contractType = "apprenticeship";
                break;
            default:
                throw new IllegalStateException("unknown flavor");
        }
        inHttpUrlBuilder.addQueryParameter("contract_type", contractType);

        // sort_key is sent only when a sort key is set.
        if (inSearchValues.getSortKey() != null) {
            final SearchValues.SortKey sortKey = inSearchValues.getSortKey();
            final String sortKeyString = sortKey.getSortKeyString();
            inHttpUrlBuilder.addQueryParameter("sort_key", sortKeyString);
        }
        return inHttpUrlBuilder;
    }

    /**
     * Sends one category_ids entry per id, but only when the list is non-null, non-empty and its
     * first id is not 0. So [0, 5] sends none and [5, 0] sends both. Ad type parameters are added
     * afterwards in every case.
     */
    private HttpUrl.Builder addCategoriesUrlParams(final HttpUrl.Builder inHttpUrlBuilder, final SearchValues inSearchValues) {
        if (inSearchValues.getCategoryIds() != null && !inSearchValues.getCategoryIds().isEmpty() && inSearchValues.getCategoryIds().get(0) != 0) {
            for (final Integer categoryID : inSearchValues.getCategoryIds()) {
                inHttpUrlBuilder.addQueryParameter("category_ids", String.valueOf(categoryID));
            }
        }
        addAdTypesParams(inHttpUrlBuilder, inSearchValues);
        return inHttpUrlBuilder;
    }

    /**
     * Repeats employer_ids once per id, then maps the employer's tracking pairs: key viewId
     * becomes view_id, adId becomes ad_id, and other keys are dropped. No ad_types are added for
     * employer lists. getEmployerIds and getEmployer must not return null.
     */
    private HttpUrl.Builder addEmployerURLParams(final HttpUrl.Builder inHttpUrlBuilder, final SearchValues inSearchValues) {
        // Add the employer ids to the search
        for (final Integer employerId : inSearchValues.getEmployerIds()) {
            inHttpUrlBuilder.addQueryParameter("employer_ids", String.valueOf(employerId));
        }
        // Add the tracking params if needed
        for (final Pair<String, String> paramPair : inSearchValues.getEmployer().getTrackingParameter()) {
            // Check the pair key and add the correct param
            if (paramPair.first.equals("viewId")) {
                inHttpUrlBuilder.addQueryParameter("view_id", paramPair.second);
            }
            if (paramPair.first.equals("adId")) {
                inHttpUrlBuilder.addQueryParameter("ad_id", paramPair.second);
            }
        }

        return inHttpUrlBuilder;
    }

    /**
     * Category ids follow the same first-id-not-0 rule as the category list. Flavor-specific
     * filters and ad types come after them.
     */
    private HttpUrl.Builder addSearchParams(final HttpUrl.Builder inHttpUrlBuilder, final SearchValues inSearchValues) {
        if (inSearchValues.getCategoryIds() != null && inSearchValues.getCategoryIds().size() > 0 && inSearchValues.getCategoryIds().get(0) != 0) {
            for (final Integer categoryId : inSearchValues.getCategoryIds()) {
                inHttpUrlBuilder.addQueryParameter("category_ids", String.valueOf(categoryId));
            }
        }

        // Sent only in the jobs app and only for a specific mode; ALL_EMPLOYMENT_MODES adds
        // nothing.
        if (DefaultConfigValues.IS_JOBS_APP && inSearchValues.getEmploymentMode() != EmploymentModeEnum.ALL_EMPLOYMENT_MODES) {
            inHttpUrlBuilder.addQueryParameter("employment_mode", inSearchValues.getEmploymentMode().getApiValue());
        }

        if (DefaultConfigValues.IS_JOBS_APP && inSearchValues.getTimeSearchString() != null) {
            // Only these three values produce working_time_model; any other string is ignored.
            switch (inSearchValues.getTimeSearchString()) {

                case "full_time":
                    inHttpUrlBuilder.addQueryParameter("working_time_model", "full_time");
                    break;
                case "part_time":
                    inHttpUrlBuilder.addQueryParameter("working_time_model", "part_time");
                    break;
                case "minijob":
                    inHttpUrlBuilder.addQueryParameter("working_time_model", "minijob");
                    break;
            }
        }

        // graduation is sent only in the apprenticeship app, and only when the education string is
        // non-empty.
        if (DefaultConfigValues.IS_AUSBILDUNG_APP) {
            if (!TextUtils.isEmpty(inSearchValues.getEducationSearchString())) {
                inHttpUrlBuilder.addQueryParameter("graduation", inSearchValues.getEducationSearchString());
            }
        }

        addAdTypesParams(inHttpUrlBuilder, inSearchValues);

        return inHttpUrlBuilder;
    }

    /**
     * Maps the job type to repeated ad_types values. PREMIUM sends premium alone. ALL and every
     * other type send standard and premium, plus basic in the apprenticeship app.
     */
    private HttpUrl.Builder addAdTypesParams(final HttpUrl.Builder inHttpUrlBuilder, final SearchValues inSearchValues) {
        switch (inSearchValues.getJobTypeEnum()) {
            // Search for all job types
            case ALL:
                inHttpUrlBuilder.addQueryParameter("ad_types", "standard")
                        .addQueryParameter("ad_types", "premium");
                if (DefaultConfigValues.IS_AUSBILDUNG_APP) {
                    inHttpUrlBuilder.addQueryParameter("ad_types", "basic");
                }
                break;
            // Search for only the premium one
            case PREMIUM:
                inHttpUrlBuilder.addQueryParameter("ad_types", "premium");
                break;
            // Search for normal job types (standard + premium)
            default:
                inHttpUrlBuilder.addQueryParameter("ad_types", "standard")
                        .addQueryParameter("ad_types", "premium");
                if (DefaultConfigValues.IS_AUSBILDUNG_APP) {
                    inHttpUrlBuilder.addQueryParameter("ad_types", "basic");
                }
                break;
        }
        return inHttpUrlBuilder;
    }


    /**
     * Returns the stored user id or registers a new user and returns its id.
     *
     * @return the user id
     */
    @NonNull
    private UUID getUserId() throws IOException, JSONException {
        final UUID usersUUID;
        if (mUserService.isUserIdExisting()) {
            usersUUID = mUserService.getUserId();
            Log.d("UserID", usersUUID.toString());
        } else {
            usersUUID = mUserService.registerAndGetUserId();
            Localytics.setCustomerId(usersUUID.toString());
            Log.d("UserID", usersUUID.toString());
        }
        return usersUUID;
    }

    /**
     * Picks one of four fixed ids from the app flavor and from whether the API type is
     * EMPLOYER_JOBS. A null API type counts as not employer.
     */
    private static String generateAffiliateId(final APIType inApiType) {
        return DefaultConfigValues.IS_JOBS_APP ?
                APIType.EMPLOYER_JOBS.equals(inApiType) ? "115" : "107" :
                APIType.EMPLOYER_JOBS.equals(inApiType) ? "131" : "132";
    }


}
