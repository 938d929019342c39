/*
 * Turns AndroidModule's Context provider into a Dagger Factory: get() and the static
 * providesContext both end in one module call plus a null check.
 */
package io.gallero.sdk.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AndroidModule_ProvidesContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvidesContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  /**
   * Equivalent to calling the constructor, offered as a static entry point.
   */
  public static AndroidModule_ProvidesContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(AndroidModule instance) {
    // A null Context from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
