/*
 * Fills one row of a job-search list from a JobSearchEntry and the holder's action-mode state. It
 * sets the icon, title, city, unseen-job badge, subscription controls and selection look, then
 * builds a nested horizontal list of the presenter's active search queries. bindModel creates
 * mPresenter first, and initializeActiveFilterList reads it at the end of the same call. Clicks on
 * the row and on the nested list go to the same public callbacks. On the nested list, a touch
 * listener tells a tap from a long press by timing. mStartTime and mIgnoreTouch are binder fields,
 * so every row bound by this binder shares them.
 */
package de.ixletec.jobs.ui.common.fragments.news.binders

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.databinding.ListItemJobSearchesBinding
import de.ixletec.jobs.search.result.binders.SearchQueryItemBinder
import de.ixletec.jobs.ui.common.fragments.news.binders.presenters.JobSearchesListPresenter
import de.ixletec.jobs.ui.views.extensions.setSelectableItemBackground
import de.ixletec.jobs.ui.views.extensions.tintByBoolean
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.mva3.DataBindingItemBinder
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import timber.log.Timber

/**
 * Binds the JobSearchEntry model to list_item_job_searches
 */
class JobSearchItemBinder(private val showToggles: Boolean,
                          private val profileManager: ProfileManager,
                          private val showUnseenCount: Boolean = true,
                          private val marginBottom: Boolean = false)
        : DataBindingItemBinder<JobSearchEntry, ListItemJobSearchesBinding>(R.layout.list_item_job_searches) {

    /**
     * Time in milliseconds of the latest ACTION_DOWN on any row's filter list; ACTION_UP compares
     * against it to detect a long press.
     */
    private var mStartTime: Long = 0
    /**
     * Receives the tapped view, the holder's adapter position and the entry; it is called from
     * both the row click and the nested filter list.
     */
    var itemClickListener: ((View, Int, JobSearchEntry) -> Unit)? = null
    var itemLongClickListener: ((View, Int, JobSearchEntry) -> Unit)? = null

    /**
     * Wired only when toggles are shown and the entry is push-subscribed, through the subscription
     * menu view.
     */
    var menuItemClick: ((JobSearchEntry) -> Unit)? = null
    /**
     * Shared by two button states: the activate button for email-only subscriptions and the
     * subscribe button for unsubscribed entries.
     */
    var subscribeButtonClick: ((JobSearchEntry) -> Unit)? = null

    override fun canBindData(item: Any?): Boolean {
        return item is JobSearchEntry
    }

    /**
     * Set by ACTION_MOVE so a drag or scroll on the filter list ends without a click. The next
     * ACTION_DOWN resets it.
     */
    private var mIgnoreTouch = false
    /**
     * Replaced on every bindModel call, so it always holds the presenter of the most recently
     * bound entry.
     */
    private lateinit var mPresenter: JobSearchesListPresenter

    @SuppressLint("ClickableViewAccessibility")
    private fun initializeActiveFilterList(holder: ViewHolder<JobSearchEntry, ListItemJobSearchesBinding>,
                                           item: JobSearchEntry,
                                           isClickable: Boolean): Unit = with(holder.binding) {
        // A new adapter and section are built on every bind, so nothing from a recycled row's
        // filter list carries over.
        val adapter = MultiViewAdapter()
        val searchQueryItemBinder = SearchQueryItemBinder(marginBottom = marginBottom)
        val activeFilterSection = ListSection<Any>()
        adapter.addSection(activeFilterSection)
        adapter.registerItemBinders(searchQueryItemBinder)
        activeFilterSection.addAll(mPresenter.activeSearchQueryList)
        // Non-clickable rows get their touch listener cleared, so a recycled view does not keep a
        // listener that captured an earlier item.
        if (isClickable)
            recyclerViewActiveFilters.setOnTouchListener { _, event ->
                Timber.d("onTouch %s [mIgnoreTouch = %s]", event, mIgnoreTouch)
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        if (!mIgnoreTouch) {
                            // Workaround to be able to set longClickListener when using horizontal recyclerView
                            val deltaTime = System.currentTimeMillis() - mStartTime
                            // For example, DOWN at 1000 ms and UP at 1600 ms gives 600, which
                            // counts as a long press. UP at 1200 ms gives 200, which counts as a
                            // tap. Exactly 500 also counts as a tap.
                            if (deltaTime > 500) {
                                // Heuristic to guess that was a longclick event
                                holder.toggleItemSelection()
                                // The selection is toggled before this call, even when no
                                // long-click listener is set.
                                itemLongClickListener?.invoke(holder.itemView, holder.adapterPosition, item)
                            } else if (holder.isInActionMode) {
                                holder.toggleItemSelection()
                            } else {
                                itemClickListener?.invoke(holder.itemView, holder.adapterPosition, item)
                            }

                        }
                        // Every branch returns false, so the nested RecyclerView still receives
                        // the event and can scroll.
                        false
                    }

                    MotionEvent.ACTION_DOWN -> {
                        mIgnoreTouch = false
                        mStartTime = System.currentTimeMillis()
                        false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        mIgnoreTouch = true
                        false
                    }

                    else -> false
                }
            }
        else
            recyclerViewActiveFilters.setOnTouchListener(null)
        recyclerViewActiveFilters.adapter = adapter
        recyclerViewActiveFilters.layoutManager = LinearLayoutManager(recyclerViewActiveFilters.context,
                LinearLayoutManager.HORIZONTAL, false)
        recyclerViewActiveFilters.visibility = View.VISIBLE
    }

    override fun bindModel(item: JobSearchEntry,
                           holder: DataBindingItemBinder.ViewHolder<JobSearchEntry, ListItemJobSearchesBinding>): Unit = with(holder.binding) {
        mPresenter = JobSearchesListPresenter(item)
        // With toggles hidden, every row is clickable. With toggles shown, a row is clickable only
        // when it has a push or email subscription.
        val isClickable = !showToggles || item.isSubscribedPush || item.isSubscribedEmail

        // In action mode a click toggles selection even on non-clickable rows; outside action
        // mode, non-clickable rows ignore clicks.
        val rowClickListener = View.OnClickListener { v ->
            if (holder.isInActionMode) {
                holder.toggleItemSelection()
            } else if (isClickable) {
                itemClickListener?.invoke(v, holder.adapterPosition, item)
            }
        }
        root.setOnClickListener(rowClickListener)
        // The long-press handler is installed only if a listener is set at bind time, so a
        // listener assigned later takes effect only on the next bind.
        if (itemLongClickListener != null) {
            root.setOnLongClickListener {
                holder.toggleItemSelection()
                // The listener is checked again at press time. If it was cleared after binding,
                // the press falls back to a plain click on clickable rows.
                if (itemLongClickListener != null)
                    itemLongClickListener?.invoke(it, holder.adapterPosition, item)
                else if (isClickable)
                    itemClickListener?.invoke(it, holder.adapterPosition, item)
                true
            }
        }

        // An entry with at least one employer id shows the company icon. A null or empty list
        // shows the search icon.
        val imagePlaceHolder = if (item.employerIds != null && item.employerIds.isNotEmpty()) R.drawable.ic_company else R.drawable.ic_search
        searchIcon.setImageResource(imagePlaceHolder)

        if (item.text != null && item.text.isNotEmpty()) {
            jobTitle.text = item.text
        } else {
            jobTitle.setText(R.string.all_jobs)
        }

        // INVISIBLE rather than GONE keeps the icon's space, so the select box takes its place
        // without shifting the layout.
        if (holder.isInActionMode) {
            logoContainer.visibility = View.VISIBLE
            searchIcon.visibility = View.INVISIBLE
            selectBox.visibility = View.VISIBLE
            if (holder.isItemSelected) {

                root.setBackgroundResource(R.color.color_selected)
                selectBox.setImageResource(R.drawable.ic_selected_on)
            } else {
                root.setSelectableItemBackground()
                selectBox.setImageResource(R.drawable.ic_selected_off)
            }
        } else {
            if (isClickable) {
                root.setSelectableItemBackground()
            } else {
                // Non-clickable rows get a flat white background instead of the selectable ripple.
                root.setBackgroundColor(Color.WHITE)
            }
            searchIcon.visibility = View.VISIBLE
            logoContainer.visibility = View.VISIBLE
            selectBox.visibility = View.GONE
        }

        cityName.text = item.location.name

        // The count is passed both as the plural quantity and as its string argument; for 3, the
        // plural form for 3 is chosen and filled with "3".
        if (showUnseenCount && item.unseenJobsCount > 0) {
            // Show the number of unseen jobs in the search card
            notificationText.text = root.context.resources.getQuantityString(R.plurals.search_results_new,
                    item.unseenJobsCount,
                    item.unseenJobsCount.toString())
            notificationText.setBackgroundColor(ContextCompat.getColor(notificationText.context, R.color.colorInfoMessage))
        } else {
            // This branch covers both a zero count and showUnseenCount being false.
            notificationText.text = "Keine neuen Jobs"
            notificationText.setBackgroundColor(ContextCompat.getColor(notificationText.context, R.color.grey))
        }

        // There are three subscription states: push-subscribed shows the menu and state icons,
        // email-only offers activation, and anything else offers subscribing.
        if (showToggles) {
            if (item.isSubscribedPush) {
                subscriptionButton.visibility = View.GONE
                subscriptionMenu.visibility = View.VISIBLE
                subscriptionInfo.visibility = View.VISIBLE

                subscriptionMenu.setOnClickListener {
                    menuItemClick?.invoke(item)
                }

                // Tint the push icon by its notification state
                subscriptionPushIcon.tintByBoolean(R.color.colorYellow, R.color.grey, item.isNotifiedPush)

                // The mail state icon appears only when the profile holds an auth token.
                if (profileManager.hasAuthToken()) {
                    subscriptionMailIcon.visibility = View.VISIBLE
                    subscriptionMailIcon.tintByBoolean(R.color.colorYellow, R.color.grey, item.isNotifiedEmail)
                } else {
                    subscriptionMailIcon.visibility = View.GONE
                }
            } else if (item.isSubscribedEmail) {
                subscriptionMenu.visibility = View.GONE
                subscriptionInfo.visibility = View.GONE
                subscriptionButton.visibility = View.VISIBLE
                subscriptionButton.text = subscriptionButton.context.getString(R.string.btn_activate)
                subscriptionButton.setOnClickListener {
                    subscribeButtonClick?.invoke(item)
                }
            } else {
                subscriptionMenu.visibility = View.GONE
                subscriptionInfo.visibility = View.GONE
                subscriptionButton.visibility = View.VISIBLE
                subscriptionButton.text = subscriptionButton.context.getString(R.string.btn_subscribe)
                subscriptionButton.setOnClickListener {
                    subscribeButtonClick?.invoke(item)
                }
            }
        } else {
            // With toggles off, every subscription control is hidden.
            subscriptionButton.visibility = View.GONE
            subscriptionMenu.visibility = View.GONE
            subscriptionInfo.visibility = View.GONE
        }

        // Active search filters
        initializeActiveFilterList(holder, item, isClickable)
    }

}
