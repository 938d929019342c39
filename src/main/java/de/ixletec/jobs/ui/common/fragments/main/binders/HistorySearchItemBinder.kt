/*
 * Binds a saved JobSearchEntry into a history row: an icon for the kind of search, its text or an
 * all-jobs label, its location name, and a nested list of its active filters. Each bind builds a
 * new adapter with one section and SearchQueryItemBinder, filled from toFilterList(). Rows without
 * filters hide the nested list and return early.
 */
package de.ixletec.jobs.ui.common.fragments.main.binders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.databinding.ListItemHistoryBinding
import de.ixletec.jobs.search.result.binders.SearchQueryItemBinder
import de.ixletec.jobs.ui.common.fragments.main.models.HistorySearchItem
import de.ixletec.jobs.ui.views.extensions.addClickListener
import de.ixletec.jobs.ui.views.extensions.getString
import de.ixletec.jobs.ui.views.extensions.setOnClickListenerDebounced
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter

class HistorySearchItemBinder(
  private val onClick: ((JobSearchEntry) -> Unit)? = null
) : DataBindingItemBinder<HistorySearchItem, ListItemHistoryBinding>(R.layout.list_item_history) {
  override fun canBindData(item: Any?) = item is HistorySearchItem

  override fun bindModel(
    item: HistorySearchItem,
    holder: ViewHolder<HistorySearchItem, ListItemHistoryBinding>
  ) {
    val binding = holder.binding
    val jobSearchEntry = item.jobSearchEntry

    // A non-empty employerIds list shows the company icon; an empty one shows the search icon.
    binding.historyIcon.setImageResource(
      if (jobSearchEntry.employerIds.isEmpty()) R.drawable.ic_search
      else R.drawable.ic_company
    )
    // Null or empty text falls back to the all-jobs label.
    binding.historyTitle.text = if (jobSearchEntry.text.isNullOrEmpty()) R.string.all_jobs.getString() else jobSearchEntry.text
    binding.historyText.text = jobSearchEntry.location.name

    binding.root.setOnClickListenerDebounced {
      onClick?.invoke(jobSearchEntry)
    }

    // Filters
    val section: ListSection<Any> = ListSection()
    val filterAdapter = MultiViewAdapter().apply {
      removeAllSections()
      unRegisterAllItemBinders()
      addSection(section)
      registerItemBinders(SearchQueryItemBinder())
    }
    section.set(jobSearchEntry.toFilterList())

    // With no filters, the nested list gets no new adapter and is hidden.
    if (section.data.isEmpty()) {
      binding.recyclerViewActiveFilters.visibility = View.GONE
      return
    }

    binding.recyclerViewActiveFilters.apply {
      adapter = filterAdapter
      layoutManager = LinearLayoutManager(context)
      visibility = View.VISIBLE
      // intercept click event: one listener per row, for the entry bound last
      if (tag == null) addClickListener {
        // The tag is read when the tap happens, not captured from this bind, because the listener
        // is added only once per view.
        Utils.preventDoubleClick(binding.root)
        onClick?.invoke(tag as JobSearchEntry)
      }
      // Setting the tag after the null check makes that check true only on this view's first bind
      // with filters; later binds just swap the entry.
      tag = jobSearchEntry
    }
  }
}
