package de.ixletec.jobs.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.analytics.TrackingSettings;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.di.module.ActivityModule_BindApplicationScanCropActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindIntroActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindURLHelperActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindVimeoVideoPlayerActivity;
import de.ixletec.jobs.di.module.ActivityModule_BindYouTubeVideoPlayerActivity;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindBaseFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindDataBindingFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindIntroFragmentSearch;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindIntroLocationFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindIntroStartFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindJobSearchFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindMainFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindWebViewFragment;
import de.ixletec.jobs.intro.ui.IntroLocationFragment;
import de.ixletec.jobs.intro.ui.IntroLocationFragment_MembersInjector;
import de.ixletec.jobs.intro.ui.IntroSearchFragment;
import de.ixletec.jobs.intro.ui.IntroSearchFragment_MembersInjector;
import de.ixletec.jobs.intro.ui.IntroStartFragment;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.storage.GalleroPolygon;
import de.ixletec.jobs.ui.UiSettings;
import de.ixletec.jobs.ui.base.BaseActivity_MembersInjector;
import de.ixletec.jobs.ui.base.BaseFragment;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.base.DataBindingFragment;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.ui.common.activities.IntroActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanCropActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanCropActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.players.VimeoVideoPlayerActivity;
import de.ixletec.jobs.ui.common.activities.players.YouTubeVideoPlayerActivity;
import de.ixletec.jobs.ui.common.activities.players.YouTubeVideoPlayerActivity_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment;
import de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.MainFragment;
import de.ixletec.jobs.ui.common.fragments.main.MainFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment;
import de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment_MembersInjector;
import de.ixletec.jobs.utils.LocationManager;
import de.ixletec.jobs.utils.NetworkManager;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.ProfileManager;
import de.ixletec.jobs.utils.URLHelperActivity;
import de.ixletec.jobs.utils.URLHelperActivity_MembersInjector;
import de.ixletec.jobs.utils.UrlHelper;
import io.gallero.sdk.GalleroSDK;

import javax.inject.Provider;

