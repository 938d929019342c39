/*
 * Dagger-generated member injector for ApplicationScanActivity. It holds four providers taken at
 * construction, and injectMembers resolves them and writes the results into the activity. The
 * android injector and analytics fields go through the injectors of the supertypes that declare
 * them. It sets galleroPolygon and galleroSDK itself, through two static setters that can also be
 * used on their own.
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
public final class ApplicationScanActivity_MembersInjector implements MembersInjector<ApplicationScanActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GalleroPolygon> galleroPolygonProvider;

  private final Provider<GalleroSDK> galleroSDKProvider;

  public ApplicationScanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GalleroPolygon> galleroPolygonProvider,
      Provider<GalleroSDK> galleroSDKProvider) {
    // Only the providers are stored; no get call happens until injectMembers, so the injector can
    // be built before any of its dependencies are resolved.
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.galleroPolygonProvider = galleroPolygonProvider;
    this.galleroSDKProvider = galleroSDKProvider;
  }

  public static MembersInjector<ApplicationScanActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GalleroPolygon> galleroPolygonProvider,
      Provider<GalleroSDK> galleroSDKProvider) {
    // Static factory that forwards the four providers unchanged to the constructor, in the same
    // order.
    return new ApplicationScanActivity_MembersInjector(
        androidInjectorProvider, analyticsProvider, galleroPolygonProvider, galleroSDKProvider);
  }

  @Override
  public void injectMembers(ApplicationScanActivity instance) {
    // Supertype members come first, then galleroPolygon and galleroSDK. Each provider's get runs
    // once per injection, and a repeated call overwrites the fields.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    de.ixletec.jobs.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectGalleroPolygon(instance, galleroPolygonProvider.get());
    injectGalleroSDK(instance, galleroSDKProvider.get());
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity.galleroPolygon")
  public static void injectGalleroPolygon(ApplicationScanActivity instance,
      GalleroPolygon galleroPolygon) {
    // The annotation names the target field by its fully qualified path. The body is a bare
    // assignment with no null check, so whatever the provider returned, null included, lands in
    // the field.
    instance.galleroPolygon = galleroPolygon;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.application.ApplicationScanActivity.galleroSDK")
  public static void injectGalleroSDK(ApplicationScanActivity instance,
      GalleroSDK galleroSDK) {
    instance.galleroSDK = galleroSDK;
  }
}
