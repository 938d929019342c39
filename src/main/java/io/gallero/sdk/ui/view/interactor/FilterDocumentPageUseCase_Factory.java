/*
 * Builds a FilterDocumentPageUseCase from a single page processor provider. get resolves the
 * processor and calls newInstance, so each call returns a new use case around that processor.
 */
package io.gallero.sdk.ui.view.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.docprocessing.PageProcessor;

import javax.inject.Provider;

@DaggerGenerated
public final class FilterDocumentPageUseCase_Factory implements Factory<FilterDocumentPageUseCase> {
  private final Provider<PageProcessor> pageProcessorProvider;

  public FilterDocumentPageUseCase_Factory(Provider<PageProcessor> pageProcessorProvider) {
    this.pageProcessorProvider = pageProcessorProvider;
  }

  public static FilterDocumentPageUseCase_Factory create(
      Provider<PageProcessor> pageProcessorProvider) {
    return new FilterDocumentPageUseCase_Factory(pageProcessorProvider);
  }

  public static FilterDocumentPageUseCase newInstance(PageProcessor pageProcessor) {
    return new FilterDocumentPageUseCase(pageProcessor);
  }

  /**
   * The processor is fetched on every call, and its provider's scope decides whether use cases
   * share it.
   */
  @Override
  public FilterDocumentPageUseCase get() {
    return newInstance(pageProcessorProvider.get());
  }
}
