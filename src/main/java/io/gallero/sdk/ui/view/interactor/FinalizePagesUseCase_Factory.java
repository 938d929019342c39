/*
 * Builds a FinalizePagesUseCase from a page storage processor provider. get resolves the processor
 * and constructs a new use case each time it is called.
 */
package io.gallero.sdk.ui.view.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.persistence.PageStorageProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class FinalizePagesUseCase_Factory implements Factory<FinalizePagesUseCase> {
  private final Provider<PageStorageProcessor> pageStorageProcessorProvider;

  public FinalizePagesUseCase_Factory(Provider<PageStorageProcessor> pageStorageProcessorProvider) {
    this.pageStorageProcessorProvider = pageStorageProcessorProvider;
  }

  public static FinalizePagesUseCase_Factory create(
      Provider<PageStorageProcessor> pageStorageProcessorProvider) {
    return new FinalizePagesUseCase_Factory(pageStorageProcessorProvider);
  }

  public static FinalizePagesUseCase newInstance(PageStorageProcessor pageStorageProcessor) {
    return new FinalizePagesUseCase(pageStorageProcessor);
  }

  /**
   * The storage processor is looked up again on every call, so use cases share it only if its
   * provider is scoped.
   */
  @Override
  public FinalizePagesUseCase get() {
    return newInstance(pageStorageProcessorProvider.get());
  }
}
