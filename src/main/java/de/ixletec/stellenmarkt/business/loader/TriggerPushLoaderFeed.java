/*
 * Background loader whose only work is calling the injected TriggerPushService's feed trigger and
 * returning its LoaderResult; it takes just a context.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.TriggerPushService;

import javax.inject.Inject;

public class TriggerPushLoaderFeed extends StellenmarktLoader<LoaderResult<Void>> {

    @Inject
    protected TriggerPushService mTriggerPushService;

    public TriggerPushLoaderFeed(Context inContext) {
        super(inContext);
    }

    @Override
    public LoaderResult<Void> loadInBackground() {
        return mTriggerPushService.triggerPushFeed();
    }
}
