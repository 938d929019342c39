/*
 * Supplies the ObjectBox BoxStore from a Context: get() fetches the context and passes it to
 * providesBoxStore, which calls AppModule.INSTANCE and rejects null.
 */
package de.ixletec.jobs.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesBoxStoreFactory implements Factory<BoxStore> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesBoxStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BoxStore get() {
    // Each get() runs the module method again, so a single shared store relies on the component
    // caching this binding.
    return providesBoxStore(contextProvider.get());
  }

  public static AppModule_ProvidesBoxStoreFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesBoxStoreFactory(contextProvider);
  }

  public static BoxStore providesBoxStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesBoxStore(context));
  }
}
