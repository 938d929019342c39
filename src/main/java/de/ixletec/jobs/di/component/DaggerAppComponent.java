package de.ixletec.jobs.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import de.ixletec.jobs.account.AccountMerger;
import de.ixletec.jobs.account.AuthUseCase;
import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.analytics.MLMTracker;
import de.ixletec.jobs.analytics.TrackingSettings;
import de.ixletec.jobs.analytics.stepstone.SSATracker;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.api.ServiceFactory;
import de.ixletec.jobs.api.UnauthorizedAuthenticator;
import de.ixletec.jobs.api.interceptors.HeaderInterceptor;
import de.ixletec.jobs.contact.ContactDataStorage;
import de.ixletec.jobs.development.DevelopmentSettings;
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
import de.ixletec.jobs.di.module.AppModule_ProvideContextFactory;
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
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.storage.GalleroPolygon;
import de.ixletec.jobs.ui.UiSettings;
import de.ixletec.jobs.ui.common.activities.application.presenters.ApplicationScanPreviewActivityPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.presenters.AccountPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.activities.presenters.DeveloperSettingsActivityPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.application.presenters.ContactFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.account.presenters.AccountFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.applications.detail.ui.presenters.ApplicationFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.ApplicationsFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.fragments.main.presenters.BookmarksFragmentPresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.presenters.FragmentJobsAutocompletePresenter_AssistedFactory;
import de.ixletec.jobs.ui.common.presenters.FragmentLocationPresenter_AssistedFactory;
import de.ixletec.jobs.utils.AnalyticsCounter;
import de.ixletec.jobs.utils.NetworkManager;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.ProfileManager;

import io.objectbox.BoxStore;
import io.gallero.sdk.GalleroSDK;

import javax.inject.Provider;

