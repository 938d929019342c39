/*
 * Fills the dependency fields of a DeveloperSettingsActivity from six providers, which are stored
 * when the injector is built by create or the constructor. On each injectMembers call, every
 * provider's get result is written into the activity in a fixed order. The parent-class Android
 * injector and Analytics come first. Then come the activity's own ObjectBox helper, presenter
 * factory, development settings and profile manager. Each static inject method sets exactly one
 * field, so each field can also be set alone without a provider.
 */
package de.ixletec.jobs.ui.common.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.ui.base.BaseActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.presenters.DeveloperSettingsActivityPresenter;
import de.ixletec.jobs.utils.ObjectBoxHelper;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

@DaggerGenerated
public final class DeveloperSettingsActivity_MembersInjector implements MembersInjector<DeveloperSettingsActivity> {
  /**
   * The six provider fields are final and set once in the constructor. They are read on every
   * injectMembers call and never replaced, so one injector instance can fill any number of
   * activities.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  private final Provider<DeveloperSettingsActivityPresenter.Factory> presenterFactoryProvider;

  private final Provider<DevelopmentSettings> developmentSettingsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Stores the providers as given; nothing is checked or resolved here, so a broken binding only
   * shows up when injectMembers calls get.
   */
  public DeveloperSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<DeveloperSettingsActivityPresenter.Factory> presenterFactoryProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.objectBoxHelperProvider = objectBoxHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.developmentSettingsProvider = developmentSettingsProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them; it
   * returns the interface type.
   */
  public static MembersInjector<DeveloperSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<ObjectBoxHelper> objectBoxHelperProvider,
      Provider<DeveloperSettingsActivityPresenter.Factory> presenterFactoryProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new DeveloperSettingsActivity_MembersInjector(androidInjectorProvider, analyticsProvider, objectBoxHelperProvider, presenterFactoryProvider, developmentSettingsProvider, profileManagerProvider);
  }

  @Override
  public void injectMembers(DeveloperSettingsActivity instance) {
    // The order matters only for partial failure: the superclass fields are written first. If, for
    // example, developmentSettingsProvider.get throws, the helper and presenter factory are
    // already set while profileManager stays unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectObjectBoxHelper(instance, objectBoxHelperProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectDevelopmentSettings(instance, developmentSettingsProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
  }

  /**
   * Assigns straight to DeveloperSettingsActivity.objectBoxHelper, which therefore cannot be
   * private. The annotation string must keep naming the exact field. Passing null for the value
   * simply stores null.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity.objectBoxHelper")
  public static void injectObjectBoxHelper(DeveloperSettingsActivity instance,
      ObjectBoxHelper objectBoxHelper) {
    instance.objectBoxHelper = objectBoxHelper;
  }

  /**
   * Sets the presenterFactory field. This is the only place injectMembers puts a presenter factory
   * into this activity.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity.presenterFactory")
  public static void injectPresenterFactory(DeveloperSettingsActivity instance,
      DeveloperSettingsActivityPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  /**
   * Sets the developmentSettings field by direct assignment; a null instance throws a
   * NullPointerException before anything is stored.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity.developmentSettings")
  public static void injectDevelopmentSettings(DeveloperSettingsActivity instance,
      DevelopmentSettings developmentSettings) {
    instance.developmentSettings = developmentSettings;
  }

  /**
   * Sets profileManager, the last of the six writes done by injectMembers.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.DeveloperSettingsActivity.profileManager")
  public static void injectProfileManager(DeveloperSettingsActivity instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }
}
