package de.ixletec.jobs.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.ixletec.jobs.storage.GalleroPolygon;

import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * Supplies GalleroPolygon from the BoxStore. Every get() asks the store provider again and calls
 * the module again, so this factory keeps no instance of its own.
 */
@DaggerGenerated
public final class GalleroModule_ProvideGalleroPolygonFactory implements Factory<GalleroPolygon> {
  private final Provider<BoxStore> boxStoreProvider;

  public GalleroModule_ProvideGalleroPolygonFactory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public GalleroPolygon get() {
    return provideGalleroPolygon(boxStoreProvider.get());
  }

  public static GalleroModule_ProvideGalleroPolygonFactory create(
      Provider<BoxStore> boxStoreProvider) {
    return new GalleroModule_ProvideGalleroPolygonFactory(boxStoreProvider);
  }

  public static GalleroPolygon provideGalleroPolygon(BoxStore boxStore) {
    // Throws if the module method returns null, so an injection site never receives a null
    // GalleroPolygon.
    return Preconditions.checkNotNullFromProvides(GalleroModule.INSTANCE.provideGalleroPolygon(boxStore));
  }
}
