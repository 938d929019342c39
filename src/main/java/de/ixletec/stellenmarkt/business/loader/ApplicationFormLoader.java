/*
 * Fetches the application form for one job list item through the injected JobApplicationsService.
 * Unlike the other loaders shown, it overrides onLoadInBackground rather than loadInBackground.
 * The protected service field is set by the Dagger adapter before StellenmarktLoader's members.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.JobApplicationsService;
import de.ixletec.stellenmarkt.services.impl.responses.ApplicationForm;
import de.ixletec.stellenmarkt.types.JobListItem;

import javax.inject.Inject;

public class ApplicationFormLoader extends StellenmarktLoader<LoaderResult<ApplicationForm>> {

    /**
     * Kept as given and passed straight to getApplicationForm.
     */
    private JobListItem mJobListItem;

    @Inject
    protected JobApplicationsService mJobApplicationsService;

    public ApplicationFormLoader(Context inContext, JobListItem inJobListItem) {
        super(inContext);
        this.mJobListItem = inJobListItem;
    }

    @Override
    protected LoaderResult<ApplicationForm> onLoadInBackground() {
        return mJobApplicationsService.getApplicationForm(this.mJobListItem);
    }
}
