/*
 * Mutable holder for a SearchQuery that describes a changed search. The query can be replaced
 * after construction and is never checked for null.
 */
package de.ixletec.jobs.ui.common.fragments.main.events;

import de.ixletec.jobs.api.SearchQuery;

public class SearchQueryChangeEvent {
    private SearchQuery mSearchQuery;

    public SearchQueryChangeEvent(SearchQuery searchQuery) {
        mSearchQuery = searchQuery;
    }

    public SearchQuery getSearchQuery() {
        return mSearchQuery;
    }

    public void setSearchQuery(SearchQuery searchQuery) {
        mSearchQuery = searchQuery;
    }
}
