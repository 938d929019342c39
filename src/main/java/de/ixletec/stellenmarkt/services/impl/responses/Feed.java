/*
 * Holds a job feed: the short jobs, total and unseen counts, a token, a view id and pagination.
 * getEntriesAsJobListItem turns each ShortJob into a JobListItem tagged with the feed's view id.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.types.JobListItem;

import java.util.ArrayList;
import java.util.List;

public class Feed {

    private final int mTotalCount;
    private final List<ShortJob> mEntries;
    private final Pagination mPagination;
    private final int mUnseenCount;
    private final String mToken;
    private final String mViewId;

    public Feed(int inTotalCount, List<ShortJob> inEntries, Pagination inPagination, int inUnseenCount, String inToken, String inViewId) {
        mTotalCount = inTotalCount;
        mEntries = inEntries;
        mPagination = inPagination;
        mUnseenCount = inUnseenCount;
        mToken = inToken;
        mViewId = inViewId;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public List<ShortJob> getEntries() {
        return mEntries;
    }

    /**
     * Builds a new list of the same size in entry order, marking every item with APIType.SEARCH;
     * with no entries it returns an empty list, and a null entry list throws NullPointerException.
     */
    public List<JobListItem> getEntriesAsJobListItem() {
        final List<JobListItem> jobListItems = new ArrayList<>(mEntries.size());
        for (ShortJob job : mEntries) {
            jobListItems.add(job.toJobListItem(mViewId, APIType.SEARCH));
        }
        return jobListItems;
    }

    public int getUnseenCount() {
        return mUnseenCount;
    }

    public String getToken() {
        return mToken;
    }
}
