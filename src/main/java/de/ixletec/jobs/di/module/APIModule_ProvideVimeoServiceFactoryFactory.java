/*
 * Supplies the VimeoServiceFactory binding from an Android Context: get() resolves the context
 * provider and forwards the context to APIModule.INSTANCE.provideVimeoServiceFactory. Its output
 * is the input that the VimeoAPI factory in this package takes.
 */
package de.ixletec.jobs.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.api.VimeoServiceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class APIModule_ProvideVimeoServiceFactoryFactory implements Factory<VimeoServiceFactory> {
  private final Provider<Context> contextProvider;

  public APIModule_ProvideVimeoServiceFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VimeoServiceFactory get() {
    return provideVimeoServiceFactory(contextProvider.get());
  }

  public static APIModule_ProvideVimeoServiceFactoryFactory create(
      Provider<Context> contextProvider) {
    return new APIModule_ProvideVimeoServiceFactoryFactory(contextProvider);
  }

  public static VimeoServiceFactory provideVimeoServiceFactory(Context context) {
    // A null from the module method fails fast with a NullPointerException instead of becoming the
    // bound value.
    return Preconditions.checkNotNullFromProvides(APIModule.INSTANCE.provideVimeoServiceFactory(context));
  }
}
