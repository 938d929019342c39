/*
 * Requests the next page and can name a job type. The no-argument constructor leaves the type
 * null, and getJobTypeEnum returns that null, so readers must handle it.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.utils.JobTypeEnum;

public class LoadNextPageEvent {

    private final JobTypeEnum mJobTypeEnum;

    public LoadNextPageEvent(JobTypeEnum inJobTypeEnum) {
        mJobTypeEnum = inJobTypeEnum;
    }

    public LoadNextPageEvent() {
        mJobTypeEnum = null;
    }

    public JobTypeEnum getJobTypeEnum() {
        return mJobTypeEnum;
    }
}
