/*
 * Runs the service's deletion of job applications in the background. It has no parameters, and its
 * LoaderResult is typed Void, so no data comes back from it.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.JobApplicationsService;

import javax.inject.Inject;

public class DeleteJobApplications extends StellenmarktLoader<LoaderResult<Void>> {
    @Inject
    JobApplicationsService jobApplicationsService;

    public DeleteJobApplications(Context inContext) {
        super(inContext);
    }

    @Override
    public LoaderResult<Void> loadInBackground() {
        return jobApplicationsService.deleteJobApplicationsResultPage();
    }
}
