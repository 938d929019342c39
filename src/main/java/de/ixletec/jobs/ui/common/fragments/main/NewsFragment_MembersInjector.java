/*
 * Sets the three dependency fields of a NewsFragment. Analytics and the android injector go
 * through the base fragment's static injectors, then the coach mark goes through injectCoachMark.
 * The providers are stored once at construction and queried again on every injectMembers call.
 */
package de.ixletec.jobs.ui.common.fragments.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.views.CoachMark;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CoachMark> coachMarkProvider;

  public NewsFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoachMark> coachMarkProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.coachMarkProvider = coachMarkProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoachMark> coachMarkProvider) {
    return new NewsFragment_MembersInjector(analyticsProvider, androidInjectorProvider, coachMarkProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The CoachMark is taken from its provider at injection time, after both base fields. If its
    // binding is unscoped, each fragment gets its own instance.
    injectCoachMark(instance, coachMarkProvider.get());
  }

  // A plain field write that can also be used by code building the fragment without this injector.
  // It checks neither argument for null.
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.NewsFragment.coachMark")
  public static void injectCoachMark(NewsFragment instance, CoachMark coachMark) {
    instance.coachMark = coachMark;
  }
}
