/*
 * Fills the dependency fields of a MainActivity from eight providers, stored when the injector is
 * built through create or the constructor. Each injectMembers call fetches every value and writes
 * them across three class levels, in order. The Android injector and Analytics come from the
 * outermost parents. Tracking, location and development settings come from the base main activity.
 * Last come MainActivity's own presenter factory, coach mark and account merger. Only those last
 * three fields have inject methods in this class; the other five are written through the parent
 * classes' static methods.
 */
package de.ixletec.jobs.ui.common.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.account.AccountMerger;
import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.analytics.TrackingSettings;
import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.location.LocationSettings;
import de.ixletec.jobs.ui.base.BaseActivity_MembersInjector;
import de.ixletec.jobs.ui.base.BaseMainActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.presenters.MainActivityPresenter;
import de.ixletec.jobs.ui.views.CoachMark;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * These three settings providers feed fields declared in the base main activity, not in
   * MainActivity itself.
   */
  private final Provider<TrackingSettings> trackingSettingsProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<DevelopmentSettings> developmentSettingsProvider;

  private final Provider<MainActivityPresenter.Factory> presenterFactoryProvider;

  private final Provider<CoachMark> coachMarkProvider;

  private final Provider<AccountMerger> accountMergerProvider;

  /**
   * Keeps all eight providers without calling them, so no dependency is created until the first
   * injectMembers call.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<TrackingSettings> trackingSettingsProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<MainActivityPresenter.Factory> presenterFactoryProvider,
      Provider<CoachMark> coachMarkProvider, Provider<AccountMerger> accountMergerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackingSettingsProvider = trackingSettingsProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.developmentSettingsProvider = developmentSettingsProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.coachMarkProvider = coachMarkProvider;
    this.accountMergerProvider = accountMergerProvider;
  }

  /**
   * Same arguments and order as the constructor. Several parameters are distinct types, so a
   * mix-up fails to compile rather than wiring the wrong object.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<TrackingSettings> trackingSettingsProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<MainActivityPresenter.Factory> presenterFactoryProvider,
      Provider<CoachMark> coachMarkProvider, Provider<AccountMerger> accountMergerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, analyticsProvider, trackingSettingsProvider, locationSettingsProvider, developmentSettingsProvider, presenterFactoryProvider, coachMarkProvider, accountMergerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Parent-class fields are written from the top of the hierarchy down before MainActivity's
    // own. Each get runs just before its write, so a throwing provider leaves every later field
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // These three writes go through the base main activity's own static methods, so the field
    // names and visibility they depend on are defined there.
    BaseMainActivity_MembersInjector.injectTrackingSettings(instance, trackingSettingsProvider.get());
    BaseMainActivity_MembersInjector.injectLocationSettings(instance, locationSettingsProvider.get());
    BaseMainActivity_MembersInjector.injectDevelopmentSettings(instance, developmentSettingsProvider.get());
    // The first of MainActivity's own fields; it is written only after all five inherited fields
    // are set.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectCoachMark(instance, coachMarkProvider.get());
    injectAccountMerger(instance, accountMergerProvider.get());
  }

  /**
   * Direct assignment to MainActivity.presenterFactory, which must be visible from this package.
   * The annotation string records the exact field name.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.MainActivity.presenterFactory")
  public static void injectPresenterFactory(MainActivity instance,
      MainActivityPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  /**
   * Stores the CoachMark obtained from coachMarkProvider; each injectMembers call asks the
   * provider again rather than reusing an earlier one.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.MainActivity.coachMark")
  public static void injectCoachMark(MainActivity instance, CoachMark coachMark) {
    instance.coachMark = coachMark;
  }

  /**
   * The final write in injectMembers; a null instance throws a NullPointerException here, as it
   * does in the other inject methods.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.MainActivity.accountMerger")
  public static void injectAccountMerger(MainActivity instance, AccountMerger accountMerger) {
    instance.accountMerger = accountMerger;
  }
}
