/*
 * Supplies the VimeoAPI binding: get() takes a VimeoServiceFactory from its provider and passes it
 * to APIModule.INSTANCE.provideVimeoAPI through the static provideVimeoAPI. The static method can
 * also be called directly with a service factory that is already built.
 */
package de.ixletec.jobs.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.api.VimeoAPI;
import de.ixletec.jobs.api.VimeoServiceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class APIModule_ProvideVimeoAPIFactory implements Factory<VimeoAPI> {
  private final Provider<VimeoServiceFactory> vimeoServiceFactoryProvider;

  public APIModule_ProvideVimeoAPIFactory(
      Provider<VimeoServiceFactory> vimeoServiceFactoryProvider) {
    this.vimeoServiceFactoryProvider = vimeoServiceFactoryProvider;
  }

  @Override
  public VimeoAPI get() {
    return provideVimeoAPI(vimeoServiceFactoryProvider.get());
  }

  public static APIModule_ProvideVimeoAPIFactory create(
      Provider<VimeoServiceFactory> vimeoServiceFactoryProvider) {
    return new APIModule_ProvideVimeoAPIFactory(vimeoServiceFactoryProvider);
  }

  public static VimeoAPI provideVimeoAPI(VimeoServiceFactory vimeoServiceFactory) {
    // A null result from the module method becomes a NullPointerException here rather than being
    // handed to the dependent.
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.provideVimeoAPI(vimeoServiceFactory));
  }
}
