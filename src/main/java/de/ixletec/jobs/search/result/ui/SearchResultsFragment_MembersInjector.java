/*
 * Fills the injectable fields of a SearchResultsFragment from four providers. injectMembers first
 * sets analytics and the Android injector through BaseFragment_MembersInjector, because those
 * fields belong to the base fragment. It then sets the fragment's own coach mark and
 * SearchResultsFragmentPresenter factory through the static inject methods, which write those
 * fields directly. Each provider's get runs once per injectMembers call, and injecting the same
 * fragment twice overwrites every field with new lookups.
 */
package de.ixletec.jobs.search.result.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchResultsFragmentPresenter;
import de.ixletec.jobs.ui.views.CoachMark;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  // The providers are kept unread until injection, so none of these values is resolved when the
  // injector is built.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CoachMark> coachMarkProvider;

  private final Provider<SearchResultsFragmentPresenter.Factory> searchResultsFragmentPresenterFactoryProvider;

  public SearchResultsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoachMark> coachMarkProvider,
      Provider<SearchResultsFragmentPresenter.Factory> searchResultsFragmentPresenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.coachMarkProvider = coachMarkProvider;
    this.searchResultsFragmentPresenterFactoryProvider = searchResultsFragmentPresenterFactoryProvider;
  }

  // Static creator that hides the concrete class behind the MembersInjector interface.
  public static MembersInjector<SearchResultsFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoachMark> coachMarkProvider,
      Provider<SearchResultsFragmentPresenter.Factory> searchResultsFragmentPresenterFactoryProvider) {
    return new SearchResultsFragment_MembersInjector(analyticsProvider, androidInjectorProvider, coachMarkProvider, searchResultsFragmentPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // Base-class fields come first, then the fields declared on SearchResultsFragment.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCoachMark(instance, coachMarkProvider.get());
    injectSearchResultsFragmentPresenterFactory(instance, searchResultsFragmentPresenterFactoryProvider.get());
  }

  // The field is assigned directly, so coachMark on SearchResultsFragment must stay visible from
  // this package.
  @InjectedFieldSignature("de.ixletec.jobs.search.result.ui.SearchResultsFragment.coachMark")
  public static void injectCoachMark(SearchResultsFragment instance, CoachMark coachMark) {
    instance.coachMark = coachMark;
  }

  // The factory, not a presenter, is injected, so the fragment decides when to build its
  // presenter.
  @InjectedFieldSignature("de.ixletec.jobs.search.result.ui.SearchResultsFragment.searchResultsFragmentPresenterFactory")
  public static void injectSearchResultsFragmentPresenterFactory(SearchResultsFragment instance,
      SearchResultsFragmentPresenter.Factory searchResultsFragmentPresenterFactory) {
    instance.searchResultsFragmentPresenterFactory = searchResultsFragmentPresenterFactory;
  }
}
