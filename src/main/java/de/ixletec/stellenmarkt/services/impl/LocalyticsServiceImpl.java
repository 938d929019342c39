/*
 * Sends a contact's gender, names and email to a Localytics profile, either as a full attribute
 * set for a new profile or as a list of assign changes for an existing one. Both paths build JSON
 * and pass it to makeProfileCall. That method silently skips the call when there is no connection
 * or no user ID can be had. Otherwise it builds an authenticated PATCH to the profile URL for that
 * user ID and runs it on a single background thread.
 */
package de.ixletec.stellenmarkt.services.impl;

import android.support.annotation.NonNull;
import android.util.Log;

import com.localytics.android.Localytics;

import de.ixletec.stellenmarkt.services.LocalyticsService;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.types.applicationform.Contact;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalyticsServiceImpl implements LocalyticsService {

    private static final String TAG = LocalyticsServiceImpl.class.getName();

    @Inject
    UserServiceImpl mUserService;
    @Inject
    HasInternetConnectionServiceImpl mHasInternetConnectionService;

    @Inject
    SettingsDAO mSettingsDAO;

    /**
     * A single thread runs the PATCH calls one at a time, in the order they were queued.
     */
    private ExecutorService mThreadPoolExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void createProfile(final Contact inContact) {
        try {
            JSONObject profileJson = createProfileJson(inContact);

            makeProfileCall(profileJson);

        } catch (JSONException inE) {
            inE.printStackTrace();
        }
    }

    @Override
    public void updateProfile(Contact inContact) {
        try {
            JSONObject profileJson = updateProfileJson(inContact);

            makeProfileCall(profileJson);
        } catch (JSONException inE) {
            inE.printStackTrace();
        }
    }

    private void makeProfileCall(JSONObject inJsonObject) {

        // Without a connection nothing is sent or queued, and the change is dropped.
        if (!mHasInternetConnectionService.hasInternetConnection()) {
            return;
        }

        final UUID userId;

        try {
            userId = getUserId();

        } catch (IOException | JSONException e) {
            // A failed user-ID lookup or registration also drops the call, without logging.
            return;
        }

        HttpUrl.Builder httpUrlBuilder = getHttpUrlBuilder();

        // The user ID becomes the last path segment, after "profiles", and so picks which profile
        // is patched.
        httpUrlBuilder.addEncodedPathSegment(userId.toString());

        HttpUrl httpUrl = httpUrlBuilder.build();

        final Request request = getRequestBuilder().url(httpUrl)
                .patch(RequestBody.create(MediaType.parse("application/json"), inJsonObject.toString()))
                .build();


        mThreadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Closing the response frees its connection; the status code is never checked,
                    // so a rejected PATCH goes unnoticed.
                    new OkHttpClient().newCall(request).execute().close();
                } catch (IOException inE) {
                    inE.printStackTrace();
                }
            }
        });
    }

    @NonNull
    private UUID getUserId() throws IOException, JSONException {
        UUID userId;
        if (mUserService.isUserIdExisting()) {
            userId = mUserService.getUserId();
            Log.d("UserID", userId.toString());
        } else {
            // When no ID is stored yet, the user is registered first, and the new ID is also set
            // as the Localytics customer ID.
            userId = mUserService.registerAndGetUserId();

            Localytics.setCustomerId(userId.toString());

            Log.d("UserID", userId.toString());
        }
        return userId;
    }

    private HttpUrl.Builder getHttpUrlBuilder() {

        HttpUrl.Builder httpUrlBuilder = new HttpUrl.Builder();
        httpUrlBuilder.scheme("https");
        httpUrlBuilder.host("profile.localytics.com");
        httpUrlBuilder.addEncodedPathSegment("v1");
        httpUrlBuilder.addEncodedPathSegment("apps");

        // the Localytics app id
        httpUrlBuilder.addEncodedPathSegment("YOUR_LOCALYTICS_APP_ID");

        httpUrlBuilder.addEncodedPathSegment("profiles");

        return httpUrlBuilder;
    }

    private Request.Builder getRequestBuilder() {
        // Basic-auth credentials built from the Localytics key and secret.
        String credential = Credentials.basic("YOUR_LOCALYTICS_API_KEY",
                "YOUR_LOCALYTICS_API_SECRET");

        return new Request.Builder()
                .addHeader("content-type", "application/json")
                .addHeader("Authorization", credential);
    }

    private JSONObject createProfileJson(Contact inContact) throws JSONException {
        JSONObject attributes = new JSONObject();
        // getNameTitle must not be null, or this line throws before any request is made.
        attributes.put("gender", inContact.getNameTitle().getGender());
        attributes.put("first_name", inContact.getFirstName());
        attributes.put("last_name", inContact.getLastName());
        attributes.put("email_address", inContact.getEmail());

        return new JSONObject().put("attributes", attributes);
    }

    private JSONObject updateProfileJson(Contact inContact) throws JSONException {

        JSONArray changes = new JSONArray();
        // Each entry is an object like {"op":"assign","attr":"first_name","value":...}, one for
        // each of the four fields.
        changes.put(createAssignOpObject("gender", inContact.getNameTitle().getGender()));
        changes.put(createAssignOpObject("first_name", inContact.getFirstName()));
        changes.put(createAssignOpObject("last_name", inContact.getLastName()));
        changes.put(createAssignOpObject("email_address", inContact.getEmail()));

        return new JSONObject().put("changes", changes);
    }

    private JSONObject createAssignOpObject(String inAttr, String inValue) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("op", "assign");
        jsonObject.put("attr", inAttr);
        jsonObject.put("value", inValue);
        return jsonObject;
    }
}
