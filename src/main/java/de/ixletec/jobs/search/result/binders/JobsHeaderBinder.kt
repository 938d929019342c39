/*
 * Binds the search result list header: a count text, then either a sort spinner or a subscription
 * info message, and a horizontal list of active filters. Each bind builds a
 * SearchResultsListHeaderPresenter from the item's query or, failing that, its saved search entry.
 * The presenter calls back through updateSearch, and the filter list is filled from the
 * presenter's active query list. queryItemListSection and multiViewAdapter live as long as the
 * binder and are shared by every header it binds, so a later bind replaces the filters shown. Sort
 * picks and query updates go out through sortChangeListener and searchUpdateListener, which the
 * owner sets.
 */
package de.ixletec.jobs.search.result.binders

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.ixletec.jobs.R
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.searchquery.Sort
import de.ixletec.jobs.search.result.models.SearchResultsListHeader
import de.ixletec.jobs.ui.common.fragments.main.binders.presenters.SearchResultsListHeaderPresenter
import de.ixletec.jobs.ui.views.CoachMark
import de.ixletec.jobs.ui.views.extensions.formatDate
import de.ixletec.jobs.ui.views.extensions.formatNumber
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder

import de.ixletec.jobs.databinding.ListItemSearchResultHeaderBinding

import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter

import timber.log.Timber

/**
 * Format to display on the main fragment as the header
 *
 * @property coachMark
 * @property presenter
 * @property rootView anchor for the coach mark of the active filters
 */
