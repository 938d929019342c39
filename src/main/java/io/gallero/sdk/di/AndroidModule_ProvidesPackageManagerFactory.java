/*
 * Dagger Factory for PackageManager: it keeps one AndroidModule and, per get(), returns what that
 * module's providesPackageManager gives.
 */
package io.gallero.sdk.di;

import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AndroidModule_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final AndroidModule module;

  /**
   * A null module is not rejected here; the failure would surface at the first get() when the
   * module method is called.
   */
  public AndroidModule_ProvidesPackageManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public PackageManager get() {
    return providesPackageManager(module);
  }

  public static AndroidModule_ProvidesPackageManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesPackageManagerFactory(module);
  }

  public static PackageManager providesPackageManager(AndroidModule instance) {
    // Null results from the module are turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPackageManager());
  }
}
