/*
 * Drives job search autocomplete and history for a search screen. searchJobsAutocomplete keeps the
 * trimmed input in searchPattern. When the input is long enough and the network is up, it requests
 * suggestions, and the response is highlighted and handed to the view. Requests stay in
 * compositeDisposable until clearDisposable. The local ObjectBox store of SearchTerm entries feeds
 * the history list. selectSearchTerm stores the chosen term, tracks it and starts the search.
 */
package de.ixletec.jobs.ui.common.presenters

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import de.ixletec.jobs.analytics.Analytics
import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.SearchTerm
import de.ixletec.jobs.api.models.SearchTermResult
import de.ixletec.jobs.api.models.SearchTerm_
import de.ixletec.jobs.intro.ui.IntroSearchFragment
import de.ixletec.jobs.location.LocationSettings
import de.ixletec.jobs.utils.Utils

import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder
import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import timber.log.Timber

class FragmentJobsAutocompletePresenter @AssistedInject constructor(
    private val locationSettings: LocationSettings,
    private val boxStore: BoxStore,
    private val analytics: Analytics,
    private val api: ApiClient,
    @Assisted private val view: View
) : FragmentInputPresenter() {

  /**
   * Shared by searchJobsAutocomplete and handleSearchTermResult. Highlighting uses the value
   * current when a response arrives, and short input resets it to empty.
   */
  private var searchPattern = ""
  private val compositeDisposable = CompositeDisposable()

  private fun handleError(throwable: Throwable) {
    view.showError(throwable.toString())
  }

  private fun handleSearchTermResult(searchTermResult: SearchTermResult) {

    val defaultSearchTerm = SearchTerm.getDefaultSearchTerm(searchPattern)

    Timber.d("view: %s", view)
    if (view is IntroSearchFragment) {
      defaultSearchTerm.tag = true
    }

    // The server's terms come first, and the default term built from the pattern is always
    // appended last.
    val combinedSearchTerms = mutableListOf<SearchTerm>()
    searchTermResult.searchTerms?.entries?.let { combinedSearchTerms.addAll(it) }
    combinedSearchTerms.add(defaultSearchTerm)

    // Only terms whose text differs from the default, ignoring case, get tagged and highlighted.
    // The first exact-case occurrence of the pattern is wrapped in strong tags, e.g. pattern
    // "Soft" turns "Software Tester" into "<strong>Soft</strong>ware Tester". The filtered list
    // holds the same objects, so these changes appear in combinedSearchTerms.
    val printSearchTermList = combinedSearchTerms.filter({ result -> result.text?.lowercase(Locale.ROOT) != defaultSearchTerm.text?.lowercase(Locale.ROOT) })
    printSearchTermList.map({ result ->
      if (view is IntroSearchFragment) {
        result.tag = true
      }
      result.printName = result.text?.replaceFirst(searchPattern, String.format("<strong>%s</strong>", searchPattern))
    })
    view.showResults(combinedSearchTerms)
  }

  private fun updateResultsList(searchTerm: String) {
    if (!Utils.hasNetworkConnection()) {
      view.showNetworkConnectionError()
      return
    }
    // Asks for the first 15 suggestions for the stored city. Results and errors return through the
    // callbacks.
    val search = api.getSearchTerms(
        offset = 0,
        limit = 15,
        cityIdent = locationSettings.cityIdent,
        pattern = searchTerm,
        onSuccess = { searchTermResult -> handleSearchTermResult(searchTermResult) },
        onError = { throwable -> handleError(throwable) })

    compositeDisposable.add(search)
  }

  /**
   * clear disposes every pending request so no late callback reaches the view, and it leaves the
   * container usable for new requests.
   */
  fun clearDisposable() {
    compositeDisposable.clear()
  }

  fun loadJobSearchHistory() {
    val box = boxStore.boxFor(SearchTerm::class.java)
    // Up to ten stored terms, newest id first.
    val searchTermList = box
        .query()
        .order(SearchTerm_.id, QueryBuilder.DESCENDING)
        .build()
        .find(0, 10)

    // Requires a view implementing SearchFragmentView; any other view makes the cast throw.
    if (searchTermList.size > 0) {
      (view as SearchFragmentView).setJobHistoryList(searchTermList)
    } else {
      (view as SearchFragmentView).hideJobHistoryList()
    }
  }

  fun searchJobsAutocomplete(s: String) {
    // At least three characters are needed after trimming. For example, "  ab " becomes "ab" with
    // length 2, so searchPattern is cleared and the view gets noResults.
    if (s.trim().toString().length > 2) {
      searchPattern = s.trim().toString()
      view.hasResults()
      updateResultsList(searchPattern)
    } else {
      searchPattern = ""
      view.noResults()
    }
  }

  fun selectSearchTerm(item: SearchTerm) {
    val box = boxStore.boxFor(SearchTerm::class.java)
    // Finds the newest stored term with exactly the same text.
    val jobSearchTerm = box
        .query()
        .equal(SearchTerm_.text, item.text)
        .order(SearchTerm_.id, QueryBuilder.DESCENDING)
        .build().findFirst()
    // A new text is stored as is. For a known text, its latest entry is removed before a copy is
    // put, so this call adds no second row for that text.
    if (jobSearchTerm == null) {
      box.put(item)
    } else {
      //replace the existing entry with a fresh copy
      box.remove(jobSearchTerm)
      box.put(SearchTerm.fromSearchTerm(item))
    }
    analytics.trackSearchStartEvent(item.text)
    view.doJobSearch(item.text)
  }

  /**
   * Runs on each connectivity broadcast once registerNetworkChangeReceiver was called, letting the
   * view rebuild its state.
   */
  override fun networkChangedEvent() {
    super.networkChangedEvent()
    view.prepareViews()
  }

  /**
   * The view is supplied at creation, and the other constructor arguments come from injection.
   */
  @AssistedInject.Factory
  interface Factory {
    fun create(view: View): FragmentJobsAutocompletePresenter
  }

  interface SearchFragmentView : View {
    fun setJobHistoryList(searchTermList: List<SearchTerm>)
    fun hideJobHistoryList()
  }

  interface IntroFragmentView : View

  interface View {
    fun showResults(searchTermList: List<SearchTerm>)
    fun hasResults()
    fun noResults()
    fun showNetworkConnectionError()
    fun showError(message: String)
    fun doJobSearch(text: String?)
    fun prepareViews()
  }
}
