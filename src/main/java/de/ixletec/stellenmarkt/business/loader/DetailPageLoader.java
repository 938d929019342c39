/*
 * Fetches the detail page for one job list entry through the injected DetailPageService and
 * returns the service's result unchanged.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.DetailPageService;
import de.ixletec.stellenmarkt.types.JobDetailItem;
import de.ixletec.stellenmarkt.types.JobListItem;

import javax.inject.Inject;

public class DetailPageLoader extends StellenmarktLoader<LoaderResult<JobDetailItem>> {

    @Inject
    protected DetailPageService mDetailPageService;

    /**
     * The list entry given at construction; it is never reassigned and is passed as-is to the
     * service on each load.
     */
    private JobListItem mJobListItem;

    @Override
    public LoaderResult<JobDetailItem> loadInBackground() {
        return mDetailPageService.getDetailPage(mJobListItem);
    }

    public DetailPageLoader(final Context inContext, final JobListItem inJobListItem) {
        super(inContext);
        mJobListItem = inJobListItem;
    }
}
