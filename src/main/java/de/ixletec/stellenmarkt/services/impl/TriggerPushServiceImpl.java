/*
 * Sends two kinds of test-push request through one shared post helper. The helper resolves the
 * user id, registering first if none is stored, and POSTs a JSON body using the API's request
 * builder. The outcome is reduced to an OK or GENERALLY_ERROR LoaderResult; exceptions are caught
 * and never reach the caller.
 */
package de.ixletec.stellenmarkt.services.impl;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.services.TriggerPushService;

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
 * Asks the API to send a test push (development screens): for one job application with a given
 * status, POST user/job_applications/{id}/trigger_push {"status"}; for the feed, POST
 * user/feed/trigger_push. Success is judged by the status code alone.
 */
public class TriggerPushServiceImpl implements TriggerPushService {

    /**
     * Field injection fills this only after the no-argument constructor has run, so post can only
     * be used once the object has been injected.
     */
    @Inject
    UserServiceImpl mUserService;

    @Inject
    public TriggerPushServiceImpl() {
    }

    @Override
    public LoaderResult<Void> triggerPushApplication(UUID inApplicationID, String inApplicationDetails) {
        final HttpUrl httpUrl = IxleTecAPIHelper.getHttpUrlBuilder()
                .addEncodedPathSegment("user")
                .addEncodedPathSegment("job_applications")
                .addEncodedPathSegment(inApplicationID.toString())
                .addEncodedPathSegment("trigger_push")
                .build();
        try {
            JSONObject body = new JSONObject();
            // The caller's text is sent unchanged as the body's only field, "status".
            body.put("status", inApplicationDetails);
            return post(httpUrl, body);
        } catch (JSONException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }
    }

    @Override
    public LoaderResult<Void> triggerPushFeed() {
        final HttpUrl httpUrl = IxleTecAPIHelper.getHttpUrlBuilder()
                .addEncodedPathSegment("user")
                .addEncodedPathSegment("feed")
                .addEncodedPathSegment("trigger_push")
                .build();
        // The feed push carries an empty object, so the request body is "{}".
        return post(httpUrl, new JSONObject());
    }

    private LoaderResult<Void> post(HttpUrl inUrl, JSONObject inBody) {
        try {
            UUID userId = mUserService.isUserIdExisting() ? mUserService.getUserId() : mUserService.registerAndGetUserId();
            final Request request = IxleTecAPIHelper.getRequestBuilder(userId)
                    .url(inUrl)
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), inBody.toString()))
                    .build();
            // The call blocks until the answer arrives. The response is closed straight away
            // because only its status code is used afterward.
            final Response response = new OkHttpClient().newCall(request).execute();
            response.close();
            // Any 2xx status counts as success; the answer body is never read.
            if (response.isSuccessful()) {
                return new LoaderResult<>("OK", LoaderResultEnum.OK);
            }
            return new LoaderResult<>("Error", LoaderResultEnum.GENERALLY_ERROR);
        } catch (IOException | JSONException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }
    }
}
