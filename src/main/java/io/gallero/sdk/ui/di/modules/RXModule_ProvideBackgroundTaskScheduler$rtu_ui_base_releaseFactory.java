/*
 * Supplies an io.reactivex Scheduler for background work to Dagger's graph: get hands the held
 * RXModule to the static helper, which calls the module's provider method and passes the result
 * through a null check. Nothing is cached here, so every get asks the module again.
 */
package io.gallero.sdk.ui.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RXModule_ProvideBackgroundTaskScheduler$rtu_ui_base_releaseFactory implements Factory<Scheduler> {
  private final RXModule module;

  public RXModule_ProvideBackgroundTaskScheduler$rtu_ui_base_releaseFactory(RXModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideBackgroundTaskScheduler$rtu_ui_base_release(module);
  }

  public static RXModule_ProvideBackgroundTaskScheduler$rtu_ui_base_releaseFactory create(
      RXModule module) {
    return new RXModule_ProvideBackgroundTaskScheduler$rtu_ui_base_releaseFactory(module);
  }

  public static Scheduler provideBackgroundTaskScheduler$rtu_ui_base_release(RXModule instance) {
    // Throws NullPointerException if the module returns null, so injected code never receives a
    // null scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundTaskScheduler$rtu_ui_base_release());
  }
}
