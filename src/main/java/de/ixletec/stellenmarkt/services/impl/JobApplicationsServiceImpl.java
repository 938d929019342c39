/*
 * Talks to the job-board REST API for the current device user: it pages through the user's
 * applications, loads one application or a job's application form, submits a filled-out form, and
 * deletes one or all applications. Each public method runs the same sequence: check connectivity,
 * get the user ID (registering one if none is stored), build the URL from the API helper's base
 * builder, send a blocking OkHttp call, and turn the JSON reply into a LoaderResult through one of
 * the parsers. Errors are not thrown to the caller; they come back as a LoaderResult holding the
 * exception text and GENERALLY_ERROR, or NO_INTERNET_CONNECTION when offline. Since execute blocks
 * on the network, callers are expected to run these methods off the Android main thread.
 */
package de.ixletec.stellenmarkt.services.impl;

import android.content.Context;
import android.net.ParseException;
import android.support.annotation.NonNull;
import android.util.Log;

import com.localytics.android.Localytics;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.services.JobApplicationsService;
import de.ixletec.stellenmarkt.services.impl.parsers.ApplicationDetailParser;
import de.ixletec.stellenmarkt.services.impl.parsers.ApplicationFormParser;
import de.ixletec.stellenmarkt.services.impl.parsers.ApplicationOverviewParser;
import de.ixletec.stellenmarkt.services.impl.responses.ApplicationForm;
import de.ixletec.stellenmarkt.services.impl.responses.Applications;
import de.ixletec.stellenmarkt.services.impl.responses.JobApplication;
import de.ixletec.stellenmarkt.services.impl.serializers.FilledOutApplicationFormSerializer;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.applicationform.FilledOutApplicationForm;

import java.io.IOException;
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

/**
 * @see de.ixletec.stellenmarkt.services.JobApplicationsService
 */
public class JobApplicationsServiceImpl implements JobApplicationsService {

    private static final String TAG = JobApplicationsServiceImpl.class.getName();

    /**
     * The three parsers are created once per service instance and reused by every call.
     */
    protected ApplicationFormParser mFormParser = new ApplicationFormParser();
    ApplicationOverviewParser applicationOverviewParser = new ApplicationOverviewParser();
    ApplicationDetailParser applicationDetailParser = new ApplicationDetailParser();

    /**
     * These fields are filled by the inject adapter after construction; if the service is created
     * with new outside Dagger they stay null, and every public method fails at its first line.
     */
    @Inject
    HasInternetConnectionServiceImpl mHasInternetConnectionService;
    @Inject
    UserServiceImpl mUserService;
    @Inject
    protected Context mContext;
    @Inject
    protected FilledOutApplicationFormSerializer mFilledOutApplicationFormSerializer;

