/*
 * Wires the generic-document camera fragment with a camera-permission use case, a recognizer, a
 * camera presenter and a field-list presenter. The navigator, the module's recognizer, the
 * scanning session and the result repository are memoized per component with DoubleCheck. The
 * permission use case and both presenters are built anew each time their factory methods run. The
 * module's provide methods take the parent's recognizer and its Set of result repositories and
 * return the recognizer and single repository used here. The session is built from that memoized
 * recognizer, so within one component the fragment and both presenters see one recognizer and one
 * session. The navigator module and the parent are required; the GenericDocumentModule gets a
 * default.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.genericdocument.GenericDocumentRecognizer;
import io.gallero.sdk.ui.di.modules.GenericDocumentModule;
import io.gallero.sdk.ui.di.modules.GenericDocumentModule_ProvideGenericDocumentRecognizer$rtu_ui_bundle_releaseFactory;
import io.gallero.sdk.ui.di.modules.GenericDocumentModule_ProvideGenericDocumentResultRepository$rtu_ui_bundle_releaseFactory;
import io.gallero.sdk.ui.di.modules.GenericDocumentModule_ProvideGenericDocumentSession$rtu_ui_bundle_releaseFactory;
import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.result.ResultRepository;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.genericdocument.BaseGenericDocumentCameraFragment_MembersInjector;
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraFragment;
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentCameraPresenter;
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentScanningSession;
import io.gallero.sdk.ui.view.genericdocument.list.GenericDocumentFieldListPresenter;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerGenericDocumentComponent implements GenericDocumentComponent {
  /**
   * Memoized output of the module, built from the raw parent recognizer below; this is what the
   * fragment and the session receive.
   */
  private Provider<GenericDocumentRecognizer> provideGenericDocumentRecognizer$rtu_ui_bundle_releaseProvider;

  /**
   * Plain adapter over the parent, not cached; it is only read by the module provider above.
   */
  private Provider<GenericDocumentRecognizer> genericDocumentRecognizerProvider;

  private Provider<Navigator> providesNavigatorProvider;

  private Provider<GenericDocumentScanningSession> provideGenericDocumentSession$rtu_ui_bundle_releaseProvider;

  /**
   * The parent supplies a Set; the module's provide method consumes it and yields the single
   * repository held in the next field.
   */
  private Provider<Set<ResultRepository<Object>>> genericDocumentResultRepositoryProvider;

  private Provider<ResultRepository<Object>> provideGenericDocumentResultRepository$rtu_ui_bundle_releaseProvider;

  /**
   * Kept because the permission use case reads the context from the parent on each call rather
   * than through a provider field.
   */
  private final SDKUIComponent sDKUIComponent;

  private DaggerGenericDocumentComponent(NavigatorModule navigatorModuleParam,
      GenericDocumentModule genericDocumentModuleParam, SDKUIComponent sDKUIComponentParam) {
    this.sDKUIComponent = sDKUIComponentParam;
    initialize(navigatorModuleParam, genericDocumentModuleParam, sDKUIComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new instance on every call, so the fragment and the camera presenter each get their
   * own use case, each built from the parent's context.
   */
  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  /**
   * A new presenter per call, but the navigator and the session come from memoized providers and
   * are shared with the field-list presenter.
   */
  private GenericDocumentCameraPresenter genericDocumentCameraPresenter() {
    return new GenericDocumentCameraPresenter(checkCameraPermissionUseCase(),providesNavigatorProvider.get(),provideGenericDocumentSession$rtu_ui_bundle_releaseProvider.get());
  }

  private GenericDocumentFieldListPresenter genericDocumentFieldListPresenter() {
    return new GenericDocumentFieldListPresenter(providesNavigatorProvider.get(),provideGenericDocumentSession$rtu_ui_bundle_releaseProvider.get(),provideGenericDocumentResultRepository$rtu_ui_bundle_releaseProvider.get());
  }

  /**
   * Each create call captures provider objects as they are at that moment, so the order matters:
   * the parent recognizer adapter precedes the module recognizer, that precedes the session, and
   * the repository adapter precedes the module repository.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NavigatorModule navigatorModuleParam,
      final GenericDocumentModule genericDocumentModuleParam,
      final SDKUIComponent sDKUIComponentParam) {
    this.genericDocumentRecognizerProvider = new io_gallero_sdk_ui_di_components_SDKUIComponent_genericDocumentRecognizer(sDKUIComponentParam);
    this.provideGenericDocumentRecognizer$rtu_ui_bundle_releaseProvider = DoubleCheck.provider(GenericDocumentModule_ProvideGenericDocumentRecognizer$rtu_ui_bundle_releaseFactory
    .create(genericDocumentModuleParam,genericDocumentRecognizerProvider));
    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory
    .create(navigatorModuleParam));
    // Building the session from the memoized recognizer provider means the session and the
    // fragment's injected recognizer are the same instance.
    this.provideGenericDocumentSession$rtu_ui_bundle_releaseProvider = DoubleCheck.provider(GenericDocumentModule_ProvideGenericDocumentSession$rtu_ui_bundle_releaseFactory
    .create(genericDocumentModuleParam,provideGenericDocumentRecognizer$rtu_ui_bundle_releaseProvider));
    this.genericDocumentResultRepositoryProvider = new io_gallero_sdk_ui_di_components_SDKUIComponent_genericDocumentResultRepository(sDKUIComponentParam);
    this.provideGenericDocumentResultRepository$rtu_ui_bundle_releaseProvider = DoubleCheck.provider(GenericDocumentModule_ProvideGenericDocumentResultRepository$rtu_ui_bundle_releaseFactory
    .create(genericDocumentModuleParam,genericDocumentResultRepositoryProvider));

  }

  @Override
  public void inject(GenericDocumentCameraFragment genericDocumentCameraFragment) {
    injectGenericDocumentCameraFragment(genericDocumentCameraFragment);
  }

  /**
   * Re-injecting a fragment creates a new use case and new presenters, but it reuses the
   * recognizer, session, navigator and repository that are already cached.
   */
  private GenericDocumentCameraFragment injectGenericDocumentCameraFragment(
      GenericDocumentCameraFragment instance) {
    BaseGenericDocumentCameraFragment_MembersInjector
        .injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    BaseGenericDocumentCameraFragment_MembersInjector
        .injectDocumentRecognizer(instance, provideGenericDocumentRecognizer$rtu_ui_bundle_releaseProvider.get());
    BaseGenericDocumentCameraFragment_MembersInjector
        .injectCameraPresenter(instance, genericDocumentCameraPresenter());
    BaseGenericDocumentCameraFragment_MembersInjector
        .injectFieldListPresenter(instance, genericDocumentFieldListPresenter());
    return instance;
  }

  public static final class Builder {
    private NavigatorModule navigatorModule;

    private GenericDocumentModule genericDocumentModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    public GenericDocumentComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      // Only GenericDocumentModule falls back to a new no-argument instance; a missing navigator
      // module or parent component still throws IllegalStateException.
      if (genericDocumentModule == null) {this.genericDocumentModule = new GenericDocumentModule();}
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerGenericDocumentComponent(navigatorModule, genericDocumentModule, sDKUIComponent);
    }

    
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder genericDocumentModule(GenericDocumentModule genericDocumentModule) {
      this.genericDocumentModule = Preconditions.checkNotNull(genericDocumentModule);
      return this;
    }

    public Builder sDKUIComponent(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = Preconditions.checkNotNull(sDKUIComponent);
      return this;
    }
  }

  /**
   * Forwards to the parent on each get(), turning a null result into a NullPointerException;
   * caching happens only in the module provider that wraps it.
   */
  public static class io_gallero_sdk_ui_di_components_SDKUIComponent_genericDocumentRecognizer implements Provider<GenericDocumentRecognizer> {
  private final SDKUIComponent sDKUIComponent;

  public io_gallero_sdk_ui_di_components_SDKUIComponent_genericDocumentRecognizer(SDKUIComponent sDKUIComponent) {
    this.sDKUIComponent = sDKUIComponent;
  }

  @Override
  public GenericDocumentRecognizer get() {
    return Preconditions.checkNotNullFromComponent(sDKUIComponent.genericDocumentRecognizer());
  }
}

/**
 * Returns whatever Set the parent gives on each call; only the module provider built from this
 * adapter caches the resulting repository.
 */
public static class io_gallero_sdk_ui_di_components_SDKUIComponent_genericDocumentResultRepository implements Provider<Set<ResultRepository<Object>>> {
  private final SDKUIComponent sDKUIComponent;

  public io_gallero_sdk_ui_di_components_SDKUIComponent_genericDocumentResultRepository(SDKUIComponent sDKUIComponent) {
    this.sDKUIComponent = sDKUIComponent;
  }

  @Override
  public Set<ResultRepository<Object>> get() {
    return Preconditions.checkNotNullFromComponent(sDKUIComponent.genericDocumentResultRepository());
  }
}

}
