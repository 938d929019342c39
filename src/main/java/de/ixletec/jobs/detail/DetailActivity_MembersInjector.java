/*
 * Fills the injectable fields of DetailActivity from eight providers. injectMembers takes one
 * value from each provider per call. It first writes the two fields inherited from the base
 * activities through their own injectors, then the six fields the activity declares through the
 * static helpers here. Those helpers assign the field directly, so each field must stay reachable
 * from this package, and a helper can be called alone to set a single field. Whether a get returns
 * a fresh or a shared object is decided by the provider, not here.
 */
package de.ixletec.jobs.detail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.ui.base.BaseDataBindingActivity_MembersInjector;
import de.ixletec.jobs.ui.views.CoachMark;
import de.ixletec.jobs.utils.PrintHelper;
import de.ixletec.jobs.utils.ShareHelper;
import de.ixletec.jobs.utils.UrlHelper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  // Providers are held for the injector's lifetime and queried anew on each injectMembers call.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<CoachMark> coachMarkProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  private final Provider<DetailViewModel> detailViewModelProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<PrintHelper.Factory> printHelperFactoryProvider;

  public DetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<CoachMark> coachMarkProvider,
      Provider<UrlHelper> urlHelperProvider,
      Provider<DetailViewModel> detailViewModelProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<PrintHelper.Factory> printHelperFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.coachMarkProvider = coachMarkProvider;
    this.urlHelperProvider = urlHelperProvider;
    this.detailViewModelProvider = detailViewModelProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.printHelperFactoryProvider = printHelperFactoryProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface, so callers depend
  // only on injectMembers.
  public static MembersInjector<DetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<CoachMark> coachMarkProvider,
      Provider<UrlHelper> urlHelperProvider,
      Provider<DetailViewModel> detailViewModelProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<PrintHelper.Factory> printHelperFactoryProvider) {
    return new DetailActivity_MembersInjector(androidInjectorProvider, analyticsProvider, locationSettingsProvider, coachMarkProvider, urlHelperProvider, detailViewModelProvider, shareHelperProvider, printHelperFactoryProvider);
  }

  // The annotation names the field this helper writes; the value is assigned exactly as given,
  // null included.
  @InjectedFieldSignature("de.ixletec.jobs.detail.DetailActivity.coachMark")
  public static void injectCoachMark(DetailActivity instance, CoachMark coachMark) {
    instance.coachMark = coachMark;
  }

  @InjectedFieldSignature("de.ixletec.jobs.detail.DetailActivity.detailViewModel")
  public static void injectDetailViewModel(DetailActivity instance, DetailViewModel detailViewModel) {
    instance.detailViewModel = detailViewModel;
  }

  @InjectedFieldSignature("de.ixletec.jobs.detail.DetailActivity.locationSettings")
  public static void injectLocationSettings(DetailActivity instance,
      LocationSettings locationSettings) {
    instance.locationSettings = locationSettings;
  }

  @InjectedFieldSignature("de.ixletec.jobs.detail.DetailActivity.printHelperFactory")
  public static void injectPrintHelperFactory(DetailActivity instance,
      PrintHelper.Factory printHelperFactory) {
    instance.printHelperFactory = printHelperFactory;
  }

  @InjectedFieldSignature("de.ixletec.jobs.detail.DetailActivity.shareHelper")
  public static void injectShareHelper(DetailActivity instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  @InjectedFieldSignature("de.ixletec.jobs.detail.DetailActivity.urlHelper")
  public static void injectUrlHelper(DetailActivity instance, UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }

  // Inherited fields are written first through the base classes' injectors, then the activity's
  // own fields. Each provider is asked once per call, so calling this twice can replace every
  // field with new objects from providers that do not share instances.
  @Override
  public void injectMembers(DetailActivity instance) {
    // The Android injector field belongs to DaggerAppCompatActivity, so it is set through that
    // class's injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Analytics likewise lives on BaseDataBindingActivity and is set through that class's
    // injector.
    BaseDataBindingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectLocationSettings(instance, locationSettingsProvider.get());
    injectCoachMark(instance, coachMarkProvider.get());
    injectUrlHelper(instance, urlHelperProvider.get());
    // The view model comes from its provider just like the helpers do; nothing here ties its
    // lifetime to the activity.
    injectDetailViewModel(instance, detailViewModelProvider.get());
    injectShareHelper(instance, shareHelperProvider.get());
    injectPrintHelperFactory(instance, printHelperFactoryProvider.get());
  }
}
