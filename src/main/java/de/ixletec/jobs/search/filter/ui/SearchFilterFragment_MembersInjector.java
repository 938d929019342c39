/*
 * Fills the injectable fields of a SearchFilterFragment from five providers. injectMembers first
 * sets the two fields declared on the base fragment through BaseFragment_MembersInjector. It then
 * sets the fragment's own ObjectBox helper, coach mark and presenter factory through the static
 * inject methods, which assign those fields directly. Each provider is asked for a value once per
 * injectMembers call, so each call injects fresh lookups rather than cached ones.
 */
package de.ixletec.jobs.search.filter.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.search.filter.presenters.SearchFilterFragmentPresenter;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.views.CoachMark;
import de.ixletec.jobs.utils.ObjectBoxHelper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFilterFragment_MembersInjector implements MembersInjector<SearchFilterFragment> {
  // There is one provider per injected field; they are stored by the constructor and read only
  // inside injectMembers.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<CoachMark> coachMarkProvider;

  private final Provider<SearchFilterFragmentPresenter.Factory> presenterFactoryProvider;

  public SearchFilterFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<CoachMark> coachMarkProvider,
      Provider<SearchFilterFragmentPresenter.Factory> presenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.coachMarkProvider = coachMarkProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers don't depend on this
  // class.
  public static MembersInjector<SearchFilterFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ObjectBoxHelper> objectBoxHelperProvider, Provider<CoachMark> coachMarkProvider,
      Provider<SearchFilterFragmentPresenter.Factory> presenterFactoryProvider) {
    return new SearchFilterFragment_MembersInjector(analyticsProvider, androidInjectorProvider, objectBoxHelperProvider, coachMarkProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFilterFragment instance) {
    // Fields declared on the base fragment are set before the subclass's own fields.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectObjectBoxHelper(instance, objectBoxHelperProvider.get());
    injectCoachMark(instance, coachMarkProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  // The annotation names the target field, and the direct assignment requires objectBoxHelper on
  // SearchFilterFragment to be visible from this package.
  @InjectedFieldSignature("de.ixletec.jobs.search.filter.ui.SearchFilterFragment.objectBoxHelper")
  public static void injectObjectBoxHelper(SearchFilterFragment instance,
      ObjectBoxHelper objectBoxHelper) {
    instance.objectBoxHelper = objectBoxHelper;
  }

  // Assigns the coach mark straight into the fragment's field, so that field must not be private.
  @InjectedFieldSignature("de.ixletec.jobs.search.filter.ui.SearchFilterFragment.coachMark")
  public static void injectCoachMark(SearchFilterFragment instance, CoachMark coachMark) {
    instance.coachMark = coachMark;
  }

  // The fragment gets the factory rather than a presenter, so a presenter is only built when the
  // fragment later calls create with its view.
  @InjectedFieldSignature("de.ixletec.jobs.search.filter.ui.SearchFilterFragment.presenterFactory")
  public static void injectPresenterFactory(SearchFilterFragment instance,
      SearchFilterFragmentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
