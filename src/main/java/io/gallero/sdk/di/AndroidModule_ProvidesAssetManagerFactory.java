/*
 * Wraps AndroidModule's AssetManager provider as a Dagger Factory, so an AssetManager can be
 * pulled lazily through get().
 */
package io.gallero.sdk.di;

import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AndroidModule_ProvidesAssetManagerFactory implements Factory<AssetManager> {
  private final AndroidModule module;

  /**
   * The module reference is fixed at construction; every later get() uses this same module.
   */
  public AndroidModule_ProvidesAssetManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return providesAssetManager(module);
  }

  public static AndroidModule_ProvidesAssetManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesAssetManagerFactory(module);
  }

  public static AssetManager providesAssetManager(AndroidModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAssetManager());
  }
}
