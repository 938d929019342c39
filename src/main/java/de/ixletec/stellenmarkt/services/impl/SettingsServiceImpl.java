/*
 * Reads and writes the user's push setting on the API. Each call first checks connectivity, then
 * resolves the user id (registering one if none is stored), then sends a blocking OkHttp request
 * and wraps the outcome in a LoaderResult. Network and JSON failures are caught and returned as
 * GENERALLY_ERROR results carrying the exception text, so neither method throws. Both methods
 * share pushUrl and userId.
 */
package de.ixletec.stellenmarkt.services.impl;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.services.SettingsService;
import de.ixletec.stellenmarkt.services.impl.parsers.SettingsPushParser;
import de.ixletec.stellenmarkt.services.impl.responses.SettingsPush;

import java.io.IOException;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's push setting at the API: GET and PUT {api}/user/settings/push ({"is_enabled": ...}).
 */
@Singleton
public class SettingsServiceImpl implements SettingsService {

    private final UserServiceImpl mUserService;

    private final HasInternetConnectionServiceImpl mHasInternetConnectionService;

    /**
     * Reads the GET answer into a SettingsPush and writes the PUT body from one.
     */
    private final SettingsPushParser mParser = new SettingsPushParser();

    @Inject
    public SettingsServiceImpl(UserServiceImpl inUserService,
                               HasInternetConnectionServiceImpl inHasInternetConnectionService) {
        mUserService = inUserService;
        mHasInternetConnectionService = inHasInternetConnectionService;
    }

    @Override
    public LoaderResult<SettingsPush> getPushEnabled() {
        // The check runs before the user id is resolved, so an offline device never attempts a
        // registration.
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            return new LoaderResult<>("No Internet Connection", LoaderResultEnum.NO_INTERNET_CONNECTION);
        }
        try {
            Request request = IxleTecAPIHelper.getRequestBuilder(userId()).url(pushUrl()).get().build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // The body is parsed before the status check so that an error answer's "message"
                // can be shown. An error body that is not JSON ends in the JSONException branch
                // instead.
                JSONObject json = new JSONObject(response.body().string());
                if (!response.isSuccessful()) {
                    // Without a "message" field the text falls back to the status code, e.g. "HTTP
                    // 500".
                    return new LoaderResult<>(json.optString("message", "HTTP " + response.code()),
                            LoaderResultEnum.GENERALLY_ERROR);
                }
                return new LoaderResult<>(mParser.parse(json));
            }
        } catch (IOException | JSONException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }
    }

    public LoaderResult<Void> updatePushSettings(boolean inEnabled) {
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            return new LoaderResult<>("No Internet Connection", LoaderResultEnum.NO_INTERNET_CONNECTION);
        }
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                    mParser.toJson(new SettingsPush(inEnabled)));
            Request request = IxleTecAPIHelper.getRequestBuilder(userId()).url(pushUrl()).put(body).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // Only the status code decides the result here; the answer body is never read.
                if (response.isSuccessful()) {
                    return new LoaderResult<>("Push settings updated", LoaderResultEnum.OK);
                }
                return new LoaderResult<>("HTTP " + response.code(), LoaderResultEnum.GENERALLY_ERROR);
            }
        } catch (IOException | JSONException e) {
            return new LoaderResult<>(e.toString(), LoaderResultEnum.GENERALLY_ERROR);
        }
    }

    private UUID userId() throws IOException, JSONException {
        // Registration runs only when no id is stored. Its IOException or JSONException propagates
        // to the public methods, which turn it into an error result.
        return mUserService.isUserIdExisting() ? mUserService.getUserId() : mUserService.registerAndGetUserId();
    }

    private static HttpUrl pushUrl() {
        return IxleTecAPIHelper.getHttpUrlBuilder()
                .addEncodedPathSegment("user")
                .addEncodedPathSegment("settings")
                .addEncodedPathSegment("push")
                .build();
    }
}
