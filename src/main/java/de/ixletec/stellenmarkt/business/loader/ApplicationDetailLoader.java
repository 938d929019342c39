/*
 * Loads a single job application by its UUID in the background and returns the
 * JobApplicationsService's LoaderResult unchanged. The service field is filled by the Dagger graph
 * through the generated adapter, so it stays null until the loader is injected.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.JobApplicationsService;
import de.ixletec.stellenmarkt.services.impl.responses.JobApplication;

import java.util.UUID;

import javax.inject.Inject;

public class ApplicationDetailLoader extends StellenmarktLoader<LoaderResult<JobApplication>> {

    /**
     * Passed to the service unchanged; a null id is not checked here.
     */
    private final UUID mJobApplicationId;

    @Inject
    JobApplicationsService jobApplicationsService;

    public ApplicationDetailLoader(Context inContext, UUID inJobApplicationId) {
        super(inContext);
        this.mJobApplicationId = inJobApplicationId;
    }

    @Override
    public LoaderResult<JobApplication> loadInBackground() {
        return jobApplicationsService.getJobApplicationsResultPageById(this.mJobApplicationId);
    }
}
