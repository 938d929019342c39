/*
 * Supplies the UI Scheduler from RXModule in the same way: get passes the stored module to the
 * static helper, which calls the module's provider method on every call and rejects a null result.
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
public final class RXModule_ProvideUiScheduler$rtu_ui_base_releaseFactory implements Factory<Scheduler> {
  private final RXModule module;

  public RXModule_ProvideUiScheduler$rtu_ui_base_releaseFactory(RXModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideUiScheduler$rtu_ui_base_release(module);
  }

  public static RXModule_ProvideUiScheduler$rtu_ui_base_releaseFactory create(RXModule module) {
    return new RXModule_ProvideUiScheduler$rtu_ui_base_releaseFactory(module);
  }

  public static Scheduler provideUiScheduler$rtu_ui_base_release(RXModule instance) {
    // A null from the module raises NullPointerException here instead of reaching the injected
    // code.
    return Preconditions.checkNotNullFromProvides(instance.provideUiScheduler$rtu_ui_base_release());
  }
}
