/*
 * Does the same injection as for BaseActivity, but for the generic data-binding activity: first
 * the Android injector field from DaggerAppCompatActivity, then analytics. The binding type T
 * plays no part in injection. It is carried through only so the injector's type matches
 * BaseDataBindingActivity<T>.
 */
package de.ixletec.jobs.ui.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseDataBindingActivity_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseDataBindingActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  public BaseDataBindingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // T is chosen at the call site; neither provider depends on it.
  public static <T extends ViewDataBinding> MembersInjector<BaseDataBindingActivity<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider) {
    return new BaseDataBindingActivity_MembersInjector<T>(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseDataBindingActivity<T> instance) {
    // The superclass field comes first, then this class's own field. Each provider is asked once
    // per call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.base.BaseDataBindingActivity.analytics")
  public static <T extends ViewDataBinding> void injectAnalytics(
      BaseDataBindingActivity<T> instance, Analytics analytics) {
    // This is a direct field write, so analytics must be visible from this package.
    instance.analytics = analytics;
  }
}
