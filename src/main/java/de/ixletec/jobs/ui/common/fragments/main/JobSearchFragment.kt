/*
 * Screen for entering a job title: typing in or focusing the title field asks the presenter for
 * autocomplete suggestions, which come back through showResults into a FastAdapter list, while
 * past search terms arrive through setJobHistoryList into a second list. Picking a term hides the
 * keyboard and passes the term to the presenter, which is expected to answer with doJobSearch.
 * doJobSearch builds the query and, depending on the flag read in onCreateView, either hands it
 * back to the previous screen or starts the search in the main activity. Network callbacks switch
 * between the error view and the input and history views.
 */
package de.ixletec.jobs.ui.common.fragments.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahamed.multiviewadapter.DataListManager
import com.ahamed.multiviewadapter.RecyclerAdapter
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension
import de.ixletec.jobs.R
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.SearchTerm
import de.ixletec.jobs.api.models.searchquery.Radius
import de.ixletec.jobs.api.models.searchquery.Sort
import de.ixletec.jobs.databinding.FragmentMainJobSearchBinding
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.fragments.main.binders.JobSearchListBinder
import de.ixletec.jobs.ui.common.fragments.main.events.SearchQueryChangeEvent
import de.ixletec.jobs.ui.common.presenters.FragmentJobsAutocompletePresenter
import de.ixletec.jobs.ui.views.extensions.afterTextChanged
import de.ixletec.jobs.ui.views.extensions.onEnter
import de.ixletec.jobs.utils.Utils
import de.ixletec.jobs.utils.dialogs.CommonDialog
import de.ixletec.jobs.utils.extensions.withArgs
import javax.inject.Inject
import org.droidparts.widget.ClearableTextInputEditText
import org.greenrobot.eventbus.EventBus

class JobSearchFragment : BaseFragment(), FragmentJobsAutocompletePresenter.SearchFragmentView {

    companion object {

        private const val BUNDLE_PUSH_EVENT = "BUNDLE_PUSH_EVENT"

        fun newInstance() = JobSearchFragment()

        /**
         * The flag is stored as a fragment argument and read back in onCreateView; the no-argument
         * variant leaves it false, so doJobSearch starts the search directly.
         */
        fun newInstance(pushEvent: Boolean) = JobSearchFragment()
            .withArgs(BUNDLE_PUSH_EVENT to pushEvent)
    }

    @Inject
    lateinit var locationSettings: LocationSettings

    @Inject
    lateinit var presenterFactory: FragmentJobsAutocompletePresenter.Factory

    lateinit var mBinding: FragmentMainJobSearchBinding

    private var mPushEvent: Boolean = false

    /**
     * Built on first access, so presenterFactory has to be injected before any presenter method is
     * called.
     */
    val mPresenter: FragmentJobsAutocompletePresenter by lazy { presenterFactory.create(this) }

    private val mSearchTermAdapter by lazy { ItemAdapter<SearchTerm>() }

    /**
     * Reassigned on every prepareRecyclerAdapter call; while it is still null, the ?. calls in
     * setJobHistoryList do nothing.
     */
    private var mSearchTermDataListManager: DataListManager<SearchTerm>? = null

    override val screenName = "Search term"

