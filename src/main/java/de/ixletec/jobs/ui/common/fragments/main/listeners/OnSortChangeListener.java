/*
 * Callback that receives the Sort value that was just chosen.
 */
package de.ixletec.jobs.ui.common.fragments.main.listeners;

import de.ixletec.jobs.api.models.searchquery.Sort;

public interface OnSortChangeListener {
  void onSortChange(Sort value);
}
