/*
 * Provides SharedPreferences for injection by delegating to the AndroidModule held in this
 * factory; the instance returned is whatever that module supplies on each call.
 */
package io.gallero.sdk.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AndroidModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidModule module;

  public AndroidModule_ProvidesSharedPreferencesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module);
  }

  public static AndroidModule_ProvidesSharedPreferencesFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesSharedPreferencesFactory(module);
  }

  /**
   * Static form lets callers skip the factory object; checkNotNullFromProvides throws
   * NullPointerException when the module returns null.
   */
  public static SharedPreferences providesSharedPreferences(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences());
  }
}
