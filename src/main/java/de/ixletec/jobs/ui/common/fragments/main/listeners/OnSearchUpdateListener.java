/*
 * Callback that receives the updated SearchQuery after a search changes.
 */
package de.ixletec.jobs.ui.common.fragments.main.listeners;

import de.ixletec.jobs.api.SearchQuery;

public interface OnSearchUpdateListener {
  void onSearchUpdate(SearchQuery searchQuery);
}
