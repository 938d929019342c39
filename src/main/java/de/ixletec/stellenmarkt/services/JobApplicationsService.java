/*
 * Declares the operations on job applications. These are fetching the form for a job list item,
 * posting a filled-out form under a form id and a job id, listing applications by page number,
 * reading or deleting one application by its UUID, and deleting without an id. Every result,
 * including the Void ones, comes wrapped in a LoaderResult.
 */
package de.ixletec.stellenmarkt.services;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.responses.ApplicationForm;
import de.ixletec.stellenmarkt.services.impl.responses.Applications;
import de.ixletec.stellenmarkt.services.impl.responses.JobApplication;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.applicationform.FilledOutApplicationForm;

import java.util.UUID;

public interface JobApplicationsService {

    LoaderResult<ApplicationForm> getApplicationForm(JobListItem inJobListItem);

    LoaderResult<Void> postApplicationForm(int inFormId, int inJobId, FilledOutApplicationForm inFilledOutApplicationForm);

    LoaderResult<Void> deleteJobApplicationsResultPage();

    LoaderResult<Void> deleteJobApplicationsResultPageById(UUID inApplicationId);

    LoaderResult<Applications> getJobApplicationsResultPage(int inPage);

    LoaderResult<JobApplication> getJobApplicationsResultPageById(UUID inApplicationId);
}
