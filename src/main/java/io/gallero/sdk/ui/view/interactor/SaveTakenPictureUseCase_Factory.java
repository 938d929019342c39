/*
 * Builds SaveTakenPictureUseCase objects. get() takes a DraftPagesRepository from the stored
 * provider and passes it to newInstance, so injected and direct construction both go through the
 * same constructor call.
 */
package io.gallero.sdk.ui.view.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.persistence.DraftPagesRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveTakenPictureUseCase_Factory implements Factory<SaveTakenPictureUseCase> {
  private final Provider<DraftPagesRepository> draftSnapRepositoryProvider;

  public SaveTakenPictureUseCase_Factory(
      Provider<DraftPagesRepository> draftSnapRepositoryProvider) {
    this.draftSnapRepositoryProvider = draftSnapRepositoryProvider;
  }

  @Override
  public SaveTakenPictureUseCase get() {
    return newInstance(draftSnapRepositoryProvider.get());
  }

  public static SaveTakenPictureUseCase_Factory create(
      Provider<DraftPagesRepository> draftSnapRepositoryProvider) {
    return new SaveTakenPictureUseCase_Factory(draftSnapRepositoryProvider);
  }

  public static SaveTakenPictureUseCase newInstance(DraftPagesRepository draftSnapRepository) {
    return new SaveTakenPictureUseCase(draftSnapRepository);
  }
}
