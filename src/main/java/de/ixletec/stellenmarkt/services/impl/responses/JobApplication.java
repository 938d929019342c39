/*
 * Pairs an Application with its ShortJob, returning each unchanged through its getter.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

public class JobApplication {
    private final Application mApplication;
    private final ShortJob mShortJob;

    public JobApplication(Application inApplication, ShortJob inShortJob) {
        mApplication = inApplication;
        mShortJob = inShortJob;
    }

    public Application getApplication() {
        return mApplication;
    }

    public ShortJob getShortJob() {
        return mShortJob;
    }
}
