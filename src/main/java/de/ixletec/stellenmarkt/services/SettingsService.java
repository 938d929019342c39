package de.ixletec.stellenmarkt.services;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.responses.SettingsPush;

/**
 * Returns global server settings as the one from push
 */
public interface SettingsService {

    /**
     * The push enabled state comes wrapped in SettingsPush, not a plain boolean.
     */
    LoaderResult<SettingsPush> getPushEnabled();
}
