/*
 * Posts a filled-out application form for one job in the background through the injected
 * applications service, together with the job id and a version number, and returns the service's
 * result.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.JobApplicationsService;
import de.ixletec.stellenmarkt.types.applicationform.FilledOutApplicationForm;

import javax.inject.Inject;

/**
 * A loader which sends a filled out application form to the network service.
 *
 */
public class SendApplicationLoader extends StellenmarktLoader<LoaderResult<Void>> {

    @Inject
    protected JobApplicationsService mApplicationsService;

    /**
     * All three values are fixed at construction, so sending another form needs a new loader.
     */
    private final FilledOutApplicationForm mFilledOutApplicationForm;
    private final int mJobId;
    /**
     * The version is passed to the service as given, and this class does not interpret it.
     */
    private final int mVersion;

    public SendApplicationLoader(final Context inContext, final int inJobId, final int inVersion,
            final FilledOutApplicationForm inFilledOutApplicationForm) {

        super(inContext);

        mFilledOutApplicationForm = inFilledOutApplicationForm;
        mJobId = inJobId;
        mVersion = inVersion;
    }

    @Override
    public LoaderResult<Void> loadInBackground() {

        // A null form is forwarded to the service without a check.
        return mApplicationsService.postApplicationForm(mJobId, mVersion, mFilledOutApplicationForm);
    }
}
