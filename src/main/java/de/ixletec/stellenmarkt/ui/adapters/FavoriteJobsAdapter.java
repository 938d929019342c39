/*
 * Shows the stored favorite jobs in a RecyclerView list on top of NewJobBaseAdapter. Each bound
 * job row is reported to the JobViewedLocalyticsHelper before the inherited binding runs.
 * setFavoriteJobs replaces the whole list, and getJobListItemsFiltered reads it back against the
 * inherited list of favorite ids.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.services.impl.persistency.ReadJobStatusCache;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoriteJobsAdapter extends NewJobBaseAdapter {

  private final JobViewedLocalyticsHelper mJobViewedLocalyticsHelper;

  public FavoriteJobsAdapter(final Context inContext, final Bus inEventBus, final FavoriteJobsDAO inFavoriteJobsDAO,
                             final ReadJobStatusCache inReadJobStatusCache, final JobViewedLocalyticsHelper inJobViewedLocalyticsHelper) {
    super(inContext, inEventBus, inFavoriteJobsDAO, inReadJobStatusCache);
    mJobViewedLocalyticsHelper = inJobViewedLocalyticsHelper;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int inPosition) {
    // Only job rows are reported; other holder types go straight to the inherited binding.
    if (holder instanceof JobListItemViewHolder) {
      mJobViewedLocalyticsHelper.addJob((JobListItem) getItem(inPosition));
    }
    super.onBindViewHolder(holder, inPosition);
  }

  public List<JobListItem> getJobListItemsFiltered() {
    // Builds a new list, so the adapter's own list is not changed. For example, items with ids 7
    // and 9, where only 9 is still a favorite id, give a list holding just 9.
    final List<JobListItem> list = new ArrayList<JobListItem>();
    for (final JobListItem item : getJobListItems()) {
      if (mFavoriteJobIds.contains(item.getJobId())) {
        list.add(item);
      }
    }
    return list;
  }

  public void setFavoriteJobs(final List<JobListItem> inFavoriteJobs) {
    // The given list is held by reference, not copied, and its size becomes the total result
    // count.
    mJobListItems = inFavoriteJobs;
    mNumOfAllResultItems = mJobListItems.size();
    notifyDataSetChanged();
  }
}
