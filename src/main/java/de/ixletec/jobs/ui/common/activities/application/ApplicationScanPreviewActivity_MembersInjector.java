/*
 * Dagger-generated member injector for ApplicationScanPreviewActivity. It holds five providers
 * from construction, and injectMembers takes one value from each and writes it into the activity.
 * The android injector and analytics fields are written through the generated injectors of the
 * supertypes that declare them. galleroPolygon, galleroSDK and presenterFactory are then written
 * through the static setters below. Those setters are plain assignments and can be called on their
 * own to set a single field.
 */
package de.ixletec.jobs.ui.common.activities.application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.storage.GalleroPolygon;
import de.ixletec.jobs.ui.common.activities.application.presenters.ApplicationScanPreviewActivityPresenter;

import io.gallero.sdk.GalleroSDK;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationScanPreviewActivity_MembersInjector implements MembersInjector<ApplicationScanPreviewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<GalleroPolygon> galleroPolygonProvider;

  private final Provider<GalleroSDK> galleroSDKProvider;

  /**
   * This provider supplies ApplicationScanPreviewActivityPresenter.Factory, not a presenter;
   * building a presenter is left to whatever code uses the injected factory.
   */
  private final Provider<ApplicationScanPreviewActivityPresenter.Factory> presenterFactoryProvider;

  public ApplicationScanPreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GalleroPolygon> galleroPolygonProvider,
      Provider<GalleroSDK> galleroSDKProvider,
      Provider<ApplicationScanPreviewActivityPresenter.Factory> presenterFactoryProvider) {
    // Only the providers are stored; no get call happens here, so construction requests no
    // dependency.
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.galleroPolygonProvider = galleroPolygonProvider;
    this.galleroSDKProvider = galleroSDKProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<ApplicationScanPreviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<GalleroPolygon> galleroPolygonProvider,
      Provider<GalleroSDK> galleroSDKProvider,
      Provider<ApplicationScanPreviewActivityPresenter.Factory> presenterFactoryProvider) {
    // Static factory forwarding all five providers to the constructor in the same order.
    return new ApplicationScanPreviewActivity_MembersInjector(
        androidInjectorProvider,
        analyticsProvider,
        galleroPolygonProvider,
        galleroSDKProvider,
        presenterFactoryProvider);
  }

  @Override
  public void injectMembers(ApplicationScanPreviewActivity instance) {
    // Inherited members first, then galleroPolygon, galleroSDK and presenterFactory. The last
    // field receives the factory itself rather than a presenter. Each provider is asked once per
    // call, and repeating the call overwrites all five fields.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    de.ixletec.jobs.ui.base.BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectGalleroPolygon(instance, galleroPolygonProvider.get());
    injectGalleroSDK(instance, galleroSDKProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity.galleroPolygon")
  public static void injectGalleroPolygon(ApplicationScanPreviewActivity instance,
      GalleroPolygon galleroPolygon) {
    // Bare assignment with no null check; the annotation names the fully qualified field this
    // setter writes.
    instance.galleroPolygon = galleroPolygon;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity.galleroSDK")
  public static void injectGalleroSDK(ApplicationScanPreviewActivity instance,
      GalleroSDK galleroSDK) {
    instance.galleroSDK = galleroSDK;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.activities.application.ApplicationScanPreviewActivity.presenterFactory")
  public static void injectPresenterFactory(ApplicationScanPreviewActivity instance,
      ApplicationScanPreviewActivityPresenter.Factory presenterFactory) {
    // When reached from injectMembers, this write comes last, so by the time it runs the four
    // earlier fields are already set on the instance.
    instance.presenterFactory = presenterFactory;
  }
}
