/*
 * Hands Dagger an ActivityManager by asking the held AndroidModule for one on each get(); the
 * factory stores no result between calls.
 */
package io.gallero.sdk.di;

import android.app.ActivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AndroidModule_ProvidesActivityManagerFactory implements Factory<ActivityManager> {
  private final AndroidModule module;

  public AndroidModule_ProvidesActivityManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ActivityManager get() {
    return providesActivityManager(module);
  }

  public static AndroidModule_ProvidesActivityManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesActivityManagerFactory(module);
  }

  /**
   * A null returned by the module fails here with a NullPointerException instead of reaching
   * whoever injected it.
   */
  public static ActivityManager providesActivityManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivityManager());
  }
}
