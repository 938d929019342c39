/*
 * Mutable holder for the SearchQuery linked to a search result. The constructor and the setter
 * both store the query as given, with no null check.
 */
package de.ixletec.jobs.ui.common.fragments.main.events;

import de.ixletec.jobs.api.SearchQuery;

public class SearchResultEvent {
    private SearchQuery mSearchQuery;

    public SearchResultEvent(SearchQuery searchQuery) {
        mSearchQuery = searchQuery;
    }

    public SearchQuery getSearchQuery() {
        return mSearchQuery;
    }

    public void setSearchQuery(SearchQuery searchQuery) {
        mSearchQuery = searchQuery;
    }
}
