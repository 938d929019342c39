/*
 * Deletes the one job application whose UUID is given, through the injected
 * JobApplicationsService, in the background. The result is typed Void, so callers learn the
 * outcome from its LoaderResultEnum and error text alone.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.JobApplicationsService;

import java.util.UUID;

import javax.inject.Inject;

public class DeleteJobApplicationsById extends StellenmarktLoader<LoaderResult<Void>> {

    private final UUID mJobApplicationId;

    @Inject
    JobApplicationsService jobApplicationsService;

    public DeleteJobApplicationsById(Context inContext, UUID inJobApplicationId) {
        super(inContext);
        // Fixed per loader; deleting another application needs a new instance.
        this.mJobApplicationId = inJobApplicationId;
    }

    @Override
    public LoaderResult<Void> loadInBackground() {
        return jobApplicationsService.deleteJobApplicationsResultPageById(mJobApplicationId);
    }
}
