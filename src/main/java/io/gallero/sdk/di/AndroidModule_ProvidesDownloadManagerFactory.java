/*
 * Feeds a DownloadManager into the Dagger graph by delegating each get() to AndroidModule, with no
 * caching at this layer.
 */
package io.gallero.sdk.di;

import android.app.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AndroidModule_ProvidesDownloadManagerFactory implements Factory<DownloadManager> {
  private final AndroidModule module;

  public AndroidModule_ProvidesDownloadManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public DownloadManager get() {
    return providesDownloadManager(module);
  }

  public static AndroidModule_ProvidesDownloadManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesDownloadManagerFactory(module);
  }

  /**
   * The module's result passes through checkNotNullFromProvides, which throws NullPointerException
   * on null, so consumers can rely on a non-null DownloadManager.
   */
  public static DownloadManager providesDownloadManager(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadManager());
  }
}
