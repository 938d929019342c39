/*
 * Reads the push notification setting through the injected SettingsService; the loader takes no
 * parameters beyond its Context, and the service result is returned unchanged.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.SettingsService;
import de.ixletec.stellenmarkt.services.impl.responses.SettingsPush;

import javax.inject.Inject;

public class GetPushNotificationSettingsLoader extends StellenmarktLoader<LoaderResult<SettingsPush>> {

    @Inject
    protected SettingsService mSettingsService;

    public GetPushNotificationSettingsLoader(Context inContext) {
        super(inContext);
    }

    @Override
    public LoaderResult<SettingsPush> loadInBackground() {
        return mSettingsService.getPushEnabled();
    }

}
