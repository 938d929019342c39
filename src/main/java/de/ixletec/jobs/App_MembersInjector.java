/*
 * Fills the three injected fields of an App that already exists. injectMembers asks each provider
 * for a value on every call, in the order activity injector, profile manager, development
 * settings. Each value is written through a static per-field method, which generated components
 * can also call to set a single field. The fields are assigned directly from this package, so they
 * cannot be private.
 */
package de.ixletec.jobs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.utils.ProfileManager;

import javax.inject.Provider;

/**
 * Field injector for App. The Application is created by the system, so its fields are filled on the
 * existing instance rather than through a constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  // Providers are stored instead of values, so each injectMembers call gets whatever the provider
  // yields at that moment.
  private final Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<DevelopmentSettings> developmentSettingsProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.developmentSettingsProvider = developmentSettingsProvider;
  }

  // Factory for the generated component; it does the same as calling the constructor.
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> activityInjectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider) {
    return new App_MembersInjector(activityInjectorProvider, profileManagerProvider, developmentSettingsProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The providers are resolved here, at injection time, so a dependency that cannot be built
    // fails while the App is being injected.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectDevelopmentSettings(instance, developmentSettingsProvider.get());
  }

  // The annotation records the fully qualified field that this method writes.
  @InjectedFieldSignature("de.ixletec.jobs.App.activityInjector")
  public static void injectActivityInjector(App instance,
      DispatchingAndroidInjector<Object> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  @InjectedFieldSignature("de.ixletec.jobs.App.profileManager")
  public static void injectProfileManager(App instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  @InjectedFieldSignature("de.ixletec.jobs.App.developmentSettings")
  public static void injectDevelopmentSettings(App instance,
      DevelopmentSettings developmentSettings) {
    instance.developmentSettings = developmentSettings;
  }
}
