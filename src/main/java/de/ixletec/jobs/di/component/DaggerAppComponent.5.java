package de.ixletec.jobs.di.component;

import dagger.internal.DaggerGenerated;
import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindApplicationFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindApplicationsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindBookmarksFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindCitySearchFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindHistoryFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindInboxCampaignDetailFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindNewsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindNotificationFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchFilterFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchHistoryFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchResultsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchSubscriptionsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSettingsFragment;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.search.filter.ui.SearchFilterFragment;
import de.ixletec.jobs.search.filter.ui.SearchFilterFragment_MembersInjector;
import de.ixletec.jobs.search.result.ui.SearchResultsFragment;
import de.ixletec.jobs.search.result.ui.SearchResultsFragment_MembersInjector;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.ApplicationsFragment;
import de.ixletec.jobs.ui.common.fragments.main.ApplicationsFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment;
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment;
import de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.NewsFragment;
import de.ixletec.jobs.ui.common.fragments.main.NewsFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment;
import de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.SettingsFragment;
import de.ixletec.jobs.ui.common.fragments.main.SettingsFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.ApplicationFragment;
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.ApplicationFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.main.HistoryFragment;
import de.ixletec.jobs.ui.common.fragments.news.InboxCampaignDetailFragment;
import de.ixletec.jobs.ui.common.fragments.news.NotificationFragment;
import de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment;
import de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment_MembersInjector;
import de.ixletec.jobs.ui.views.CoachMark;
import de.ixletec.jobs.utils.LocationManager;
import de.ixletec.jobs.utils.NetworkManager;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.ProfileManager;
import de.ixletec.jobs.utils.UrlHelper;

import javax.inject.Provider;

