/*
 * Builds the object graph that gives an EditPolygonFragment its presenter, from a NavigatorModule
 * and a parent SDKUIComponent that both must reach the Builder before build(). initialize wraps
 * each parent dependency in a small Provider adapter and passes them, with the navigator provider,
 * to the presenter factory. The navigator and the presenter are memoized with Dagger's
 * DoubleCheck, so one component instance creates each at most once. inject then hands that single
 * cached presenter to every fragment injected through the same component.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.docprocessing.PageProcessor;
import io.gallero.sdk.persistence.PageFileStorage;
import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.edit.EditPolygonFragment;
import io.gallero.sdk.ui.view.edit.EditPolygonFragment_MembersInjector;
import io.gallero.sdk.ui.view.edit.EditPolygonPresenter;
import io.gallero.sdk.ui.view.edit.EditPolygonPresenter_Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerEditPolygonComponent implements EditPolygonComponent {
  /**
   * Memoized: the first get() builds the presenter, pulling each dependency provider once, and
   * later calls return that same instance.
   */
  private Provider<EditPolygonPresenter> editPolygonPresenterProvider;

  private Provider<PageProcessor> pageProcessorProvider;

  private Provider<ContourDetector> contourDetectorProvider;

  private Provider<PageFileStorage> pageFileStorageProvider;

  /**
   * Memoized too, so the presenter and any later lookup within this component share one Navigator.
   */
  private Provider<Navigator> providesNavigatorProvider;

  private Provider<Scheduler> provideBackgroundTaskSchedulerProvider;

  private Provider<Scheduler> provideUiSchedulerProvider;

  /**
   * Private so that instances come only from Builder.build, which has already rejected missing
   * inputs.
   */
  private DaggerEditPolygonComponent(NavigatorModule navigatorModuleParam,
      SDKUIComponent sDKUIComponentParam) {

    initialize(navigatorModuleParam, sDKUIComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * EditPolygonPresenter_Factory.create receives the provider objects as they are at call time, so
   * every dependency field must be assigned before the presenter provider is built; moving it
   * earlier would hand the factory null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NavigatorModule navigatorModuleParam,
      final SDKUIComponent sDKUIComponentParam) {
    // These parent adapters are not memoized: each get() calls the SDKUIComponent again, so
    // whether these objects are shared depends on the parent.
    this.pageProcessorProvider = new io_gallero_sdk_ui_di_components_SDKUIComponent_pageProcessor(sDKUIComponentParam);
    this.contourDetectorProvider = new io_gallero_sdk_ui_di_components_SDKUIComponent_contourDetector(sDKUIComponentParam);
    this.pageFileStorageProvider = new io_gallero_sdk_ui_di_components_SDKUIComponent_pageFileStorage(sDKUIComponentParam);
    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory
    .create(navigatorModuleParam));
    this.provideBackgroundTaskSchedulerProvider = new io_gallero_sdk_ui_di_components_SDKUIComponent_provideBackgroundTaskScheduler(sDKUIComponentParam);
    this.provideUiSchedulerProvider = new io_gallero_sdk_ui_di_components_SDKUIComponent_provideUiScheduler(sDKUIComponentParam);
    this.editPolygonPresenterProvider = DoubleCheck.provider(EditPolygonPresenter_Factory
    .create(pageProcessorProvider,contourDetectorProvider,pageFileStorageProvider,
        providesNavigatorProvider,provideBackgroundTaskSchedulerProvider,provideUiSchedulerProvider));

  }

  @Override
  public void inject(EditPolygonFragment editPolygonFragment) {
    injectEditPolygonFragment(editPolygonFragment);
  }

  /**
   * Because the provider is memoized, the first injection creates the presenter and every later
   * injection, even of a different fragment, receives that same instance.
   */
  private EditPolygonFragment injectEditPolygonFragment(EditPolygonFragment instance) {
    EditPolygonFragment_MembersInjector
        .injectEditPolygonPresenter(instance, editPolygonPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NavigatorModule navigatorModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if a setter was never called; neither
     * input has a default here.
     */
    public EditPolygonComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerEditPolygonComponent(navigatorModule, sDKUIComponent);
    }

    
    public Builder navigatorModule(NavigatorModule navigatorModule) {
      // A null argument fails here with NullPointerException, at the setter rather than later in
      // build().
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder sDKUIComponent(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = Preconditions.checkNotNull(sDKUIComponent);
      return this;
    }
  }

  /**
   * Forwards get() to the parent component; checkNotNullFromComponent turns a null from the parent
   * into a NullPointerException instead of passing null into the presenter. The other nested
   * adapters follow the same pattern.
   */
  public static class io_gallero_sdk_ui_di_components_SDKUIComponent_contourDetector implements Provider<ContourDetector> {
  private final SDKUIComponent sDKUIComponent;

  public io_gallero_sdk_ui_di_components_SDKUIComponent_contourDetector(SDKUIComponent sDKUIComponent) {
    this.sDKUIComponent = sDKUIComponent;
  }

  @Override
  public ContourDetector get() {
    return Preconditions.checkNotNullFromComponent(sDKUIComponent.contourDetector());
  }
}

public static class io_gallero_sdk_ui_di_components_SDKUIComponent_pageFileStorage implements Provider<PageFileStorage> {
  private final SDKUIComponent sDKUIComponent;

  public io_gallero_sdk_ui_di_components_SDKUIComponent_pageFileStorage(SDKUIComponent sDKUIComponent) {
    this.sDKUIComponent = sDKUIComponent;
  }

  @Override
  public PageFileStorage get() {
    return Preconditions.checkNotNullFromComponent(sDKUIComponent.pageFileStorage());
  }
}

public static class io_gallero_sdk_ui_di_components_SDKUIComponent_pageProcessor implements Provider<PageProcessor> {
  private final SDKUIComponent sDKUIComponent;

  public io_gallero_sdk_ui_di_components_SDKUIComponent_pageProcessor(SDKUIComponent sDKUIComponent) {
    this.sDKUIComponent = sDKUIComponent;
  }

  @Override
  public PageProcessor get() {
    return Preconditions.checkNotNullFromComponent(sDKUIComponent.pageProcessor());
  }
}

/**
 * Background and UI schedulers share the Scheduler type, so separate adapter classes keep them
 * apart by which parent method each calls.
 */
public static class io_gallero_sdk_ui_di_components_SDKUIComponent_provideBackgroundTaskScheduler implements Provider<Scheduler> {
  private final SDKUIComponent sDKUIComponent;

  public io_gallero_sdk_ui_di_components_SDKUIComponent_provideBackgroundTaskScheduler(SDKUIComponent sDKUIComponent) {
    this.sDKUIComponent = sDKUIComponent;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNullFromComponent(sDKUIComponent.provideBackgroundTaskScheduler());
  }
}

public static class io_gallero_sdk_ui_di_components_SDKUIComponent_provideUiScheduler implements Provider<Scheduler> {
  private final SDKUIComponent sDKUIComponent;

  public io_gallero_sdk_ui_di_components_SDKUIComponent_provideUiScheduler(SDKUIComponent sDKUIComponent) {
    this.sDKUIComponent = sDKUIComponent;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNullFromComponent(sDKUIComponent.provideUiScheduler());
  }
}

}
