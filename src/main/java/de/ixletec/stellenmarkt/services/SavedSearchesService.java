/*
 * Declares saved-search and feed operations. These cover paging the feed and the saved searches,
 * paging the searches behind a job search URL, marking a feed as seen, subscribing or
 * unsubscribing by a search-values string, and removing a given list of saved searches.
 */
package de.ixletec.stellenmarkt.services;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.responses.Feed;
import de.ixletec.stellenmarkt.services.impl.responses.JobSearches;
import de.ixletec.stellenmarkt.types.SavedSearchItem;

import java.util.List;

public interface SavedSearchesService {

    LoaderResult<Void> markFeedAsSeen(String inJobSearchUrl);

    LoaderResult<Feed> getFeed(int inPage);

    LoaderResult<Void> subscribeToSearch(String inSearchValues);

    LoaderResult<Void> unsubscribeFromSearch(String inSearchValues);

    LoaderResult<JobSearches> getJobSearches(String inJobSearchUrl, int inPage);

    LoaderResult<JobSearches> getSavedSearches(int inPage);

    LoaderResult<Void> removeAllSavedSearches(List<SavedSearchItem> inSavedSearches);
}
