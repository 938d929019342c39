/*
 * Fills the dependency fields of a JobApplicationActivity from three providers, stored when the
 * injector is built. Each injectMembers call writes the parent-class Android injector and
 * Analytics fields first. It then writes the activity's own job application presenter factory,
 * which is the only field this class sets directly.
 */
package de.ixletec.jobs.ui.common.activities;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.BaseActivity_MembersInjector;
import de.ixletec.jobs.ui.common.activities.application.presenters.JobApplicationPresenter;

import javax.inject.Provider;

@DaggerGenerated
public final class JobApplicationActivity_MembersInjector implements MembersInjector<JobApplicationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Read once per injectMembers call; the factory it returns is stored in the activity as is.
   */
  private final Provider<JobApplicationPresenter.Factory> jobApplicationPresenterFactoryProvider;

  public JobApplicationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<JobApplicationPresenter.Factory> jobApplicationPresenterFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.jobApplicationPresenterFactoryProvider = jobApplicationPresenterFactoryProvider;
  }

  public static MembersInjector<JobApplicationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<JobApplicationPresenter.Factory> jobApplicationPresenterFactoryProvider) {
    // Forwards its arguments unchanged to the constructor in the same order.
    return new JobApplicationActivity_MembersInjector(androidInjectorProvider, analyticsProvider, jobApplicationPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(JobApplicationActivity instance) {
    // If one of the first two provider calls throws, the presenter factory is never written and
    // stays at whatever value the activity already had.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectJobApplicationPresenterFactory(instance, jobApplicationPresenterFactoryProvider.get());
  }

  /**
   * Writes JobApplicationActivity.jobApplicationPresenterFactory directly, so that field cannot be
   * private. The annotation string names it and must match it after any rename.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.JobApplicationActivity.jobApplicationPresenterFactory")
  public static void injectJobApplicationPresenterFactory(JobApplicationActivity instance,
      JobApplicationPresenter.Factory jobApplicationPresenterFactory) {
    instance.jobApplicationPresenterFactory = jobApplicationPresenterFactory;
  }
}
