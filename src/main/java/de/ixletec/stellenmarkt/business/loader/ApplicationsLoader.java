/*
 * Loads one page of job applications that starts at a given offset, through the injected
 * JobApplicationsService. The offset is fixed per loader, so a different page needs a new loader
 * instance.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.JobApplicationsService;
import de.ixletec.stellenmarkt.services.impl.responses.Applications;

import javax.inject.Inject;

public class ApplicationsLoader extends StellenmarktLoader<LoaderResult<Applications>> {

    private final int mOffset;

    @Inject
    JobApplicationsService jobApplicationsService;

    public ApplicationsLoader(Context inContext, int inOffset) {
        super(inContext);
        // Stored as is; there is no range check, so a negative value goes to the service
        // unchanged.
        this.mOffset = inOffset;
    }

    @Override
    public LoaderResult<Applications> loadInBackground() {
        return jobApplicationsService.getJobApplicationsResultPage(mOffset);
    }
}
