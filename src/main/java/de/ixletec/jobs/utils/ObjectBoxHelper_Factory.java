/*
 * Dagger Factory for ObjectBoxHelper that resolves the BoxStore Provider and constructs the helper
 * with it. The static create wraps a Provider, while newInstance takes a store directly.
 */
package de.ixletec.jobs.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class ObjectBoxHelper_Factory implements Factory<ObjectBoxHelper> {
  private final Provider<BoxStore> boxStoreProvider;

  public ObjectBoxHelper_Factory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public ObjectBoxHelper get() {
    // A new helper is built on every call, wrapping whatever store the Provider returns.
    return new ObjectBoxHelper(boxStoreProvider.get());
  }

  public static ObjectBoxHelper_Factory create(Provider<BoxStore> boxStoreProvider) {
    return new ObjectBoxHelper_Factory(boxStoreProvider);
  }

  /** Proxies {@link de.ixletec.jobs.utils.ObjectBoxHelper#ObjectBoxHelper(io.objectbox.BoxStore)} */
  public static ObjectBoxHelper newInstance(BoxStore boxStore) {
    return new ObjectBoxHelper(boxStore);
  }
}
