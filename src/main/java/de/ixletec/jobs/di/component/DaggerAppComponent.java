/*
 * Wires the app's object graph for Android member injection. A Builder takes the Application, the
 * constructor stores it, and initialize creates one Provider per dependency, wrapping most of them
 * in DoubleCheck so the component hands out a single memoized instance of each. inject(App) gives
 * the App a DispatchingAndroidInjector whose class-keyed map routes each activity, fragment or
 * dialog class to a factory. That factory creates a per-object subcomponent whose inject method
 * sets the object's fields. Subcomponents keep no providers of their own: they read the outer
 * component's providers, so memoized objects are shared app-wide, while small helpers are built
 * fresh on each injection.
 */
package de.ixletec.jobs.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import de.ixletec.jobs.App;
import de.ixletec.jobs.App_MembersInjector;
import de.ixletec.jobs.account.AccountMerger;
import de.ixletec.jobs.account.AuthUseCase;
import de.ixletec.jobs.account.AuthUseCase_Factory;
import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.analytics.MLMTracker;
import de.ixletec.jobs.analytics.TrackingSettings;
import de.ixletec.jobs.analytics.TrackingSettings_Factory;
import de.ixletec.jobs.analytics.stepstone.SSATracker;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.api.ServiceFactory;
import de.ixletec.jobs.api.ServiceFactory_Factory;
import de.ixletec.jobs.api.UnauthorizedAuthenticator;
import de.ixletec.jobs.api.UnauthorizedAuthenticator_Factory;
import de.ixletec.jobs.api.interceptors.HeaderInterceptor;
import de.ixletec.jobs.api.interceptors.HeaderInterceptor_Factory;
import de.ixletec.jobs.contact.ContactDataStorage;
import de.ixletec.jobs.detail.DetailActivity;
import de.ixletec.jobs.detail.DetailActivity_MembersInjector;
import de.ixletec.jobs.detail.DetailViewModel;
import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.di.module.APIModule_ProvideAPIFactory;
import de.ixletec.jobs.di.module.AccountModule_ProvideAccountMergerFactory;
import de.ixletec.jobs.di.module.AccountModule_ProvideProfileManagerFactory;
import de.ixletec.jobs.di.module.ActivityModule_BindAccountActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindApplicationScanActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindApplicationScanCropActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindApplicationScanPreviewActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindBaseMainActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindDetailActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindDeveloperSettingsActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindIntroActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindJobApplicationActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindMainActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindMigrationActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindURLHelperActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindVimeoVideoPlayerActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindYouTubeVideoPlayerActivity;
import de.ixletec.jobs.di.module.AnalyticsModule_ProvideAnalyticsCounterFactory;
import de.ixletec.jobs.di.module.AnalyticsModule_ProvideAnalyticsFactory;
import de.ixletec.jobs.di.module.AnalyticsModule_ProvideMLMTrackerFactory;
import de.ixletec.jobs.di.module.AnalyticsModule_ProvideSSATrackerFactory;
import de.ixletec.jobs.di.module.AppModule_ProvideContextFactory;
import de.ixletec.jobs.di.module.AppModule_ProvideObjectBoxHelperFactory;
import de.ixletec.jobs.di.module.AppModule_ProvidesBoxStoreFactory;
import de.ixletec.jobs.di.module.GalleroModule_ProvideGalleroPolygonFactory;
import de.ixletec.jobs.di.module.GalleroModule_ProvideGalleroSDKFactory;
import de.ixletec.jobs.di.module.PrefsModule_ProvideSharedPreferencesFactory;
import de.ixletec.jobs.di.module.SettingsModule_ProvideDevelopmentSettingsFactory;
import de.ixletec.jobs.di.module.SettingsModule_ProvideLocationSettingsFactory;
import de.ixletec.jobs.di.module.SettingsModule_ProvideUiSettingsFactory;
import de.ixletec.jobs.di.module.StorageModule_ProvideContactSettingsFactory;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindAccountFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindLoginFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindPasswordLostConfirmFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindPasswordLostFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindSignupConfirmFragment;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindSignupFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindApplicationSendingFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindApplicationSentFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindConfirmationFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindContactFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindItemQuestionFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindLandingFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindTextQuestionFragment;
import de.ixletec.jobs.di.module.fragments.DialogFragmentModule_BindSearchSubscriptionDialog;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindApplicationFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindApplicationsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindBaseFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindBookmarksFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindCitySearchFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindDataBindingFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindHistoryFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindInboxCampaignDetailFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindIntroFragmentSearch;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindIntroLocationFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindIntroStartFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindJobSearchFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindLicencesFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindMainFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindNewsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindNotificationFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchFilterFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchHistoryFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchResultsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSearchSubscriptionsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSettingsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindWebViewFragment;
import de.ixletec.jobs.intro.ui.IntroLocationFragment;
import de.ixletec.jobs.intro.ui.IntroLocationFragment_MembersInjector;
import de.ixletec.jobs.intro.ui.IntroSearchFragment;
import de.ixletec.jobs.intro.ui.IntroSearchFragment_MembersInjector;
import de.ixletec.jobs.intro.ui.IntroStartFragment;
import de.ixletec.jobs.license.LicensesUtil;
import de.ixletec.jobs.license.ui.LicencesFragment;
import de.ixletec.jobs.license.ui.LicencesFragment_MembersInjector;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.search.filter.presenters.SearchFilterFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.search.filter.ui.SearchFilterFragment;
import de.ixletec.jobs.search.filter.ui.SearchFilterFragment_MembersInjector;
import de.ixletec.jobs.search.result.ui.SearchResultsFragment;
import de.ixletec.jobs.search.result.ui.SearchResultsFragment_MembersInjector;
import de.ixletec.jobs.storage.GalleroPolygon;
import de.ixletec.jobs.ui.UiSettings;
import de.ixletec.jobs.ui.base.BaseActivity_MembersInjector;
import de.ixletec.jobs.ui.base.BaseDataBindingActivity_MembersInjector;
import de.ixletec.jobs.ui.base.BaseDialogFragment_MembersInjector;
import de.ixletec.jobs.ui.base.BaseFragment;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.base.BaseMainActivity;
import de.ixletec.jobs.ui.base.BaseMainActivity_MembersInjector;
import de.ixletec.jobs.ui.base.DataBindingFragment;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.ui.common.activities.AccountActivity;
import de.ixletec.jobs.ui.common.activities.AccountActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity;
import de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.IntroActivity;
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity;
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.activities.MainActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.MigrationActivity;
import de.ixletec.jobs.ui.common.activities.MigrationActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanCropActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanCropActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.application.presenters.ApplicationScanPreviewActivityPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.application.presenters.JobApplicationPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.players.VimeoVideoPlayerActivity;
import de.ixletec.jobs.ui.common.activities.players.YouTubeVideoPlayerActivity;
import de.ixletec.jobs.ui.common.activities.players.YouTubeVideoPlayerActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.presenters.AccountPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.presenters.DeveloperSettingsActivityPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.presenters.MainActivityPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSendingFragment;
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSentFragment;
import de.ixletec.jobs.ui.common.fragments.application.ConfirmationFragment;
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment;
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.application.ItemQuestionFragment;
import de.ixletec.jobs.ui.common.fragments.application.LandingFragment;
import de.ixletec.jobs.ui.common.fragments.application.TextQuestionFragment;
import de.ixletec.jobs.ui.common.fragments.application.presenters.ContactFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.ApplicationsFragment;
import de.ixletec.jobs.ui.common.fragments.main.ApplicationsFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment;
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment;
import de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment;
import de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.MainFragment;
import de.ixletec.jobs.ui.common.fragments.main.MainFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.NewsFragment;
import de.ixletec.jobs.ui.common.fragments.main.NewsFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment;
import de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.SettingsFragment;
import de.ixletec.jobs.ui.common.fragments.main.SettingsFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.account.LoginViewModel;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostConfirmFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupConfirmFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.AccountFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.PasswordFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.SignupFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.ApplicationFragment;
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.ApplicationFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.presenters.ApplicationFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.main.HistoryFragment;
import de.ixletec.jobs.ui.common.fragments.main.presenters.ApplicationsFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.BookmarksFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.MainFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchHistoryFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchResultsFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SettingsFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment;
import de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.news.InboxCampaignDetailFragment;
import de.ixletec.jobs.ui.common.fragments.news.NotificationFragment;
import de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment;
import de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.news.presenters.SearchSubscriptionsPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.presenters.FragmentJobsAutocompletePresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.presenters.FragmentLocationPresenter_AssistedFactory;
import de.ixletec.jobs.ui.views.CoachMark;
import de.ixletec.jobs.utils.AnalyticsCounter;
import de.ixletec.jobs.utils.LocationManager;
import de.ixletec.jobs.utils.NetworkManager;
import de.ixletec.jobs.utils.NetworkManager_Factory;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.PrintHelper_AssistedFactory;
import de.ixletec.jobs.utils.ProfileManager;
import de.ixletec.jobs.utils.ShareHelper;
import de.ixletec.jobs.utils.URLHelperActivity;
import de.ixletec.jobs.utils.URLHelperActivity_MembersInjector;
import de.ixletec.jobs.utils.UrlHelper;
import de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog;
import de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog_MembersInjector;

import io.objectbox.BoxStore;
import io.gallero.sdk.GalleroSDK;

import java.util.Map;

import javax.inject.Provider;

