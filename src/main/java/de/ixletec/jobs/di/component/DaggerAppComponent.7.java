package de.ixletec.jobs.di.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import de.ixletec.jobs.account.AccountMerger;
import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.analytics.TrackingSettings;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.detail.DetailActivity;
import de.ixletec.jobs.detail.DetailActivity_MembersInjector;
import de.ixletec.jobs.detail.DetailViewModel;
import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.di.module.ActivityModule_BindAccountActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindApplicationScanActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindApplicationScanPreviewActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindBaseMainActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindDetailActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindDeveloperSettingsActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindJobApplicationActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindMainActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindMigrationActivity;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindConfirmationFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindContactFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindItemQuestionFragment;
import de.ixletec.jobs.di.module.fragments.ApplicationFragmentModule_BindTextQuestionFragment;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.storage.GalleroPolygon;
import de.ixletec.jobs.ui.base.BaseActivity_MembersInjector;
import de.ixletec.jobs.ui.base.BaseDataBindingActivity_MembersInjector;
import de.ixletec.jobs.ui.base.BaseMainActivity;
import de.ixletec.jobs.ui.base.BaseMainActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.AccountActivity;
import de.ixletec.jobs.ui.common.activities.AccountActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity;
import de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity;
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.activities.MainActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.MigrationActivity;
import de.ixletec.jobs.ui.common.activities.MigrationActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.application.ConfirmationFragment;
import de.ixletec.jobs.ui.common.fragments.application.ContactFragment;
import de.ixletec.jobs.ui.common.fragments.application.ItemQuestionFragment;
import de.ixletec.jobs.ui.common.fragments.application.TextQuestionFragment;
import de.ixletec.jobs.ui.views.CoachMark;
import de.ixletec.jobs.utils.NetworkManager;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.ProfileManager;
import de.ixletec.jobs.utils.ShareHelper;
import de.ixletec.jobs.utils.UrlHelper;
import io.gallero.sdk.GalleroSDK;

import javax.inject.Provider;

