package de.ixletec.jobs.di.component;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import de.ixletec.jobs.account.AuthUseCase;
import de.ixletec.jobs.account.AuthUseCase_Factory;
import de.ixletec.jobs.analytics.TrackingSettings_Factory;
import de.ixletec.jobs.api.ServiceFactory_Factory;
import de.ixletec.jobs.api.UnauthorizedAuthenticator_Factory;
import de.ixletec.jobs.api.interceptors.HeaderInterceptor;
import de.ixletec.jobs.api.interceptors.HeaderInterceptor_Factory;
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
import de.ixletec.jobs.di.module.PrefsModule_ProvideSharedPreferencesFactory;
import de.ixletec.jobs.di.module.GalleroModule_ProvideGalleroPolygonFactory;
import de.ixletec.jobs.di.module.GalleroModule_ProvideGalleroSDKFactory;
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
import de.ixletec.jobs.utils.NetworkManager_Factory;

import javax.inject.Provider;

/**
 * Root of the dependency graph, generated by Dagger for AppComponent. It holds one provider per
 * binding. Providers wrapped in DoubleCheck yield a single instance for as long as this component
 * lives, and the unwrapped ones produce a value on every request.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {

  /**
   * Wires every provider of the graph and constructs no object itself. Even the DoubleCheck
   * wrappers call their factory only on the first get(). Order matters in the second half. Each
   * *_Factory.create call receives provider fields by value, so passing a field before it is
   * assigned captures null. Nothing fails here; the failure comes later, at the first get() that
   * reaches that dependency. Any new provider must be assigned after every provider it takes and
   * before every line that takes it.
   */
  private void initialize(final Application applicationParam) {
    // The subcomponent factory providers can stand first because they take no provider from this
    // method. Each get() reads appComponent at call time, not when the anonymous provider is
    // created, and wraps it in a new factory. Nothing is cached: every call returns a fresh
    // factory object.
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
    // Fragment subcomponent factories follow the same rule as the activity ones: a new factory on
    // every get(), bound to appComponent when get() runs.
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
    // Account-screen fragments use the same per-call factory pattern, so none of these factories
    // carries state between two injections.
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
    // The dialog fragment is provided the same way as the other fragments: a new factory per
    // request.
    this.searchSubscriptionDialogSubcomponentFactoryProvider = new Provider<DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent.Factory>() {
      @Override
      public DialogFragmentModule_BindSearchSubscriptionDialog.SearchSubscriptionDialogSubcomponent.Factory get() {
        return new SearchSubscriptionDialogSubcomponentFactory(appComponent);
      }
    };
    // Fragments of the application flow follow the same pattern. Adding a screen here means adding
    // a provider built like these.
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
    // Wraps the Application handed to the component. Dagger's InstanceFactory throws a
    // NullPointerException for a null instance, so the component cannot be built without one.
    // Every get() returns that same object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Not wrapped in DoubleCheck, so the module method runs again on every get(). Consumers get a
    // context only as stable as that method makes it.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(applicationProvider);
    // Unscoped as well. Each consumer that asks for shared preferences triggers a new call to the
    // prefs module. For the memoized consumers below, that happens once, when they are first
    // built.
    this.provideSharedPreferencesProvider = PrefsModule_ProvideSharedPreferencesFactory.create(provideContextProvider);
    // DoubleCheck keeps the first result, so the box store is built once, on first request, and
    // that one instance reaches development settings, location settings, the object box helper and
    // the polygon provider. Without the wrapper each of those would get a store of its own.
    this.providesBoxStoreProvider = DoubleCheck.provider(AppModule_ProvidesBoxStoreFactory.create(provideContextProvider));
    // Built from the unscoped preferences provider and the single box store. Memoized, so the API
    // provider and any other consumer read the same settings object.
    this.provideDevelopmentSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideDevelopmentSettingsFactory.create(provideSharedPreferencesProvider, providesBoxStoreProvider));
    // One interceptor instance is shared by the profile manager, the service factory and the auth
    // use case, because all three receive this same memoized provider. Removing DoubleCheck here
    // would give each of them a separate object.
    this.headerInterceptorProvider = DoubleCheck.provider(HeaderInterceptor_Factory.create());
    // Must stay after the shared-preferences and interceptor providers it takes. The SSA tracker,
    // the authenticator, the auth use case, the API and the account merger all receive this one
    // memoized profile manager.
    this.provideProfileManagerProvider = DoubleCheck.provider(AccountModule_ProvideProfileManagerFactory.create(provideSharedPreferencesProvider, headerInterceptorProvider));
    // Location settings take the same preferences provider and box store as development settings.
    // They must be assigned before the MLM tracker and the analytics provider that take them.
    this.provideLocationSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideLocationSettingsFactory.create(provideSharedPreferencesProvider, providesBoxStoreProvider));
    this.provideSSATrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideSSATrackerFactory.create(provideProfileManagerProvider));
    // The authenticator needs the profile manager, and the service factory on the next line needs
    // the authenticator. The order profile manager, authenticator, service factory therefore
    // cannot be rearranged.
    this.unauthorizedAuthenticatorProvider = DoubleCheck.provider(UnauthorizedAuthenticator_Factory.create(provideProfileManagerProvider));
    this.serviceFactoryProvider = DoubleCheck.provider(ServiceFactory_Factory.create(provideContextProvider, headerInterceptorProvider, unauthorizedAuthenticatorProvider));
    // Takes the service factory and the shared interceptor and is itself passed into the API
    // provider next, so it must stay between those two.
    this.authUseCaseProvider = DoubleCheck.provider(AuthUseCase_Factory.create(provideProfileManagerProvider, serviceFactoryProvider, headerInterceptorProvider));
    // End of the network chain. It takes four providers assigned above and is needed by the MLM
    // tracker and the account merger below, so it cannot move in either direction.
    this.provideAPIProvider = DoubleCheck.provider(APIModule_ProvideAPIFactory.create(provideDevelopmentSettingsProvider, provideProfileManagerProvider, authUseCaseProvider, serviceFactoryProvider));
    // Needs the API provider, so it must follow it. Because this tracker is memoized, it holds the
    // single API instance for the life of the component.
    this.provideMLMTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideMLMTrackerFactory.create(provideLocationSettingsProvider, provideAPIProvider));
    // Takes only the preferences provider, so it could sit anywhere after that line. It must still
    // stay above the analytics provider that consumes it.
    this.provideAnalyticsCounterProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsCounterFactory.create(provideSharedPreferencesProvider));
    // Takes both trackers and the counter, so it has to come after all three. The location
    // settings it shares with the MLM tracker are the same memoized instance.
    this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(provideLocationSettingsProvider, provideSSATrackerProvider, provideMLMTrackerProvider, provideAnalyticsCounterProvider));
    this.trackingSettingsProvider = DoubleCheck.provider(TrackingSettings_Factory.create(provideSharedPreferencesProvider));
    // Shares the single box store. This is memoized too, so all callers reach the same helper.
    this.provideObjectBoxHelperProvider = DoubleCheck.provider(AppModule_ProvideObjectBoxHelperFactory.create(providesBoxStoreProvider));
    // Receives the same API and profile manager instances as the rest of the graph rather than
    // copies, because both providers are DoubleCheck-wrapped and assigned above.
    this.provideAccountMergerProvider = DoubleCheck.provider(AccountModule_ProvideAccountMergerFactory.create(provideContextProvider, provideAPIProvider, provideProfileManagerProvider));
    // Also reads the single box store, so data written through the object box helper and through
    // this provider goes to one store.
    this.provideGalleroPolygonProvider = DoubleCheck.provider(GalleroModule_ProvideGalleroPolygonFactory.create(providesBoxStoreProvider));
    // Memoized and lazy: the SDK object is created on its first request, not while the component
    // is built.
    this.provideGalleroSDKProvider = DoubleCheck.provider(GalleroModule_ProvideGalleroSDKFactory.create(provideContextProvider));
    this.provideUiSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideUiSettingsFactory.create(provideSharedPreferencesProvider));
    // Unscoped: every injection of NetworkManager builds a new instance from the context provider.
    // Wrapping it in DoubleCheck would turn it into one shared instance and change that behaviour.
    this.networkManagerProvider = NetworkManager_Factory.create(provideContextProvider);
    // Memoized like the other settings providers, so every injection of contact settings sees the
    // same object.
    this.provideContactSettingsProvider = DoubleCheck.provider(StorageModule_ProvideContactSettingsFactory.create(provideSharedPreferencesProvider));
  }

  /**
   * Holds the Application passed at build time. It is assigned only in initialize and feeds the
   * context provider.
   */
  private Provider<Application> applicationProvider;

  /**
   * A single memoized interceptor shared by several network-side bindings. Replacing it after
   * initialize would not reach the providers that already captured it.
   */
  private Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * Memoized, so the API provider and any direct injection of AuthUseCase receive the same
   * instance.
   */
  private Provider<AuthUseCase> authUseCaseProvider;

  /**
   * Each of these fields holds a provider that returns a new subcomponent factory on every get().
   * They hold no instance state beyond that.
   */
  private Provider<ActivityModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindBaseMainActivity.BaseMainActivitySubcomponent.Factory> baseMainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDetailActivity.DetailActivitySubcomponent.Factory> detailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindJobApplicationActivity.JobApplicationActivitySubcomponent.Factory> jobApplicationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindAccountActivity.AccountActivitySubcomponent.Factory> accountActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Factory> developerSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindApplicationScanActivity.ApplicationScanActivitySubcomponent.Factory> applicationScanActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindApplicationScanPreviewActivity.ApplicationScanPreviewActivitySubcomponent.Factory> applicationScanPreviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindApplicationScanCropActivity.ApplicationScanCropActivitySubcomponent.Factory> applicationScanCropActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindIntroActivity.IntroActivitySubcomponent.Factory> introActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindBaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindDataBindingFragment.DataBindingFragmentSubcomponent.Factory> dataBindingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindIntroFragmentSearch.IntroSearchFragmentSubcomponent.Factory> introSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindIntroStartFragment.IntroStartFragmentSubcomponent.Factory> introStartFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindJobSearchFragment.JobSearchFragmentSubcomponent.Factory> jobSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindIntroLocationFragment.IntroLocationFragmentSubcomponent.Factory> introLocationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCitySearchFragment.CitySearchFragmentSubcomponent.Factory> citySearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindApplicationsFragment.ApplicationsFragmentSubcomponent.Factory> applicationsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindApplicationFragment.ApplicationFragmentSubcomponent.Factory> applicationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindBookmarksFragment.BookmarksFragmentSubcomponent.Factory> bookmarksFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory> historyFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindInboxCampaignDetailFragment.InboxCampaignDetailFragmentSubcomponent.Factory> inboxCampaignDetailFragmentSubcomponentFactoryProvider;

  private Provider<AccountFragmentModule_BindAccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindApplicationSendingFragment.ApplicationSendingFragmentSubcomponent.Factory> applicationSendingFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindApplicationSentFragment.ApplicationSentFragmentSubcomponent.Factory> applicationSentFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindContactFragment.ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindConfirmationFragment.ConfirmationFragmentSubcomponent.Factory> confirmationFragmentSubcomponentFactoryProvider;

  private Provider<ApplicationFragmentModule_BindItemQuestionFragment.ItemQuestionFragmentSubcomponent.Factory> itemQuestionFragmentSubcomponentFactoryProvider;
}
