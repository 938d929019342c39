/*
 * Holds one loaded page of job results: the items, the total and free result counts, the page
 * number and the search that produced them. Instances come only from the nested Builder, and all
 * fields are final. The item list is stored as given rather than copied, so later changes to that
 * list show through getJobListItems.
 */
package de.ixletec.stellenmarkt.types;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.services.impl.responses.JobSearch;

import java.util.List;

/**
 * This class holds the results of one page of the job list.
 */
public final class JobsResultPage {


    private final int mNumOfAllResults;
    /**
     * Set through the Builder, but no getter in this class reads it.
     */
    private final int mNumOfFreeResults;
    private final List<JobListItem> mJobListItems;

    private final int mLoadedPage;
    /**
     * May be null, since build does not check it.
     */
    private final JobSearch mJobSearch;

    private JobsResultPage(int inNumOfAllResults, int inNumOfFreeResults, List<JobListItem> inJobListItems, int inLoadedPage, JobSearch inJobSearch) {
        mNumOfAllResults = inNumOfAllResults;
        mNumOfFreeResults = inNumOfFreeResults;
        mJobListItems = inJobListItems;
        mLoadedPage = inLoadedPage;
        mJobSearch = inJobSearch;
    }

    public List<JobListItem> getJobListItems() {
        return mJobListItems;
    }

    public int getNumOfAllResults() {
        return mNumOfAllResults;
    }

    public int getLoadedPage() {
        return mLoadedPage;
    }

    public JobSearch getJobSearch() {
        return mJobSearch;
    }

    public static class Builder {
        private int mNumOfAllResults;
        private int mNumOfFreeResults;
        private List<JobListItem> mJobListItems;

        private int mLoadedPage;
        private JobSearch mJobSearch;

        public Builder numOfAllResults(int inNumOfAllResults) {
            this.mNumOfAllResults = inNumOfAllResults;
            return this;
        }

        public Builder numOfFreeResults(int inNumOfFreeResults) {
            this.mNumOfFreeResults = inNumOfFreeResults;
            return this;
        }

        public Builder jobListItems(List<JobListItem> inJobListItems) {
            this.mJobListItems = inJobListItems;
            return this;
        }

        public Builder loadedPage(int inLoadedPage) {
            this.mLoadedPage = inLoadedPage;
            return this;
        }

        public Builder search(JobSearch inJobSearch) {
            this.mJobSearch = inJobSearch;
            return this;
        }

        /**
         * Only the item list is actually required; the int counts and page number default to 0
         * when unset, and the search may stay null.
         */
        public JobsResultPage build() {
            Preconditions.checkNotNull(mNumOfAllResults);
            Preconditions.checkNotNull(mNumOfFreeResults);
            Preconditions.checkNotNull(mJobListItems);
            Preconditions.checkNotNull(mLoadedPage);

            return new JobsResultPage(mNumOfAllResults, mNumOfFreeResults, mJobListItems, mLoadedPage, mJobSearch);
        }
    }
}