/**
 * Root component for the app's activities and the fragments of the application flow. Each nested
 * activity subcomponent holds only a back reference to this object and draws every shared
 * dependency through its provider fields, so objects built here outlive any one activity.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final, so they are assigned after construction. Each must be set
   * before any subcomponent calls get() on it, or that injection fails with a
   * NullPointerException. Whether get() returns a shared instance or a new one is decided by how
   * each provider is built, not by the callers below.
   */
  private Provider<ObjectBoxHelper> provideObjectBoxHelperProvider;

  private Provider<ProfileManager> provideProfileManagerProvider;

  private Provider<DevelopmentSettings> provideDevelopmentSettingsProvider;

  private Provider<TrackingSettings> trackingSettingsProvider;

  private Provider<ApiClient> provideAPIProvider;

  private Provider<AccountMerger> provideAccountMergerProvider;

  private Provider<LocationSettings> provideLocationSettingsProvider;

  private Provider<GalleroSDK> provideGalleroSDKProvider;

  private Provider<GalleroPolygon> provideGalleroPolygonProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * Injects an ApplicationScanPreviewActivity from the root component's providers. The constructor
   * is private, so only DaggerAppComponent can create it. The activity argument is taken but not
   * kept.
   */
  public static final class ApplicationScanPreviewActivitySubcomponentImpl implements ActivityModule_BindApplicationScanPreviewActivity.ApplicationScanPreviewActivitySubcomponent {
    private final ApplicationScanPreviewActivitySubcomponentImpl applicationScanPreviewActivitySubcomponentImpl = this;

    private ApplicationScanPreviewActivitySubcomponentImpl(DaggerAppComponent appComponent,
        ApplicationScanPreviewActivity applicationScanPreviewActivityArg) {
      this.appComponent = appComponent;
    }

    private ApplicationScanPreviewActivity injectApplicationScanPreviewActivity(
        ApplicationScanPreviewActivity instance) {
      // The android injector is set first so that fragments hosted by this activity can be
      // injected from it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      ApplicationScanPreviewActivity_MembersInjector.injectGalleroPolygon(instance, appComponent.provideGalleroPolygonProvider.get());
      ApplicationScanPreviewActivity_MembersInjector.injectGalleroSDK(instance, appComponent.provideGalleroSDKProvider.get());
      // Unlike the plain scan activity, the preview activity also receives a presenter factory,
      // not a presenter instance.
      ApplicationScanPreviewActivity_MembersInjector.injectPresenterFactory(instance, appComponent.applicationScanPreviewActivityPresenter_AssistedFactory());
      return instance;
    }

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(ApplicationScanPreviewActivity activity) {
      injectApplicationScanPreviewActivity(activity);
    }
  }

  /**
   * Same wiring as the preview subcomponent except for the presenter factory. The scan activity
   * gets only analytics, the polygon and the SDK.
   */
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

  /**
   * DeveloperSettingsActivity gets the most root dependencies of any activity here. These are the
   * ObjectBox helper, development settings and the profile manager, besides its presenter factory.
   */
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

  /**
   * AccountActivity shares the same AccountMerger provider as MainActivity. Any sharing between
   * the two depends on how that provider is built.
   */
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

  /**
   * JobApplicationActivity receives only analytics and its presenter factory, besides the android
   * injector.
   */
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

  /**
   * MigrationActivity draws the API client, location settings and profile manager straight from
   * the root providers.
   */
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

  public static final class DetailActivitySubcomponentImpl implements ActivityModule_BindDetailActivity.DetailActivitySubcomponent {
    private final DetailActivitySubcomponentImpl detailActivitySubcomponentImpl = this;

    private DetailActivitySubcomponentImpl(DaggerAppComponent appComponent,
        DetailActivity detailActivityArg) {
      this.appComponent = appComponent;
    }

    /**
     * Builds a new CoachMark on every call. MainActivitySubcomponentImpl has its own copy of this
     * method, so the two activities never share a CoachMark instance through this code.
     */
    private CoachMark coachMark() {
      return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
    }

    /**
     * Builds a new view model with its own NetworkManager and UrlHelper on every call. The
     * activity therefore holds a view model that is not kept across activity instances by this
     * component.
     */
    private DetailViewModel detailViewModel() {
      return new DetailViewModel(appComponent.provideAPIProvider.get(), networkManager(), appComponent.context(), urlHelper(), appComponent.provideAnalyticsProvider.get(), appComponent.provideLocationSettingsProvider.get());
    }

    private ShareHelper shareHelper() {
      return new ShareHelper(appComponent.provideAnalyticsProvider.get(), appComponent.context());
    }

    /**
     * Not cached. Every call returns a separate NetworkManager over the component's context.
     */
    private NetworkManager networkManager() {
      return new NetworkManager(appComponent.context());
    }

    /**
     * Not cached. One DetailActivity injection calls this twice: once directly and once inside
     * detailViewModel(). That yields two distinct UrlHelper objects, one in the activity field and
     * one in the view model.
     */
    private UrlHelper urlHelper() {
      return new UrlHelper(appComponent.context());
    }

    private DetailActivity injectDetailActivity(DetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // DetailActivity receives analytics through BaseDataBindingActivity's injector rather than
      // BaseActivity's. Its analytics field lives on that base type, so moving the activity to
      // another base means changing this call.
      BaseDataBindingActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DetailActivity_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      // Steps 268 to 271 each build fresh objects at injection time, so re-injecting the same
      // activity replaces them rather than reusing them.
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

  /**
   * Injects only the BaseMainActivity-level fields. A MainActivity is handled by
   * MainActivitySubcomponentImpl instead.
   */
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

  public static final class MainActivitySubcomponentImpl implements ActivityModule_BindMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent,
        MainActivity mainActivityArg) {
      this.appComponent = appComponent;
    }

    private CoachMark coachMark() {
      return new CoachMark(appComponent.provideObjectBoxHelperProvider.get());
    }

    /**
     * BaseMainActivity's injector accepts this instance, so MainActivity is a BaseMainActivity.
     * Its three base fields have to be set here as well, because the BaseMainActivity subcomponent
     * is not used for a MainActivity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Base-class members are set before subclass members. The android injector comes first so
      // the activity can inject the fragments it hosts.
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

    private final DaggerAppComponent appComponent;

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  /**
   * Creates the subcomponent for one TextQuestionFragment. The constructor is private, so only the
   * enclosing component hands these factories out.
   */
  public static final class TextQuestionFragmentSubcomponentFactory implements ApplicationFragmentModule_BindTextQuestionFragment.TextQuestionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TextQuestionFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApplicationFragmentModule_BindTextQuestionFragment.TextQuestionFragmentSubcomponent create(
        TextQuestionFragment instance) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new TextQuestionFragmentSubcomponentImpl(appComponent, instance);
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
      // A null fragment fails fast here rather than inside the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ItemQuestionFragmentSubcomponentImpl(appComponent, instance);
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
      // A null fragment fails fast here rather than inside the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ConfirmationFragmentSubcomponentImpl(appComponent, instance);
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
      // A null fragment fails fast here rather than inside the subcomponent.
      Preconditions.checkNotNull(instance);
      return new ContactFragmentSubcomponentImpl(appComponent, instance);
    }
  }
}
