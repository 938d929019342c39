/*
 * Wraps one page of saved job searches together with the total count and the pagination the page
 * was fetched with. getJobSearchesAsSavedSearchItem converts each JobSearch through
 * toSavedSearchItem using the same CategoryMapper and keeps the list order.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

import de.ixletec.stellenmarkt.types.SavedSearchItem;
import de.ixletec.stellenmarkt.ui.fragments.helpers.CategoryMapper;

import java.util.ArrayList;
import java.util.List;

public class JobSearches {

    private final List<JobSearch> mJobSearches;
    private final int mTotalCount;
    private final Pagination mPagination;

    public JobSearches(List<JobSearch> inJobSearches, int inTotalCount, Pagination inPagination) {
        mJobSearches = inJobSearches;
        mTotalCount = inTotalCount;
        mPagination = inPagination;
    }

    public List<JobSearch> getJobSearches() {
        return mJobSearches;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public Pagination getPagination() {
        return mPagination;
    }

    /**
     * Presizes the result to the number of searches. An empty page yields an empty list.
     */
    public List<SavedSearchItem> getJobSearchesAsSavedSearchItem(CategoryMapper inCategoryMapper) {
        List<SavedSearchItem> savedSearchItems = new ArrayList<>(mJobSearches.size());
        for (JobSearch jobSearch : mJobSearches) {
            savedSearchItems.add(jobSearch.toSavedSearchItem(inCategoryMapper));
        }
        return savedSearchItems;
    }
}
