/*
 * Declares favorite-job storage keyed by long job ids: a membership check, adding a job list item,
 * removing one or all, and reading ids, count or full items.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao;

import de.ixletec.stellenmarkt.types.JobListItem;

import java.util.List;

public interface FavoriteJobsDAO {

    public boolean isJobFavorite(long inJobId);

    public void addFavoriteJob(JobListItem inJob);

    public void removeFavoriteJob(long inJobId);

    public void eraseAllFavoriteJobs();

    /**
     * Returns all ids of the favored jobs
     */
    public List<Long> getFavoriteJobIds();

    public int getCountOfFavorites();

    public List<JobListItem> getFavoriteJobItems();
}
