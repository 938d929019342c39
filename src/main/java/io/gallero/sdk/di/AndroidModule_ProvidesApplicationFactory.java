/*
 * Supplies the Application to injection sites: get() forwards to a static helper that calls the
 * AndroidModule and null-checks what comes back.
 */
package io.gallero.sdk.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AndroidModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AndroidModule module;

  public AndroidModule_ProvidesApplicationFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static AndroidModule_ProvidesApplicationFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesApplicationFactory(module);
  }

  /**
   * Callable without a factory instance; nothing is cached here, so each call reaches the module
   * again.
   */
  public static Application providesApplication(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
