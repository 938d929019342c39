/*
 * Supplies a Navigator from NavigatorModule, throwing if the module returns null. This factory
 * builds a new value on each get, but DaggerWorkflowCameraComponent wraps it in DoubleCheck, so
 * that component keeps one navigator.
 */
package io.gallero.sdk.ui.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.utils.navigator.Navigator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigatorModule_ProvidesNavigatorFactory implements Factory<Navigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvidesNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return providesNavigator(module);
  }

  public static NavigatorModule_ProvidesNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvidesNavigatorFactory(module);
  }

  // Static form of get, so a caller holding only the module gets the same null check without a
  // factory instance.
  public static Navigator providesNavigator(NavigatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNavigator());
  }
}