    /**
     * Get paged job applications from server
     */
    @Override
    public LoaderResult<Applications> getJobApplicationsResultPage(int offset) {
        LoaderResult<Applications> toReturn;
        // Connectivity is checked before the user ID is requested, so an offline call never
        // reaches the registration in getUserId.
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            toReturn = new LoaderResult<>("No Internet Connection", LoaderResultEnum.NO_INTERNET_CONNECTION);
        } else {
            UUID userId;
            try {
                // getUserId may itself call the server to register a user; if that fails the
                // method returns early with the exception text instead of sending the request.
                userId = getUserId();
            } catch (IOException | JSONException e) {
                return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
            final HttpUrl.Builder httpUrlBuilder = IxleTecAPIHelper.getHttpUrlBuilder();
            httpUrlBuilder.addEncodedPathSegment("user");
            httpUrlBuilder.addEncodedPathSegment("job_applications");
            // The page size is fixed at 25; with offset 50 the URL ends in
            // user/job_applications?limit=25&offset=50.
            addUrlParams(httpUrlBuilder, offset, 25);

            final HttpUrl httpUrl = httpUrlBuilder.build();
            // The request builder is given the user ID, so each request is built for that user.
            final Request request = IxleTecAPIHelper.getRequestBuilder(userId)
                    .url(httpUrl)
                    .get()
                    .build();

            Applications applications;
            try {
                // The HTTP status is not checked here: any reply whose body is a JSON object with
                // a "job_applications" object is parsed, and any other body ends in a
                // JSONException and GENERALLY_ERROR.
                final Response response = new OkHttpClient().newCall(request).execute();
                final JSONObject responseJson =  new JSONObject(response.body().string());
                applications = applicationOverviewParser.parseApplication(responseJson.getJSONObject("job_applications"));
            } catch (IOException | JSONException | ParseException e) {
                return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
            toReturn = new LoaderResult<>(applications);
        }
        return toReturn;
    }

    /**
     * Get JobApplication by its ID
     */
    @Override
    public LoaderResult<JobApplication> getJobApplicationsResultPageById(UUID jobApplicationId) {
        LoaderResult<JobApplication> toReturn;
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            toReturn = new LoaderResult<>("No Internet Connection", LoaderResultEnum.NO_INTERNET_CONNECTION);
        } else {
            UUID userId;
            try {
                userId = getUserId();
            } catch (IOException | JSONException e) {
                return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
            final HttpUrl.Builder httpUrlBuilder = IxleTecAPIHelper.getHttpUrlBuilder();
            httpUrlBuilder.addEncodedPathSegment("user");
            httpUrlBuilder.addEncodedPathSegment("job_applications");
            // String.valueOf turns the UUID into its standard 36-character text, giving a path
            // such as user/job_applications/{uuid}.
            httpUrlBuilder.addEncodedPathSegment(String.valueOf(jobApplicationId));

            final HttpUrl httpUrl = httpUrlBuilder.build();
            final Request request = IxleTecAPIHelper.getRequestBuilder(userId)
                    .url(httpUrl)
                    .get()
                    .build();

            JobApplication jobApplication;
            try {
                final Response response = new OkHttpClient().newCall(request).execute();
                final JSONObject responseJson =  new JSONObject(response.body().string());
                // The whole reply object goes to the detail parser, unlike the paged list, which
                // first unwraps "job_applications".
                jobApplication = applicationDetailParser.parseJobApplication(responseJson);
            } catch (IOException | JSONException | java.text.ParseException e) {
                return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
            toReturn = new LoaderResult<>(jobApplication);
        }
        return toReturn;
    }

    /**
     * Get application form from server
     */
    @Override
    public LoaderResult<ApplicationForm> getApplicationForm(@NonNull JobListItem jobListItem) {
        LoaderResult<ApplicationForm> toReturn;
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            toReturn = new LoaderResult<>("No Internet Connection", LoaderResultEnum.NO_INTERNET_CONNECTION);
        } else {
            UUID userId;
            try {
                userId = getUserId();
            } catch (IOException | JSONException e) {
                return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
            final HttpUrl.Builder httpUrlBuilder = IxleTecAPIHelper.getHttpUrlBuilder();
            httpUrlBuilder
                    .addEncodedPathSegment("jobs")
                    .addEncodedPathSegment(String.valueOf(jobListItem.getJobId()))
                    .addEncodedPathSegment("application_form");

            final HttpUrl httpUrl = httpUrlBuilder.build();
            final Request request = IxleTecAPIHelper.getRequestBuilder(userId)
                    .url(httpUrl)
                    .get()
                    .build();

            ApplicationForm applicationForm;
            try {
                final Response response = new OkHttpClient().newCall(request).execute();
                final JSONObject responseJson =  new JSONObject(response.body().string());
                // Only network and JSON errors are turned into GENERALLY_ERROR here; any other
                // exception from the form parser reaches the caller.
                applicationForm = mFormParser.parse(responseJson);
            } catch (IOException | JSONException  e) {
                return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
            toReturn = new LoaderResult<>(applicationForm);
        }
        return toReturn;
    }

    /**
     * Upload the application form filled out to the server
     */
    @Override
    public LoaderResult<Void> postApplicationForm(int inJobId,
                                                  int version,
                                                  FilledOutApplicationForm filledOutApplicationForm) {
        LoaderResult<Void> toReturn;
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            toReturn = new LoaderResult<>("No Internet Connection", LoaderResultEnum.NO_INTERNET_CONNECTION);
        } else {

            UUID userId;
            try {
                userId = getUserId();
            } catch (IOException | JSONException e) {
                return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
            final HttpUrl.Builder httpUrlBuilder = IxleTecAPIHelper.getHttpUrlBuilder();
            // The path combines the job ID and form version, e.g. job 42 with version 3 gives
            // user/job_applications/42/version/3.
            httpUrlBuilder.addEncodedPathSegment("user")
                    .addEncodedPathSegment("job_applications")
                    .addEncodedPathSegment(String.valueOf(inJobId))
                    .addEncodedPathSegment("version")
                    .addEncodedPathSegment(String.valueOf(version));


            final HttpUrl httpUrl = httpUrlBuilder.build();
            Request request;
            try {
                // Building the body serializes the form and can throw JSONException, which is why
                // request building has its own try block ahead of the network call.
                request = IxleTecAPIHelper.getRequestBuilder(userId)
                        .url(httpUrl)
                        .post(createApplicationFormBody(filledOutApplicationForm))
                        .build();
            } catch (JSONException e) {
                return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
            try {
                final Response response = new OkHttpClient().newCall(request).execute();
                // Success is judged only by a 2xx status; the reply body is not read, only closed
                // so the connection is released.
                if (response.isSuccessful()) {
                    toReturn = new LoaderResult<>("OK", LoaderResultEnum.OK);
                } else {
                    toReturn = new LoaderResult<>("Error", LoaderResultEnum.GENERALLY_ERROR);
                }
                response.body().close();
            } catch (IOException e) {
                // A network failure replaces any result set above with the exception text.
                toReturn = new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
        }
        return toReturn;
    }

    /**
     * Delete paged job applications from server
     */
    @Override
    public LoaderResult<Void> deleteJobApplicationsResultPage() {
        LoaderResult<Void> toReturn;
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            toReturn = new LoaderResult<>("No Internet Connection", LoaderResultEnum.NO_INTERNET_CONNECTION);
        } else {
            UUID userId;
            try {
                userId = getUserId();
            } catch (IOException | JSONException e) {
                return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
            final HttpUrl.Builder httpUrlBuilder = IxleTecAPIHelper.getHttpUrlBuilder();
            httpUrlBuilder.addEncodedPathSegment("user");
            httpUrlBuilder.addEncodedPathSegment("job_applications");

            final HttpUrl httpUrl = httpUrlBuilder.build();
            final Request request = IxleTecAPIHelper.getRequestBuilder(userId)
                    .url(httpUrl)
                    .delete()
                    .build();

            try {
                final Response response = new OkHttpClient().newCall(request).execute();
                // The body is parsed as JSON for both outcomes; on a non-2xx status its "message"
                // string becomes the error text returned to the caller.
                final JSONObject responseJson =  new JSONObject(response.body().string());
                if (response.isSuccessful()) {
                    // The OK result carries a fixed text and no data, since the return type is
                    // Void.
                    toReturn = new LoaderResult<>("Searches deleted.", LoaderResultEnum.OK);
                } else {
                    toReturn = new LoaderResult<>(responseJson.getString("message"), LoaderResultEnum.GENERALLY_ERROR);
                }

            } catch (IOException | JSONException | ParseException e) {
                toReturn = new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
        }
        return toReturn;
    }

    /**
     * Delete JobApplication from server
     */
    @Override
    public LoaderResult<Void> deleteJobApplicationsResultPageById(UUID jobApplicationId) {
        LoaderResult<Void> toReturn;
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            toReturn = new LoaderResult<>("No Internet Connection", LoaderResultEnum.NO_INTERNET_CONNECTION);
        } else {
            UUID userId;
            try {
                userId = getUserId();
            } catch (IOException | JSONException e) {
                return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
            final HttpUrl.Builder httpUrlBuilder = IxleTecAPIHelper.getHttpUrlBuilder();
            httpUrlBuilder.addEncodedPathSegment("user");
            httpUrlBuilder.addEncodedPathSegment("job_applications");
            httpUrlBuilder.addEncodedPathSegment(String.valueOf(jobApplicationId));

            final HttpUrl httpUrl = httpUrlBuilder.build();
            final Request request = IxleTecAPIHelper.getRequestBuilder(userId)
                    .url(httpUrl)
                    .delete()
                    .build();

            try {
                final Response response = new OkHttpClient().newCall(request).execute();
                // Here the body is read only on failure: a 2xx reply is closed unread, so an empty
                // success body is accepted.
                if (response.isSuccessful()) {
                    response.body().close();
                    toReturn = new LoaderResult<>("Searches deleted.", LoaderResultEnum.OK);
                } else {
                    // An error reply must be a JSON object with a "message" string; otherwise the
                    // JSONException is reported as GENERALLY_ERROR.
                    final JSONObject responseJson =  new JSONObject(response.body().string());
                    toReturn = new LoaderResult<>(responseJson.getString("message"), LoaderResultEnum.GENERALLY_ERROR);
                }

            } catch (IOException | JSONException | ParseException e) {
                toReturn = new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
            }
        }
        return toReturn;
    }

    /**
     * Create the Json {@link RequestBody} from the {@link FilledOutApplicationForm}
     *
     * @param filledOutApplicationForm The {@link FilledOutApplicationForm} to be used for submitting a job application
     * @return The {@link RequestBody} containing the information of the {@link FilledOutApplicationForm}
     * @throws JSONException
     */
    private RequestBody createApplicationFormBody(FilledOutApplicationForm filledOutApplicationForm) throws JSONException {
        // The serializer turns the form into a JSON object, whose string form is sent as the UTF-8
        // JSON body of the POST.
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                mFilledOutApplicationFormSerializer.serialize(filledOutApplicationForm).toString());
    }

    /**
     * Add paging params to request url
     */
    private HttpUrl.Builder addUrlParams(HttpUrl.Builder httpUrlBuilder,
                                         int offset,
                                         int limit) {
        // Add GET params to url (limit, offset)
        httpUrlBuilder
                .addQueryParameter("limit", String.valueOf(limit))
                .addQueryParameter("offset", String.valueOf(offset));

        // The same builder is returned for chaining; the only caller here ignores it and keeps
        // using its own reference.
        return httpUrlBuilder;
    }

    /**
     * Get and if necessary create UserID
     */
    private UUID getUserId() throws IOException, JSONException {
        UUID userId;
        // A stored ID is reused as is; only when none exists does the user service register one,
        // and that new ID is also set as the Localytics customer ID so analytics data is tied to
        // the same user.
        if (mUserService.isUserIdExisting()) {
            // If a user ID exists, use it
            userId = mUserService.getUserId();
            Log.d("UserID", userId.toString());
        } else {
            // Else register and get a new one
            userId = mUserService.registerAndGetUserId();
            Localytics.setCustomerId(userId.toString());
            Log.d("UserID", userId.toString());
        }
        return userId;
    }

}
