/*
 * Supplies the ObjectBoxHelper built from an ObjectBox BoxStore: get() takes the store from its
 * provider and passes it to provideObjectBoxHelper, which calls AppModule.INSTANCE.
 */
package de.ixletec.jobs.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.utils.ObjectBoxHelper;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideObjectBoxHelperFactory implements Factory<ObjectBoxHelper> {
  private final Provider<BoxStore> boxStoreProvider;

  public AppModule_ProvideObjectBoxHelperFactory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public ObjectBoxHelper get() {
    // Each get() asks the store provider again; whether the same BoxStore comes back depends on
    // how the component scopes that binding.
    return provideObjectBoxHelper(boxStoreProvider.get());
  }

  public static AppModule_ProvideObjectBoxHelperFactory create(
      Provider<BoxStore> boxStoreProvider) {
    return new AppModule_ProvideObjectBoxHelperFactory(boxStoreProvider);
  }

  public static ObjectBoxHelper provideObjectBoxHelper(BoxStore boxStore) {
    // Throws NullPointerException if AppModule returns null for the helper.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideObjectBoxHelper(boxStore));
  }
}