/**
 * Dagger component for the app. Each nested class serves one fragment type. Its inject call fills
 * that fragment's fields from the providers and factory methods held here.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are read by every nested subcomponent through its appComponent
   * reference. They must be assigned before any inject call, or the first get() throws a
   * NullPointerException.
   */
  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<LocationSettings> provideLocationSettingsProvider;

  private Provider<ObjectBoxHelper> provideObjectBoxHelperProvider;

  private Provider<ProfileManager> provideProfileManagerProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * The nested classes are static, so they have no implicit outer instance. Each one keeps the
   * DaggerAppComponent it was built with and reaches shared bindings only through that field.
   */
  public static final class InboxCampaignDetailFragmentSubcomponentImpl
      implements FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent {
    private final InboxCampaignDetailFragmentSubcomponentImpl inboxCampaignDetailFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    /**
     * The constructor is private, so only this file can create the subcomponent. It holds no
     * per-fragment state, and the fragment to fill is passed again to inject.
     */
    private InboxCampaignDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InboxCampaignDetailFragment inboxCampaignDetailFragmentParam) {
      this.appComponent = appComponent;
    }

    /**
     * Entry point for injecting this fragment type. It delegates to the private method, which sets
     * each member in a fixed order.
     */
    @Override
    public void inject(InboxCampaignDetailFragment inboxCampaignDetailFragment) {
      injectInboxCampaignDetailFragment(inboxCampaignDetailFragment);
    }

    /**
     * Superclass members are set before the subclass's own members. That way, anything a subclass
     * setter relies on from BaseFragment is already in place.
     */
    private InboxCampaignDetailFragment injectInboxCampaignDetailFragment(
        InboxCampaignDetailFragment instance) {
      // Analytics is fetched from the provider on each injection. Whether two fragments share one
      // instance depends on that provider's binding, not on this call.
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      // The fragment gets the component-wide dispatching injector, not this subcomponent.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  public static final class SearchSubscriptionsFragmentSubcomponentImpl
      implements FragmentModule_BindSearchSubscriptionsFragment.SearchSubscriptionsFragmentSubcomponent {
    private final SearchSubscriptionsFragmentSubcomponentImpl searchSubscriptionsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private SearchSubscriptionsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SearchSubscriptionsFragment searchSubscriptionsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SearchSubscriptionsFragment searchSubscriptionsFragment) {
      injectSearchSubscriptionsFragment(searchSubscriptionsFragment);
    }

    private SearchSubscriptionsFragment injectSearchSubscriptionsFragment(
        SearchSubscriptionsFragment instance) {
      // This fragment's analytics and injector members are declared on DataBindingFragment, so its
      // members injector is used here instead of BaseFragment's.
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Subclass members follow the DataBindingFragment members. Within one class, the order
      // matches field declaration, and none of these calls reads another's result.
      SearchSubscriptionsFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
      // The presenter factory is injected rather than a presenter. The fragment builds its
      // presenter later, with arguments known only at runtime.
      SearchSubscriptionsFragment_MembersInjector.injectPresenterFactory(instance, appComponent.searchSubscriptionsPresenter_AssistedFactory());
      return instance;
    }
  }

  public static final class NotificationFragmentSubcomponentImpl
      implements FragmentModule_BindNotificationFragment.NotificationFragmentSubcomponent {
    private final NotificationFragmentSubcomponentImpl notificationFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NotificationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NotificationFragment notificationFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      // Only the two DataBindingFragment members are set for this fragment type.
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  public static final class HistoryFragmentSubcomponentImpl
      implements FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent {
    private final HistoryFragmentSubcomponentImpl historyFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private HistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        HistoryFragment historyFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(HistoryFragment historyFragment) {
      injectHistoryFragment(historyFragment);
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      // Only the two DataBindingFragment members are set here, the same as for
      // NotificationFragment.
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  public static final class SearchHistoryFragmentSubcomponentImpl
      implements FragmentModule_BindSearchHistoryFragment.SearchHistoryFragmentSubcomponent {
    private final SearchHistoryFragmentSubcomponentImpl searchHistoryFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private SearchHistoryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SearchHistoryFragment searchHistoryFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SearchHistoryFragment searchHistoryFragment) {
      injectSearchHistoryFragment(searchHistoryFragment);
    }

    private SearchHistoryFragment injectSearchHistoryFragment(SearchHistoryFragment instance) {
      // SearchHistoryFragment extends the BaseFragment chain, unlike the DataBindingFragment-based
      // fragments.
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      SearchHistoryFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
      SearchHistoryFragment_MembersInjector.injectPresenterFactory(instance, appComponent.searchHistoryFragmentPresenter_AssistedFactory());
      return instance;
    }
  }

  public static final class BookmarksFragmentSubcomponentImpl
      implements FragmentModule_BindBookmarksFragment.BookmarksFragmentSubcomponent {
    private final BookmarksFragmentSubcomponentImpl bookmarksFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private BookmarksFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        BookmarksFragment bookmarksFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BookmarksFragment bookmarksFragment) {
      injectBookmarksFragment(bookmarksFragment);
    }

    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // This fragment gets a presenter factory but no ProfileManager or CoachMark.
      BookmarksFragment_MembersInjector.injectPresenterFactory(instance, appComponent.bookmarksFragmentPresenter_AssistedFactory());
      return instance;
    }
  }

  public static final class ApplicationFragmentSubcomponentImpl
      implements FragmentModule_BindApplicationFragment.ApplicationFragmentSubcomponent {
    private final ApplicationFragmentSubcomponentImpl applicationFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ApplicationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ApplicationFragment applicationFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ApplicationFragment applicationFragment) {
      injectApplicationFragment(applicationFragment);
    }

    private ApplicationFragment injectApplicationFragment(ApplicationFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // A new UrlHelper is built for every injection. It is not shared with SettingsFragment or
      // any other fragment.
      ApplicationFragment_MembersInjector.injectUrlHelper(instance, urlHelper());
      ApplicationFragment_MembersInjector.injectPresenterFactory(instance, appComponent.applicationFragmentPresenter_AssistedFactory());
      return instance;
    }

    /**
     * This builds a fresh UrlHelper around the app context on each call, with no caching. The copy
     * in SettingsFragmentSubcomponentImpl behaves the same way.
     */
    private UrlHelper urlHelper() {
      return new UrlHelper(appComponent.context());
    }
  }

  public static final class ApplicationsFragmentSubcomponentImpl
      implements FragmentModule_BindApplicationsFragment.ApplicationsFragmentSubcomponent {
    private final ApplicationsFragmentSubcomponentImpl applicationsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ApplicationsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ApplicationsFragment applicationsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ApplicationsFragment applicationsFragment) {
      injectApplicationsFragment(applicationsFragment);
    }

    private ApplicationsFragment injectApplicationsFragment(ApplicationsFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      ApplicationsFragment_MembersInjector.injectPresenterFactory(instance, appComponent.applicationsFragmentPresenter_AssistedFactory());
      return instance;
    }
  }

  public static final class NewsFragmentSubcomponentImpl
      implements FragmentModule_BindNewsFragment.NewsFragmentSubcomponent {
    private final NewsFragmentSubcomponentImpl newsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NewsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        NewsFragment newsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NewsFragment newsFragment) {
      injectNewsFragment(newsFragment);
    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Each NewsFragment instance gets its own CoachMark object. The ObjectBoxHelper inside it
      // comes from the shared provider.
      NewsFragment_MembersInjector.injectCoachMark(instance, coachMark());
      return instance;
    }

    /**
     * This creates a new CoachMark per call. SearchResultsFragmentSubcomponentImpl and
     * SearchFilterFragmentSubcomponentImpl each define an identical builder, so a change to how
     * CoachMark is built must be made in all three.
     */
    private CoachMark coachMark() {
      return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
    }
  }

  public static final class SearchResultsFragmentSubcomponentImpl
      implements FragmentModule_BindSearchResultsFragment.SearchResultsFragmentSubcomponent {
    private final SearchResultsFragmentSubcomponentImpl searchResultsFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private SearchResultsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SearchResultsFragment searchResultsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SearchResultsFragment searchResultsFragment) {
      injectSearchResultsFragment(searchResultsFragment);
    }

    private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The CoachMark is built before the presenter factory is set. Neither step reads the other,
      // so the order carries no dependency.
      SearchResultsFragment_MembersInjector.injectCoachMark(instance, coachMark());
      SearchResultsFragment_MembersInjector.injectSearchResultsFragmentPresenterFactory(instance, appComponent.searchResultsFragmentPresenter_AssistedFactory());
      return instance;
    }

    /**
     * This gives a fresh CoachMark per injection, the same as the NewsFragment builder.
     */
    private CoachMark coachMark() {
      return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
    }
  }

  public static final class SearchFilterFragmentSubcomponentImpl
      implements FragmentModule_BindSearchFilterFragment.SearchFilterFragmentSubcomponent {
    private final SearchFilterFragmentSubcomponentImpl searchFilterFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SearchFilterFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SearchFilterFragment searchFilterFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SearchFilterFragment searchFilterFragment) {
      injectSearchFilterFragment(searchFilterFragment);
    }

    private SearchFilterFragment injectSearchFilterFragment(SearchFilterFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // The fragment's own ObjectBoxHelper and the one inside its CoachMark both come from
      // provideObjectBoxHelperProvider. They are the same object only if that provider returns a
      // shared instance.
      SearchFilterFragment_MembersInjector.injectObjectBoxHelper(instance, appComponent.provideObjectBoxHelperProvider.get());
      SearchFilterFragment_MembersInjector.injectCoachMark(instance, coachMark());
      SearchFilterFragment_MembersInjector.injectPresenterFactory(instance, appComponent.searchFilterFragmentPresenter_AssistedFactory());
      return instance;
    }

    /**
     * This is the third identical CoachMark builder. Keep it in step with the ones in
     * NewsFragmentSubcomponentImpl and SearchResultsFragmentSubcomponentImpl.
     */
    private CoachMark coachMark() {
      return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
    }
  }

  public static final class CitySearchFragmentSubcomponentImpl
      implements FragmentModule_BindCitySearchFragment.CitySearchFragmentSubcomponent {
    private final CitySearchFragmentSubcomponentImpl citySearchFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private CitySearchFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        CitySearchFragment citySearchFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CitySearchFragment citySearchFragment) {
      injectCitySearchFragment(citySearchFragment);
    }

    private CitySearchFragment injectCitySearchFragment(CitySearchFragment instance) {
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // LocationSettings comes from the shared provider, while NetworkManager and LocationManager
      // below are constructed fresh for this fragment.
      CitySearchFragment_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      CitySearchFragment_MembersInjector.injectNetworkManager(instance, networkManager());
      CitySearchFragment_MembersInjector.injectLocationManager(instance, locationManager());
      CitySearchFragment_MembersInjector.injectFragmentLocationPresenterFactory(instance, appComponent.fragmentLocationPresenter_AssistedFactory());
      return instance;
    }

    /**
     * This returns a new NetworkManager wrapping the app context on every call. Nothing is cached
     * between injections.
     */
    private NetworkManager networkManager() {
      return new NetworkManager(appComponent.context());
    }

    /**
     * This returns a new LocationManager wrapping the app context on every call. It is separate
     * from the provider-backed LocationSettings.
     */
    private LocationManager locationManager() {
      return new LocationManager(appComponent.context());
    }
  }

  public static final class SettingsFragmentSubcomponentImpl
      implements FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private SettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        SettingsFragment settingsFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // SettingsFragment receives the most dependencies of all the subcomponents. The BaseFragment
      // members still come first.
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // LocationSettings, ObjectBoxHelper and ProfileManager here come from the same providers
      // other fragments use. UrlHelper is the only per-injection object.
      SettingsFragment_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      SettingsFragment_MembersInjector.injectUrlHelper(instance, urlHelper());
      SettingsFragment_MembersInjector.injectSettingsFragmentPresenterFactory(instance, appComponent.settingsFragmentPresenter_AssistedFactory());
      // ObjectBoxHelper is set after the presenter factory is injected. This is safe only because
      // injection does not call the factory.
      SettingsFragment_MembersInjector.injectObjectBoxHelper(instance, appComponent.provideObjectBoxHelperProvider.get());
      SettingsFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
      return instance;
    }

    /**
     * This is a duplicate of the UrlHelper builder in ApplicationFragmentSubcomponentImpl, and it
     * also gives a new instance per call.
     */
    private UrlHelper urlHelper() {
      return new UrlHelper(appComponent.context());
    }
  }
}
