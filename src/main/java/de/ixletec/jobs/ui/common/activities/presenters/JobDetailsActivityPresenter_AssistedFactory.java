/*
 * Creates JobDetailsActivityPresenter instances for a caller-supplied View. It combines the view
 * with an ApiClient, VimeoAPI, Analytics and Context, which are fetched from their providers at
 * each create call rather than at construction.
 */
package de.ixletec.jobs.ui.common.activities.presenters;

import android.content.Context;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.api.ApiClient;
import de.ixletec.jobs.api.VimeoAPI;

import javax.inject.Inject;
import javax.inject.Provider;

public final class JobDetailsActivityPresenter_AssistedFactory implements
    JobDetailsActivityPresenter.Factory {
  private final Provider<ApiClient> api;

  private final Provider<VimeoAPI> vimeoAPI;

  private final Provider<Analytics> analytics;

  private final Provider<Context> context;

  @Inject
  public JobDetailsActivityPresenter_AssistedFactory(Provider<ApiClient> api, Provider<VimeoAPI> vimeoAPI,
      Provider<Analytics> analytics, Provider<Context> context) {
    this.api = api;
    this.vimeoAPI = vimeoAPI;
    this.analytics = analytics;
    this.context = context;
  }

  @Override
  public JobDetailsActivityPresenter create(JobDetailsActivityPresenter.View view) {
    // The presenter receives api, vimeoAPI, analytics, context and finally the view, in that
    // order.
    return new JobDetailsActivityPresenter(api.get(), vimeoAPI.get(), analytics.get(),
        context.get(), view);
  }
}