class JobsHeaderBinder(
    private val coachMark: CoachMark,
    private val rootView: View? = null
) : DataBindingItemBinder<SearchResultsListHeader, ListItemSearchResultHeaderBinding>(
    layoutRes = R.layout.list_item_search_result_header
), SearchResultsListHeaderPresenter.View {

    /**
     * Holds the active filter items and is refilled by both updateSearch and
     * initializeActiveFilterList.
     */
    private val queryItemListSection = ListSection<Any>()
    /**
     * Adapter for the horizontal filter list; its sections are cleared and re-added on every bind.
     */
    private val multiViewAdapter = MultiViewAdapter()

    /**
     * Only SearchResultsListHeader items are bound here; all other items are left to other
     * binders.
     */
    override fun canBindData(item: Any) = item is SearchResultsListHeader

    /**
     * Replaced in bindModel only when the item has a search query or a search entry; otherwise the
     * presenter from the previous bind is kept.
     */
    private var presenter: SearchResultsListHeaderPresenter? = null

    var searchUpdateListener: ((SearchQuery) -> Unit)? = null

    var sortChangeListener: ((Sort) -> Unit)? = null

    /**
     * Callback from the presenter. A null query changes nothing; otherwise the section is refilled
     * with the presenter's current active list before the listener gets the query.
     */
    override fun updateSearch(searchQuery: SearchQuery?) {
        val queryList = presenter?.getActiveSearchQueryList()

        if (searchQuery != null) {
            queryItemListSection.set(queryList)
            searchUpdateListener?.invoke(searchQuery)
        }
    }

    override fun bindModel(
        item: SearchResultsListHeader,
        holder: ViewHolder<SearchResultsListHeader, ListItemSearchResultHeaderBinding>
    ) {
        val binding = holder.binding

        // Setup text
        val jobSearchEntry = item.jobSearchEntry
        // A saved search with unseen jobs shows the "new" plural for that count, so 3 unseen jobs
        // picks the quantity string for 3. Otherwise the total count is shown.
        if (jobSearchEntry != null && jobSearchEntry.unseenJobsCount > 0) {
            with(binding.searchResultsText) {
                text = context.resources.getQuantityString(
                    R.plurals.search_results_new,
                    jobSearchEntry.unseenJobsCount,
                    Utils.getFormattedNumber(jobSearchEntry.unseenJobsCount)
                )
            }
        } else {
            with(binding.searchResultsText) {
                text = context.resources.getQuantityString(
                    R.plurals.search_results,
                    item.totalCount,
                    item.totalCount.formatNumber()
                )
            }
        }

        // Setup sort spinner
        if (item.searchQuery != null) {
            // Entries from R.array.sort are read back as Sort.values()[position], so the array
            // must list the sorts in the enum's order.
            val adapter = ArrayAdapter.createFromResource(
                binding.sortSpinner.context,
                R.array.sort,
                android.R.layout.simple_spinner_dropdown_item
            )
            binding.sortSpinner.adapter = adapter
            binding.sortSpinner.setSelection(Sort.getPositionBySort(item.sort))

            // the first selection comes from setSelection and is ignored
            mSpinnerInitialized = false
            // The listener is attached after setSelection, and the flag is reset on each bind, so
            // every bind skips exactly one selection callback before forwarding changes.
            binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // nothing to do here
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (mSpinnerInitialized) {
                        Timber.d("sortChange %s => %s", position, Sort.values()[position])
                        sortChangeListener?.invoke(Sort.values()[position])
                    } else {
                        mSpinnerInitialized = true
                    }
                }
            }
            // A query-backed header shows the spinner instead of the info message.
            binding.infoLayout.infoMessageLayout.visibility = View.GONE
            presenter = SearchResultsListHeaderPresenter(this, item.searchQuery)
        } else if (jobSearchEntry != null) {
            // Without a query, the header shows the saved search's subscription date in place of
            // the spinner.
            binding.sortSpinner.visibility = View.GONE
            // With unseen jobs, the message is set but its visibility is left unchanged. With
            // none, the "no results" text is used only when totalCount is 0, and the layout is
            // then made visible.
            if (jobSearchEntry.unseenJobsCount > 0) {
                binding.infoLayout.setMessage(
                    binding.root.context.getString(
                        R.string.search_abo_active_date,
                        jobSearchEntry.subscribedAt.formatDate()
                    )
                )
            } else {
                if (item.totalCount > 0) {
                    binding.infoLayout.setMessage(
                        binding.infoLayout.infoMessageText.context.getString(
                            R.string.search_abo_active_date,
                            jobSearchEntry.subscribedAt.formatDate()
                        )
                    )
                } else {
                    binding.infoLayout.setMessage(
                        binding.infoLayout.infoMessageText.context.getString(
                            R.string.search_abo_active_date_no_results,
                            jobSearchEntry.subscribedAt.formatDate()
                        )
                    )
                }
                binding.infoLayout.infoMessageLayout.visibility = View.VISIBLE
            }
            // Which constructor is used decides what the presenter returns from
            // getActiveSearchQueryList.
            presenter = SearchResultsListHeaderPresenter(this, jobSearchEntry)
        }

        // Delete buttons on the filters are shown only for a query-backed header.
        initializeActiveFilterList(binding, item.searchQuery != null)
    }

    /**
     * Builds a fresh SearchQueryItemBinder on each call. The recycler view gets the adapter and is
     * made visible only when the presenter returns a non-null list; otherwise it is left as it
     * was.
     */
    private fun initializeActiveFilterList(binding: ListItemSearchResultHeaderBinding, isFullView: Boolean) {
        val activeFilterItemBinder = SearchQueryItemBinder(
            showDeleteButton = isFullView,
            firstPadding = true,
            marginBottom = true,
            rootView = rootView,
            itemClickListener = { presenter?.deleteActiveFilter(it) },
            coachMark = coachMark
        )

        // Clearing first keeps the shared section from being added more than once across rebinds.
        multiViewAdapter.removeAllSections()
        multiViewAdapter.addSection(queryItemListSection)
        multiViewAdapter.registerItemBinders(activeFilterItemBinder)

        presenter?.let { presenter ->
            presenter.getActiveSearchQueryList()?.let { queryItems ->
                queryItemListSection.set(queryItems)
                with(binding.recyclerViewActiveFilters) {
                    adapter = multiViewAdapter
                    layoutManager = LinearLayoutManager(
                        this.context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Becomes true once the spinner's initial selection callback has been swallowed.
     */
    private var mSpinnerInitialized: Boolean = false
}
