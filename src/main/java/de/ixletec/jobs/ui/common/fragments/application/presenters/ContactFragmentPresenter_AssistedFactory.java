/*
 * Builds a ContactFragmentPresenter for a caller-supplied View, pairing it with
 * DevelopmentSettings, GalleroPolygon and GalleroSDK drawn from providers injected through the
 * constructor.
 */
package de.ixletec.jobs.ui.common.fragments.application.presenters;

import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.storage.GalleroPolygon;

import io.gallero.sdk.GalleroSDK;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ContactFragmentPresenter_AssistedFactory
    implements ContactFragmentPresenter.Factory {
  private final Provider<DevelopmentSettings> developmentSettings;

  private final Provider<GalleroPolygon> galleroPolygon;

  private final Provider<GalleroSDK> galleroSDK;

  @Inject
  public ContactFragmentPresenter_AssistedFactory(Provider<DevelopmentSettings> developmentSettings,
      Provider<GalleroPolygon> galleroPolygon, Provider<GalleroSDK> galleroSDK) {
    this.developmentSettings = developmentSettings;
    this.galleroPolygon = galleroPolygon;
    this.galleroSDK = galleroSDK;
  }

  @Override
  public ContactFragmentPresenter create(ContactFragmentPresenter.View view) {
    // Each create call runs get() on all three providers, so these dependencies are resolved when
    // a presenter is made, not when this factory is built.
    return new ContactFragmentPresenter(view, developmentSettings.get(), galleroPolygon.get(), galleroSDK.get());
  }
}
