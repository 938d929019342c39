package de.ixletec.jobs.di.component;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import de.ixletec.jobs.detail.DetailActivity;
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
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindBaseFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindDataBindingFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindIntroFragmentSearch;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindIntroLocationFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindIntroStartFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindJobSearchFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindMainFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindSettingsFragment;
import de.ixletec.jobs.di.module.fragments.FragmentModule_BindWebViewFragment;
import de.ixletec.jobs.intro.ui.IntroLocationFragment;
import de.ixletec.jobs.intro.ui.IntroSearchFragment;
import de.ixletec.jobs.intro.ui.IntroStartFragment;
import de.ixletec.jobs.ui.base.BaseFragment;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.base.BaseMainActivity;
import de.ixletec.jobs.ui.base.DataBindingFragment;
import de.ixletec.jobs.ui.base.DataBindingFragment_MembersInjector;
import de.ixletec.jobs.ui.common.activities.AccountActivity;
import de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity;
import de.ixletec.jobs.ui.common.activities.IntroActivity;
import de.ixletec.jobs.ui.common.activities.JobApplicationActivity;
import de.ixletec.jobs.ui.common.activities.MainActivity;
import de.ixletec.jobs.ui.common.activities.MigrationActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanCropActivity;
import de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity;
import de.ixletec.jobs.ui.common.activities.players.VimeoVideoPlayerActivity;
import de.ixletec.jobs.ui.common.activities.players.YouTubeVideoPlayerActivity;
import de.ixletec.jobs.ui.common.fragments.main.JobSearchFragment;
import de.ixletec.jobs.ui.common.fragments.main.MainFragment;
import de.ixletec.jobs.ui.common.fragments.main.SettingsFragment;
import de.ixletec.jobs.ui.common.fragments.main.settings.WebViewFragment;
import de.ixletec.jobs.utils.URLHelperActivity;

/**
 * Root of the object graph for the app. It holds the Application and one factory type per activity
 * and fragment, and each factory wraps a single instance in its own subcomponent that reads shared
 * providers back from this object.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once by the constructor from the builder. It can't be null here, because both
   * application() and build() reject a missing value.
   */
  private final Application application;

  /**
   * Self-reference handed to every factory and subcomponent, so they all reach the same provider
   * fields. A second DaggerAppComponent would hold its own providers and share nothing with this
   * one.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * One-shot builder. application() must be called before build(), or build() throws.
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called. build() relies on that null to detect a skipped
     * setter.
     */
    private Application application;

    /**
     * Private, so no other class can create a builder directly.
     */
    private Builder() {
    }

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Rejects null at the setter with a NullPointerException, so a bad argument fails where it
      // is passed rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      // Returns the same builder so calls can be chained.
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called. No component is created
      // without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every call makes a fresh component with its own providers. Calling build() twice gives two
      // independent graphs.
      return new DaggerAppComponent(application);
    }
  }

  /**
   * Creates the subcomponent that injects one MainActivity. The factory only keeps the root
   * reference, and create() builds a new subcomponent on every call, with nothing cached between
   * activities.
   */
  public static final class MainActivitySubcomponentFactory implements ActivityModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Private, so only this class can create the factory and supply the root component.
     */
    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BindMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // A null activity is refused before any subcomponent exists, so inject never runs against a
      // missing target.
      Preconditions.checkNotNull(instance);
      // Always a new subcomponent, bound to this root and this activity instance.
      return new MainActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Same contract as the MainActivity factory, for BaseMainActivity.
   */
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

  /**
   * Same contract, for DetailActivity.
   */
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

  /**
   * Same contract, for MigrationActivity.
   */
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

  /**
   * Same contract, for JobApplicationActivity.
   */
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

  /**
   * Same contract, for AccountActivity.
   */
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

  /**
   * Same contract, for DeveloperSettingsActivity.
   */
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

  /**
   * Same contract, for ApplicationScanActivity.
   */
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

  /**
   * Same contract, for ApplicationScanPreviewActivity.
   */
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

  /**
   * Same contract, for ApplicationScanCropActivity.
   */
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

  /**
   * Same contract, for IntroActivity.
   */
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

  /**
   * Same contract, for VimeoVideoPlayerActivity.
   */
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

  /**
   * Same contract, for YouTubeVideoPlayerActivity.
   */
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

  /**
   * Same contract, for URLHelperActivity.
   */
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

  /**
   * Fragment factories follow the activity pattern. create() rejects null and returns a new
   * subcomponent bound to the root and to that one fragment.
   */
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

  /**
   * Same contract, for BaseFragment.
   */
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

  /**
   * Same contract, for DataBindingFragment.
   */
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

  /**
   * Same contract, for IntroSearchFragment.
   */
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

  /**
   * Same contract, for IntroStartFragment.
   */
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

  /**
   * Same contract, for JobSearchFragment.
   */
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

  /**
   * Same contract, for IntroLocationFragment.
   */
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

  /**
   * Same contract, for MainFragment.
   */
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

  /**
   * Same contract, for SettingsFragment.
   */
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

  /**
   * Subcomponent for one IntroActivity. It keeps only the root reference.
   */
  public static final class IntroActivitySubcomponentImpl implements ActivityModule_BindIntroActivity.IntroActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    private final IntroActivitySubcomponentImpl introActivitySubcomponentImpl = this;

    private IntroActivitySubcomponentImpl(DaggerAppComponent appComponent, IntroActivity activityParam) {
      this.appComponent = appComponent;
    }

    /**
     * Sets no fields on the activity, so calling it leaves the IntroActivity unchanged.
     */
    @Override
    public void inject(IntroActivity activity) {
    }
  }

  /**
   * Subcomponent for one BaseFragment. It fills the two members BaseFragment exposes, using
   * providers owned by the root component.
   */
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

    /**
     * Sets analytics before the injector. Both values come from the root component, so every
     * fragment injected through the same root draws from the same providers.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // get() is called again on each injection. Whether fragments then share one analytics object
      // depends on how that provider is scoped, not on this call.
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      // Gives the fragment the root's dispatching injector, so objects it hosts are injected from
      // the same map of factories as activities.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for one DataBindingFragment. DataBindingFragment has its own members injector,
   * but it sets the same two values as BaseFragment.
   */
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

    /**
     * Same order and sources as injectBaseFragment: analytics first, then the dispatching
     * injector, both from the root component.
     */
    private DataBindingFragment injectDataBindingFragment(DataBindingFragment instance) {
      DataBindingFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      DataBindingFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for one IntroStartFragment.
   */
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

    /**
     * Uses BaseFragment's members injector, so only the analytics and injector fields on the
     * BaseFragment type are set. Fields that IntroStartFragment declares itself get no values
     * here.
     */
    private IntroStartFragment injectIntroStartFragment(IntroStartFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, appComponent.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectAndroidInjector(instance, appComponent.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}
