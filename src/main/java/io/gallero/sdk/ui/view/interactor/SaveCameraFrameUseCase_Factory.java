/*
 * Builds SaveCameraFrameUseCase objects. get() takes a DraftPagesRepository from the stored
 * provider and hands it to newInstance, so both the injected path and direct calls construct the
 * use case in the same place.
 */
package io.gallero.sdk.ui.view.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.gallero.sdk.persistence.DraftPagesRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveCameraFrameUseCase_Factory implements Factory<SaveCameraFrameUseCase> {
  private final Provider<DraftPagesRepository> draftSnapRepositoryProvider;

  public SaveCameraFrameUseCase_Factory(
      Provider<DraftPagesRepository> draftSnapRepositoryProvider) {
    this.draftSnapRepositoryProvider = draftSnapRepositoryProvider;
  }

  @Override
  public SaveCameraFrameUseCase get() {
    return newInstance(draftSnapRepositoryProvider.get());
  }

  public static SaveCameraFrameUseCase_Factory create(
      Provider<DraftPagesRepository> draftSnapRepositoryProvider) {
    return new SaveCameraFrameUseCase_Factory(draftSnapRepositoryProvider);
  }

  public static SaveCameraFrameUseCase newInstance(DraftPagesRepository draftSnapRepository) {
    return new SaveCameraFrameUseCase(draftSnapRepository);
  }
}
