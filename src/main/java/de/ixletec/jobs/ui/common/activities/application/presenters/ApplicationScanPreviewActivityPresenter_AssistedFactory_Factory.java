/*
 * Supplies ApplicationScanPreviewActivityPresenter_AssistedFactory objects through Dagger's
 * Factory contract. The three providers are kept as given and passed on unresolved. Building the
 * assisted factory therefore obtains no polygon, context or SDK; those are fetched later, when its
 * create method runs.
 */
package de.ixletec.jobs.ui.common.activities.application.presenters;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.storage.GalleroPolygon;

import io.gallero.sdk.GalleroSDK;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationScanPreviewActivityPresenter_AssistedFactory_Factory implements Factory<ApplicationScanPreviewActivityPresenter_AssistedFactory> {
  private final Provider<GalleroPolygon> galleroPolygonProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GalleroSDK> galleroSDKProvider;

  public ApplicationScanPreviewActivityPresenter_AssistedFactory_Factory(
      Provider<GalleroPolygon> galleroPolygonProvider, Provider<Context> contextProvider,
      Provider<GalleroSDK> galleroSDKProvider) {
    this.galleroPolygonProvider = galleroPolygonProvider;
    this.contextProvider = contextProvider;
    this.galleroSDKProvider = galleroSDKProvider;
  }

  /**
   * Each call returns a new assisted factory that wraps the same three providers, rather than a
   * cached one.
   */
  @Override
  public ApplicationScanPreviewActivityPresenter_AssistedFactory get() {
    return newInstance(galleroPolygonProvider, contextProvider, galleroSDKProvider);
  }

  /**
   * Static entry point for wiring code that needs this Factory object but not yet an assisted
   * factory.
   */
  public static ApplicationScanPreviewActivityPresenter_AssistedFactory_Factory create(
      Provider<GalleroPolygon> galleroPolygonProvider, Provider<Context> contextProvider,
      Provider<GalleroSDK> galleroSDKProvider) {
    return new ApplicationScanPreviewActivityPresenter_AssistedFactory_Factory(galleroPolygonProvider, contextProvider, galleroSDKProvider);
  }

  /**
   * Builds the assisted factory directly from providers. get delegates here, so both routes
   * construct it the same way.
   */
  public static ApplicationScanPreviewActivityPresenter_AssistedFactory newInstance(
      Provider<GalleroPolygon> galleroPolygon, Provider<Context> context,
      Provider<GalleroSDK> galleroSDK) {
    return new ApplicationScanPreviewActivityPresenter_AssistedFactory(galleroPolygon, context, galleroSDK);
  }
}
