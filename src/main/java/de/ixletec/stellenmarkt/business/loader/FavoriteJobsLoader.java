/*
 * Builds the favorite jobs list by merging locally stored favorites with their current server
 * state. The DAO supplies the stored items, and their ids go to FavoriteJobsService as one
 * comma-joined string. Each returned item is kept if it is still available on the server, or else
 * replaced by its stored copy marked unavailable. A failed server call is returned as it is.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.FavoriteJobsService;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.FavoriteJobsDAO;
import de.ixletec.stellenmarkt.types.JobListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FavoriteJobsLoader extends StellenmarktLoader<LoaderResult<List<JobListItem>>> {

    @Inject
    protected FavoriteJobsService mFavoriteJobsService;

    @Inject
    protected FavoriteJobsDAO mFavoriteJobsDAO;

    public FavoriteJobsLoader(Context inContext) {
        super(inContext);
    }

    @Override
    public LoaderResult<List<JobListItem>> loadInBackground() {
        List<JobListItem> dbJobListItems = mFavoriteJobsDAO.getFavoriteJobItems();
        List<JobListItem> resultJobListItems = new ArrayList<JobListItem>();

        LoaderResult<List<JobListItem>> favoriteJobs;

        // With no stored favorites the server is not called and an empty list is wrapped in the
        // result below.
        if (dbJobListItems.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            Map<Long, JobListItem> dbJobListMap = new HashMap<Long, JobListItem>();

            for (JobListItem dbJobListItem : dbJobListItems) {
                // A comma goes before every id but the first, so ids 12 and 7 give "12,7". The map
                // is keyed by the same id, so of duplicate ids only the last stored item is kept.
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(dbJobListItem.getJobId());
                dbJobListMap.put(dbJobListItem.getJobId(), dbJobListItem);
            }

            favoriteJobs = mFavoriteJobsService.getFavoriteJobs(stringBuilder.toString());

            if (favoriteJobs.hasResult()) {
                List<JobListItem> serverJobListItems = favoriteJobs.getResult();

                // Result order follows the server's list, not the stored one.
                for (JobListItem serverJobListItem : serverJobListItems) {
                    if (serverJobListItem.isAvailableOnServer()) {
                        resultJobListItems.add(serverJobListItem);
                    } else {
                        resultJobListItems.add(dbJobListMap.get(serverJobListItem.getJobId()).setAvailableOnServer(false));
                    }
                }
            } else {
                return favoriteJobs; // Handle error case
            }
        }

        favoriteJobs = new LoaderResult<List<JobListItem>>(resultJobListItems);

        return favoriteJobs;
    }
}
