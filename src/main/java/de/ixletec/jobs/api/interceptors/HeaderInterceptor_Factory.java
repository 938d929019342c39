/*
 * Provides HeaderInterceptor objects, which take no dependencies, so the factory itself carries no
 * state.
 */
package de.ixletec.jobs.api.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  @Override
  public HeaderInterceptor get() {
    return newInstance();
  }

  public static HeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderInterceptor newInstance() {
    return new HeaderInterceptor();
  }

  /**
   * The nested holder creates the single factory on the first call to create. get still returns a
   * new HeaderInterceptor each time.
   */
  public static final class InstanceHolder {
    private static final HeaderInterceptor_Factory INSTANCE = new HeaderInterceptor_Factory();

    private InstanceHolder() {}
  }
}
