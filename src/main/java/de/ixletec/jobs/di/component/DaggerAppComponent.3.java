package de.ixletec.jobs.di.component;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;

import de.ixletec.jobs.App;
import de.ixletec.jobs.App_MembersInjector;
import de.ixletec.jobs.account.AccountMerger;
import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.detail.DetailActivity;
import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.di.module.ActivityModule_BindAccountActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindApplicationScanActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindApplicationScanCropActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindApplicationScanPreviewActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindBaseMainActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindDetailActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindDeveloperSettingsActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindIntroActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindMainActivity;
import de.ixletec.jobs.di.module.fragments.AccountFragmentModule_BindAccountFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindApplicationSendingFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindApplicationSentFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindConfirmationFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindContactFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindItemQuestionFragment;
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
import de.ixletec.jobs.intro.ui.IntroLocationFragment;
import de.ixletec.jobs.intro.ui.IntroSearchFragment;
import de.ixletec.jobs.intro.ui.IntroStartFragment;
import de.ixletec.jobs.license.ui.LicencesFragment;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.search.filter.presenters.SearchFilterFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.search.filter.ui.SearchFilterFragment;
import de.ixletec.jobs.search.result.ui.SearchResultsFragment;
import de.ixletec.jobs.ui.base.BaseFragment;
import de.ixletec.jobs.ui.base.BaseMainActivity;
import de.ixletec.jobs.ui.base.DataBindingFragment;
import de.ixletec.jobs.ui.common.activities.AccountActivity;
import de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity;
import de.ixletec.jobs.ui.common.activities.IntroActivity;
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.activities.MigrationActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanCropActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity;
import de.ixletec.jobs.ui.common.activities.application.presenters.JobApplicationPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.players.VimeoVideoPlayerActivity;
import de.ixletec.jobs.ui.common.activities.players.YouTubeVideoPlayerActivity;
import de.ixletec.jobs.ui.common.activities.presenters.MainActivityPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSendingFragment;
import de.ixletec.jobs.ui.common.fragments.application.ApplicationSentFragment;
import de.ixletec.jobs.ui.common.fragments.application.ConfirmationFragment;
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment;
import de.ixletec.jobs.ui.common.fragments.application.ItemQuestionFragment;
import de.ixletec.jobs.ui.common.fragments.application.LandingFragment;
import de.ixletec.jobs.ui.common.fragments.application.TextQuestionFragment;
import de.ixletec.jobs.ui.common.fragments.main.ApplicationsFragment;
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment;
import de.ixletec.jobs.ui.common.fragments.main.CitySearchFragment;
import de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment;
import de.ixletec.jobs.ui.common.fragments.main.MainFragment;
import de.ixletec.jobs.ui.common.fragments.main.NewsFragment;
import de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment;
import de.ixletec.jobs.ui.common.fragments.main.SettingsFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.AccountFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.LoginFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostConfirmFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.PasswordLostFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupConfirmFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.SignupFragment;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.PasswordFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.SignupFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.ApplicationFragment;
import de.ixletec.jobs.ui.common.fragments.main.main.HistoryFragment;
import de.ixletec.jobs.ui.common.fragments.main.presenters.MainFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchHistoryFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SearchResultsFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.SettingsFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment;
import de.ixletec.jobs.ui.common.fragments.news.InboxCampaignDetailFragment;
import de.ixletec.jobs.ui.common.fragments.news.NotificationFragment;
import de.ixletec.jobs.ui.common.fragments.news.SearchSubscriptionsFragment;
import de.ixletec.jobs.ui.common.fragments.news.presenters.SearchSubscriptionsPresenter_AssistedFactory;
import de.ixletec.jobs.utils.NetworkManager;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.PrintHelper_AssistedFactory;
import de.ixletec.jobs.utils.ProfileManager;
import de.ixletec.jobs.utils.URLHelperActivity;
import de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root injection graph for App. It holds one Provider per binding and hands those Providers, not
 * resolved objects, to the presenter factories below. The class-level "unchecked" and "rawtypes"
 * suppressions cover the raw Provider casts in the injector map.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerAppComponent implements AppComponent {
  // Subcomponent factories are held behind Providers, so a factory is obtained only when its map
  // entry is used for an injection.
  private Provider<ActivityModule_BindAccountActivity.AccountActivitySubcomponent.Factory> accountActivitySubcomponentFactoryProvider;

  private Provider<AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindApplicationFragment.ApplicationFragmentSubcomponent.Factory> applicationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindApplicationScanActivity.ApplicationScanActivitySubcomponent.Factory> applicationScanActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindApplicationScanCropActivity.ApplicationScanCropActivitySubcomponent.Factory> applicationScanCropActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindApplicationScanPreviewActivity.ApplicationScanPreviewActivitySubcomponent.Factory> applicationScanPreviewActivitySubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent.Factory> applicationSendingFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent.Factory> applicationSentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindApplicationsFragment.ApplicationsFragmentSubcomponent.Factory> applicationsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindBaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindBaseMainActivity.BaseMainActivitySubcomponent.Factory> baseMainActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindBookmarksFragment.BookmarksFragmentSubcomponent.Factory> bookmarksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCitySearchFragment.CitySearchFragmentSubcomponent.Factory> citySearchFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindContactFragment.ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindDataBindingFragment.DataBindingFragmentSubcomponent.Factory> dataBindingFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDetailActivity.DetailActivitySubcomponent.Factory> detailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Factory> developerSettingsActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory> historyFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent.Factory> inboxCampaignDetailFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindIntroActivity.IntroActivitySubcomponent.Factory> introActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindIntroLocationFragment.IntroLocationFragmentSubcomponent.Factory> introLocationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindIntroFragmentSearch.IntroSearchFragmentSubcomponent.Factory> introSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindIntroStartFragment.IntroStartFragmentSubcomponent.Factory> introStartFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindItemQuestionFragment.ItemQuestionFragmentSubcomponent.Factory> itemQuestionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Shared by the print helper factory and the main activity presenter factory.
  private Provider<Context> provideContextProvider;

  // Resolved once per App injection, together with the profile manager below.
  private Provider<DevelopmentSettings> provideDevelopmentSettingsProvider;

  private Provider<ProfileManager> provideProfileManagerProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  // Used by almost every presenter factory. All of them receive this same Provider object.
  private Provider<ApiClient> provideAPIProvider;

  private Provider<LocationSettings> provideLocationSettingsProvider;

  private Provider<AccountMerger> provideAccountMergerProvider;

  private Provider<ObjectBoxHelper> provideObjectBoxHelperProvider;

  // Members are set on an App that already exists, not a new one. The dispatching injector is set
  // first, then the two managers. Calling get() here resolves those bindings at injection time, so
  // they exist before inject returns.
  private App injectApp(App instance) {
    // Built from the class-keyed factory map; App receives the dispatcher, not the map itself.
    App_MembersInjector.injectActivityInjector(instance, dispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectDevelopmentSettings(instance, provideDevelopmentSettingsProvider.get());
    App_MembersInjector.injectProfileManager(instance, provideProfileManagerProvider.get());
    return instance;
  }

  // The presenter factory gets Providers rather than instances. Analytics and the API client are
  // resolved only when a presenter is created, and a fresh factory object is returned on every
  // call.
  private JobApplicationPresenter_AssistedFactory jobApplicationPresenter_AssistedFactory() {
    return new JobApplicationPresenter_AssistedFactory(provideAnalyticsProvider, provideAPIProvider);
  }

  // Argument order must match the factory constructor: context, location settings, ObjectBox
  // helper, profile manager, API client, account merger. Several of these share no type, but
  // swapping two with the same type would not fail to compile.
  private MainActivityPresenter_AssistedFactory mainActivityPresenter_AssistedFactory() {
    return new MainActivityPresenter_AssistedFactory(provideContextProvider, provideLocationSettingsProvider, provideObjectBoxHelperProvider, provideProfileManagerProvider, provideAPIProvider, provideAccountMergerProvider);
  }

  // Same provider-passing rule as above; it needs the API client, location settings and profile
  // manager.
  private MainFragmentPresenter_AssistedFactory mainFragmentPresenter_AssistedFactory() {
    return new MainFragmentPresenter_AssistedFactory(provideAPIProvider, provideLocationSettingsProvider, provideProfileManagerProvider);
  }

  // A new ImmutableMap is built on every call, so callers should not rely on getting the same map
  // instance twice.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Each activity or fragment class maps to the Provider of its subcomponent factory. The map's
    // value type is Provider<AndroidInjector.Factory<?>>, and Provider is invariant. A Provider of
    // a specific Subcomponent.Factory is therefore not assignable, and the raw (Provider) cast
    // bypasses that check. This only holds if every listed factory is really an
    // AndroidInjector.Factory; a wrong type fails with a ClassCastException when the entry is
    // used, not here. ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate
    // key, so each class may appear once. The expected size of 50 equals the number of put calls.
    // Adding an entry without raising it only costs a resize.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BaseMainActivity.class, (Provider) baseMainActivitySubcomponentFactoryProvider).put(DetailActivity.class, (Provider) detailActivitySubcomponentFactoryProvider).put(MigrationActivity.class, (Provider) migrationActivitySubcomponentFactoryProvider).put(JobApplicationActivity.class, (Provider) jobApplicationActivitySubcomponentFactoryProvider).put(AccountActivity.class, (Provider) accountActivitySubcomponentFactoryProvider).put(DeveloperSettingsActivity.class, (Provider) developerSettingsActivitySubcomponentFactoryProvider).put(ApplicationScanActivity.class, (Provider) applicationScanActivitySubcomponentFactoryProvider).put(ApplicationScanPreviewActivity.class, (Provider) applicationScanPreviewActivitySubcomponentFactoryProvider).put(ApplicationScanCropActivity.class, (Provider) applicationScanCropActivitySubcomponentFactoryProvider).put(YouTubeVideoPlayerActivity.class, (Provider) youTubeVideoPlayerActivitySubcomponentFactoryProvider).put(VimeoVideoPlayerActivity.class, (Provider) vimeoVideoPlayerActivitySubcomponentFactoryProvider).put(IntroActivity.class, (Provider) introActivitySubcomponentFactoryProvider).put(URLHelperActivity.class, (Provider) uRLHelperActivitySubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider).put(DataBindingFragment.class, (Provider) dataBindingFragmentSubcomponentFactoryProvider).put(IntroSearchFragment.class, (Provider) introSearchFragmentSubcomponentFactoryProvider).put(IntroStartFragment.class, (Provider) introStartFragmentSubcomponentFactoryProvider).put(JobSearchFragment.class, (Provider) jobSearchFragmentSubcomponentFactoryProvider).put(IntroLocationFragment.class, (Provider) introLocationFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(CitySearchFragment.class, (Provider) citySearchFragmentSubcomponentFactoryProvider).put(SearchFilterFragment.class, (Provider) searchFilterFragmentSubcomponentFactoryProvider).put(SearchResultsFragment.class, (Provider) searchResultsFragmentSubcomponentFactoryProvider).put(NewsFragment.class, (Provider) newsFragmentSubcomponentFactoryProvider).put(ApplicationsFragment.class, (Provider) applicationsFragmentSubcomponentFactoryProvider).put(ApplicationFragment.class, (Provider) applicationFragmentSubcomponentFactoryProvider).put(BookmarksFragment.class, (Provider) bookmarksFragmentSubcomponentFactoryProvider).put(SearchHistoryFragment.class, (Provider) searchHistoryFragmentSubcomponentFactoryProvider).put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider).put(NotificationFragment.class, (Provider) notificationFragmentSubcomponentFactoryProvider).put(SearchSubscriptionsFragment.class, (Provider) searchSubscriptionsFragmentSubcomponentFactoryProvider).put(InboxCampaignDetailFragment.class, (Provider) inboxCampaignDetailFragmentSubcomponentFactoryProvider).put(LicencesFragment.class, (Provider) licencesFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(PasswordLostFragment.class, (Provider) passwordLostFragmentSubcomponentFactoryProvider).put(PasswordLostConfirmFragment.class, (Provider) passwordLostConfirmFragmentSubcomponentFactoryProvider).put(SignupFragment.class, (Provider) signupFragmentSubcomponentFactoryProvider).put(SignupConfirmFragment.class, (Provider) signupConfirmFragmentSubcomponentFactoryProvider).put(SearchSubscriptionDialog.class, (Provider) searchSubscriptionDialogSubcomponentFactoryProvider).put(LandingFragment.class, (Provider) landingFragmentSubcomponentFactoryProvider).put(ApplicationSendingFragment.class, (Provider) applicationSendingFragmentSubcomponentFactoryProvider).put(ApplicationSentFragment.class, (Provider) applicationSentFragmentSubcomponentFactoryProvider).put(ContactFragment.class, (Provider) contactFragmentSubcomponentFactoryProvider).put(ConfirmationFragment.class, (Provider) confirmationFragmentSubcomponentFactoryProvider).put(ItemQuestionFragment.class, (Provider) itemQuestionFragmentSubcomponentFactoryProvider).put(TextQuestionFragment.class, (Provider) textQuestionFragmentSubcomponentFactoryProvider).build();
  }

  // A new NetworkManager is constructed on every call. Nothing here caches it, so two callers get
  // two separate instances over the same context.
  private NetworkManager networkManager() {
    return new NetworkManager(context());
  }

  // Password and signup presenter factories take the same pair: API client plus a network manager
  // provider.
  private PasswordFragmentPresenter_AssistedFactory passwordFragmentPresenter_AssistedFactory() {
    return new PasswordFragmentPresenter_AssistedFactory(provideAPIProvider, networkManagerProvider);
  }

  // Only needs the context provider; the helper resolves the context each time a PrintHelper is
  // created.
  private PrintHelper_AssistedFactory printHelper_AssistedFactory() {
    return new PrintHelper_AssistedFactory(provideContextProvider);
  }

  // The filter presenter depends on the API client alone.
  private SearchFilterFragmentPresenter_AssistedFactory searchFilterFragmentPresenter_AssistedFactory(
      ) {
    return new SearchFilterFragmentPresenter_AssistedFactory(provideAPIProvider);
  }

  // The history presenter also depends on the API client alone, through the same provider instance
  // as every other presenter factory here.
  private SearchHistoryFragmentPresenter_AssistedFactory searchHistoryFragmentPresenter_AssistedFactory(
      ) {
    return new SearchHistoryFragmentPresenter_AssistedFactory(provideAPIProvider);
  }

  // The results presenter needs analytics in addition to the API client.
  private SearchResultsFragmentPresenter_AssistedFactory searchResultsFragmentPresenter_AssistedFactory(
      ) {
    return new SearchResultsFragmentPresenter_AssistedFactory(provideAPIProvider, provideAnalyticsProvider);
  }

  private SearchSubscriptionsPresenter_AssistedFactory searchSubscriptionsPresenter_AssistedFactory(
      ) {
    // Takes the analytics counter provider, which is a binding distinct from
    // provideAnalyticsProvider used by other factories.
    return new SearchSubscriptionsPresenter_AssistedFactory(provideAPIProvider, provideAnalyticsCounterProvider);
  }

  private SettingsFragmentPresenter_AssistedFactory settingsFragmentPresenter_AssistedFactory() {
    // The settings presenter only reads location settings; it does not touch the API client.
    return new SettingsFragmentPresenter_AssistedFactory(provideLocationSettingsProvider);
  }

  private SignupFragmentPresenter_AssistedFactory signupFragmentPresenter_AssistedFactory() {
    // Same dependencies as the password presenter factory; keep both in step if the network
    // binding changes.
    return new SignupFragmentPresenter_AssistedFactory(provideAPIProvider, networkManagerProvider);
  }

  // Private, so instances can't be constructed directly from other classes. The application is
  // stored before initialize sets up the providers.
  private DaggerAppComponent(Application applicationParam) {
    this.application = applicationParam;
    initialize(applicationParam);

  }

  // Entry point for App. It may be called again on the same instance, in which case the injected
  // fields are simply overwritten with values from this graph.
  @Override
  public void inject(App app) {
    injectApp(app);
  }
}
