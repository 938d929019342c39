/*
 * Wraps a list of viewed-job records and keeps the caller's list reference rather than a copy, so
 * later changes to that list show through getJobViewedList.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper;

import java.util.List;

public class NewJobViewedListEvent {

    private List<JobViewedLocalyticsHelper.JobViewed> mJobViewedList;

    public NewJobViewedListEvent(List<JobViewedLocalyticsHelper.JobViewed> inJobViewedList) {
        mJobViewedList = inJobViewedList;
    }

    public List<JobViewedLocalyticsHelper.JobViewed> getJobViewedList() {
        return mJobViewedList;
    }
}