/**
 * Object graph for the whole app. It is created only through builder(), and it hands out Activity
 * and Fragment injectors and presenter factories built from the providers held below.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * Sole input from the Builder. build() rejects a missing value, so this is never null. context()
   * derives its Context from it on every call.
   */
  private final Application application;

  /**
   * Providers are held rather than instances, so nothing here is resolved until get() is called.
   * Whether repeated get() calls share one object depends on how each provider is built, not on
   * these fields.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<UiSettings> provideUiSettingsProvider;

  private Provider<Context> provideContextProvider;

  private Provider<TrackingSettings> trackingSettingsProvider;

  private Provider<MLMTracker> provideMLMTrackerProvider;

  private Provider<SSATracker> provideSSATrackerProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<AnalyticsCounter> provideAnalyticsCounterProvider;

  private Provider<HeaderInterceptor> headerInterceptorProvider;

  private Provider<UnauthorizedAuthenticator> unauthorizedAuthenticatorProvider;

  private Provider<ServiceFactory> serviceFactoryProvider;

  private Provider<ApiClient> provideAPIProvider;

  private Provider<AuthUseCase> authUseCaseProvider;

  private Provider<AccountMerger> provideAccountMergerProvider;

  private Provider<ObjectBoxHelper> provideObjectBoxHelperProvider;

  private Provider<ContactDataStorage> provideContactSettingsProvider;

  private Provider<BoxStore> providesBoxStoreProvider;

  private Provider<LocationSettings> provideLocationSettingsProvider;

  private Provider<ProfileManager> provideProfileManagerProvider;

  private Provider<DevelopmentSettings> provideDevelopmentSettingsProvider;

  private Provider<GalleroPolygon> provideGalleroPolygonProvider;

  private Provider<GalleroSDK> provideGalleroSDKProvider;

  private Provider<Application> applicationProvider;

  /**
   * From here on there is one subcomponent factory provider per Activity or Fragment that the
   * dispatching injector can serve. A type with no entry here cannot be injected that way, and the
   * injector throws on such a class. Adding a screen needs both a field here and a matching map
   * entry.
   */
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

  /**
   * The module name says IntroFragmentSearch, but the subcomponent is
   * IntroSearchFragmentSubcomponent. Search for both spellings when renaming.
   */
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

  /**
   * The only public way in. The constructor is reached only from Builder.build(), so every
   * instance has passed its checks.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Each call returns a new factory wrapping the provider itself, not its value. The ApiClient is
   * first resolved when a presenter is created, not when this method runs.
   */
  private AccountFragmentPresenter_AssistedFactory accountFragmentPresenter_AssistedFactory() {
    return new AccountFragmentPresenter_AssistedFactory(provideAPIProvider);
  }

  private AccountPresenter_AssistedFactory accountPresenter_AssistedFactory() {
    return new AccountPresenter_AssistedFactory(provideAccountMergerProvider);
  }

  private ApplicationFragmentPresenter_AssistedFactory applicationFragmentPresenter_AssistedFactory() {
    return new ApplicationFragmentPresenter_AssistedFactory(provideAPIProvider);
  }

  private ApplicationScanPreviewActivityPresenter_AssistedFactory applicationScanPreviewActivityPresenter_AssistedFactory() {
    // Both the Context provider and the Gallero providers are passed unresolved. Any Gallero setup
    // cost falls on presenter creation, not on building this factory.
    return new ApplicationScanPreviewActivityPresenter_AssistedFactory(provideGalleroPolygonProvider,
        provideContextProvider, provideGalleroSDKProvider);
  }

  private ApplicationsFragmentPresenter_AssistedFactory applicationsFragmentPresenter_AssistedFactory() {
    // Same three providers, in the same order, as bookmarksFragmentPresenter_AssistedFactory(). If
    // the constructor order of one presenter factory changes, check the other; the arguments are
    // positional and two of them could be mixed up without a type error if their types ever match.
    return new ApplicationsFragmentPresenter_AssistedFactory(provideAPIProvider, provideAnalyticsCounterProvider,
        networkManagerProvider);
  }

  private BookmarksFragmentPresenter_AssistedFactory bookmarksFragmentPresenter_AssistedFactory() {
    return new BookmarksFragmentPresenter_AssistedFactory(provideAPIProvider, provideAnalyticsCounterProvider,
        networkManagerProvider);
  }

  private ContactFragmentPresenter_AssistedFactory contactFragmentPresenter_AssistedFactory() {
    // Takes DevelopmentSettings alongside the Gallero providers, unlike the scan preview factory,
    // which takes a Context instead.
    return new ContactFragmentPresenter_AssistedFactory(provideDevelopmentSettingsProvider,
        provideGalleroPolygonProvider, provideGalleroSDKProvider);
  }

  /**
   * Calls the module method directly on each call, with no caching here. It is separate from
   * provideContextProvider, which the presenter factories use; the two need not hand back the same
   * object.
   */
  private Context context() {
    return AppModule_ProvideContextFactory.provideContext(application);
  }

  private DeveloperSettingsActivityPresenter_AssistedFactory developerSettingsActivityPresenter_AssistedFactory() {
    // Reads four providers, and the ObjectBox helper and profile manager appear only here.
    // Removing this factory would leave them without a user in this class.
    return new DeveloperSettingsActivityPresenter_AssistedFactory(provideObjectBoxHelperProvider,
        provideDevelopmentSettingsProvider, provideProfileManagerProvider, provideAPIProvider);
  }

  /**
   * A new injector is built on every call. It is keyed only by class: the second map, for string
   * keys, is always empty, so string-keyed bindings never match.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        ImmutableMap.of());
  }

  private FragmentJobsAutocompletePresenter_AssistedFactory fragmentJobsAutocompletePresenter_AssistedFactory() {
    // Four providers in a fixed positional order. FragmentLocationPresenter below shares three of
    // them but uses a different order and takes a Context provider in place of Analytics.
    return new FragmentJobsAutocompletePresenter_AssistedFactory(provideLocationSettingsProvider,
        providesBoxStoreProvider, provideAnalyticsProvider, provideAPIProvider);
  }

  private FragmentLocationPresenter_AssistedFactory fragmentLocationPresenter_AssistedFactory() {
    // Context comes from the provider field, not from context(), so it follows whatever binding
    // provideContextProvider holds.
    return new FragmentLocationPresenter_AssistedFactory(provideContextProvider, provideLocationSettingsProvider,
        providesBoxStoreProvider, provideAPIProvider);
  }

  /**
   * Collects the one required input. A Builder can only be had through
   * DaggerAppComponent.builder(), because its constructor is private.
   */
  public static final class Builder implements AppComponent.Builder {
    private Application application;

    private Builder() {
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Fails at once with a NullPointerException on null, so the error points at the caller
      // rather than at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called. This is the only check
      // that the Application was set before the graph is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() makes a separate graph. Providers are not shared between two components built
      // from the same Builder.
      return new DaggerAppComponent(application);
    }
  }
}
