/*
 * Builds ApplicationScanPreviewActivityPresenter instances by pairing a caller-supplied View with
 * three injected dependencies. The providers are only stored when this object is built. They are
 * resolved inside create, so every call asks each provider again for a value.
 */
package de.ixletec.jobs.ui.common.activities.application.presenters;

import android.content.Context;

import de.ixletec.jobs.storage.GalleroPolygon;

import io.gallero.sdk.GalleroSDK;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ApplicationScanPreviewActivityPresenter_AssistedFactory implements
    ApplicationScanPreviewActivityPresenter.Factory {
  private final Provider<GalleroPolygon> galleroPolygon;

  private final Provider<Context> context;

  private final Provider<GalleroSDK> galleroSDK;

  @Inject
  public ApplicationScanPreviewActivityPresenter_AssistedFactory(Provider<GalleroPolygon> galleroPolygon,
      Provider<Context> context, Provider<GalleroSDK> galleroSDK) {
    this.galleroPolygon = galleroPolygon;
    this.context = context;
    this.galleroSDK = galleroSDK;
  }

  @Override
  public ApplicationScanPreviewActivityPresenter create(
      ApplicationScanPreviewActivityPresenter.View view) {
    // Argument order must match the presenter constructor: polygon, context, SDK, then the view.
    // The view always comes from the caller and never from a provider.
    return new ApplicationScanPreviewActivityPresenter(galleroPolygon.get(), context.get(), galleroSDK.get(),
        view);
  }
}
