/*
 * Background loader that asks the injected TriggerPushService to trigger a push for one job
 * application and status. It returns the service's LoaderResult unchanged, and the service must be
 * injected before loadInBackground runs.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.TriggerPushService;

import java.util.UUID;

import javax.inject.Inject;

public class TriggerPushLoaderApplication extends StellenmarktLoader<LoaderResult<Void>> {

    @Inject
    protected TriggerPushService mTriggerPushService;

    final UUID mJobApplicationId;
    final String mJobStatus;

    public TriggerPushLoaderApplication(Context inContext, final UUID inJobApplicationId, final String inJobStatus) {
        super(inContext);
        mJobApplicationId = inJobApplicationId;
        mJobStatus = inJobStatus;
    }

    @Override
    public LoaderResult<Void> loadInBackground() {
        return mTriggerPushService.triggerPushApplication(mJobApplicationId, mJobStatus);
    }
}