/**
 * The component implementation. It can only be reached through builder(), because its constructor
 * is private. The only AppComponent method it overrides is inject(App); all activity, fragment and
 * dialog wiring is reached through the injector map instead of through interface methods. The
 * nested Builder, Factory and SubcomponentImpl classes are public but have private constructors,
 * so only this class can create them.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerAppComponent implements AppComponent {
  // Alias for this, read by the anonymous Provider classes in initialize. Inside those anonymous
  // classes a bare this would name the Provider itself, so they use this field to pass the outer
  // component to each new subcomponent factory.
  private final DaggerAppComponent appComponent = this;

  // The Application given to the Builder. context() passes it straight to the module's context
  // method, bypassing the provider chain, for helpers built inside subcomponents.
  private final Application application;

  // Not wrapped in DoubleCheck, so the component keeps no instance and every get() runs the
  // preferences module method again with a freshly resolved Context. The settings objects,
  // ProfileManager, TrackingSettings, the analytics counter and contact storage all draw their
  // preferences through this provider. Because each of those consumers is memoized, the method
  // only runs when one of them is first created, not on each injection.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Memoized. Only MainFragment's injection reads it, so the UiSettings object is created the
  // first time a MainFragment is injected.
  private Provider<UiSettings> provideUiSettingsProvider;

  // Not memoized: each get() calls the module's context method on the stored Application. It feeds
  // the preferences, BoxStore, ServiceFactory, AccountMerger, GalleroSDK and NetworkManager
  // providers, as well as the scan-preview, location, main-activity and print-helper factories.
  private Provider<Context> provideContextProvider;

  // Memoized and created from preferences on first use. It is read by the MainActivity,
  // BaseMainActivity and WebViewFragment injections.
  private Provider<TrackingSettings> trackingSettingsProvider;

  // Memoized. Its factory takes the LocationSettings and ApiClient providers, so resolving this
  // tracker for the first time also builds the whole API chain.
  private Provider<MLMTracker> provideMLMTrackerProvider;

  // Memoized and built from the ProfileManager provider alone. Analytics is its only consumer in
  // this component.
  private Provider<SSATracker> provideSSATrackerProvider;

  // Memoized analytics object. Every activity, fragment and dialog injector in this class reads
  // it, except IntroActivity's, which injects nothing, and SearchSubscriptionDialog's. Its first
  // get() pulls in LocationSettings, both trackers and the counter, and through MLMTracker also
  // the ApiClient.
  private Provider<Analytics> provideAnalyticsProvider;

  // Not memoized. It is handed as a provider to the applications, bookmarks, password and signup
  // presenter factories, so whether their presenters share a NetworkManager depends on
  // NetworkManager_Factory, not on this component. Subcomponents that need a NetworkManager
  // directly construct one through a networkManager() helper instead of using this field.
  private Provider<NetworkManager> networkManagerProvider;

  // Memoized counter created from preferences. It is shared by Analytics and by the applications,
  // bookmarks and search-subscriptions presenter factories.
  private Provider<AnalyticsCounter> provideAnalyticsCounterProvider;

  // Memoized, with no dependencies. ProfileManager, ServiceFactory and AuthUseCase all receive
  // this same instance, because each of their factories reads this one provider.
  private Provider<HeaderInterceptor> headerInterceptorProvider;

  // Memoized. It depends only on the ProfileManager and is fed into the ServiceFactory.
  private Provider<UnauthorizedAuthenticator> unauthorizedAuthenticatorProvider;

  // Memoized. It is built from Context, the shared HeaderInterceptor and the authenticator, and it
  // is read by both AuthUseCase and the ApiClient factory.
  private Provider<ServiceFactory> serviceFactoryProvider;

  // Memoized ApiClient, the most widely used dependency. The migration, URL-helper, detail and
  // login injections read it directly, and most presenter factories receive this provider.
  private Provider<ApiClient> provideAPIProvider;

  // Memoized. It combines ProfileManager, ServiceFactory and HeaderInterceptor, and only the
  // ApiClient factory consumes it.
  private Provider<AuthUseCase> authUseCaseProvider;

  // Memoized and built from Context, ApiClient and ProfileManager. MainActivity and
  // AccountActivity receive it directly and also through their presenter factories, which resolve
  // this same instance.
  private Provider<AccountMerger> provideAccountMergerProvider;

  // Memoized wrapper over the BoxStore. Every CoachMark built in a subcomponent receives this same
  // instance, as do the injectors that take an ObjectBoxHelper directly.
  private Provider<ObjectBoxHelper> provideObjectBoxHelperProvider;

  // Memoized ContactDataStorage built from preferences. Only the SearchSubscriptionDialog and
  // ContactFragment injections read it, so both receive the same object.
  private Provider<ContactDataStorage> provideContactSettingsProvider;

  // Memoized, so one BoxStore serves the whole component. DevelopmentSettings, LocationSettings,
  // ObjectBoxHelper, GalleroPolygon and the jobs-autocomplete and location presenter factories all
  // read this provider.
  private Provider<BoxStore> providesBoxStoreProvider;

  // Memoized and built from preferences and the BoxStore. Many injectors read it, and so do the
  // MLMTracker, Analytics and several presenter factories.
  private Provider<LocationSettings> provideLocationSettingsProvider;

  // Memoized. It needs preferences and the shared HeaderInterceptor. It is itself a dependency of
  // the authenticator, SSATracker, AuthUseCase, ApiClient and AccountMerger, so it is assigned
  // before all of them.
  private Provider<ProfileManager> provideProfileManagerProvider;

  // Memoized and created from preferences and the BoxStore. App injection resolves it, so it
  // normally exists from the moment the App is injected.
  private Provider<DevelopmentSettings> provideDevelopmentSettingsProvider;

  // Memoized polygon built over the BoxStore. The scan, scan-preview and crop activities and the
  // scan-preview and contact presenter factories all read this one provider.
  private Provider<GalleroPolygon> provideGalleroPolygonProvider;

  // Memoized SDK built from Context. It is shared by the same consumers as the polygon.
  private Provider<GalleroSDK> provideGalleroSDKProvider;

  // Wraps the Application from the Builder; its get() returns that same object. The Context
  // provider is derived from it.
  private Provider<Application> applicationProvider;

  // Providers of subcomponent factories, one per injectable class. They are filled at the start of
  // initialize and read when the injector map is built. Their get() methods return a new factory
  // on every call, and a factory holds nothing but the outer component.
  private Provider<ActivityModule_BindAccountActivity.AccountActivitySubcomponent.Factory>
      accountActivitySubcomponentFactoryProvider;

  private Provider<AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent.Factory>
      accountFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindApplicationFragment.ApplicationFragmentSubcomponent.Factory>
      applicationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindApplicationScanActivity.ApplicationScanActivitySubcomponent.Factory>
      applicationScanActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindApplicationScanCropActivity.ApplicationScanCropActivitySubcomponent.Factory>
      applicationScanCropActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindApplicationScanPreviewActivity.ApplicationScanPreviewActivitySubcomponent.Factory>
      applicationScanPreviewActivitySubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent.Factory>
      applicationSendingFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent.Factory>
      applicationSentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindApplicationsFragment.ApplicationsFragmentSubcomponent.Factory>
      applicationsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindBaseFragment.BaseFragmentSubcomponent.Factory>
      baseFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindBaseMainActivity.BaseMainActivitySubcomponent.Factory>
      baseMainActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindBookmarksFragment.BookmarksFragmentSubcomponent.Factory>
      bookmarksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCitySearchFragment.CitySearchFragmentSubcomponent.Factory>
      citySearchFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindConfirmationFragment.ConfirmationFragmentSubcomponent.Factory>
      confirmationFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindContactFragment.ContactFragmentSubcomponent.Factory>
      contactFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindDataBindingFragment.DataBindingFragmentSubcomponent.Factory>
      dataBindingFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDetailActivity.DetailActivitySubcomponent.Factory>
      detailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Factory>
      developerSettingsActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory>
      historyFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent.Factory>
      inboxCampaignDetailFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindIntroActivity.IntroActivitySubcomponent.Factory>
      introActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindIntroLocationFragment.IntroLocationFragmentSubcomponent.Factory>
      introLocationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindIntroFragmentSearch.IntroSearchFragmentSubcomponent.Factory>
      introSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindIntroStartFragment.IntroStartFragmentSubcomponent.Factory>
      introStartFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindItemQuestionFragment.ItemQuestionFragmentSubcomponent.Factory>
      itemQuestionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindJobApplicationActivity.JobApplicationActivitySubcomponent.Factory>
      jobApplicationActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindJobSearchFragment.JobSearchFragmentSubcomponent.Factory>
      jobSearchFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindLandingFragment.LandingFragmentSubcomponent.Factory>
      landingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindLicencesFragment.LicencesFragmentSubcomponent.Factory>
      licencesFragmentSubcomponentFactoryProvider;

  private Provider<AccountFragmentModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>
      loginFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindMainFragment.MainFragmentSubcomponent.Factory>
      mainFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindMigrationActivity.MigrationActivitySubcomponent.Factory>
      migrationActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindNewsFragment.NewsFragmentSubcomponent.Factory>
      newsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindNotificationFragment.NotificationFragmentSubcomponent.Factory>
      notificationFragmentSubcomponentFactoryProvider;

  private Provider<AccountFragmentModule_BindPasswordLostConfirmFragment.PasswordLostConfirmFragmentSubcomponent.Factory>
      passwordLostConfirmFragmentSubcomponentFactoryProvider;

  private Provider<AccountFragmentModule_BindPasswordLostFragment.PasswordLostFragmentSubcomponent.Factory>
      passwordLostFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindSearchFilterFragment.SearchFilterFragmentSubcomponent.Factory>
      searchFilterFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindSearchHistoryFragment.SearchHistoryFragmentSubcomponent.Factory>
      searchHistoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindSearchResultsFragment.SearchResultsFragmentSubcomponent.Factory>
      searchResultsFragmentSubcomponentFactoryProvider;

  private Provider<DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent.Factory>
      searchSubscriptionDialogSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindSearchSubscriptionsFragment.SearchSubscriptionsFragmentSubcomponent.Factory>
      searchSubscriptionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>
      settingsFragmentSubcomponentFactoryProvider;

  private Provider<AccountFragmentModule_BindSignupConfirmFragment.SignupConfirmFragmentSubcomponent.Factory>
      signupConfirmFragmentSubcomponentFactoryProvider;

  private Provider<AccountFragmentModule_BindSignupFragment.SignupFragmentSubcomponent.Factory>
      signupFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindTextQuestionFragment.TextQuestionFragmentSubcomponent.Factory>
      textQuestionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindURLHelperActivity.URLHelperActivitySubcomponent.Factory>
      uRLHelperActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindVimeoVideoPlayerActivity.VimeoVideoPlayerActivitySubcomponent.Factory>
      vimeoVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>
      webViewFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindYouTubeVideoPlayerActivity.YouTubeVideoPlayerActivitySubcomponent.Factory>
      youTubeVideoPlayerActivitySubcomponentFactoryProvider;

  // The only public way to obtain a component, since the constructor is private. The returned
  // Builder must receive an Application before build() is called.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Presenter factory methods like this one return a new object on every call and hand it
  // providers rather than resolved values, so the method itself resolves nothing. Two injected
  // objects therefore hold distinct factory objects, but both reach the same memoized ApiClient.
  private AccountFragmentPresenter_AssistedFactory accountFragmentPresenter_AssistedFactory() {
    return new AccountFragmentPresenter_AssistedFactory(provideAPIProvider);
  }

  // Passes only the AccountMerger provider. It is used by AccountActivity's injection, which also
  // injects the merger directly.
  private AccountPresenter_AssistedFactory accountPresenter_AssistedFactory() {
    return new AccountPresenter_AssistedFactory(provideAccountMergerProvider);
  }

  // Used only by ApplicationFragment's injection. It needs the ApiClient provider alone.
  private ApplicationFragmentPresenter_AssistedFactory applicationFragmentPresenter_AssistedFactory() {
    return new ApplicationFragmentPresenter_AssistedFactory(provideAPIProvider);
  }

  // Called only from ApplicationScanPreviewActivity's injection. That injection has just given the
  // same activity the polygon and SDK directly from these memoized providers.
  private ApplicationScanPreviewActivityPresenter_AssistedFactory applicationScanPreviewActivityPresenter_AssistedFactory() {
    // Both the Context provider and the Gallero providers are passed unresolved. Any Gallero setup
    // cost falls on presenter creation, not on building this factory.
    return new ApplicationScanPreviewActivityPresenter_AssistedFactory(provideGalleroPolygonProvider,
        provideContextProvider, provideGalleroSDKProvider);
  }

  // Shares its three providers with the bookmarks factory below. The NetworkManager provider here
  // is unmemoized, unlike the other two.
  private ApplicationsFragmentPresenter_AssistedFactory applicationsFragmentPresenter_AssistedFactory() {
    return new ApplicationsFragmentPresenter_AssistedFactory(provideAPIProvider, provideAnalyticsCounterProvider,
        networkManagerProvider);
  }

  // Same dependencies as the applications factory. It is used only by BookmarksFragment's
  // injection.
  private BookmarksFragmentPresenter_AssistedFactory bookmarksFragmentPresenter_AssistedFactory() {
    return new BookmarksFragmentPresenter_AssistedFactory(provideAPIProvider, provideAnalyticsCounterProvider,
        networkManagerProvider);
  }

  // Used only by ContactFragment's injection. That injection also passes the memoized
  // ContactDataStorage directly.
  private ContactFragmentPresenter_AssistedFactory contactFragmentPresenter_AssistedFactory() {
    // Takes DevelopmentSettings alongside the Gallero providers, unlike the scan preview factory,
    // which takes a Context instead.
    return new ContactFragmentPresenter_AssistedFactory(provideDevelopmentSettingsProvider,
        provideGalleroPolygonProvider, provideGalleroSDKProvider);
  }

  // Calls the module's context method directly with the stored Application instead of going
  // through provideContextProvider; both routes end in the same module method on the same
  // Application. Subcomponent helpers such as UrlHelper, NetworkManager, LocationManager,
  // ShareHelper and LicensesUtil get their Context here, as does the DetailViewModel.
  private Context context() {
    return AppModule_ProvideContextFactory.provideContext(application);
  }

  // Used only by DeveloperSettingsActivity's injection. That injection also sets ObjectBoxHelper,
  // DevelopmentSettings and ProfileManager directly, and those resolve to the same memoized
  // objects as this factory's providers.
  private DeveloperSettingsActivityPresenter_AssistedFactory developerSettingsActivityPresenter_AssistedFactory() {
    return new DeveloperSettingsActivityPresenter_AssistedFactory(provideObjectBoxHelperProvider,
        provideDevelopmentSettingsProvider, provideProfileManagerProvider, provideAPIProvider);
  }

  // Builds a fresh injector on every call: the class-keyed map is rebuilt from the factory
  // providers, and the string-keyed map passed second is empty, so lookups rely only on the class
  // map. Every activity, fragment and dialog injector below except IntroActivity's calls this
  // method, so each injected object holds its own dispatcher over the same factory providers.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        ImmutableMap.of());
  }

  // Shared by the IntroSearchFragment and JobSearchFragment injections. Each call yields a
  // separate factory over the same LocationSettings, BoxStore, Analytics and ApiClient providers.
  private FragmentJobsAutocompletePresenter_AssistedFactory fragmentJobsAutocompletePresenter_AssistedFactory() {
    return new FragmentJobsAutocompletePresenter_AssistedFactory(provideLocationSettingsProvider,
        providesBoxStoreProvider, provideAnalyticsProvider, provideAPIProvider);
  }

  // Used by the IntroLocationFragment and CitySearchFragment injections. It combines the
  // unmemoized Context provider with the memoized LocationSettings, BoxStore and ApiClient
  // providers.
  private FragmentLocationPresenter_AssistedFactory fragmentLocationPresenter_AssistedFactory() {
    return new FragmentLocationPresenter_AssistedFactory(provideContextProvider, provideLocationSettingsProvider,
        providesBoxStoreProvider, provideAPIProvider);
  }

  // Sets the App's activity injector first, then resolves DevelopmentSettings and ProfileManager.
  // Unless something resolved them earlier, these get() calls are what first create the
  // preferences-backed settings, the BoxStore and the HeaderInterceptor. Every later injector then
  // receives those same instances.
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(instance, dispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectDevelopmentSettings(instance, provideDevelopmentSettingsProvider.get());
    App_MembersInjector.injectProfileManager(instance, provideProfileManagerProvider.get());
    return instance;
  }

  // Used only by JobApplicationActivity's injection. It holds the Analytics and ApiClient
  // providers.
  private JobApplicationPresenter_AssistedFactory jobApplicationPresenter_AssistedFactory() {
    return new JobApplicationPresenter_AssistedFactory(provideAnalyticsProvider, provideAPIProvider);
  }

  // The largest presenter factory: six providers, of which only Context is unmemoized. It is used
  // by MainActivity's injection, which also receives the AccountMerger directly, so the activity
  // and its presenters see one merger.
  private MainActivityPresenter_AssistedFactory mainActivityPresenter_AssistedFactory() {
    return new MainActivityPresenter_AssistedFactory(provideContextProvider, provideLocationSettingsProvider, provideObjectBoxHelperProvider, provideProfileManagerProvider, provideAPIProvider, provideAccountMergerProvider);
  }

  // Used only by MainFragment's injection. That injection separately sets the same memoized
  // LocationSettings and ProfileManager that this factory's providers yield.
  private MainFragmentPresenter_AssistedFactory mainFragmentPresenter_AssistedFactory() {
    return new MainFragmentPresenter_AssistedFactory(provideAPIProvider, provideLocationSettingsProvider, provideProfileManagerProvider);
  }

  // Maps 50 classes, 14 activities and 36 fragments and dialogs, to their factory providers; the
  // expected size of 50 matches that count but is only a capacity hint. ImmutableMap's build()
  // throws IllegalArgumentException on a duplicate key, so a class may appear only once. The raw
  // Provider casts are needed because a Provider of a specific subcomponent Factory is not, under
  // Java generics, a Provider of AndroidInjector.Factory. Adding an injectable class needs a
  // field, an assignment in initialize and an entry here.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BaseMainActivity.class, (Provider) baseMainActivitySubcomponentFactoryProvider).put(DetailActivity.class, (Provider) detailActivitySubcomponentFactoryProvider).put(MigrationActivity.class, (Provider) migrationActivitySubcomponentFactoryProvider).put(JobApplicationActivity.class, (Provider) jobApplicationActivitySubcomponentFactoryProvider).put(AccountActivity.class, (Provider) accountActivitySubcomponentFactoryProvider).put(DeveloperSettingsActivity.class, (Provider) developerSettingsActivitySubcomponentFactoryProvider).put(ApplicationScanActivity.class, (Provider) applicationScanActivitySubcomponentFactoryProvider).put(ApplicationScanPreviewActivity.class, (Provider) applicationScanPreviewActivitySubcomponentFactoryProvider).put(ApplicationScanCropActivity.class, (Provider) applicationScanCropActivitySubcomponentFactoryProvider).put(YouTubeVideoPlayerActivity.class, (Provider) youTubeVideoPlayerActivitySubcomponentFactoryProvider).put(VimeoVideoPlayerActivity.class, (Provider) vimeoVideoPlayerActivitySubcomponentFactoryProvider).put(IntroActivity.class, (Provider) introActivitySubcomponentFactoryProvider).put(URLHelperActivity.class, (Provider) uRLHelperActivitySubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider).put(DataBindingFragment.class, (Provider) dataBindingFragmentSubcomponentFactoryProvider).put(IntroSearchFragment.class, (Provider) introSearchFragmentSubcomponentFactoryProvider).put(IntroStartFragment.class, (Provider) introStartFragmentSubcomponentFactoryProvider).put(JobSearchFragment.class, (Provider) jobSearchFragmentSubcomponentFactoryProvider).put(IntroLocationFragment.class, (Provider) introLocationFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(CitySearchFragment.class, (Provider) citySearchFragmentSubcomponentFactoryProvider).put(SearchFilterFragment.class, (Provider) searchFilterFragmentSubcomponentFactoryProvider).put(SearchResultsFragment.class, (Provider) searchResultsFragmentSubcomponentFactoryProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentFactoryProvider).put(ApplicationsFragment.class, (Provider) applicationsFragmentSubcomponentFactoryProvider).put(ApplicationFragment.class, (Provider) applicationFragmentSubcomponentFactoryProvider).put(BookmarksFragment.class, (Provider) bookmarksFragmentSubcomponentFactoryProvider).put(SearchHistoryFragment.class, (Provider) searchHistoryFragmentSubcomponentFactoryProvider).put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider).put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentFactoryProvider).put(SearchSubscriptionsFragment.class, (Provider) searchSubscriptionsFragmentSubcomponentFactoryProvider).put(InboxCampaignDetailFragment.class, (Provider) inboxCampaignDetailFragmentSubcomponentFactoryProvider).put(LicencesFragment.class, (Provider) licencesFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(PasswordLostFragment.class, (Provider) passwordLostFragmentSubcomponentFactoryProvider).put(PasswordLostConfirmFragment.class, (Provider) passwordLostConfirmFragmentSubcomponentFactoryProvider).put(SignupFragment.class, (Provider) signupFragmentSubcomponentFactoryProvider).put(SignupConfirmFragment.class, (Provider) signupConfirmFragmentSubcomponentFactoryProvider).put(SearchSubscriptionDialog.class, (Provider) searchSubscriptionDialogSubcomponentFactoryProvider).put(LandingFragment.class, (Provider) landingFragmentSubcomponentFactoryProvider).put(ApplicationSendingFragment.class, (Provider) applicationSendingFragmentSubcomponentFactoryProvider).put(ApplicationSentFragment.class, (Provider) applicationSentFragmentSubcomponentFactoryProvider).put(ContactFragment.class, (Provider) contactFragmentSubcomponentFactoryProvider).put(ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentFactoryProvider).put(ItemQuestionFragment.class, (Provider) itemQuestionFragmentSubcomponentFactoryProvider).put(TextQuestionFragment.class, (Provider) textQuestionFragmentSubcomponentFactoryProvider).build();
  }

  // Builds a new NetworkManager from context() on each call. Only LoginViewModel uses it; it is
  // separate from the unmemoized networkManagerProvider given to presenter factories.
  private NetworkManager networkManager() {
    return new NetworkManager(context());
  }

  // Same two providers as the signup factory. It is used only by PasswordLostFragment's injection.
  private PasswordFragmentPresenter_AssistedFactory passwordFragmentPresenter_AssistedFactory() {
    return new PasswordFragmentPresenter_AssistedFactory(provideAPIProvider, networkManagerProvider);
  }

  // Needs only the Context provider. DetailActivity's injection is its sole caller, so the
  // activity receives a factory rather than a print helper instance.
  private PrintHelper_AssistedFactory printHelper_AssistedFactory() {
    return new PrintHelper_AssistedFactory(provideContextProvider);
  }

  // Used only by SearchFilterFragment's injection. It needs only the ApiClient provider.
  private SearchFilterFragmentPresenter_AssistedFactory searchFilterFragmentPresenter_AssistedFactory(
      ) {
    return new SearchFilterFragmentPresenter_AssistedFactory(provideAPIProvider);
  }

  // Used only by SearchHistoryFragment's injection, which also sets the ProfileManager directly.
  private SearchHistoryFragmentPresenter_AssistedFactory searchHistoryFragmentPresenter_AssistedFactory(
      ) {
    return new SearchHistoryFragmentPresenter_AssistedFactory(provideAPIProvider);
  }

  // Used only by SearchResultsFragment's injection. It pairs the ApiClient and Analytics
  // providers.
  private SearchResultsFragmentPresenter_AssistedFactory searchResultsFragmentPresenter_AssistedFactory(
      ) {
    return new SearchResultsFragmentPresenter_AssistedFactory(provideAPIProvider, provideAnalyticsProvider);
  }

  // Used only by SearchSubscriptionsFragment's injection. It pairs the ApiClient provider with the
  // analytics counter.
  private SearchSubscriptionsPresenter_AssistedFactory searchSubscriptionsPresenter_AssistedFactory(
      ) {
    return new SearchSubscriptionsPresenter_AssistedFactory(provideAPIProvider, provideAnalyticsCounterProvider);
  }

  // Takes just the LocationSettings provider. It is used only by SettingsFragment's injection,
  // which also injects the same LocationSettings directly.
  private SettingsFragmentPresenter_AssistedFactory settingsFragmentPresenter_AssistedFactory() {
    return new SettingsFragmentPresenter_AssistedFactory(provideLocationSettingsProvider);
  }

  // Used only by SignupFragment's injection. It takes the same ApiClient and unmemoized
  // NetworkManager providers as the password factory.
  private SignupFragmentPresenter_AssistedFactory signupFragmentPresenter_AssistedFactory() {
    return new SignupFragmentPresenter_AssistedFactory(provideAPIProvider, networkManagerProvider);
  }

  // Assigns every provider field in dependency order. A factory's create() stores the providers it
  // is given, so reading a field before its own assignment would store null and fail later on the
  // first get(). That is why the Application wrapper, Context, preferences and BoxStore come
  // before the settings and API chain, and why the API chain precedes the trackers and Analytics.
  // The subcomponent factory providers are set first because they read no other field until get()
  // is called.
  private void initialize(final Application applicationParam) {
    // Anonymous providers like this one return a new subcomponent factory on every get(). They
    // capture only the outer component, so the factories carry no per-request state.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory(appComponent);
      }
    };
    this.baseMainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindBaseMainActivity.BaseMainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindBaseMainActivity.BaseMainActivitySubcomponent.Factory get() {
        return new BaseMainActivitySubcomponentFactory(appComponent);
      }
    };
    this.detailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDetailActivity.DetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindDetailActivity.DetailActivitySubcomponent.Factory get() {
        return new DetailActivitySubcomponentFactory(appComponent);
      }
    };
    this.migrationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindMigrationActivity.MigrationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindMigrationActivity.MigrationActivitySubcomponent.Factory get() {
        return new MigrationActivitySubcomponentFactory(appComponent);
      }
    };
    this.jobApplicationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindJobApplicationActivity.JobApplicationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindJobApplicationActivity.JobApplicationActivitySubcomponent.Factory get() {
        return new JobApplicationActivitySubcomponentFactory(appComponent);
      }
    };
    this.accountActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindAccountActivity.AccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindAccountActivity.AccountActivitySubcomponent.Factory get() {
        return new AccountActivitySubcomponentFactory(appComponent);
      }
    };
    this.developerSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Factory get() {
        return new DeveloperSettingsActivitySubcomponentFactory(appComponent);
      }
    };
    this.applicationScanActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindApplicationScanActivity.ApplicationScanActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindApplicationScanActivity.ApplicationScanActivitySubcomponent.Factory get() {
        return new ApplicationScanActivitySubcomponentFactory(appComponent);
      }
    };
    this.applicationScanPreviewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindApplicationScanPreviewActivity.ApplicationScanPreviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindApplicationScanPreviewActivity.ApplicationScanPreviewActivitySubcomponent.Factory get() {
        return new ApplicationScanPreviewActivitySubcomponentFactory(appComponent);
      }
    };
    this.applicationScanCropActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindApplicationScanCropActivity.ApplicationScanCropActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindApplicationScanCropActivity.ApplicationScanCropActivitySubcomponent.Factory get() {
        return new ApplicationScanCropActivitySubcomponentFactory(appComponent);
      }
    };
    this.youTubeVideoPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindYouTubeVideoPlayerActivity.YouTubeVideoPlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindYouTubeVideoPlayerActivity.YouTubeVideoPlayerActivitySubcomponent.Factory get() {
        return new YouTubeVideoPlayerActivitySubcomponentFactory(appComponent);
      }
    };
    this.vimeoVideoPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindVimeoVideoPlayerActivity.VimeoVideoPlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindVimeoVideoPlayerActivity.VimeoVideoPlayerActivitySubcomponent.Factory get() {
        return new VimeoVideoPlayerActivitySubcomponentFactory(appComponent);
      }
    };
    this.introActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindIntroActivity.IntroActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindIntroActivity.IntroActivitySubcomponent.Factory get() {
        return new IntroActivitySubcomponentFactory(appComponent);
      }
    };
    this.uRLHelperActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindURLHelperActivity.URLHelperActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindURLHelperActivity.URLHelperActivitySubcomponent.Factory get() {
        return new URLHelperActivitySubcomponentFactory(appComponent);
      }
    };
    // From here the factory providers serve fragments and the dialog. Their relative order does
    // not matter, because nothing reads them until the injector map is built after initialize
    // returns.
    this.webViewFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
        return new WebViewFragmentSubcomponentFactory(appComponent);
      }
    };
    this.baseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindBaseFragment.BaseFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindBaseFragment.BaseFragmentSubcomponent.Factory get() {
        return new BaseFragmentSubcomponentFactory(appComponent);
      }
    };
    this.dataBindingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDataBindingFragment.DataBindingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindDataBindingFragment.DataBindingFragmentSubcomponent.Factory get() {
        return new DataBindingFragmentSubcomponentFactory(appComponent);
      }
    };
    this.introSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindIntroFragmentSearch.IntroSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindIntroFragmentSearch.IntroSearchFragmentSubcomponent.Factory get() {
        return new IntroSearchFragmentSubcomponentFactory(appComponent);
      }
    };
    this.introStartFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindIntroStartFragment.IntroStartFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindIntroStartFragment.IntroStartFragmentSubcomponent.Factory get() {
        return new IntroStartFragmentSubcomponentFactory(appComponent);
      }
    };
    this.jobSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindJobSearchFragment.JobSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindJobSearchFragment.JobSearchFragmentSubcomponent.Factory get() {
        return new JobSearchFragmentSubcomponentFactory(appComponent);
      }
    };
    this.introLocationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindIntroLocationFragment.IntroLocationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindIntroLocationFragment.IntroLocationFragmentSubcomponent.Factory get() {
        return new IntroLocationFragmentSubcomponentFactory(appComponent);
      }
    };
    this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindMainFragment.MainFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindMainFragment.MainFragmentSubcomponent.Factory get() {
        return new MainFragmentSubcomponentFactory(appComponent);
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.citySearchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCitySearchFragment.CitySearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindCitySearchFragment.CitySearchFragmentSubcomponent.Factory get() {
        return new CitySearchFragmentSubcomponentFactory(appComponent);
      }
    };
    this.searchFilterFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSearchFilterFragment.SearchFilterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindSearchFilterFragment.SearchFilterFragmentSubcomponent.Factory get() {
        return new SearchFilterFragmentSubcomponentFactory(appComponent);
      }
    };
    this.searchResultsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSearchResultsFragment.SearchResultsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindSearchResultsFragment.SearchResultsFragmentSubcomponent.Factory get() {
        return new SearchResultsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.newsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindNewsFragment.NewsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindNewsFragment.NewsFragmentSubcomponent.Factory get() {
        return new NewsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.applicationsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindApplicationsFragment.ApplicationsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindApplicationsFragment.ApplicationsFragmentSubcomponent.Factory get() {
        return new ApplicationsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.applicationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindApplicationFragment.ApplicationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindApplicationFragment.ApplicationFragmentSubcomponent.Factory get() {
        return new ApplicationFragmentSubcomponentFactory(appComponent);
      }
    };
    this.bookmarksFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindBookmarksFragment.BookmarksFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindBookmarksFragment.BookmarksFragmentSubcomponent.Factory get() {
        return new BookmarksFragmentSubcomponentFactory(appComponent);
      }
    };
    this.searchHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSearchHistoryFragment.SearchHistoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindSearchHistoryFragment.SearchHistoryFragmentSubcomponent.Factory get() {
        return new SearchHistoryFragmentSubcomponentFactory(appComponent);
      }
    };
    this.historyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory get() {
        return new HistoryFragmentSubcomponentFactory(appComponent);
      }
    };
    this.notificationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindNotificationFragment.NotificationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindNotificationFragment.NotificationFragmentSubcomponent.Factory get() {
        return new NotificationFragmentSubcomponentFactory(appComponent);
      }
    };
    this.searchSubscriptionsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSearchSubscriptionsFragment.SearchSubscriptionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindSearchSubscriptionsFragment.SearchSubscriptionsFragmentSubcomponent.Factory get() {
        return new SearchSubscriptionsFragmentSubcomponentFactory(appComponent);
      }
    };
    this.inboxCampaignDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent.Factory get() {
        return new InboxCampaignDetailFragmentSubcomponentFactory(appComponent);
      }
    };
    this.licencesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindLicencesFragment.LicencesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindLicencesFragment.LicencesFragmentSubcomponent.Factory get() {
        return new LicencesFragmentSubcomponentFactory(appComponent);
      }
    };
    this.accountFragmentSubcomponentFactoryProvider = new Provider<AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent.Factory>() {
      @Override
      public AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent.Factory get() {
        return new AccountFragmentSubcomponentFactory(appComponent);
      }
    };
    this.loginFragmentSubcomponentFactoryProvider = new Provider<AccountFragmentModule_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
      @Override
      public AccountFragmentModule_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
        return new LoginFragmentSubcomponentFactory(appComponent);
      }
    };
    this.passwordLostFragmentSubcomponentFactoryProvider = new Provider<AccountFragmentModule_BindPasswordLostFragment.PasswordLostFragmentSubcomponent.Factory>() {
      @Override
      public AccountFragmentModule_BindPasswordLostFragment.PasswordLostFragmentSubcomponent.Factory get() {
        return new PasswordLostFragmentSubcomponentFactory(appComponent);
      }
    };
    this.passwordLostConfirmFragmentSubcomponentFactoryProvider = new Provider<AccountFragmentModule_BindPasswordLostConfirmFragment.PasswordLostConfirmFragmentSubcomponent.Factory>() {
      @Override
      public AccountFragmentModule_BindPasswordLostConfirmFragment.PasswordLostConfirmFragmentSubcomponent.Factory get() {
        return new PasswordLostConfirmFragmentSubcomponentFactory(appComponent);
      }
    };
    this.signupFragmentSubcomponentFactoryProvider = new Provider<AccountFragmentModule_BindSignupFragment.SignupFragmentSubcomponent.Factory>() {
      @Override
      public AccountFragmentModule_BindSignupFragment.SignupFragmentSubcomponent.Factory get() {
        return new SignupFragmentSubcomponentFactory(appComponent);
      }
    };
    this.signupConfirmFragmentSubcomponentFactoryProvider = new Provider<AccountFragmentModule_BindSignupConfirmFragment.SignupConfirmFragmentSubcomponent.Factory>() {
      @Override
      public AccountFragmentModule_BindSignupConfirmFragment.SignupConfirmFragmentSubcomponent.Factory get() {
        return new SignupConfirmFragmentSubcomponentFactory(appComponent);
      }
    };
    this.searchSubscriptionDialogSubcomponentFactoryProvider = new Provider<DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent.Factory>() {
      @Override
      public DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent.Factory get() {
        return new SearchSubscriptionDialogSubcomponentFactory(appComponent);
      }
    };
    this.landingFragmentSubcomponentFactoryProvider = new Provider<ApplicationFragmentModule_BindLandingFragment.LandingFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationFragmentModule_BindLandingFragment.LandingFragmentSubcomponent.Factory get() {
        return new LandingFragmentSubcomponentFactory(appComponent);
      }
    };
    this.applicationSendingFragmentSubcomponentFactoryProvider = new Provider<ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent.Factory get() {
        return new ApplicationSendingFragmentSubcomponentFactory(appComponent);
      }
    };
    this.applicationSentFragmentSubcomponentFactoryProvider = new Provider<ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent.Factory get() {
        return new ApplicationSentFragmentSubcomponentFactory(appComponent);
      }
    };
    this.contactFragmentSubcomponentFactoryProvider = new Provider<ApplicationFragmentModule_BindContactFragment.ContactFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationFragmentModule_BindContactFragment.ContactFragmentSubcomponent.Factory get() {
        return new ContactFragmentSubcomponentFactory(appComponent);
      }
    };
    this.confirmationFragmentSubcomponentFactoryProvider = new Provider<ApplicationFragmentModule_BindConfirmationFragment.ConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationFragmentModule_BindConfirmationFragment.ConfirmationFragmentSubcomponent.Factory get() {
        return new ConfirmationFragmentSubcomponentFactory(appComponent);
      }
    };
    this.itemQuestionFragmentSubcomponentFactoryProvider = new Provider<ApplicationFragmentModule_BindItemQuestionFragment.ItemQuestionFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationFragmentModule_BindItemQuestionFragment.ItemQuestionFragmentSubcomponent.Factory get() {
        return new ItemQuestionFragmentSubcomponentFactory(appComponent);
      }
    };
    this.textQuestionFragmentSubcomponentFactoryProvider = new Provider<ApplicationFragmentModule_BindTextQuestionFragment.TextQuestionFragmentSubcomponent.Factory>() {
      @Override
      public ApplicationFragmentModule_BindTextQuestionFragment.TextQuestionFragmentSubcomponent.Factory get() {
        return new TextQuestionFragmentSubcomponentFactory(appComponent);
      }
    };
    // InstanceFactory rejects a null instance. The Builder has already rejected null, and the
    // constructor is reachable only through it, so this wrapper holds the Application.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context is derived from the Application on each get(), with no caching, matching what
    // context() does directly.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(applicationProvider);
    // Preferences are resolved through the Context provider on every get(). Each memoized consumer
    // below triggers this only once, when it is created.
    this.provideSharedPreferencesProvider = PrefsModule_ProvideSharedPreferencesFactory.create(provideContextProvider);
    // The first memoized provider. DoubleCheck's double-checked locking yields one BoxStore even
    // if two threads resolve it at once. Every BoxStore consumer below must be assigned after this
    // line.
    this.providesBoxStoreProvider = DoubleCheck.provider(AppModule_ProvidesBoxStoreFactory.create(provideContextProvider));
    // Needs the two providers assigned just above. App injection is the first caller in this
    // class.
    this.provideDevelopmentSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideDevelopmentSettingsFactory.create(provideSharedPreferencesProvider, providesBoxStoreProvider));
    // Has no inputs, so it may sit anywhere before the ProfileManager, ServiceFactory and
    // AuthUseCase lines that read it.
    this.headerInterceptorProvider = DoubleCheck.provider(HeaderInterceptor_Factory.create());
    // Placed before the authenticator, SSATracker, AuthUseCase, ApiClient and AccountMerger lines,
    // all of which take this provider.
    this.provideProfileManagerProvider = DoubleCheck.provider(AccountModule_ProvideProfileManagerFactory.create(provideSharedPreferencesProvider, headerInterceptorProvider));
    // Built from preferences and the BoxStore, like DevelopmentSettings. It must precede the
    // MLMTracker, Analytics and the presenter factory methods that read it.
    this.provideLocationSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideLocationSettingsFactory.create(provideSharedPreferencesProvider, providesBoxStoreProvider));
    // Depends only on the ProfileManager, which is assigned two lines above. It must precede
    // Analytics.
    this.provideSSATrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideSSATrackerFactory.create(provideProfileManagerProvider));
    // Must precede ServiceFactory, which takes it together with the HeaderInterceptor.
    this.unauthorizedAuthenticatorProvider = DoubleCheck.provider(UnauthorizedAuthenticator_Factory.create(provideProfileManagerProvider));
    // Needs Context, the interceptor and the authenticator, all assigned above. AuthUseCase and
    // ApiClient read it next.
    this.serviceFactoryProvider = DoubleCheck.provider(ServiceFactory_Factory.create(provideContextProvider, headerInterceptorProvider, unauthorizedAuthenticatorProvider));
    // All three inputs are memoized, so AuthUseCase receives the same ProfileManager,
    // ServiceFactory and interceptor that the ApiClient factory later sees.
    this.authUseCaseProvider = DoubleCheck.provider(AuthUseCase_Factory.create(provideProfileManagerProvider, serviceFactoryProvider, headerInterceptorProvider));
    // First get() trace: it resolves DevelopmentSettings (preferences and BoxStore), then
    // ProfileManager (preferences and HeaderInterceptor), then AuthUseCase (the cached
    // ProfileManager, a ServiceFactory built from Context, the cached interceptor and the
    // authenticator), and finally the now-cached ServiceFactory. Later get() calls return the
    // cached ApiClient without touching any of these.
    this.provideAPIProvider = DoubleCheck.provider(APIModule_ProvideAPIFactory.create(provideDevelopmentSettingsProvider, provideProfileManagerProvider, authUseCaseProvider, serviceFactoryProvider));
    // Placed after ApiClient because it takes that provider; placed earlier, the factory created
    // here would store a null provider.
    this.provideMLMTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideMLMTrackerFactory.create(provideLocationSettingsProvider, provideAPIProvider));
    // Needs only preferences and is independent of the API chain. It must still precede Analytics.
    this.provideAnalyticsCounterProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsCounterFactory.create(provideSharedPreferencesProvider));
    // Must follow SSATracker, MLMTracker and the counter. Its first get() resolves
    // LocationSettings, SSATracker via ProfileManager, MLMTracker via ApiClient, and the counter,
    // so the first analytics injection can also create the whole API graph.
    this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(provideLocationSettingsProvider, provideSSATrackerProvider, provideMLMTrackerProvider, provideAnalyticsCounterProvider));
    // Needs only preferences. It is read by the MainActivity, BaseMainActivity and WebViewFragment
    // injections.
    this.trackingSettingsProvider = DoubleCheck.provider(TrackingSettings_Factory.create(provideSharedPreferencesProvider));
    // Wraps the BoxStore. CoachMark helpers and several injectors draw from it.
    this.provideObjectBoxHelperProvider = DoubleCheck.provider(AppModule_ProvideObjectBoxHelperFactory.create(providesBoxStoreProvider));
    // Needs Context, ApiClient and ProfileManager, so it follows both of the memoized ones.
    this.provideAccountMergerProvider = DoubleCheck.provider(AccountModule_ProvideAccountMergerFactory.create(provideContextProvider, provideAPIProvider, provideProfileManagerProvider));
    // BoxStore-backed. It is consumed by the scan activities and by the preview and contact
    // presenter factories.
    this.provideGalleroPolygonProvider = DoubleCheck.provider(GalleroModule_ProvideGalleroPolygonFactory.create(providesBoxStoreProvider));
    // Context-backed and memoized, so one SDK object serves the component.
    this.provideGalleroSDKProvider = DoubleCheck.provider(GalleroModule_ProvideGalleroSDKFactory.create(provideContextProvider));
    // Needs only preferences. MainFragment is its only reader.
    this.provideUiSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideUiSettingsFactory.create(provideSharedPreferencesProvider));
    // Left unmemoized, so this component does not cache NetworkManager. Presenter factories
    // receive the provider itself.
    this.networkManagerProvider = NetworkManager_Factory.create(provideContextProvider);
    // The last assignment. Only two injectors read it, so its position is free as long as
    // preferences come before it.
    this.provideContactSettingsProvider = DoubleCheck.provider(StorageModule_ProvideContactSettingsFactory.create(provideSharedPreferencesProvider));
  }

  // Private; only Builder.build() reaches it, always with a non-null Application. The field is
  // stored before initialize so that context() works once construction finishes; initialize itself
  // reads only the parameter.
  private DaggerAppComponent(Application applicationParam) {
    this.application = applicationParam;
    initialize(applicationParam);

  }

  // Delegates to injectApp. This is the component's only inject entry point; every other injection
  // is reached through the dispatcher that App receives here.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Collects the one required input. Each build() creates an independent component with its own
  // memoized graph, so building twice yields two BoxStores and two ApiClients.
  public static final class Builder implements AppComponent.Builder {
    private Application application;

    private Builder() {
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  // Created by the anonymous provider in initialize for MainActivity. create() rejects a null
  // activity with NullPointerException, then returns a subcomponent that keeps only the outer
  // component. The factories below follow this same shape, each for its own class.
  public static final class MainActivitySubcomponentFactory implements ActivityModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class BaseMainActivitySubcomponentFactory implements ActivityModule_BindBaseMainActivity.BaseMainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BaseMainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindBaseMainActivity.BaseMainActivitySubcomponent create(
        BaseMainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BaseMainActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class DetailActivitySubcomponentFactory implements ActivityModule_BindDetailActivity.DetailActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DetailActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindDetailActivity.DetailActivitySubcomponent create(
        DetailActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DetailActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class MigrationActivitySubcomponentFactory implements ActivityModule_BindMigrationActivity.MigrationActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MigrationActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindMigrationActivity.MigrationActivitySubcomponent create(
        MigrationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MigrationActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class JobApplicationActivitySubcomponentFactory implements ActivityModule_BindJobApplicationActivity.JobApplicationActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private JobApplicationActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindJobApplicationActivity.JobApplicationActivitySubcomponent create(
        JobApplicationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new JobApplicationActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class AccountActivitySubcomponentFactory implements ActivityModule_BindAccountActivity.AccountActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AccountActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindAccountActivity.AccountActivitySubcomponent create(
        AccountActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AccountActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class DeveloperSettingsActivitySubcomponentFactory implements ActivityModule_BindDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DeveloperSettingsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent create(
        DeveloperSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DeveloperSettingsActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class ApplicationScanActivitySubcomponentFactory implements ActivityModule_BindApplicationScanActivity.ApplicationScanActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicationScanActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindApplicationScanActivity.ApplicationScanActivitySubcomponent create(
        ApplicationScanActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ApplicationScanActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class ApplicationScanPreviewActivitySubcomponentFactory implements ActivityModule_BindApplicationScanPreviewActivity.ApplicationScanPreviewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicationScanPreviewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindApplicationScanPreviewActivity.ApplicationScanPreviewActivitySubcomponent create(
        ApplicationScanPreviewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ApplicationScanPreviewActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class ApplicationScanCropActivitySubcomponentFactory implements ActivityModule_BindApplicationScanCropActivity.ApplicationScanCropActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicationScanCropActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindApplicationScanCropActivity.ApplicationScanCropActivitySubcomponent create(
        ApplicationScanCropActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ApplicationScanCropActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class YouTubeVideoPlayerActivitySubcomponentFactory implements ActivityModule_BindYouTubeVideoPlayerActivity.YouTubeVideoPlayerActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private YouTubeVideoPlayerActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindYouTubeVideoPlayerActivity.YouTubeVideoPlayerActivitySubcomponent create(
        YouTubeVideoPlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new YouTubeVideoPlayerActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class VimeoVideoPlayerActivitySubcomponentFactory implements ActivityModule_BindVimeoVideoPlayerActivity.VimeoVideoPlayerActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VimeoVideoPlayerActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindVimeoVideoPlayerActivity.VimeoVideoPlayerActivitySubcomponent create(
        VimeoVideoPlayerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VimeoVideoPlayerActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class IntroActivitySubcomponentFactory implements ActivityModule_BindIntroActivity.IntroActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private IntroActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindIntroActivity.IntroActivitySubcomponent create(IntroActivity instance) {
      Preconditions.checkNotNull(instance);
      return new IntroActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class URLHelperActivitySubcomponentFactory implements ActivityModule_BindURLHelperActivity.URLHelperActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private URLHelperActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindURLHelperActivity.URLHelperActivitySubcomponent create(
        URLHelperActivity instance) {
      Preconditions.checkNotNull(instance);
      return new URLHelperActivitySubcomponentImpl(appComponent, instance);
    }
  }

  public static final class WebViewFragmentSubcomponentFactory implements FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WebViewFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent create(
        WebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebViewFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class BaseFragmentSubcomponentFactory implements FragmentModule_BindBaseFragment.BaseFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BaseFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_BindBaseFragment.BaseFragmentSubcomponent create(BaseFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BaseFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class DataBindingFragmentSubcomponentFactory implements FragmentModule_BindDataBindingFragment.DataBindingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DataBindingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_BindDataBindingFragment.DataBindingFragmentSubcomponent create(
        DataBindingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DataBindingFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class IntroSearchFragmentSubcomponentFactory implements FragmentModule_BindIntroFragmentSearch.IntroSearchFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private IntroSearchFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_BindIntroFragmentSearch.IntroSearchFragmentSubcomponent create(
        IntroSearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IntroSearchFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class IntroStartFragmentSubcomponentFactory implements FragmentModule_BindIntroStartFragment.IntroStartFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private IntroStartFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_BindIntroStartFragment.IntroStartFragmentSubcomponent create(
        IntroStartFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IntroStartFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class JobSearchFragmentSubcomponentFactory implements FragmentModule_BindJobSearchFragment.JobSearchFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private JobSearchFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_BindJobSearchFragment.JobSearchFragmentSubcomponent create(
        JobSearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new JobSearchFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class IntroLocationFragmentSubcomponentFactory implements FragmentModule_BindIntroLocationFragment.IntroLocationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private IntroLocationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_BindIntroLocationFragment.IntroLocationFragmentSubcomponent create(
        IntroLocationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IntroLocationFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class MainFragmentSubcomponentFactory implements FragmentModule_BindMainFragment.MainFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_BindMainFragment.MainFragmentSubcomponent create(MainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MainFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class SettingsFragmentSubcomponentFactory implements FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SettingsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentModule_BindSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class CitySearchFragmentSubcomponentFactory implements FragmentModule_BindCitySearchFragment.CitySearchFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CitySearchFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    /**
     * Same shape as the factories above, with the parameter named arg0. It is null-checked and
     * passed on in the same way.
     */
    @Override
    public FragmentModule_BindCitySearchFragment.CitySearchFragmentSubcomponent create(CitySearchFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CitySearchFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class SearchFilterFragmentSubcomponentFactory implements FragmentModule_BindSearchFilterFragment.SearchFilterFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchFilterFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindSearchFilterFragment.SearchFilterFragmentSubcomponent create(SearchFilterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchFilterFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class SearchResultsFragmentSubcomponentFactory implements FragmentModule_BindSearchResultsFragment.SearchResultsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchResultsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindSearchResultsFragment.SearchResultsFragmentSubcomponent create(SearchResultsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchResultsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class NewsFragmentSubcomponentFactory implements FragmentModule_BindNewsFragment.NewsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NewsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindNewsFragment.NewsFragmentSubcomponent create(NewsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NewsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class ApplicationsFragmentSubcomponentFactory implements FragmentModule_BindApplicationsFragment.ApplicationsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicationsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindApplicationsFragment.ApplicationsFragmentSubcomponent create(ApplicationsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ApplicationsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class ApplicationFragmentSubcomponentFactory implements FragmentModule_BindApplicationFragment.ApplicationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindApplicationFragment.ApplicationFragmentSubcomponent create(ApplicationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ApplicationFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class BookmarksFragmentSubcomponentFactory implements FragmentModule_BindBookmarksFragment.BookmarksFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BookmarksFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindBookmarksFragment.BookmarksFragmentSubcomponent create(BookmarksFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new BookmarksFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class SearchHistoryFragmentSubcomponentFactory implements FragmentModule_BindSearchHistoryFragment.SearchHistoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchHistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindSearchHistoryFragment.SearchHistoryFragmentSubcomponent create(SearchHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchHistoryFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class HistoryFragmentSubcomponentFactory implements FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HistoryFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent create(HistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HistoryFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class NotificationFragmentSubcomponentFactory implements FragmentModule_BindNotificationFragment.NotificationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NotificationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindNotificationFragment.NotificationFragmentSubcomponent create(NotificationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new NotificationFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class SearchSubscriptionsFragmentSubcomponentFactory implements FragmentModule_BindSearchSubscriptionsFragment.SearchSubscriptionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchSubscriptionsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindSearchSubscriptionsFragment.SearchSubscriptionsFragmentSubcomponent create(SearchSubscriptionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchSubscriptionsFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class InboxCampaignDetailFragmentSubcomponentFactory implements FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private InboxCampaignDetailFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent create(InboxCampaignDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InboxCampaignDetailFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class LicencesFragmentSubcomponentFactory implements FragmentModule_BindLicencesFragment.LicencesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LicencesFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public FragmentModule_BindLicencesFragment.LicencesFragmentSubcomponent create(LicencesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LicencesFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class AccountFragmentSubcomponentFactory implements AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AccountFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent create(AccountFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new AccountFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class LoginFragmentSubcomponentFactory implements AccountFragmentModule_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class PasswordLostFragmentSubcomponentFactory implements AccountFragmentModule_BindPasswordLostFragment.PasswordLostFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PasswordLostFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindPasswordLostFragment.PasswordLostFragmentSubcomponent create(PasswordLostFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PasswordLostFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class PasswordLostConfirmFragmentSubcomponentFactory implements AccountFragmentModule_BindPasswordLostConfirmFragment.PasswordLostConfirmFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PasswordLostConfirmFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindPasswordLostConfirmFragment.PasswordLostConfirmFragmentSubcomponent create(PasswordLostConfirmFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PasswordLostConfirmFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class SignupFragmentSubcomponentFactory implements AccountFragmentModule_BindSignupFragment.SignupFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SignupFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindSignupFragment.SignupFragmentSubcomponent create(SignupFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignupFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class SignupConfirmFragmentSubcomponentFactory implements AccountFragmentModule_BindSignupConfirmFragment.SignupConfirmFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SignupConfirmFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public AccountFragmentModule_BindSignupConfirmFragment.SignupConfirmFragmentSubcomponent create(SignupConfirmFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignupConfirmFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  // Serves the one dialog class in the map. Its subcomponent injects base members through the
  // dialog base injector rather than a fragment one.
  public static final class SearchSubscriptionDialogSubcomponentFactory implements DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SearchSubscriptionDialogSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent create(SearchSubscriptionDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchSubscriptionDialogSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class LandingFragmentSubcomponentFactory implements ApplicationFragmentModule_BindLandingFragment.LandingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LandingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public ApplicationFragmentModule_BindLandingFragment.LandingFragmentSubcomponent create(LandingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new LandingFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class ApplicationSendingFragmentSubcomponentFactory implements ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicationSendingFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent create(ApplicationSendingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ApplicationSendingFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class ApplicationSentFragmentSubcomponentFactory implements ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ApplicationSentFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent create(ApplicationSentFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ApplicationSentFragmentSubcomponentImpl(appComponent, arg0);
    }
  }

  public static final class ContactFragmentSubcomponentFactory implements ApplicationFragmentModule_BindContactFragment.ContactFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ContactFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicationFragmentModule_BindContactFragment.ContactFragmentSubcomponent create(
        ContactFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContactFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class ConfirmationFragmentSubcomponentFactory implements ApplicationFragmentModule_BindConfirmationFragment.ConfirmationFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ConfirmationFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicationFragmentModule_BindConfirmationFragment.ConfirmationFragmentSubcomponent create(
        ConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConfirmationFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class ItemQuestionFragmentSubcomponentFactory implements ApplicationFragmentModule_BindItemQuestionFragment.ItemQuestionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ItemQuestionFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicationFragmentModule_BindItemQuestionFragment.ItemQuestionFragmentSubcomponent create(
        ItemQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ItemQuestionFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  public static final class TextQuestionFragmentSubcomponentFactory implements ApplicationFragmentModule_BindTextQuestionFragment.TextQuestionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TextQuestionFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicationFragmentModule_BindTextQuestionFragment.TextQuestionFragmentSubcomponent create(
        TextQuestionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TextQuestionFragmentSubcomponentImpl(appComponent, instance);
    }
  }

  // Injects MainActivity. The constructor accepts the activity only to match the factory call and
  // does not keep it; fields are set later, when inject receives the object.
  public static final class MainActivitySubcomponentImpl implements ActivityModule_BindMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MainActivity mainActivityArg) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new CoachMark per call over the shared ObjectBoxHelper, so each MainActivity
     * injection gets its own CoachMark.
     */
    private CoachMark coachMark() {
      return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
    }

    /**
     * Sets superclass members first: the dispatcher for the compat-activity base, analytics for
     * BaseActivity, then the three BaseMainActivity settings. Last come MainActivity's own
     * presenter factory, CoachMark and AccountMerger. Each value is resolved independently, so the
     * order follows the class hierarchy rather than any data dependency between steps.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseMainActivity_MembersInjector.injectTrackingSettings(instance, appComponent.trackingSettingsProvider.get());
      BaseMainActivity_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      BaseMainActivity_MembersInjector.injectDevelopmentSettings(instance, appComponent.provideDevelopmentSettingsProvider.get());
      MainActivity_MembersInjector.injectPresenterFactory(instance, appComponent.mainActivityPresenter_AssistedFactory());
      MainActivity_MembersInjector.injectCoachMark(instance, coachMark());
      MainActivity_MembersInjector.injectAccountMerger(instance, appComponent.provideAccountMergerProvider.get());
      return instance;
    }

    /**
     * Declared after the methods that read it. Java allows this, and the constructor sets it
     * before any of those methods can run.
     */
    private final DaggerAppComponent appComponent;

    /**
     * Called with the activity once the factory has created this subcomponent. The activity's
     * fields are filled in place, and nothing is returned.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  // Sets the same five base members as MainActivity's injection, without the MainActivity-only
  // presenter, CoachMark and merger. It serves the map entry keyed by BaseMainActivity.class.
  public static final class BaseMainActivitySubcomponentImpl implements ActivityModule_BindBaseMainActivity.BaseMainActivitySubcomponent {
    private final BaseMainActivitySubcomponentImpl baseMainActivitySubcomponentImpl = this;

    private BaseMainActivitySubcomponentImpl(DaggerAppComponent appComponent,
        BaseMainActivity baseMainActivityArg) {
      this.appComponent = appComponent;
    }

    private BaseMainActivity injectBaseMainActivity(BaseMainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseMainActivity_MembersInjector.injectTrackingSettings(instance, appComponent.trackingSettingsProvider.get());
      BaseMainActivity_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      BaseMainActivity_MembersInjector.injectDevelopmentSettings(instance, appComponent.provideDevelopmentSettingsProvider.get());
      return instance;
    }

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(BaseMainActivity activity) {
      injectBaseMainActivity(activity);
    }
  }

  // Injects DetailActivity through the data-binding activity base, so analytics go through
  // BaseDataBindingActivity's injector rather than BaseActivity's.
  public static final class DetailActivitySubcomponentImpl implements ActivityModule_BindDetailActivity.DetailActivitySubcomponent {
    private final DetailActivitySubcomponentImpl detailActivitySubcomponentImpl = this;

    private DetailActivitySubcomponentImpl(DaggerAppComponent appComponent,
        DetailActivity detailActivityArg) {
      this.appComponent = appComponent;
    }

    /**
     * A new CoachMark per call over the memoized ObjectBoxHelper.
     */
    private CoachMark coachMark() {
      return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
    }

    /**
     * Builds the view model with its own NetworkManager and UrlHelper and a direct context() call.
     * Because urlHelper() is called again here, the activity's injected UrlHelper and the one
     * inside the view model are two different objects.
     */
    private DetailViewModel detailViewModel() {
      return new DetailViewModel(appComponent.provideAPIProvider.get(), networkManager(), appComponent.context(), urlHelper(), appComponent.provideAnalyticsProvider.get(), appComponent.provideLocationSettingsProvider.get());
    }

    /**
     * A new ShareHelper from the memoized Analytics and the Context.
     */
    private ShareHelper shareHelper() {
      return new ShareHelper(appComponent.provideAnalyticsProvider.get(), appComponent.context());
    }

    /**
     * Local NetworkManager helper, independent of the outer component's provider. Only
     * detailViewModel() uses it.
     */
    private NetworkManager networkManager() {
      return new NetworkManager(appComponent.context());
    }

    /**
     * A new UrlHelper per call. It is called twice per DetailActivity injection: once for the
     * activity and once for its view model.
     */
    private UrlHelper urlHelper() {
      return new UrlHelper(appComponent.context());
    }

    /**
     * The activity ends up with two UrlHelper objects, one injected directly and one inside the
     * view model, while Analytics and LocationSettings are the shared memoized instances. The
     * print helper arrives as a factory rather than as an instance.
     */
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseDataBindingActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DetailActivity_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      DetailActivity_MembersInjector.injectCoachMark(instance, coachMark());
      DetailActivity_MembersInjector.injectUrlHelper(instance, urlHelper());
      DetailActivity_MembersInjector.injectDetailViewModel(instance, detailViewModel());
      DetailActivity_MembersInjector.injectShareHelper(instance, shareHelper());
      DetailActivity_MembersInjector.injectPrintHelperFactory(instance, appComponent.printHelper_AssistedFactory());
      return instance;
    }

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }
  }

  // Migration injection. After the two base members, it takes LocationSettings, ProfileManager and
  // ApiClient from the memoized providers.
  public static final class MigrationActivitySubcomponentImpl implements ActivityModule_BindMigrationActivity.MigrationActivitySubcomponent {
    private final MigrationActivitySubcomponentImpl migrationActivitySubcomponentImpl = this;

    private MigrationActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MigrationActivity migrationActivityArg) {
      this.appComponent = appComponent;
    }

    private MigrationActivity injectMigrationActivity(MigrationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      MigrationActivity_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      MigrationActivity_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
      MigrationActivity_MembersInjector.injectApi(instance, appComponent.provideAPIProvider.get());
      return instance;
    }

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(MigrationActivity activity) {
      injectMigrationActivity(activity);
    }
  }

  // JobApplicationActivity gets only the base members plus a fresh presenter factory over
  // Analytics and ApiClient.
  public static final class JobApplicationActivitySubcomponentImpl implements ActivityModule_BindJobApplicationActivity.JobApplicationActivitySubcomponent {
    private final JobApplicationActivitySubcomponentImpl jobApplicationActivitySubcomponentImpl = this;

    private JobApplicationActivitySubcomponentImpl(DaggerAppComponent appComponent,
        JobApplicationActivity jobApplicationActivityArg) {
      this.appComponent = appComponent;
    }

    private JobApplicationActivity injectJobApplicationActivity(JobApplicationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      JobApplicationActivity_MembersInjector.injectJobApplicationPresenterFactory(instance, appComponent.jobApplicationPresenter_AssistedFactory());
      return instance;
    }

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(JobApplicationActivity activity) {
      injectJobApplicationActivity(activity);
    }
  }

  // The AccountMerger injected here and the one its presenter factory resolves are the same
  // memoized object, as is the ProfileManager behind that merger.
  public static final class AccountActivitySubcomponentImpl implements ActivityModule_BindAccountActivity.AccountActivitySubcomponent {
    private final AccountActivitySubcomponentImpl accountActivitySubcomponentImpl = this;

    private AccountActivitySubcomponentImpl(DaggerAppComponent appComponent,
        AccountActivity accountActivityArg) {
      this.appComponent = appComponent;
    }

    private AccountActivity injectAccountActivity(AccountActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      AccountActivity_MembersInjector.injectAccountPresenterFactory(instance, appComponent.accountPresenter_AssistedFactory());
      AccountActivity_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
      AccountActivity_MembersInjector.injectAccountMerger(instance, appComponent.provideAccountMergerProvider.get());
      return instance;
    }

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }
  }

  // Four own members. ObjectBoxHelper, DevelopmentSettings and ProfileManager are injected
  // directly and are also reachable through the presenter factory's providers.
  public static final class DeveloperSettingsActivitySubcomponentImpl implements ActivityModule_BindDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent {
    private final DeveloperSettingsActivitySubcomponentImpl developerSettingsActivitySubcomponentImpl = this;

    private DeveloperSettingsActivitySubcomponentImpl(DaggerAppComponent appComponent,
        DeveloperSettingsActivity developerSettingsActivityArg) {
      this.appComponent = appComponent;
    }

    private DeveloperSettingsActivity injectDeveloperSettingsActivity(
        DeveloperSettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectObjectBoxHelper(instance, appComponent.provideObjectBoxHelperProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectPresenterFactory(instance, appComponent.developerSettingsActivityPresenter_AssistedFactory());
      DeveloperSettingsActivity_MembersInjector.injectDevelopmentSettings(instance, appComponent.provideDevelopmentSettingsProvider.get());
      DeveloperSettingsActivity_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
      return instance;
    }

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(DeveloperSettingsActivity activity) {
      injectDeveloperSettingsActivity(activity);
    }
  }

  // The scan activity receives the memoized polygon and SDK directly and no presenter factory.
  public static final class ApplicationScanActivitySubcomponentImpl implements ActivityModule_BindApplicationScanActivity.ApplicationScanActivitySubcomponent {
    private final ApplicationScanActivitySubcomponentImpl applicationScanActivitySubcomponentImpl = this;

    private ApplicationScanActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ApplicationScanActivity applicationScanActivityArg) {
      this.appComponent = appComponent;
    }

    private ApplicationScanActivity injectApplicationScanActivity(ApplicationScanActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      ApplicationScanActivity_MembersInjector.injectGalleroPolygon(instance, appComponent.provideGalleroPolygonProvider.get());
      ApplicationScanActivity_MembersInjector.injectGalleroSDK(instance, appComponent.provideGalleroSDKProvider.get());
      return instance;
    }

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(ApplicationScanActivity activity) {
      injectApplicationScanActivity(activity);
    }
  }

  // Same members as the scan activity, plus a presenter factory built from the same polygon and
  // SDK providers.
  public static final class ApplicationScanPreviewActivitySubcomponentImpl implements ActivityModule_BindApplicationScanPreviewActivity.ApplicationScanPreviewActivitySubcomponent {
    private final ApplicationScanPreviewActivitySubcomponentImpl applicationScanPreviewActivitySubcomponentImpl = this;

    private ApplicationScanPreviewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ApplicationScanPreviewActivity applicationScanPreviewActivityArg) {
      this.appComponent = appComponent;
    }

    private ApplicationScanPreviewActivity injectApplicationScanPreviewActivity(
        ApplicationScanPreviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      ApplicationScanPreviewActivity_MembersInjector.injectGalleroPolygon(instance, appComponent.provideGalleroPolygonProvider.get());
      ApplicationScanPreviewActivity_MembersInjector.injectGalleroSDK(instance, appComponent.provideGalleroSDKProvider.get());
      ApplicationScanPreviewActivity_MembersInjector.injectPresenterFactory(instance, appComponent.applicationScanPreviewActivityPresenter_AssistedFactory());
      return instance;
    }

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(ApplicationScanPreviewActivity activity) {
      injectApplicationScanPreviewActivity(activity);
    }
  }

  // The crop activity gets the same members as the scan activity, without a presenter factory.
  public static final class ApplicationScanCropActivitySubcomponentImpl implements ActivityModule_BindApplicationScanCropActivity.ApplicationScanCropActivitySubcomponent {
    private final ApplicationScanCropActivitySubcomponentImpl applicationScanCropActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private ApplicationScanCropActivitySubcomponentImpl(DaggerAppComponent appComponent, ApplicationScanCropActivity arg0) {
      this.appComponent = appComponent;
    }

    private ApplicationScanCropActivity injectApplicationScanCropActivity(ApplicationScanCropActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      // The polygon and the GalleroSDK both come from outer-component providers. Whether two crop
      // screens share these objects depends on how those providers were built.
      ApplicationScanCropActivity_MembersInjector.injectGalleroPolygon(instance, appComponent.provideGalleroPolygonProvider.get());
      ApplicationScanCropActivity_MembersInjector.injectGalleroSDK(instance, appComponent.provideGalleroSDKProvider.get());
      return instance;
    }

    @Override
    public void inject(ApplicationScanCropActivity arg0) {
      injectApplicationScanCropActivity(arg0);
    }
  }

  // YouTubeVideoPlayerActivity gets the base members and a UrlHelper built here from the Context.
  public static final class YouTubeVideoPlayerActivitySubcomponentImpl implements ActivityModule_BindYouTubeVideoPlayerActivity.YouTubeVideoPlayerActivitySubcomponent {
    private final YouTubeVideoPlayerActivitySubcomponentImpl youTubeVideoPlayerActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private YouTubeVideoPlayerActivitySubcomponentImpl(DaggerAppComponent appComponent, YouTubeVideoPlayerActivity arg0) {
      this.appComponent = appComponent;
    }

    private YouTubeVideoPlayerActivity injectYouTubeVideoPlayerActivity(YouTubeVideoPlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      YouTubeVideoPlayerActivity_MembersInjector.injectUrlHelper(instance, urlHelper());
      return instance;
    }

    /**
     * A new UrlHelper per call, used once per injection.
     */
    private UrlHelper urlHelper() {
      return new UrlHelper(appComponent.context());
    }

    @Override
    public void inject(YouTubeVideoPlayerActivity arg0) {
      injectYouTubeVideoPlayerActivity(arg0);
    }
  }

  // VimeoVideoPlayerActivity gets only the dispatcher and analytics.
  public static final class VimeoVideoPlayerActivitySubcomponentImpl implements ActivityModule_BindVimeoVideoPlayerActivity.VimeoVideoPlayerActivitySubcomponent {
    private final VimeoVideoPlayerActivitySubcomponentImpl vimeoVideoPlayerActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VimeoVideoPlayerActivitySubcomponentImpl(DaggerAppComponent appComponent, VimeoVideoPlayerActivity arg0) {
      this.appComponent = appComponent;
    }

    private VimeoVideoPlayerActivity injectVimeoVideoPlayerActivity(VimeoVideoPlayerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(VimeoVideoPlayerActivity arg0) {
      injectVimeoVideoPlayerActivity(arg0);
    }
  }

  // inject is empty: IntroActivity receives neither the dispatcher nor analytics from this
  // subcomponent.
  public static final class IntroActivitySubcomponentImpl implements ActivityModule_BindIntroActivity.IntroActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final IntroActivitySubcomponentImpl introActivitySubcomponentImpl = this;

    private IntroActivitySubcomponentImpl(DaggerAppComponent appComponent, IntroActivity activityParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(IntroActivity activity) {
    }
  }

  // URLHelperActivity gets the base members plus the memoized LocationSettings and ApiClient.
  public static final class URLHelperActivitySubcomponentImpl implements ActivityModule_BindURLHelperActivity.URLHelperActivitySubcomponent {
    private final URLHelperActivitySubcomponentImpl uRLHelperActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private URLHelperActivitySubcomponentImpl(DaggerAppComponent appComponent, URLHelperActivity arg0) {
      this.appComponent = appComponent;
    }

    private URLHelperActivity injectURLHelperActivity(URLHelperActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      URLHelperActivity_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      URLHelperActivity_MembersInjector.injectApi(instance, appComponent.provideAPIProvider.get());
      return instance;
    }

    @Override
    public void inject(URLHelperActivity arg0) {
      injectURLHelperActivity(arg0);
    }
  }

  // WebViewFragment. Fragment injectors set analytics before the dispatcher, the reverse of the
  // activity injectors; this one then adds TrackingSettings.
  public static final class WebViewFragmentSubcomponentImpl implements FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private WebViewFragmentSubcomponentImpl(DaggerAppComponent appComponent, WebViewFragment arg0) {
      this.appComponent = appComponent;
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      WebViewFragment_MembersInjector.injectTrackingSettings(instance, appComponent.trackingSettingsProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }
  }

  // Gets only the two base members, through BaseFragment's injector.
  public static final class BaseFragmentSubcomponentImpl implements FragmentModule_BindBaseFragment.BaseFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final BaseFragmentSubcomponentImpl baseFragmentSubcomponentImpl = this;

    private BaseFragmentSubcomponentImpl(DaggerAppComponent appComponent, BaseFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Uses DataBindingFragment's own injector. The fragment subcomponents below set their base
  // members through either this injector or BaseFragment's; the injector chosen must accept the
  // fragment's type.
  public static final class DataBindingFragmentSubcomponentImpl implements FragmentModule_BindDataBindingFragment.DataBindingFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final DataBindingFragmentSubcomponentImpl dataBindingFragmentSubcomponentImpl = this;

    private DataBindingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        DataBindingFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DataBindingFragment fragment) {
      injectDataBindingFragment(fragment);
    }

    private DataBindingFragment injectDataBindingFragment(DataBindingFragment instance) {
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // IntroSearchFragment gets the base members, LocationSettings, ObjectBoxHelper and a
  // jobs-autocomplete presenter factory.
  public static final class IntroSearchFragmentSubcomponentImpl implements FragmentModule_BindIntroFragmentSearch.IntroSearchFragmentSubcomponent {
    private final IntroSearchFragmentSubcomponentImpl introSearchFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private IntroSearchFragmentSubcomponentImpl(DaggerAppComponent appComponent, IntroSearchFragment arg0) {
      this.appComponent = appComponent;
    }

    private IntroSearchFragment injectIntroSearchFragment(IntroSearchFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      IntroSearchFragment_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      IntroSearchFragment_MembersInjector.injectObjectBoxHelper(instance, appComponent.provideObjectBoxHelperProvider.get());
      IntroSearchFragment_MembersInjector.injectPresenterFactory(instance, appComponent.fragmentJobsAutocompletePresenter_AssistedFactory());
      return instance;
    }

    @Override
    public void inject(IntroSearchFragment arg0) {
      injectIntroSearchFragment(arg0);
    }
  }

  // IntroStartFragment receives only the base members.
  public static final class IntroStartFragmentSubcomponentImpl implements FragmentModule_BindIntroStartFragment.IntroStartFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final IntroStartFragmentSubcomponentImpl introStartFragmentSubcomponentImpl = this;

    private IntroStartFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        IntroStartFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(IntroStartFragment fragment) {
      injectIntroStartFragment(fragment);
    }

    private IntroStartFragment injectIntroStartFragment(IntroStartFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Uses the same presenter factory type as IntroSearchFragment, but without the ObjectBoxHelper.
  public static final class JobSearchFragmentSubcomponentImpl implements FragmentModule_BindJobSearchFragment.JobSearchFragmentSubcomponent {
    private final JobSearchFragmentSubcomponentImpl jobSearchFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private JobSearchFragmentSubcomponentImpl(DaggerAppComponent appComponent, JobSearchFragment arg0) {
      this.appComponent = appComponent;
    }

    private JobSearchFragment injectJobSearchFragment(JobSearchFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      JobSearchFragment_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      JobSearchFragment_MembersInjector.injectPresenterFactory(instance, appComponent.fragmentJobsAutocompletePresenter_AssistedFactory());
      return instance;
    }

    @Override
    public void inject(JobSearchFragment arg0) {
      injectJobSearchFragment(arg0);
    }
  }

  // IntroLocationFragment gets the data-binding base members, LocationSettings, a location
  // presenter factory, and a new NetworkManager and LocationManager built in this subcomponent.
  public static final class IntroLocationFragmentSubcomponentImpl implements FragmentModule_BindIntroLocationFragment.IntroLocationFragmentSubcomponent {
    private final IntroLocationFragmentSubcomponentImpl introLocationFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private IntroLocationFragmentSubcomponentImpl(DaggerAppComponent appComponent, IntroLocationFragment arg0) {
      this.appComponent = appComponent;
    }

    private IntroLocationFragment injectIntroLocationFragment(IntroLocationFragment instance) {
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      IntroLocationFragment_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      IntroLocationFragment_MembersInjector.injectFragmentLocationPresenterFactory(instance, appComponent.fragmentLocationPresenter_AssistedFactory());
      IntroLocationFragment_MembersInjector.injectNetworkManager(instance, networkManager());
      IntroLocationFragment_MembersInjector.injectLocationManager(instance, locationManager());
      return instance;
    }

    /**
     * A new LocationManager per call, built from the Context.
     */
    private LocationManager locationManager() {
      return new LocationManager(appComponent.context());
    }

    /**
     * A new NetworkManager per call, separate from the unmemoized provider passed to presenter
     * factories.
     */
    private NetworkManager networkManager() {
      return new NetworkManager(appComponent.context());
    }

    @Override
    public void inject(IntroLocationFragment arg0) {
      injectIntroLocationFragment(arg0);
    }
  }

  // MainFragment has five own members. It is the only reader of UiSettings.
  public static final class MainFragmentSubcomponentImpl implements FragmentModule_BindMainFragment.MainFragmentSubcomponent {
    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private MainFragmentSubcomponentImpl(DaggerAppComponent appComponent, MainFragment arg0) {
      this.appComponent = appComponent;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      MainFragment_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      MainFragment_MembersInjector.injectDevelopmentSettings(instance, appComponent.provideDevelopmentSettingsProvider.get());
      MainFragment_MembersInjector.injectUiSettings(instance, appComponent.provideUiSettingsProvider.get());
      MainFragment_MembersInjector.injectMainFragmentPresenterFactory(instance, appComponent.mainFragmentPresenter_AssistedFactory());
      MainFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MainFragment arg0) {
      injectMainFragment(arg0);
    }
  }

  // SettingsFragment gets a new UrlHelper and a presenter factory over LocationSettings;
  // LocationSettings is also injected directly.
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
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      SettingsFragment_MembersInjector.injectUrlHelper(instance, urlHelper());
      SettingsFragment_MembersInjector.injectSettingsFragmentPresenterFactory(instance, appComponent.settingsFragmentPresenter_AssistedFactory());
      SettingsFragment_MembersInjector.injectObjectBoxHelper(instance, appComponent.provideObjectBoxHelperProvider.get());
      SettingsFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
      return instance;
    }

    private UrlHelper urlHelper() {
      return new UrlHelper(appComponent.context());
    }
  }

  // CitySearchFragment gets the same set of own members as IntroLocationFragment's injection, set
  // in a different order.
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
      CitySearchFragment_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      CitySearchFragment_MembersInjector.injectNetworkManager(instance, networkManager());
      CitySearchFragment_MembersInjector.injectLocationManager(instance, locationManager());
      CitySearchFragment_MembersInjector.injectFragmentLocationPresenterFactory(instance, appComponent.fragmentLocationPresenter_AssistedFactory());
      return instance;
    }

    private NetworkManager networkManager() {
      return new NetworkManager(appComponent.context());
    }

    private LocationManager locationManager() {
      return new LocationManager(appComponent.context());
    }
  }

  // SearchFilterFragment receives the ObjectBoxHelper directly and again inside a new CoachMark.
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
      SearchFilterFragment_MembersInjector.injectObjectBoxHelper(instance, appComponent.provideObjectBoxHelperProvider.get());
      SearchFilterFragment_MembersInjector.injectCoachMark(instance, coachMark());
      SearchFilterFragment_MembersInjector.injectPresenterFactory(instance, appComponent.searchFilterFragmentPresenter_AssistedFactory());
      return instance;
    }

    private CoachMark coachMark() {
      return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
    }
  }

  // SearchResultsFragment gets a new CoachMark and a presenter factory over ApiClient and
  // Analytics.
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
      SearchResultsFragment_MembersInjector.injectCoachMark(instance, coachMark());
      SearchResultsFragment_MembersInjector.injectSearchResultsFragmentPresenterFactory(instance, appComponent.searchResultsFragmentPresenter_AssistedFactory());
      return instance;
    }

    private CoachMark coachMark() {
      return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
    }
  }

  // NewsFragment adds only a new CoachMark to the base members.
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
      NewsFragment_MembersInjector.injectCoachMark(instance, coachMark());
      return instance;
    }

    private CoachMark coachMark() {
      return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
    }
  }

  // ApplicationsFragment adds only a presenter factory to the base members.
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

  // ApplicationFragment gets a new UrlHelper and a presenter factory over the ApiClient.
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
      ApplicationFragment_MembersInjector.injectUrlHelper(instance, urlHelper());
      ApplicationFragment_MembersInjector.injectPresenterFactory(instance, appComponent.applicationFragmentPresenter_AssistedFactory());
      return instance;
    }

    private UrlHelper urlHelper() {
      return new UrlHelper(appComponent.context());
    }
  }

  // BookmarksFragment adds only a presenter factory to the base members.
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
      BookmarksFragment_MembersInjector.injectPresenterFactory(instance, appComponent.bookmarksFragmentPresenter_AssistedFactory());
      return instance;
    }
  }

  // SearchHistoryFragment gets the ProfileManager and a presenter factory over the ApiClient.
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
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      SearchHistoryFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
      SearchHistoryFragment_MembersInjector.injectPresenterFactory(instance, appComponent.searchHistoryFragmentPresenter_AssistedFactory());
      return instance;
    }
  }

  // HistoryFragment gets only the data-binding base members.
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
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // NotificationFragment gets only the data-binding base members.
  public static final class NotificationFragmentSubcomponentImpl implements FragmentModule_BindNotificationFragment.NotificationFragmentSubcomponent {
    private final NotificationFragmentSubcomponentImpl notificationFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private NotificationFragmentSubcomponentImpl(DaggerAppComponent appComponent, NotificationFragment arg0) {
      this.appComponent = appComponent;

    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(NotificationFragment arg0) {
      injectNotificationFragment(arg0);
    }
  }

  // SearchSubscriptionsFragment gets the data-binding base members, the ProfileManager and a
  // presenter factory.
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
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      SearchSubscriptionsFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
      SearchSubscriptionsFragment_MembersInjector.injectPresenterFactory(instance, appComponent.searchSubscriptionsPresenter_AssistedFactory());
      return instance;
    }
  }

  // InboxCampaignDetailFragment gets only the BaseFragment base members.
  public static final class InboxCampaignDetailFragmentSubcomponentImpl
      implements FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent {
    private final InboxCampaignDetailFragmentSubcomponentImpl inboxCampaignDetailFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private InboxCampaignDetailFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        InboxCampaignDetailFragment inboxCampaignDetailFragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(InboxCampaignDetailFragment inboxCampaignDetailFragment) {
      injectInboxCampaignDetailFragment(inboxCampaignDetailFragment);
    }

    private InboxCampaignDetailFragment injectInboxCampaignDetailFragment(
        InboxCampaignDetailFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

    // LicencesFragment gets a new LicensesUtil built from the Context on each injection.
    public static final class LicencesFragmentSubcomponentImpl
        implements FragmentModule_BindLicencesFragment.LicencesFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final LicencesFragmentSubcomponentImpl licencesFragmentSubcomponentImpl =
            this;

        private LicencesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            LicencesFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(LicencesFragment licencesFragment) {
            injectLicencesFragment(licencesFragment);
        }

        private LicencesFragment injectLicencesFragment(LicencesFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            LicencesFragment_MembersInjector.injectLicenses(instance, licensesUtil());
            return instance;
        }

        private LicensesUtil licensesUtil() {
            return new LicensesUtil(appComponent.context());
        }
    }

    // AccountFragment gets the data-binding base members, the ProfileManager and a presenter
    // factory over the ApiClient.
    public static final class AccountFragmentSubcomponentImpl
        implements AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final AccountFragmentSubcomponentImpl accountFragmentSubcomponentImpl =
            this;

        private AccountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            AccountFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(AccountFragment accountFragment) {
            injectAccountFragment(accountFragment);
        }

        private AccountFragment injectAccountFragment(AccountFragment instance) {
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            AccountFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
            AccountFragment_MembersInjector.injectPresenterFactory(instance, appComponent.accountFragmentPresenter_AssistedFactory());
            return instance;
        }
    }

    // LoginFragment receives the ProfileManager and a view model built here.
    public static final class LoginFragmentSubcomponentImpl
        implements AccountFragmentModule_BindLoginFragment.LoginFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl =
            this;

        private LoginFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            LoginFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(LoginFragment loginFragment) {
            injectLoginFragment(loginFragment);
        }

        private LoginFragment injectLoginFragment(LoginFragment instance) {
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            LoginFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
            LoginFragment_MembersInjector.injectLoginViewModel(instance, loginViewModel());
            return instance;
        }

        /**
         * Builds a new view model per injection from the memoized ApiClient and a new
         * NetworkManager from the outer component's networkManager().
         */
        private LoginViewModel loginViewModel() {
            return new LoginViewModel(appComponent.provideAPIProvider.get(), appComponent.networkManager());
        }
    }

    // PasswordLostFragment gets the ProfileManager and a password presenter factory.
    public static final class PasswordLostFragmentSubcomponentImpl
        implements AccountFragmentModule_BindPasswordLostFragment.PasswordLostFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final PasswordLostFragmentSubcomponentImpl passwordLostFragmentSubcomponentImpl =
            this;

        private PasswordLostFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PasswordLostFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PasswordLostFragment passwordLostFragment) {
            injectPasswordLostFragment(passwordLostFragment);
        }

        private PasswordLostFragment injectPasswordLostFragment(
            PasswordLostFragment instance) {
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            PasswordLostFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
            PasswordLostFragment_MembersInjector.injectPresenterFactory(instance, appComponent.passwordFragmentPresenter_AssistedFactory());
            return instance;
        }
    }

    // PasswordLostConfirmFragment gets only the data-binding base members.
    public static final class PasswordLostConfirmFragmentSubcomponentImpl
        implements AccountFragmentModule_BindPasswordLostConfirmFragment.PasswordLostConfirmFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final PasswordLostConfirmFragmentSubcomponentImpl passwordLostConfirmFragmentSubcomponentImpl =
            this;

        private PasswordLostConfirmFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            PasswordLostConfirmFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(PasswordLostConfirmFragment passwordLostConfirmFragment) {
            injectPasswordLostConfirmFragment(passwordLostConfirmFragment);
        }

        private PasswordLostConfirmFragment injectPasswordLostConfirmFragment(
            PasswordLostConfirmFragment instance) {
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // SignupFragment gets the ProfileManager, a new UrlHelper and a signup presenter factory.
    public static final class SignupFragmentSubcomponentImpl
        implements AccountFragmentModule_BindSignupFragment.SignupFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final SignupFragmentSubcomponentImpl signupFragmentSubcomponentImpl =
            this;

        private SignupFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            SignupFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SignupFragment signupFragment) {
            injectSignupFragment(signupFragment);
        }

        private SignupFragment injectSignupFragment(SignupFragment instance) {
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            SignupFragment_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
            SignupFragment_MembersInjector.injectUrlHelper(instance, urlHelper());
            SignupFragment_MembersInjector.injectPresenterFactory(instance, appComponent.signupFragmentPresenter_AssistedFactory());
            return instance;
        }

        private UrlHelper urlHelper() {
            return new UrlHelper(appComponent.context());
        }
    }

    // SignupConfirmFragment gets only the data-binding base members.
    public static final class SignupConfirmFragmentSubcomponentImpl
        implements AccountFragmentModule_BindSignupConfirmFragment.SignupConfirmFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final SignupConfirmFragmentSubcomponentImpl signupConfirmFragmentSubcomponentImpl =
            this;

        private SignupConfirmFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            SignupConfirmFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SignupConfirmFragment signupConfirmFragment) {
            injectSignupConfirmFragment(signupConfirmFragment);
        }

        private SignupConfirmFragment injectSignupConfirmFragment(
            SignupConfirmFragment instance) {
            DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // The dialog base injector sets only the dispatcher, with no analytics. The ContactDataStorage
    // here is the same memoized object ContactFragment receives.
    public static final class SearchSubscriptionDialogSubcomponentImpl
        implements DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent {
        private final DaggerAppComponent appComponent;

        private final SearchSubscriptionDialogSubcomponentImpl searchSubscriptionDialogSubcomponentImpl =
            this;

        private SearchSubscriptionDialogSubcomponentImpl(DaggerAppComponent appComponent,
            SearchSubscriptionDialog arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(SearchSubscriptionDialog searchSubscriptionDialog) {
            injectSearchSubscriptionDialog(searchSubscriptionDialog);
        }

        private SearchSubscriptionDialog injectSearchSubscriptionDialog(
            SearchSubscriptionDialog instance) {
            BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            SearchSubscriptionDialog_MembersInjector.injectProfileManager(instance, appComponent.provideProfileManagerProvider.get());
            SearchSubscriptionDialog_MembersInjector.injectUrlHelper(instance, urlHelper());
            SearchSubscriptionDialog_MembersInjector.injectContactDataStorage(instance, appComponent.provideContactSettingsProvider.get());
            return instance;
        }

        private UrlHelper urlHelper() {
            return new UrlHelper(appComponent.context());
        }
    }

  // LandingFragment gets only the BaseFragment base members.
  public static final class LandingFragmentSubcomponentImpl implements ApplicationFragmentModule_BindLandingFragment.LandingFragmentSubcomponent {
    private final LandingFragmentSubcomponentImpl landingFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private LandingFragmentSubcomponentImpl(DaggerAppComponent appComponent, LandingFragment arg0) {
      this.appComponent = appComponent;

    }

    private LandingFragment injectLandingFragment(LandingFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(LandingFragment arg0) {
      injectLandingFragment(arg0);
    }
  }

    // ApplicationSendingFragment gets only the BaseFragment base members.
    public static final class ApplicationSendingFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ApplicationSendingFragmentSubcomponentImpl applicationSendingFragmentSubcomponentImpl =
            this;

        private ApplicationSendingFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            ApplicationSendingFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ApplicationSendingFragment applicationSendingFragment) {
            injectApplicationSendingFragment(applicationSendingFragment);
        }

        private ApplicationSendingFragment injectApplicationSendingFragment(
            ApplicationSendingFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // ApplicationSentFragment gets only the BaseFragment base members.
    public static final class ApplicationSentFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ApplicationSentFragmentSubcomponentImpl applicationSentFragmentSubcomponentImpl =
            this;

        private ApplicationSentFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            ApplicationSentFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ApplicationSentFragment applicationSentFragment) {
            injectApplicationSentFragment(applicationSentFragment);
        }

        private ApplicationSentFragment injectApplicationSentFragment(
            ApplicationSentFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // ContactFragment gets a new CoachMark, the shared ContactDataStorage and a presenter factory
    // over DevelopmentSettings and the Gallero providers.
    public static final class ContactFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindContactFragment.ContactFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ContactFragmentSubcomponentImpl contactFragmentSubcomponentImpl =
            this;

        private ContactFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            ContactFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ContactFragment contactFragment) {
            injectContactFragment(contactFragment);
        }

        private ContactFragment injectContactFragment(ContactFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            ContactFragment_MembersInjector.injectCoachmark(instance, coachMark());
            ContactFragment_MembersInjector.injectContactDataStorage(instance, appComponent.provideContactSettingsProvider.get());
            ContactFragment_MembersInjector.injectContactFragmentPresenterFactory(instance, appComponent.contactFragmentPresenter_AssistedFactory());
            return instance;
        }

        private CoachMark coachMark() {
            return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
        }
    }

    // ConfirmationFragment gets only the BaseFragment base members.
    public static final class ConfirmationFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindConfirmationFragment.ConfirmationFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ConfirmationFragmentSubcomponentImpl confirmationFragmentSubcomponentImpl =
            this;

        private ConfirmationFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            ConfirmationFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ConfirmationFragment confirmationFragment) {
            injectConfirmationFragment(confirmationFragment);
        }

        private ConfirmationFragment injectConfirmationFragment(
            ConfirmationFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // ItemQuestionFragment gets only the BaseFragment base members.
    public static final class ItemQuestionFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindItemQuestionFragment.ItemQuestionFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final ItemQuestionFragmentSubcomponentImpl itemQuestionFragmentSubcomponentImpl =
            this;

        private ItemQuestionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            ItemQuestionFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ItemQuestionFragment itemQuestionFragment) {
            injectItemQuestionFragment(itemQuestionFragment);
        }

        private ItemQuestionFragment injectItemQuestionFragment(
            ItemQuestionFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // TextQuestionFragment gets only the BaseFragment base members.
    public static final class TextQuestionFragmentSubcomponentImpl
        implements ApplicationFragmentModule_BindTextQuestionFragment.TextQuestionFragmentSubcomponent {
        private final DaggerAppComponent appComponent;

        private final TextQuestionFragmentSubcomponentImpl textQuestionFragmentSubcomponentImpl =
            this;

        private TextQuestionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
            TextQuestionFragment arg0) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(TextQuestionFragment textQuestionFragment) {
            injectTextQuestionFragment(textQuestionFragment);
        }

        private TextQuestionFragment injectTextQuestionFragment(
            TextQuestionFragment instance) {
            BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
            BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }
}
