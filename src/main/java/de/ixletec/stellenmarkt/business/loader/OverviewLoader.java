/*
 * Loads the app configuration on a background thread and returns the injected config service's
 * LoaderResult unchanged.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.ConfigService;
import de.ixletec.stellenmarkt.types.StellenmarktConfig;

import javax.inject.Inject;

/**
 * Loads the {@link StellenmarktConfig} from the network service
 *
 */
public class OverviewLoader extends StellenmarktLoader<LoaderResult<StellenmarktConfig>> {

    @Inject
    protected ConfigService mConfigService;

    public OverviewLoader(final Context inContext) {

        super(inContext);
    }

    @Override
    public LoaderResult<StellenmarktConfig> loadInBackground() {

        // Takes no arguments, so every call asks the service for the whole configuration again.
        return mConfigService.getConfig();
    }
}
