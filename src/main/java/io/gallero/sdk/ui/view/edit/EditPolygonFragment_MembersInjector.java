/*
 * Sets the presenter field of an EditPolygonFragment from one Dagger provider: injectMembers asks
 * the provider on each call and passes the result to the static setter.
 */
package io.gallero.sdk.ui.view.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPolygonFragment_MembersInjector implements MembersInjector<EditPolygonFragment> {
  private final Provider<EditPolygonPresenter> editPolygonPresenterProvider;

  public EditPolygonFragment_MembersInjector(
      Provider<EditPolygonPresenter> editPolygonPresenterProvider) {
    this.editPolygonPresenterProvider = editPolygonPresenterProvider;
  }

  public static MembersInjector<EditPolygonFragment> create(
      Provider<EditPolygonPresenter> editPolygonPresenterProvider) {
    return new EditPolygonFragment_MembersInjector(editPolygonPresenterProvider);
  }

  @Override
  public void injectMembers(EditPolygonFragment instance) {
    // The provider is asked once per injectMembers call, so injecting the same fragment twice
    // replaces its presenter with whatever the provider returns the second time.
    injectEditPolygonPresenter(instance, editPolygonPresenterProvider.get());
  }

  @InjectedFieldSignature("io.gallero.sdk.ui.view.edit.EditPolygonFragment.editPolygonPresenter")
  public static void injectEditPolygonPresenter(EditPolygonFragment instance,
      EditPolygonPresenter editPolygonPresenter) {
    // The field is assigned directly, so it must stay non-private and in this package.
    instance.editPolygonPresenter = editPolygonPresenter;
  }
}
