/*
 * Sends the push-notification switch chosen at construction to the injected settings service in
 * the background and returns the service's result.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.SettingsServiceImpl;

import javax.inject.Inject;

/**
 * A loader which sets the push settings of the app.
 *
 */
public class PutPushSettingsLoader extends StellenmarktLoader<LoaderResult<Void>> {

    @Inject
    protected SettingsServiceImpl mSettingsService;

    /**
     * Fixed for each loader, so changing the setting again needs a new loader with the other
     * value.
     */
    private final boolean mEnabled;

    public PutPushSettingsLoader(final Context inContext, final boolean inEnabled) {

        super(inContext);
        mEnabled = inEnabled;
    }

    @Override
    public LoaderResult<Void> loadInBackground() {

        return mSettingsService.updatePushSettings(mEnabled);
    }
}
