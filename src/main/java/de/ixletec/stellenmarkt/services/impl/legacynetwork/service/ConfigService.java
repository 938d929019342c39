package de.ixletec.stellenmarkt.services.impl.legacynetwork.service;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.types.StellenmarktConfig;

/**
 * Loads the app configuration, including counts of jobs, locations and categories.
 */
public interface ConfigService {
    /**
     * Loads counts of jobs, locations and categories
     * @return counts of jobs, locations and categories
     */
    public abstract LoaderResult<StellenmarktConfig> getConfig();
}
