/*
 * Shows up to five history entries, either all of them or only those of one HistoryType taken from
 * the fragment arguments. While resumed, it listens on RxBus for HistoryUpdatedEvent and redraws
 * the list or an empty state from each event's items. Tapping an entry tracks analytics, opens a
 * search or job details through mainActivity, and posts a sticky HistoryUpdateEvent on EventBus.
 * The adapter and section are fields, so they outlive the view and are reset in onViewCreated.
 */
package de.ixletec.jobs.ui.common.fragments.main.main

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.ridi.books.rxbus.RxBus
import com.zalritia.databinding.dataBinding

import de.ixletec.jobs.R
import de.ixletec.jobs.databinding.FragmentHistoryBinding
import de.ixletec.jobs.ui.base.DataBindingFragment
import de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment
import de.ixletec.jobs.ui.common.fragments.main.binders.HistoryJobItemBinder
import de.ixletec.jobs.ui.common.fragments.main.binders.HistorySearchItemBinder
import de.ixletec.jobs.ui.common.fragments.main.models.HistoryItem
import de.ixletec.jobs.ui.common.fragments.main.models.HistoryType
import de.ixletec.jobs.utils.extensions.withArgs

import io.reactivex.disposables.CompositeDisposable

import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class HistoryFragment : DataBindingFragment(R.layout.fragment_history) {

    private val binding by dataBinding<FragmentHistoryBinding>()
    private val historyItemAdapter = MultiViewAdapter()
    private val historyItemSection = ListSection<HistoryItem>()
    private val disposeOnPause = CompositeDisposable()

    /**
     * Read on every use from the arguments set by newInstance; without arguments or a stored value
     * it is ALL.
     */
    private val showType: HistoryType
        get() = arguments?.getParcelable<HistoryType>(BUNDLE_TYPE_TO_SHOW) ?: HistoryType.ALL

    private fun populateItems(items: List<HistoryItem>) {
        Timber.d("populateItems %s => %s", showType, items)
        var historyItems = items

        if (showType != HistoryType.ALL) {
            historyItems = historyItems.filter { it.type == showType }
        }

        if (historyItems.isNotEmpty()) {
            // The search history button is shown only for types other than ALL and JOBS, and only
            // when there are entries.
            binding.historyButton.visibility =
                if (showType != HistoryType.ALL && showType != HistoryType.JOBS) View.VISIBLE else View.GONE
            // Reverses the list, then keeps its first five, so 8 items a..h show as h, g, f, e, d.
            historyItemSection.set(historyItems.reversed().take(5))
            binding.listContainer.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        } else {
            binding.listContainer.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.historyButton.visibility = View.GONE

            // JOBS gets the job list image and text; every other type, ALL included, gets the
            // empty search texts.
            if (showType == HistoryType.JOBS) {
                binding.emptyImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_list))
                binding.emptyText.text = getString(R.string.fragment_history_empty_jobs)
            } else {
                binding.emptyImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_empty_search))
                binding.emptyText.text = getString(R.string.fragment_history_empty_searches)
            }
        }

        // The progress bar is hidden in both branches once any event has been handled.
        binding.progressBar.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // clear() keeps the container usable for the subscription added in onResume
        disposeOnPause.clear()
    }

    override fun onResume() {
        super.onResume()

        // This subscription is added on each resume and cleared on pause, so events reach
        // populateItems only while the fragment is resumed.
        disposeOnPause.add(
            RxBus.asObservable(HistoryUpdatedEvent::class.java, true).subscribe { event ->
                Timber.d("history updated event received: %s", event)
                populateItems(event.historyItems)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.historyButton.setOnClickListener {
            pushFragment(SearchHistoryFragment.newInstance())
        }

        binding.historyButtonText.text = getString(R.string.show_search_history_button)

        binding.historyRecyclerView.apply {
            adapter = historyItemAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // The adapter survives view recreation, so its sections and binders are removed first to
        // keep them from being registered twice.
        historyItemAdapter.removeAllSections()
        historyItemAdapter.unRegisterAllItemBinders()
        historyItemAdapter.addSection(historyItemSection)
        historyItemAdapter.registerItemBinders(
            HistorySearchItemBinder {
                analytics.trackSearchHistoryEvent(true, it.toSearchQuery())
                // The search is started with skipHistory set on the query, with false as the
                // second argument.
                mainActivity.querySearch(it.toSearchQuery().apply { skipHistory = true }, false)
                EventBus.getDefault().postSticky(HistoryUpdateEvent())
            },
            HistoryJobItemBinder {
                analytics.trackHomeLastJob(it)
                mainActivity.showJobDetails(it)
                EventBus.getDefault().postSticky(HistoryUpdateEvent())
            }
        )
    }

    companion object {
        private const val BUNDLE_TYPE_TO_SHOW = "typeToShow"

        /**
         * Stores the type under BUNDLE_TYPE_TO_SHOW, where showType reads it back.
         */
        fun newInstance(typeToShow: HistoryType) =
            HistoryFragment().withArgs(BUNDLE_TYPE_TO_SHOW to typeToShow)
    }
}
