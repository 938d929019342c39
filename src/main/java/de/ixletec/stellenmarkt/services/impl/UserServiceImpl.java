package de.ixletec.stellenmarkt.services.impl;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.UserDAO;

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
 * The installation's user id: kept by {@link UserDAO}, registered at the API
 * (POST {api}/user/register, answer {"user_id": "..."}) when there is none yet.
 */
@Singleton
public class UserServiceImpl {

    private final UserDAO mUserDAO;

    @Inject
    public UserServiceImpl(UserDAO inUserDAO) {
        mUserDAO = inUserDAO;
    }

    public boolean isUserIdExisting() {
        return mUserDAO.getUserId() != null;
    }

    /**
     * @return the stored user id, null if none is stored yet.
     */
    public UUID getUserId() {
        return mUserDAO.getUserId();
    }

    /**
     * Registers this installation and stores the id the API hands out.
     */
    public synchronized UUID registerAndGetUserId() throws IOException, JSONException {
        if (isUserIdExisting()) {
            return getUserId();
        }
        HttpUrl url = IxleTecAPIHelper.getHttpUrlBuilder()
                .addEncodedPathSegment("user")
                .addEncodedPathSegment("register")
                .build();
        Request request = IxleTecAPIHelper.getRequestBuilderWithoutUserId()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), "{}"))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Registration failed: HTTP " + response.code());
            }
            JSONObject json = new JSONObject(response.body().string());
            UUID userId = UUID.fromString(json.getString("user_id"));
            mUserDAO.setUserId(userId);
            return userId;
        }
    }
}
