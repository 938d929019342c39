/*
 * Registers the installation in the background only when the user service reports no user id yet;
 * otherwise it does nothing.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.util.Log;

import de.ixletec.stellenmarkt.services.impl.UserServiceImpl;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * A loader which registers the current installation if no user id exists yet.
 *
 */
public class RegisterUserLoader extends StellenmarktLoader<Void> {

    private static final String TAG = RegisterUserLoader.class.getName();

    @Inject
    protected UserServiceImpl mUserService;

    protected RegisterUserLoader() {

        // The constructor takes no context and passes null to StellenmarktLoader.
        super(null);
    }

    @Override
    public Void loadInBackground() {

        try {
            if (mUserService.isUserIdExisting() == false) {
                mUserService.registerAndGetUserId();
            }
        } catch (IOException | JSONException exception) {
            // Network and parsing failures are logged and swallowed, and String.valueOf turns a
            // null message into the text "null". The loader returns null in every case.
            Log.e(TAG, String.valueOf(exception.getMessage()), exception);
        }

        return null;
    }
}
