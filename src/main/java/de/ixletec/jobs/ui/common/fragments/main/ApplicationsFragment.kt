/*
 * Shows a paginated, pull-to-refresh list of job applications and lets the user multi-select
 * entries for removal through a contextual action bar. setupUI wires the adapter, the section and
 * the infinite-loading helper, then asks the presenter for the first load; the View callbacks
 * below receive results and flip the binding flags or replace the section content. The cab field
 * is shared by the click handlers, back handling and those callbacks, which destroy the bar
 * whenever the list state changes. Deletion outcomes arrive as an ApplicationDeletedEvent on
 * RxBus, subscribed only between onStart and onStop, which hides the loading dialog and reloads
 * after a delay.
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
import de.ixletec.jobs.api.models.UserJobApplication
import de.ixletec.jobs.databinding.FragmentApplicationsBinding
import de.ixletec.jobs.ui.base.BaseActivity
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.ApplicationFragment
import de.ixletec.jobs.ui.common.fragments.main.binders.UserJobApplicationBinder
import de.ixletec.jobs.ui.common.fragments.main.presenters.ApplicationsFragmentPresenter
import de.ixletec.jobs.ui.views.IOnBackPressed
import de.ixletec.jobs.ui.views.extensions.runLayoutAnimations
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

class ApplicationsFragment : BaseFragment(), ApplicationsFragmentPresenter.View, IOnBackPressed {

    companion object {
        fun newInstance(): ApplicationsFragment {
            return ApplicationsFragment()
        }
    }

    private lateinit var binding: FragmentApplicationsBinding

    @Inject
    lateinit var presenterFactory: ApplicationsFragmentPresenter.Factory

    /**
     * Contextual action bar for multi-selection. It stays null until the first selection, and the
     * code never resets it to null after destroy, so checks use cab.isActive() rather than a null
     * test.
     */
    private var cab: AttachedCab? = null

    // the presenter is created on first access, using the injected factory
    val presenter: ApplicationsFragmentPresenter by lazy {
        presenterFactory.create(this)
    }

    /**
     * The adapter and section are fields, so they outlive a destroyed view; setupUI reattaches
     * them to each new RecyclerView.
     */
    internal val applicationsAdapter = MultiViewAdapter()

    // list section holding the user's applications
    internal val applicationsSection = ListSection<UserJobApplication>()

    /**
     * This is built from binding.list each time setupUI runs, so it must not be touched before
     * onCreateView has inflated the binding.
     */
    private lateinit var infiniteLoadingHelper: InfiniteLoadingHelper

    /**
     * The helper is tied to the current binding.list. Page numbers come from the helper, and
     * markPageLoaded and markAllPagesLoaded report back to it when the presenter finishes.
     */
    private fun newInfiniteLoadingHelper(): InfiniteLoadingHelper {
        return object : InfiniteLoadingHelper(binding.list, R.layout.item_loading_empty) {
            override fun onLoadNextPage(page: Int) {

                // hand over page loading to the presenter
                presenter.loadPage(page)
            }
        }
    }

    /**
     * Created with the current context at the first showDialog call and reused after that.
     */
    private val loadingDialog by lazy {
        LoadingDialog(context, getString(R.string.loading_dialog_delete_applications))
    }

    override val screenName = "Application Overview"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult called!")
        // Only JOB_DETAIL_REQUEST triggers a reload. Other codes are ignored.
        when (requestCode) {
            BaseActivity.JOB_DETAIL_REQUEST -> {
                Timber.d("onActivityResult called REQUEST_CODE!")
                binding.shadowLayout.scrollShadow.bringToFront()
                // The same no-argument load used by setupUI and swipe-to-refresh.
                presenter.loadPage()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentApplicationsBinding.inflate(inflater, container, false)

        setupUI()
        return binding.root
    }

    /**
     * The presenter is notified before the fragment's own view teardown runs.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Setup UI of the ApplicationsFragment
     */
    private fun setupUI() {
        binding.shadowLayout.scrollShadow.bringToFront()
        binding.toolbarLayout.toolbarTitle.text = requireContext().getString(R.string.fragment_applications_title)
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorYellow))
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.loadPage()
        }
        binding.messageContainer.message = requireContext().getString(R.string.fragment_application_no_applications)
        // These starting flags stay in place until one of the View callbacks replaces them.
        binding.isLoading = true
        binding.hasResults = true
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = applicationsAdapter
            runLayoutAnimations()
        }
        applicationsAdapter.run {

            // unregister all item binders
            unRegisterAllItemBinders()
            // Because the adapter survives view recreation, the old binders and sections must be
            // removed first; otherwise a recreated view would register them a second time.
            removeAllSections()

            // adding selection mode
            selectionMode = Mode.MULTIPLE

            // adding applications section to adapter
            addSection(applicationsSection)

            // setting infinite loading helper to adapter
            infiniteLoadingHelper = newInfiniteLoadingHelper()
            infiniteLoadingHelper?.let {
                setInfiniteLoadingHelper(it) // add pagination helper
            }

            // register binder for the user's application items
            registerItemBinders(UserJobApplicationBinder(::onApplicationClick, ::onApplicationLongClick))
        }

        mainActivity.showBottomNavigationView()

        presenter.loadPage()

        // report analytics
        analytics.trackSimple(screenName)
    }

    /**
     * While the bar is active, a tap only refreshes the bar's title or closes it through
     * handleCab, and does not open the detail screen.
     */
    private fun onApplicationClick(application: UserJobApplication) {
        if (cab.isActive())
            handleCab()
        else {
            pushFragment(ApplicationFragment.newInstance(application))
        }
    }

    private fun onApplicationLongClick(it: UserJobApplication) {
        handleCab()
    }

    /**
     * Three cases. If items are selected and the bar is active, only the title is updated; for
     * example, 3 selected items format R.string.choose with 3. If items are selected and the bar
     * is not active, action mode starts and a new bar is built. If nothing is selected, the bar is
     * destroyed, and its onDestroy resets the selection.
     */
    private fun handleCab() {
        if (applicationsSection.selectedItems.isNotEmpty()) {
            if (cab.isActive()) {
                cab?.title(literal = getString(R.string.choose, applicationsSection.selectedItems.size))
            } else {
                // Action mode starts before the bar is created. notifyDataSetChanged then rebinds
                // every row so each one reflects selection mode.
                applicationsAdapter.startActionMode()
                applicationsAdapter.notifyDataSetChanged()

                cab = createCab(binding.toolbarLayout.toolbarContainer.id) {

                    title(literal = getString(R.string.choose, applicationsSection.selectedItems.size))
                    menu(R.menu.cab_menu_applications)
                    titleColor(R.color.colorBlack)
                    closeDrawable(R.drawable.ic_close)
                    slideDown()

                    // Every menu item goes through the same confirmation dialog. The selection is
                    // read inside onConfirm, so the items passed are those selected at confirm
                    // time, along with the tapped menu item.
                    onSelection {
                        val dialog = ConfirmDialog(requireContext(), object : OnDialogConfirmListener {
                            override fun onConfirm() {
                                val selectedItems = applicationsSection.selectedItems
                                presenter.onCabMenuSelected(it, selectedItems)
                            }
                        })
                        dialog.apply {
                            setMessage("Möchtest du die ausgewählten Bewerbungen wirklich entfernen?")
                        }.showDialog()
                        true
                    }

                    // This runs on every destroy path, including back press, closeCab, showResults
                    // and noResults. It leaves the adapter out of action mode with an empty
                    // selection, so the next long click starts fresh.
                    onDestroy {
                        applicationsAdapter.stopActionMode()
                        applicationsSection.selectedItems.clear()
                        applicationsAdapter.notifyDataSetChanged()

                        true
                    }
                }
            }
        } else {
            cab?.destroy()
        }
    }

    /**
     * Returns false only when the press closed an active bar; in every other case it returns true.
     */
    override fun onBackPressed(): Boolean {
        Timber.d("fragment onBackPressed()")

        var returnValue = true

        if (cab.isActive()) {
            cab.destroy()
            returnValue = false
        }

        return returnValue
    }

    /**
     * set replaces the whole section content. The bar is destroyed first, which clears any
     * selection made on the old items.
     */
    override fun showResults(applicationList: List<UserJobApplication>) {
        Timber.d("showResults()")

        // swapping the result items against currently visible items
        binding.apply {
            isLoading = false
            hasResults = true
            hasNetworkError = false
        }
        cab?.destroy()
        binding.swipeRefreshLayout.isRefreshing = false
        binding.networkConnectionError.networkError.visibility = View.GONE
        binding.emptyView.emptyView.visibility = View.GONE
        applicationsSection.set(applicationList)
    }

    /**
     * The section content is left unchanged here; only the flags and the empty view change.
     */
    override fun noResults() {
        Timber.d("noResults()")
        binding.apply {
            isLoading = false
            hasResults = false
            hasNetworkError = false
        }
        cab?.destroy()
        binding.swipeRefreshLayout.isRefreshing = false
        binding.networkConnectionError.networkError.visibility = View.GONE
        binding.emptyView.emptyView.visibility = View.VISIBLE
    }

    override fun markPageLoaded() {
        infiniteLoadingHelper?.markCurrentPageLoaded()
    }

    override fun markAllPagesLoaded() {
        infiniteLoadingHelper?.markAllPagesLoaded()
    }

    /**
     * All flags are cleared, including hasNetworkError. The message is shown only as a toast, and
     * the section keeps its current items.
     */
    override fun showError(localizedMessage: String) {
        Timber.d("showError()")
        binding.apply {
            swipeRefreshLayout.isRefreshing = false
            isLoading = false
            hasResults = false
            hasNetworkError = false
        }

        Toast.makeText(requireContext(), localizedMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Besides setting the flags, this hides the progress container and the empty view directly.
     */
    override fun showNetworkConnectionError() {
        binding.apply {
            progressbarContainer.visibility = View.GONE
            emptyView.emptyView.visibility = View.GONE
            swipeRefreshLayout.isRefreshing = false
            isLoading = false
            hasResults = false
            hasNetworkError = true
        }
    }

    override fun showDialog() {
        loadingDialog.showDialog()
    }

    override fun hideDialog() {
        loadingDialog.hideDialog()
    }

    /**
     * Destroying the bar triggers its onDestroy block, which stops action mode and clears the
     * selection.
     */
    override fun closeCab() {
        cab?.destroy()
    }

    /**
     * Carries only whether the deletion succeeded; this fragment consumes it in onStart.
     */
    class ApplicationDeletedEvent(val success: Boolean)

    // Ended in onStop, so a stopped fragment no longer handles the deletions.
    private var applicationDeletedSubscription: Disposable? = null

    override fun onStart() {
        super.onStart()

        // register for EventBus events
        EventBus.getDefault().register(this)

        // The sticky copy of the event is removed on receipt, so the subscription made in the next
        // onStart does not handle the same result again.
        applicationDeletedSubscription = RxBus.asObservable(ApplicationsFragment.ApplicationDeletedEvent::class.java)
                .subscribe { event ->
                    RxBus.removeStickyEvent(ApplicationsFragment.ApplicationDeletedEvent::class.java)
                    // After a fixed 1000 ms on the main looper, the dialog is hidden and the list
                    // reloads. context?.let skips the failure toast if the fragment has been
                    // detached by then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        hideDialog()
                        presenter.loadPage()
                        if (!event.success) {
                            context?.let { ctx ->
                                Toast.makeText(ctx, ctx.getString(R.string.error_remove_bookmarks), Toast.LENGTH_LONG).show()
                            }
                        }
                    }, 1000)
                }
    }

    override fun onStop() {
        super.onStop()

        // unregister from EventBus events
        EventBus.getDefault().unregister(this)
        // Disposing stops new events from arriving; the body of an already posted delayed block
        // still runs.
        applicationDeletedSubscription?.dispose()
    }

    class BookmarkChangeEvent

    /**
     * A sticky main-thread subscriber, active only between the register and unregister calls in
     * onStart and onStop. It only logs the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBookmarkChanged(bookmarkChangeEvent: BookmarkChangeEvent) {
        Timber.d("onBookmarkChanged event received!")
    }
}
