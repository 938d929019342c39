/*
 * Holds one page of short job results with the total hit count, pagination, the producing search
 * and a view id. It converts all of this into a JobsResultPage for the job list.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.JobsResultPage;

import java.util.ArrayList;
import java.util.List;

public final class Jobs {
    private long mTotalCount;
    private List<ShortJob> mEntries;
    private Pagination mPagination;
    private JobSearch mJobSearch;
    private String mViewId;

    public Jobs(long inTotalCount, List<ShortJob> inEntries,
                Pagination inPagination, JobSearch inJobSearch, String inViewId) {
        mTotalCount = inTotalCount;
        mEntries = inEntries;
        mPagination = inPagination;
        mJobSearch = inJobSearch;
        mViewId = inViewId;
    }

    public long getTotalCount() {
        return mTotalCount;
    }

    /**
     * Converts each ShortJob with the shared view id and API type. Capacity comes from the page
     * limit, so mPagination must be non-null. The free-result count is always 0, and the long
     * total is narrowed to int.
     */
    public JobsResultPage toJobsResultPage(int inDesiredPage, APIType inApiType) {
        List<JobListItem> jobListItems = new ArrayList<>(mPagination.getLimit());
        for (ShortJob shortJob : mEntries) {
            jobListItems.add(shortJob.toJobListItem(mViewId, inApiType));
        }
        JobsResultPage.Builder jobsResultPageBuilder = new JobsResultPage.Builder();
        jobsResultPageBuilder.numOfAllResults((int) mTotalCount);
        jobsResultPageBuilder.numOfFreeResults(0);
        jobsResultPageBuilder.jobListItems(jobListItems);
        // The page number is passed through as given, not derived from the pagination offset.
        jobsResultPageBuilder.loadedPage(inDesiredPage);
        jobsResultPageBuilder.search(mJobSearch);
        return jobsResultPageBuilder.build();
    }
}
