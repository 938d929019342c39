/*
 * Shows the user's bookmarked jobs in a paged, pull-to-refresh list, where several rows can be
 * selected and acted on through a contextual action bar. The fragment is the view of a presenter
 * built from an injected factory. The presenter loads bookmarks and reports back through
 * showResults, noResults, showError or showNetworkConnectionError, and each of these sets the
 * binding flags. The outcome of a deletion arrives later as a BookmarkDeletedEvent on RxBus, and
 * bookmark changes arrive as sticky EventBus events. Both listeners are registered in onStart and
 * dropped in onStop, and every onResume reloads the list.
 */
package de.ixletec.jobs.ui.common.fragments.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialcab.attached.AttachedCab
import com.afollestad.materialcab.attached.destroy
import com.afollestad.materialcab.attached.isActive
import com.afollestad.materialcab.createCab
import com.ridi.books.rxbus.RxBus
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.databinding.FragmentBookmarksBinding
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.fragments.main.binders.JobBinder
import de.ixletec.jobs.ui.common.fragments.main.presenters.BookmarksFragmentPresenter
import de.ixletec.jobs.ui.views.IOnBackPressed
import de.ixletec.jobs.ui.views.extensions.runLayoutAnimations
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.dialogs.ConfirmDialog
import de.ixletec.jobs.utils.dialogs.LoadingDialog
import de.ixletec.jobs.utils.dialogs.listeners.OnDialogConfirmListener
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mva3.adapter.ListSection
import mva3.adapter.MultiViewAdapter
import mva3.adapter.util.InfiniteLoadingHelper
import mva3.adapter.util.Mode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class BookmarksFragment : BaseFragment(), BookmarksFragmentPresenter.View, IOnBackPressed {

    companion object {
        fun newInstance(): BookmarksFragment = BookmarksFragment()
    }

    private lateinit var binding: FragmentBookmarksBinding
    private var cab: AttachedCab? = null
    internal lateinit var confirmDialog: ConfirmDialog

    @Inject
    lateinit var presenterFactory: BookmarksFragmentPresenter.Factory
    /**
     * Built lazily on first use, so it must not be touched before injection has set
     * presenterFactory, or the lateinit access throws.
     */
    internal val presenter by lazy { presenterFactory.create(this) }

    /**
     * The adapter and section belong to the fragment, not the view, so they outlive view
     * recreation and keep their items between views.
     */
    internal val jobsAdapter = MultiViewAdapter()
    internal val jobsSection = ListSection<Job>()

    override val screenName: String = "Watchlist"

    /**
     * Lazy and calls requireContext, so its first use must happen while the fragment is attached.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext(), getString(R.string.loading_dialog_delete_jobs))
    }

    /**
     * Created in onCreateView because binding.list exists only after it, and anew for each view.
     */
    private lateinit var infiniteLoadingHelper: InfiniteLoadingHelper

    /**
     * Page requests from the list go to the presenter, which reports back through
     * markCurrentPageAsLoaded or markAllPagesLoaded.
     */
    private fun createInfiniteLoadingHelper(): InfiniteLoadingHelper =
        object : InfiniteLoadingHelper(
            binding.list,
            R.layout.item_loading_footer
        ) {
            override fun onLoadNextPage(page: Int) = presenter.loadNextPage(page)
        }

    /**
     * Only success is read here: false adds an error toast after the reload.
     */
    class BookmarkDeletedEvent(val success: Boolean)
    /**
     * Posted sticky, so a listener that registers later still gets the last one; its fields are
     * not read here, since any change triggers a full reload.
     */
    class BookmarkChangeEvent(val jobId: Long, val isBookmarked: Boolean)

    // Ended in onStop, so a stopped fragment no longer handles the deletions.
    private var bookmarkDeletedSubscription: Disposable? = null

    /**
     * Covers three cases: with no selection the bar closes; with an open bar only the title count
     * changes, e.g. three selected rows give R.string.choose filled with 3; otherwise action mode
     * starts and a new bar is created.
     */
    private fun handleCab() {
        if (jobsSection.selectedItems.size < 1) {
            cab?.destroy()
            return
        }

        if (cab.isActive()) {
            cab?.title(literal = getString(R.string.choose, jobsSection.selectedItems.size))
        } else {
            jobsAdapter.startActionMode()
            // Rebinds every row so all of them redraw in action mode.
            jobsAdapter.notifyDataSetChanged()
            cab = createCab(binding.toolbarLayout.toolbarContainer.id) {
                title(literal = getString(R.string.choose, jobsSection.selectedItems.size))
                menu(R.menu.cab_menu_bookmarks)
                titleColor(R.color.colorBlack)
                closeDrawable(R.drawable.ic_close)
                slideDown()
                // Delete asks for confirmation first, while other menu items go straight to the
                // presenter; returning true marks the click handled.
                onSelection { item ->
                    if (item.itemId == R.id.menu_item_delete) {
                        confirmDialog = ConfirmDialog(requireContext(), object : OnDialogConfirmListener {
                            override fun onConfirm() {
                                // The selection is read when the user confirms, not when the
                                // dialog opened.
                                presenter.onCabMenuSelected(item, jobsSection.selectedItems)
                            }
                        })
                        confirmDialog.setMessage(getString(R.string.confirm_dialog_remove_job_bookmarks))
                        confirmDialog.showDialog()
                    } else {
                        presenter.onCabMenuSelected(item, jobsSection.selectedItems)
                    }
                    true
                }
                // Leaves action mode and clears the selection, so the next bar starts with nothing
                // selected.
                onDestroy {
                    jobsAdapter.stopActionMode()
                    jobsSection.clearSelections()
                    jobsAdapter.notifyDataSetChanged()
                    true
                }
            }
        }
    }

    /**
     * While the bar is open, a click only recounts the selection; otherwise details open unless
     * the job is deactivated, and a null item is passed on as is.
     */
    private fun onJobClick(item: Job?) {
        if (cab.isActive()) {
            handleCab()
        } else if (!(item != null && item.isDeactivated)) {
            mainActivity.showJobDetails(item, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBookmarksBinding.inflate(inflater, container, false)
        binding.shadowLayout.scrollShadow.bringToFront()
        binding.toolbarLayout.toolbarTitle.text = getString(R.string.fragment_bookmarks_title)
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorYellow))
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.loadBookmarks() }
        binding.messageContainer.setMessage(getString(R.string.fragment_bookmarks_no_jobs))

        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = jobsAdapter
            infiniteLoadingHelper = createInfiniteLoadingHelper()
            jobsAdapter.setInfiniteLoadingHelper(infiniteLoadingHelper)
        }
        // Because the adapter outlives the view, sections and binders from an earlier view are
        // cleared first so they are not added twice.
        jobsAdapter.removeAllSections()
        jobsAdapter.unRegisterAllItemBinders()
        jobsAdapter.addSection(jobsSection)
        // MULTIPLE lets any number of rows be selected at once.
        jobsAdapter.selectionMode = Mode.MULTIPLE
        // The second callback routes a row's remove action to unbookmarkJob, and the third runs
        // handleCab.
        jobsAdapter.registerItemBinders(
            JobBinder(
                true,
                { job, _ -> onJobClick(job) },
                { job, position -> unbookmarkJob(position, job) },
                { handleCab() }
            )
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // The result of a deletion started from the action bar comes back here, on whatever thread
        // posts it.
        bookmarkDeletedSubscription = RxBus.asObservable(BookmarkDeletedEvent::class.java).subscribe { event ->
            Handler(Looper.getMainLooper()).postDelayed({
                // A runnable posted before onStop still runs after the subscription is disposed,
                // so a detached or viewless fragment returns here.
                if (!isAdded || view == null) return@postDelayed
                hideDialogs()
                presenter.loadBookmarks()

                if (!event.success) {
                    Toast.makeText(requireContext(), getString(R.string.error_remove_bookmarks), Toast.LENGTH_LONG).show()
                }
            }, 500)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flags are set before the request so the loading state shows until the presenter
        // calls back.
        binding.isLoading = true
        binding.hasResults = true
        presenter.loadBookmarks()
        analytics.trackSimple(screenName)
    }

    override fun onPause() {
        super.onPause()
        // Closing the bar also clears the selection through its onDestroy block.
        cab?.destroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Timber.d("onHiddenChanged %s", hidden)
        // Only checked when the fragment becomes visible; going offline while hidden shows nothing
        // until then.
        if (!hidden && !Utils.hasNetworkConnection()) showNetworkConnectionError()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        bookmarkDeletedSubscription?.dispose()
    }

    /**
     * Being sticky, the last posted event is delivered as soon as onStart registers, which adds a
     * reload to the one in onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBookmarkChanged(bookmarkChangeEvent: BookmarkChangeEvent) {
        Timber.d("onBookmarkChanged event received!")
        presenter.loadBookmarks()
    }

    override fun showResults(jobs: List<Job>) {
        Timber.d("showResults()")
        // The old selection refers to rows that are about to be replaced, so the bar is closed
        // first.
        cab?.destroy()
        binding.isLoading = false
        binding.hasResults = true
        binding.hasNetworkError = false
        binding.networkConnectionError.networkError.visibility = View.GONE
        binding.emptyView.emptyView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        // Captured before set, so the entry animation runs only when the list fills from empty,
        // e.g. 0 to 5 items animates but 5 to 4 does not.
        val wasEmpty = jobsSection.size() == 0
        jobsSection.set(jobs)
        if (wasEmpty) binding.list.runLayoutAnimations()
    }

    override fun noResults() {
        Timber.d("noResults()")
        binding.isLoading = false
        binding.hasResults = false
        binding.hasNetworkError = false
        cab?.destroy()
        binding.networkConnectionError.networkError.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        binding.emptyView.emptyView.visibility = View.VISIBLE
    }

    /**
     * Unlike the other states, this also hides the progress bar container directly.
     */
    override fun showNetworkConnectionError() {
        binding.progressbarContainer.visibility = View.GONE
        binding.emptyView.emptyView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        binding.isLoading = false
        binding.hasResults = false
        binding.hasNetworkError = true
    }

    override fun showError(localizedMessage: String) {
        Timber.d("showError()")
        binding.swipeRefreshLayout.isRefreshing = false
        binding.isLoading = false
        binding.hasResults = false
        binding.hasNetworkError = false
        showToast(localizedMessage)
    }

    /**
     * Nothing is removed until the user confirms, and position is not used for the removal.
     */
    override fun unbookmarkJob(position: Int, job: Job) {
        confirmDialog = ConfirmDialog(requireContext(), object : OnDialogConfirmListener {
            override fun onConfirm() {
                presenter.unbookmarkJob(job) {
                    // The row is looked up again, as the list may have reloaded since removal
                    // was requested. The section tells the adapter of the removal.
                    val index = (0 until jobsSection.size()).firstOrNull { jobsSection.get(it) == job }
                    if (index != null) jobsSection.remove(index)
                }
            }
        })
        confirmDialog.setMessage(getString(R.string.fragment_bookmarks_remove_job))
        confirmDialog.showDialog()
    }

    override fun showDialog() = loadingDialog.showDialog()

    override fun showToast(localizedMessage: String) = Toast.makeText(requireContext(), localizedMessage, Toast.LENGTH_LONG).show()

    override fun closeCab() {
        cab?.destroy()
    }

    override fun markCurrentPageAsLoaded() = infiniteLoadingHelper.markCurrentPageLoaded()

    override fun markAllPagesLoaded() = infiniteLoadingHelper.markAllPagesLoaded()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult called!")
        // Only JOB_DETAIL_REQUEST refreshes the screen. Any other result is only logged.
        if (requestCode == BaseActivity.JOB_DETAIL_REQUEST) {
            Timber.d("onActivityResult called REQUEST_CODE!")
            binding.shadowLayout.scrollShadow.bringToFront()
            presenter.loadBookmarks()
        }
    }

    /**
     * confirmDialog exists only after some confirmation was shown, so the check avoids an
     * uninitialized property access.
     */
    override fun hideDialogs() {
        loadingDialog.hideDialog()
        if (this::confirmDialog.isInitialized) confirmDialog.hideDialog()
    }

    /**
     * Returns false after closing an open action bar and true when no bar is open.
     */
    override fun onBackPressed(): Boolean {
        Timber.d("fragment onBackPressed()")
        return if (cab.isActive()) {
            cab.destroy()
            false
        } else {
            true
        }
    }
}
