/*
 * Paged list of job results for one JobTypeEnum, built on NewJobBaseAdapter. Binding the last row
 * while more pages remain posts a LoadNextPageEvent. The caller takes the page number through
 * getPageToLoadAndLoad, which blocks further requests, and passes the results to
 * updateSearchResultItems. That method appends them, refreshes the favorite flags, moves to the
 * next page and lifts the block. The server's total job count limits paging.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.ui.events.LoadNextPageEvent;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;

import java.util.List;

public class JobsListAdapter extends NewJobBaseAdapter {

  protected final JobViewedLocalyticsHelper mJobViewedLocalyticsHelper;
  private final JobTypeEnum mJobTypeEnum;
  private int mPageToLoad;
  private boolean mIsLoading;

  public JobsListAdapter(Context context, Bus eventBus, FavoriteJobsDAO favoriteJobsDAO, int pageToLoad, JobTypeEnum jobTypeEnum, final ReadJobStatusCache inReadJobStatusCache, final JobViewedLocalyticsHelper inJobViewedLocalyticsHelper) {
    super(context, eventBus, favoriteJobsDAO, inReadJobStatusCache);
    mJobViewedLocalyticsHelper = inJobViewedLocalyticsHelper;
    mJobTypeEnum = jobTypeEnum;
    mPageToLoad = pageToLoad;
    mNumOfAllResultItems = 0;
    mIsLoading = false;
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Each job row is reported to the viewed-jobs helper, including the last row.
    if (holder instanceof JobListItemViewHolder) {
      mJobViewedLocalyticsHelper.addJob((JobListItem) getItem(position));
    }
    // When a page request is posted for the last row, the superclass does not bind that row.
    if (position == getItemCount() - 1 && hasMorePages()) {
      mEventBus.post(new LoadNextPageEvent(mJobTypeEnum));
    } else {
      super.onBindViewHolder(holder, position);
    }
  }

  @Override
  public void clear() {
    super.clear();
    // After clearing, the next load starts again at page 1.
    mPageToLoad = 1;
  }

  public int getPageToLoad() {
    return mPageToLoad;
  }

  public void setNumOfAllJobs(final int numOfAllJobs) {
    this.mNumOfAllResultItems = numOfAllJobs;
  }

  public void setPageToLoad(final int pageToLoad) {
    mPageToLoad = pageToLoad;
  }

  public int getPageToLoadAndLoad() {
    // Sets the loading flag, so hasMorePages returns false and no more page events are posted
    // until updateSearchResultItems runs.
    mIsLoading = true;
    return mPageToLoad;
  }

  public int getNumOfAllResultItems() {
    return mNumOfAllResultItems;
  }

  /**
   * Add results jobs to this adapter and to an existing lists.
   * Resets the adapter before change.
   */
  public void updateSearchResultItemsReset(List<JobListItem> resultItems, int numOfAllJobs) {
    // Notifying between the clear and the append lets the view drop the old rows first.
    mJobListItems.clear();
    notifyDataSetChanged();
    updateSearchResultItems(resultItems, numOfAllJobs);
  }

  /**
   * Add results jobs to this adapter and to an existing lists.
   */
  public void updateSearchResultItems(List<JobListItem> resultItems, int numOfAllJobs) {
    mJobListItems.addAll(resultItems);
    mNumOfAllResultItems = numOfAllJobs;
    // Favorite ids are read fresh from the DAO. Flags are recomputed for all items, not only the
    // new ones, and null entries are skipped.
    final List<Long> jobFavoriteItems = mFavoriteJobsDAO.getFavoriteJobIds();
    for (final JobListItem jobListItem : mJobListItems) {

      if (jobListItem == null) {
        continue;
      }

      if (jobFavoriteItems.contains(jobListItem.getJobId())) {
        jobListItem.setFavorite(true);
      } else {
        jobListItem.setFavorite(false);
      }
    }
    mIsLoading = false;
    // The page number goes up by one for each batch of results.
    mPageToLoad++;
    notifyDataSetChanged();
  }

  public boolean hasMorePages() {
    // The formula counts 25 jobs per page. For example, with 60 total jobs, 40 loaded and page 3:
    // 60 / 25 + 1 = 3, so one more page is allowed.
    return !mIsLoading && mJobListItems.size() < mNumOfAllResultItems && getPageToLoad() <= ((mNumOfAllResultItems / 25) + 1);
  }
}
