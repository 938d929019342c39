/*
 * Fetches the full job for one list item on a background thread through the injected jobs service,
 * which must be set before loadInBackground runs.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.JobsService;
import de.ixletec.stellenmarkt.services.impl.responses.LongJob;
import de.ixletec.stellenmarkt.types.JobListItem;

import javax.inject.Inject;

/**
 * Loads a {@link LongJob} from the jobs service.
 *
 */
public class LongJobLoader extends StellenmarktLoader<LoaderResult<LongJob>> {

    @Inject
    protected JobsService mJobsService;

    private final JobListItem mJobListItem;

    public LongJobLoader(final Context inContext, final JobListItem inJobListItem) {

        super(inContext);
        mJobListItem = inJobListItem;
    }

    @Override
    public LoaderResult<LongJob> loadInBackground() {

        LoaderResult<LongJob> result = mJobsService.getLongJob(mJobListItem);

        // When the service result has no data, a new result is built from only its error text and
        // executor result, so callers get the error details alone.
        if (result.hasResult() == false) {
            result = new LoaderResult<>(result.getErrorText(), result.getExecutorResultEnum());
        }

        return result;
    }
}
