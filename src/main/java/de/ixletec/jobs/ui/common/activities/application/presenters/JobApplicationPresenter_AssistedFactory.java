/*
 * Creates JobApplicationPresenter instances from a caller-supplied View plus Analytics and
 * ApiClient. Both are looked up from their providers only when create is called.
 */
package de.ixletec.jobs.ui.common.activities.application.presenters;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;

import javax.inject.Inject;
import javax.inject.Provider;

public final class JobApplicationPresenter_AssistedFactory implements JobApplicationPresenter.Factory {
  private final Provider<Analytics> analytics;

  private final Provider<ApiClient> api;

  @Inject
  public JobApplicationPresenter_AssistedFactory(Provider<Analytics> analytics, Provider<ApiClient> api) {
    this.analytics = analytics;
    this.api = api;
  }

  @Override
  public JobApplicationPresenter create(JobApplicationPresenter.View view) {
    // Constructor order is analytics, API client, then view.
    return new JobApplicationPresenter(analytics.get(), api.get(), view);
  }
}
