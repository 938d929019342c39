/*
 * Injects a BookmarksFragment using three providers fixed at construction. The two fields handled
 * by BaseFragment_MembersInjector are filled first. presenterFactory is then set to a
 * BookmarksFragmentPresenter.Factory through the public static injectPresenterFactory, which can
 * also be called on its own.
 */
package de.ixletec.jobs.ui.common.fragments.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.main.presenters.BookmarksFragmentPresenter;

import javax.inject.Provider;

@DaggerGenerated
public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookmarksFragmentPresenter.Factory> presenterFactoryProvider;

  public BookmarksFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookmarksFragmentPresenter.Factory> presenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * The three Provider types are distinct, so a misordered argument list fails to compile rather
   * than injecting the wrong object.
   */
  public static MembersInjector<BookmarksFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookmarksFragmentPresenter.Factory> presenterFactoryProvider) {
    return new BookmarksFragment_MembersInjector(analyticsProvider, androidInjectorProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {
    // The base fields are written before the bookmarks-specific one. An exception from any get()
    // stops injection at that point and leaves the later fields unassigned.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Writes straight to the field, so presenterFactory cannot be private.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment.presenterFactory")
  public static void injectPresenterFactory(BookmarksFragment instance,
      BookmarksFragmentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
