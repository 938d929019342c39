/*
 * Dagger Factory for CoachMark whose get resolves the ObjectBoxHelper Provider and constructs a
 * CoachMark with it. The static create wraps a Provider in this factory, while newInstance takes
 * an already resolved helper.
 */
package de.ixletec.jobs.ui.views;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.utils.ObjectBoxHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class CoachMark_Factory implements Factory<CoachMark> {
  private final Provider<ObjectBoxHelper> objectBoxHelperProvider;

  public CoachMark_Factory(Provider<ObjectBoxHelper> objectBoxHelperProvider) {
    this.objectBoxHelperProvider = objectBoxHelperProvider;
  }

  @Override
  public CoachMark get() {
    // The helper is resolved on every call, so each get returns a fresh CoachMark.
    return new CoachMark(objectBoxHelperProvider.get());
  }

  public static CoachMark_Factory create(Provider<ObjectBoxHelper> objectBoxHelperProvider) {
    return new CoachMark_Factory(objectBoxHelperProvider);
  }

  /** Proxies {@link de.ixletec.jobs.ui.views.CoachMark#CoachMark(de.ixletec.jobs.utils.ObjectBoxHelper)} */
  public static CoachMark newInstance(ObjectBoxHelper objectBoxHelper) {
    return new CoachMark(objectBoxHelper);
  }
}
