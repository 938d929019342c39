/*
 * Dagger-generated member injector for ApplicationScanCropActivity, with the same shape as the
 * scan activity's injector. Four providers are held from construction, and injectMembers calls get
 * on each once and writes the values into the activity. The first two go through the generated
 * injectors of the supertypes that declare those fields. galleroPolygon and galleroSDK are then
 * set through the static setters here, which also work alone.
 */
package de.ixletec.jobs.ui.common.activities.application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.storage.GalleroPolygon;

import io.gallero.sdk.GalleroSDK;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationScanCropActivity_MembersInjector implements MembersInjector<ApplicationScanCropActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GalleroPolygon> galleroPolygonProvider;

  private final Provider<GalleroSDK> galleroSDKProvider;

  public ApplicationScanCropActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GalleroPolygon> galleroPolygonProvider,
      Provider<GalleroSDK> galleroSDKProvider) {
    // Providers are stored unresolved; nothing is fetched at construction.
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.galleroPolygonProvider = galleroPolygonProvider;
    this.galleroSDKProvider = galleroSDKProvider;
  }

  public static MembersInjector<ApplicationScanCropActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GalleroPolygon> galleroPolygonProvider,
      Provider<GalleroSDK> galleroSDKProvider) {
    // Static factory passing the providers straight to the constructor in the same order.
    return new ApplicationScanCropActivity_MembersInjector(
        androidInjectorProvider, analyticsProvider, galleroPolygonProvider, galleroSDKProvider);
  }

  @Override
  public void injectMembers(ApplicationScanCropActivity instance) {
    // Supertype fields come first. Every call to injectMembers fetches from all four providers
    // again and overwrites the fields, so repeated injection replaces earlier values.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    de.ixletec.jobs.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectGalleroPolygon(instance, galleroPolygonProvider.get());
    injectGalleroSDK(instance, galleroSDKProvider.get());
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.application.ApplicationScanCropActivity.galleroPolygon")
  public static void injectGalleroPolygon(ApplicationScanCropActivity instance,
      GalleroPolygon galleroPolygon) {
    // Bare assignment without a null check; the annotation records which field this setter
    // targets.
    instance.galleroPolygon = galleroPolygon;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.application.ApplicationScanCropActivity.galleroSDK")
  public static void injectGalleroSDK(ApplicationScanCropActivity instance,
      GalleroSDK galleroSDK) {
    // Same pattern as the polygon setter: the value is written directly into the activity's field
    // and nothing is returned or checked.
    instance.galleroSDK = galleroSDK;
  }
}
