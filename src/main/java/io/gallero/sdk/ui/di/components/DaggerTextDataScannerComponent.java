/*
 * Injects a TextDataScannerFragment with a camera permission use case, a generic text recognizer
 * taken from an SDKUIComponent, and a presenter. The Builder needs both a NavigatorModule and an
 * SDKUIComponent. The constructor wraps the navigator factory so that one Navigator is shared by
 * every presenter this component builds. Each inject() call creates a new presenter and new use
 * cases.
 */
package io.gallero.sdk.ui.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.gallero.sdk.ui.di.modules.NavigatorModule;
import io.gallero.sdk.ui.di.modules.NavigatorModule_ProvidesNavigatorFactory;
import io.gallero.sdk.ui.utils.navigator.Navigator;
import io.gallero.sdk.ui.view.generictext.BaseTextDataScannerFragment_MembersInjector;
import io.gallero.sdk.ui.view.generictext.TextDataScannerFragment;
import io.gallero.sdk.ui.view.generictext.TextDataScannerPresenter;
import io.gallero.sdk.ui.view.interactor.CheckCameraPermissionUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerTextDataScannerComponent implements TextDataScannerComponent {
  private final SDKUIComponent sDKUIComponent;

  /**
   * Null until initialize() runs from the constructor; afterwards it returns one cached Navigator
   * per component.
   */
  private Provider<Navigator> providesNavigatorProvider;

  private DaggerTextDataScannerComponent(NavigatorModule navigatorModuleParam,
      SDKUIComponent sDKUIComponentParam) {
    this.sDKUIComponent = sDKUIComponentParam;
    initialize(navigatorModuleParam, sDKUIComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * New on each call, so the fragment and its presenter hold separate instances.
   */
  private CheckCameraPermissionUseCase checkCameraPermissionUseCase() {
    return new CheckCameraPermissionUseCase(Preconditions.checkNotNullFromComponent(sDKUIComponent.provideContext()));
  }

  private void initialize(final NavigatorModule navigatorModuleParam,
      final SDKUIComponent sDKUIComponentParam) {
    // The module factory runs once, on the first get(); later calls return the same Navigator.
    this.providesNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvidesNavigatorFactory.create(navigatorModuleParam));
  }

  /**
   * Fills the three fragment fields in turn; a null recognizer from the parent throws a
   * NullPointerException before the presenter is built.
   */
  private TextDataScannerFragment injectTextDataScannerFragment(
      TextDataScannerFragment instance) {
    BaseTextDataScannerFragment_MembersInjector.injectCheckCameraPermissionUseCase(instance, checkCameraPermissionUseCase());
    BaseTextDataScannerFragment_MembersInjector.injectGenericTextRecognizer(instance, Preconditions.checkNotNullFromComponent(sDKUIComponent.genericTextRecognizer()));
    BaseTextDataScannerFragment_MembersInjector.injectTextDataScannerPresenter(instance, textDataScannerPresenter());
    return instance;
  }

  private TextDataScannerPresenter textDataScannerPresenter() {
    // Pairs a fresh permission use case with the component-wide Navigator.
    return new TextDataScannerPresenter(checkCameraPermissionUseCase(), providesNavigatorProvider.get());
  }

  @Override
  public void inject(TextDataScannerFragment fragment) {
    injectTextDataScannerFragment(fragment);
  }

  public static final class Builder {
    private NavigatorModule navigatorModule;

    private SDKUIComponent sDKUIComponent;

    private Builder() {
    }

    public Builder navigatorModule(NavigatorModule navigatorModule) {
      this.navigatorModule = Preconditions.checkNotNull(navigatorModule);
      return this;
    }

    public Builder sDKUIComponent(SDKUIComponent sDKUIComponent) {
      this.sDKUIComponent = Preconditions.checkNotNull(sDKUIComponent);
      return this;
    }

    /**
     * Both dependencies are mandatory; the first unset one throws an IllegalStateException naming
     * its class.
     */
    public TextDataScannerComponent build() {
      Preconditions.checkBuilderRequirement(navigatorModule, NavigatorModule.class);
      Preconditions.checkBuilderRequirement(sDKUIComponent, SDKUIComponent.class);
      return new DaggerTextDataScannerComponent(navigatorModule, sDKUIComponent);
    }
  }
}