/*
 * Generated dependency graph for the app. The nested subcomponent implementations
 * inject members into fragments and activities, using the shared providers and
 * helper factories of the outer component.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * The nested classes are static, so they have no implicit link to this object. Each one receives
   * this reference in its constructor and reads the shared providers and factory methods through
   * it.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * These provider fields are not final, and every subcomponent below reads them. Calling get() on
   * one that has not been assigned yet throws a NullPointerException during injection.
   */
  private Provider<DevelopmentSettings> provideDevelopmentSettingsProvider;

  private Provider<ObjectBoxHelper> provideObjectBoxHelperProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<LocationSettings> provideLocationSettingsProvider;

  private Provider<UiSettings> provideUiSettingsProvider;

  private Provider<GalleroPolygon> provideGalleroPolygonProvider;

  private Provider<GalleroSDK> provideGalleroSDKProvider;

  private Provider<ApiClient> provideAPIProvider;

  private Provider<ProfileManager> provideProfileManagerProvider;

  private Provider<TrackingSettings> trackingSettingsProvider;

  /**
   * Injects MainFragment instances using the providers of the outer component that created this
   * object.
   */
  public static final class MainFragmentSubcomponentImpl implements FragmentModule_BindMainFragment.MainFragmentSubcomponent {
    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    /**
     * The fragment passed here is not stored. The same object has to be handed to inject again,
     * and inject does the field assignment.
     */
    private MainFragmentSubcomponentImpl(DaggerAppComponent appComponent, MainFragment arg0) {
      this.appComponent = appComponent;
    }

    /**
     * Assigns the fields and returns the instance it was given; inject ignores the return value.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      // Base-class fields come first, then the MainFragment fields. The presenter factory is
      // requested from the outer component on every injection.
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      // Each call asks the outer component for its dispatching injector, which this fragment can
      // later use to inject the objects it hosts.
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

  public static final class IntroLocationFragmentSubcomponentImpl implements FragmentModule_BindIntroLocationFragment.IntroLocationFragmentSubcomponent {
    private final IntroLocationFragmentSubcomponentImpl introLocationFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private IntroLocationFragmentSubcomponentImpl(DaggerAppComponent appComponent, IntroLocationFragment arg0) {
      this.appComponent = appComponent;
    }

    private IntroLocationFragment injectIntroLocationFragment(IntroLocationFragment instance) {
      // This fragment is filled through the DataBindingFragment injector, not the BaseFragment
      // one. Analytics and the android injector therefore land in the fields handled by
      // DataBindingFragment_MembersInjector.
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      IntroLocationFragment_MembersInjector.injectLocationSettings(instance, appComponent.provideLocationSettingsProvider.get());
      IntroLocationFragment_MembersInjector.injectFragmentLocationPresenterFactory(instance, appComponent.fragmentLocationPresenter_AssistedFactory());
      IntroLocationFragment_MembersInjector.injectNetworkManager(instance, networkManager());
      IntroLocationFragment_MembersInjector.injectLocationManager(instance, locationManager());
      return instance;
    }

    /**
     * Builds a fresh LocationManager on every call, so each injected fragment gets its own
     * instance instead of one shared through the outer component.
     */
    private LocationManager locationManager() {
      return new LocationManager(appComponent.context());
    }

    /**
     * Like locationManager, this makes a new NetworkManager for each injection, built on the
     * context of the outer component.
     */
    private NetworkManager networkManager() {
      return new NetworkManager(appComponent.context());
    }

    @Override
    public void inject(IntroLocationFragment arg0) {
      injectIntroLocationFragment(arg0);
    }
  }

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
      // JobSearchFragment and IntroSearchFragment both get their factory from
      // fragmentJobsAutocompletePresenter_AssistedFactory, so a change to that factory affects
      // both fragments.
      JobSearchFragment_MembersInjector.injectPresenterFactory(instance, appComponent.fragmentJobsAutocompletePresenter_AssistedFactory());
      return instance;
    }

    @Override
    public void inject(JobSearchFragment arg0) {
      injectJobSearchFragment(arg0);
    }
  }

  public static final class IntroStartFragmentSubcomponentImpl implements FragmentModule_BindIntroStartFragment.IntroStartFragmentSubcomponent {
    private final IntroStartFragmentSubcomponentImpl introStartFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private IntroStartFragmentSubcomponentImpl(DaggerAppComponent appComponent, IntroStartFragment arg0) {
      this.appComponent = appComponent;
    }

    /**
     * IntroStartFragment receives only the two BaseFragment fields and nothing of its own.
     */
    private IntroStartFragment injectIntroStartFragment(IntroStartFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(IntroStartFragment arg0) {
      injectIntroStartFragment(arg0);
    }
  }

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
      // Among the fragments injected here, only this one receives the ObjectBoxHelper.
      IntroSearchFragment_MembersInjector.injectObjectBoxHelper(instance, appComponent.provideObjectBoxHelperProvider.get());
      IntroSearchFragment_MembersInjector.injectPresenterFactory(instance, appComponent.fragmentJobsAutocompletePresenter_AssistedFactory());
      return instance;
    }

    @Override
    public void inject(IntroSearchFragment arg0) {
      injectIntroSearchFragment(arg0);
    }
  }

  public static final class DataBindingFragmentSubcomponentImpl implements FragmentModule_BindDataBindingFragment.DataBindingFragmentSubcomponent {
    private final DataBindingFragmentSubcomponentImpl dataBindingFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private DataBindingFragmentSubcomponentImpl(DaggerAppComponent appComponent, DataBindingFragment arg0) {
      this.appComponent = appComponent;
    }

    private DataBindingFragment injectDataBindingFragment(DataBindingFragment instance) {
      // An object injected through this subcomponent gets only these two fields, even if its own
      // class declares more.
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(DataBindingFragment arg0) {
      injectDataBindingFragment(arg0);
    }
  }

  public static final class BaseFragmentSubcomponentImpl implements FragmentModule_BindBaseFragment.BaseFragmentSubcomponent {
    private final BaseFragmentSubcomponentImpl baseFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private BaseFragmentSubcomponentImpl(DaggerAppComponent appComponent, BaseFragment arg0) {
      this.appComponent = appComponent;
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // As with DataBindingFragment, an object injected here gets only the analytics and android
      // injector fields.
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }

    @Override
    public void inject(BaseFragment arg0) {
      injectBaseFragment(arg0);
    }
  }

  public static final class WebViewFragmentSubcomponentImpl implements FragmentModule_BindWebViewFragment.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private WebViewFragmentSubcomponentImpl(DaggerAppComponent appComponent, WebViewFragment arg0) {
      this.appComponent = appComponent;
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      // Of all the types injected here, only WebViewFragment receives TrackingSettings.
      WebViewFragment_MembersInjector.injectTrackingSettings(instance, appComponent.trackingSettingsProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }
  }

  public static final class URLHelperActivitySubcomponentImpl implements ActivityModule_BindURLHelperActivity.URLHelperActivitySubcomponent {
    private final URLHelperActivitySubcomponentImpl uRLHelperActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private URLHelperActivitySubcomponentImpl(DaggerAppComponent appComponent, URLHelperActivity arg0) {
      this.appComponent = appComponent;
    }

    private URLHelperActivity injectURLHelperActivity(URLHelperActivity instance) {
      // Fields are filled from the most general class down: the android injector first, then the
      // BaseActivity analytics, then the fields of the concrete activity. Fields of a subclass
      // belong after these lines.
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

  public static final class IntroActivitySubcomponentImpl implements ActivityModule_BindIntroActivity.IntroActivitySubcomponent {
    private final IntroActivitySubcomponentImpl introActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private IntroActivitySubcomponentImpl(DaggerAppComponent appComponent, IntroActivity arg0) {
      this.appComponent = appComponent;
    }

    /**
     * This subcomponent assigns no fields, so an IntroActivity keeps whatever values its fields
     * had before inject was called.
     */
    @Override
    public void inject(IntroActivity arg0) {
    }
  }

  public static final class VimeoVideoPlayerActivitySubcomponentImpl implements ActivityModule_BindVimeoVideoPlayerActivity.VimeoVideoPlayerActivitySubcomponent {
    private final VimeoVideoPlayerActivitySubcomponentImpl vimeoVideoPlayerActivitySubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private VimeoVideoPlayerActivitySubcomponentImpl(DaggerAppComponent appComponent, VimeoVideoPlayerActivity arg0) {
      this.appComponent = appComponent;
    }

    private VimeoVideoPlayerActivity injectVimeoVideoPlayerActivity(VimeoVideoPlayerActivity instance) {
      // VimeoVideoPlayerActivity gets only the android injector and analytics. It receives no
      // UrlHelper, unlike the YouTube player.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(VimeoVideoPlayerActivity arg0) {
      injectVimeoVideoPlayerActivity(arg0);
    }
  }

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
     * A new UrlHelper is created for every injected player activity, and nothing keeps it between
     * injections.
     */
    private UrlHelper urlHelper() {
      return new UrlHelper(appComponent.context());
    }

    @Override
    public void inject(YouTubeVideoPlayerActivity arg0) {
      injectYouTubeVideoPlayerActivity(arg0);
    }
  }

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
}
