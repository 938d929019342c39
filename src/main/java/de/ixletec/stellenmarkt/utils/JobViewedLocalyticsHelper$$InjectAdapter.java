/*
 * Dagger binding that creates JobViewedLocalyticsHelper instances from an event bus. attach must
 * run before get, because attach fills inEventBus and get reads it.
 */
package de.ixletec.stellenmarkt.utils;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class JobViewedLocalyticsHelper$$InjectAdapter extends Binding<JobViewedLocalyticsHelper> {
  private Binding<Bus> inEventBus;

  public JobViewedLocalyticsHelper$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper", "members/de.ixletec.stellenmarkt.utils.JobViewedLocalyticsHelper", false, JobViewedLocalyticsHelper.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    inEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", JobViewedLocalyticsHelper.class, getClass().getClassLoader());
  }

  @Override
  public JobViewedLocalyticsHelper get() {
    // Each call builds a new helper, so no instance is shared between callers.
    JobViewedLocalyticsHelper result = new JobViewedLocalyticsHelper(inEventBus.get());
    return result;
  }
}
