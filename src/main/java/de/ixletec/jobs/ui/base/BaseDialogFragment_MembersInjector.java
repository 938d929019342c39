/*
 * Fills the single androidInjector field of a BaseDialogFragment from its provider. Unlike the
 * activity injectors, it calls no superclass injector and sets no analytics field. injectMembers
 * sets the field through the static helper, which injectors of subclasses can also call.
 */
package de.ixletec.jobs.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // The value is fetched when injection runs, not when the injector is built.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.base.BaseDialogFragment.androidInjector")
  public static void injectAndroidInjector(BaseDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This is a direct field write, so androidInjector must not be private.
    instance.androidInjector = androidInjector;
  }
}
