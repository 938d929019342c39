/*
 * Supplies ContactFragmentPresenter_AssistedFactory instances as a Dagger Factory and holds the
 * three providers that every assisted factory it makes will need. The static create builds this
 * object. get delegates to the static newInstance, which constructs the assisted factory without
 * using any state of this object, so code holding the raw providers can call newInstance directly.
 */
package de.ixletec.jobs.ui.common.fragments.application.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import de.ixletec.jobs.development.DevelopmentSettings;
import de.ixletec.jobs.storage.GalleroPolygon;

import io.gallero.sdk.GalleroSDK;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactFragmentPresenter_AssistedFactory_Factory implements Factory<ContactFragmentPresenter_AssistedFactory> {
  private final Provider<DevelopmentSettings> developmentSettingsProvider;

  private final Provider<GalleroPolygon> galleroPolygonProvider;

  private final Provider<GalleroSDK> galleroSDKProvider;

  public ContactFragmentPresenter_AssistedFactory_Factory(
      Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<GalleroPolygon> galleroPolygonProvider, Provider<GalleroSDK> galleroSDKProvider) {
    this.developmentSettingsProvider = developmentSettingsProvider;
    this.galleroPolygonProvider = galleroPolygonProvider;
    this.galleroSDKProvider = galleroSDKProvider;
  }

  @Override
  public ContactFragmentPresenter_AssistedFactory get() {
    // The providers themselves are passed on, not their values. DevelopmentSettings,
    // GalleroPolygon and GalleroSDK are therefore looked up only when a presenter is created.
    return newInstance(developmentSettingsProvider, galleroPolygonProvider, galleroSDKProvider);
  }

  /**
   * Equivalent to the public constructor, offered as a static entry point.
   */
  public static ContactFragmentPresenter_AssistedFactory_Factory create(
      Provider<DevelopmentSettings> developmentSettingsProvider,
      Provider<GalleroPolygon> galleroPolygonProvider, Provider<GalleroSDK> galleroSDKProvider) {
    return new ContactFragmentPresenter_AssistedFactory_Factory(developmentSettingsProvider, galleroPolygonProvider, galleroSDKProvider);
  }

  /**
   * Builds a new assisted factory on every call and caches nothing. Two get calls therefore yield
   * two distinct objects that share the same three providers.
   */
  public static ContactFragmentPresenter_AssistedFactory newInstance(
      Provider<DevelopmentSettings> developmentSettings, Provider<GalleroPolygon> galleroPolygon,
      Provider<GalleroSDK> galleroSDK) {
    return new ContactFragmentPresenter_AssistedFactory(developmentSettings, galleroPolygon, galleroSDK);
  }
}
