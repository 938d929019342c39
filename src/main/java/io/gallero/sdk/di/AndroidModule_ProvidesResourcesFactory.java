/*
 * Exposes AndroidModule's Resources provider to Dagger, routing get() through a static method that
 * can also be called directly with any module instance.
 */
package io.gallero.sdk.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AndroidModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  public AndroidModule_ProvidesResourcesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return providesResources(module);
  }

  public static AndroidModule_ProvidesResourcesFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesResourcesFactory(module);
  }

  /**
   * Re-invokes the module each time and throws NullPointerException if it returns null Resources.
   */
  public static Resources providesResources(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesResources());
  }
}