    private fun initializeJobsAutocomplete() {
        // Every text change sends the whole current text to the presenter, not just the typed
        // character.
        mBinding.jobTitleInputEditText.afterTextChanged { mPresenter.searchJobsAutocomplete(it) }
        mBinding.jobTitleInputEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Regaining focus repeats the search with the text already entered, so suggestions
                // come back without any new typing.
                mPresenter.searchJobsAutocomplete((v as ClearableTextInputEditText).text.toString())
            }
        }
        mBinding.jobTitleInputEditText.onEnter { selectFirstEntry() }

        val fastAdapter = FastAdapter.with(mSearchTermAdapter)

        mBinding.jobSearchAutocompleteList.apply {
            layoutManager = LinearLayoutManager(mainActivity)
            adapter = fastAdapter
        }

        fastAdapter.getSelectExtension().isSelectable = true

        // Returning true tells FastAdapter the click was handled.
        fastAdapter.onClickListener = { _, _, item, _ ->
            selectSearchTerm(item)
            true
        }
    }

    private fun requestFocus() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 asks for the keyboard without forcing it.
        imm.showSoftInput(mBinding.jobTitleInputEditText, 0)
    }

    private fun prepareRecyclerAdapter(): RecyclerAdapter {
        val adapter = RecyclerAdapter()

        val searchTitleBinder = JobSearchListBinder(false)
        adapter.registerBinder(searchTitleBinder)

        searchTitleBinder.setOnClickListener { _, term -> selectSearchTerm(term) }

        // This is the manager that setJobHistoryList fills; it is the second one added to the
        // adapter below.
        mSearchTermDataListManager = DataListManager(adapter)

        // Stable ids must be enabled before the data managers are attached.
        adapter.setHasStableIds(true)
        adapter.addDataManager(DataListManager(adapter))
        adapter.addDataManager(mSearchTermDataListManager)

        return adapter
    }

    private fun selectFirstEntry() {
        // The guard makes Enter do nothing when there are no suggestions; otherwise
        // getAdapterItem(0) would have no item to return.
        if (mSearchTermAdapter.adapterItemCount > 0) {
            selectSearchTerm(mSearchTermAdapter.getAdapterItem(0))
        }
    }

    private fun selectSearchTerm(item: SearchTerm) {
        hideSoftKeyboard(mBinding.jobTitleInputEditText)
        mPresenter.selectSearchTerm(item)
    }

    override fun doJobSearch(text: String?) {
        // City comes from locationSettings, and radius and sort are fixed; for example, the text
        // "Koch" searches within 30 km of the saved city, sorted by relevance.
        val searchQuery = SearchQuery(city = locationSettings.city, radius = Radius.KM30, sort = Sort.RELEVANCE, jobTitle = text)

        // Either hand the query back to the previous screen or start the search directly
        if (mPushEvent) {
            // Sticky, so the screen being returned to still receives the event even if it
            // subscribes after this post.
            EventBus.getDefault().postSticky(SearchQueryChangeEvent(searchQuery))
            // Popping after posting returns the user to the screen that receives the query.
            popFragment()
        } else {
            mainActivity.querySearch(searchQuery = searchQuery, replaceFragment = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // With no arguments, mPushEvent keeps its default of false.
        arguments?.let {
            mPushEvent = it.getBoolean(BUNDLE_PUSH_EVENT)
        }

        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_main_job_search,
                container,
                false)

        mBinding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back)
        mBinding.toolbarLayout.toolbar.setNavigationOnClickListener {
            hideSoftKeyboard(mBinding.jobTitleInputEditText)
            // The keyboard is hidden before going back so it does not stay open on the previous
            // screen.
            mainActivity.onBackPressed()
        }
        // The bottom navigation stays hidden for as long as this screen is shown.
        mainActivity.hideBottomNavigationView()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onStop, so network callbacks only reach this
        // fragment while it is visible.
        mPresenter.registerNetworkChangeReceiver(requireContext())
    }

    override fun onStop() {
        super.onStop()
        mPresenter.unregisterNetworkChangeReceiver(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Autocomplete listeners are wired before the history loads, and noResults then starts in
        // the history state with the suggestion list hidden.
        initializeJobsAutocomplete()
        mPresenter.loadJobSearchHistory()
        requestFocus()
        noResults()
    }

    /**
     * set the view states depending on the network connection
     */
    override fun prepareViews() {
        // This restores only the input and the history; the suggestion list stays as it was until
        // hasResults or noResults runs.
        if (Utils.hasNetworkConnection(requireContext())) {
            mBinding.networkConnectionError.networkError.visibility = View.GONE
            mBinding.jobTitleInputEditText.isEnabled = true
            mBinding.jobSearchHistory.visibility = View.VISIBLE
        } else {
            showNetworkConnectionError()
        }
    }

    /**
     * Mirrors noResults: suggestions replace the history and the toolbar shadow.
     */
    override fun hasResults() {
        mBinding.toolbarShadow.scrollShadow.visibility = View.GONE
        mBinding.jobSearchHistory.visibility = View.GONE
        mBinding.jobSearchAutocompleteList.visibility = View.VISIBLE
    }

    override fun hideJobHistoryList() {
        mBinding.jobSearchHistoryTitle.visibility = View.GONE
    }

    override fun noResults() {
        mBinding.toolbarShadow.scrollShadow.visibility = View.VISIBLE
        mBinding.jobSearchAutocompleteList.visibility = View.GONE
        mBinding.jobSearchHistory.visibility = View.VISIBLE
    }

    /**
     * Each call builds a new adapter; clearing before addAll replaces the history rather than
     * appending to it.
     */
    override fun setJobHistoryList(searchTermList: List<SearchTerm>) {
        val recyclerAdapter = prepareRecyclerAdapter()
        mBinding.jobSearchHistoryList.layoutManager = LinearLayoutManager(context)
        mBinding.jobSearchHistoryList.adapter = recyclerAdapter
        mSearchTermDataListManager?.clear()
        mSearchTermDataListManager?.addAll(searchTermList)
    }

    override fun showError(message: String) {
        // The guard keeps the dialog from being built once the fragment has been detached.
        if (isAdded && context != null) {
            CommonDialog(context!!, "Fehler!", message).showDialog()
        }
    }

    override fun showNetworkConnectionError() {
        with(mBinding) {
            networkConnectionError.networkError.visibility = View.VISIBLE
            jobTitleInputEditText.isEnabled = false
            jobSearchAutocompleteList.visibility = View.GONE
            jobSearchHistory.visibility = View.GONE
        }
    }

    /**
     * set replaces all earlier suggestions, so an empty list empties the view but still calls
     * hasResults.
     */
    override fun showResults(searchTermList: List<SearchTerm>) {
        mSearchTermAdapter.set(searchTermList)
        hasResults()
    }
}
