/*
 * Fills the injectable fields of a ContactFragment from five providers captured by the constructor
 * or by create. Each injectMembers call pulls one value from every provider and writes it to the
 * fragment. Analytics and the Android injector go through BaseFragment_MembersInjector's static
 * helpers, and the other three go through this class's own static setters. Those setters assign
 * the fragment's fields directly, so the fields cannot be private. Renaming a field means updating
 * both its setter and its InjectedFieldSignature string.
 */
package de.ixletec.jobs.ui.common.fragments.application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.contact.ContactDataStorage;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;
import de.ixletec.jobs.ui.common.fragments.application.presenters.ContactFragmentPresenter;
import de.ixletec.jobs.ui.views.CoachMark;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CoachMark> coachmarkProvider;

  private final Provider<ContactDataStorage> contactDataStorageProvider;

  private final Provider<ContactFragmentPresenter.Factory> contactFragmentPresenterFactoryProvider;

  public ContactFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoachMark> coachmarkProvider,
      Provider<ContactDataStorage> contactDataStorageProvider,
      Provider<ContactFragmentPresenter.Factory> contactFragmentPresenterFactoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.coachmarkProvider = coachmarkProvider;
    this.contactDataStorageProvider = contactDataStorageProvider;
    this.contactFragmentPresenterFactoryProvider = contactFragmentPresenterFactoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and wraps them unchanged. All five
   * Provider types differ, so a misordered call fails to compile rather than injecting the wrong
   * object.
   */
  public static MembersInjector<ContactFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CoachMark> coachmarkProvider,
      Provider<ContactDataStorage> contactDataStorageProvider,
      Provider<ContactFragmentPresenter.Factory> contactFragmentPresenterFactoryProvider) {
    return new ContactFragment_MembersInjector(analyticsProvider, androidInjectorProvider, coachmarkProvider, contactDataStorageProvider, contactFragmentPresenterFactoryProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Superclass fields are written first, through the base class's helpers. If any get() throws,
    // every field after it stays unassigned and the fragment is only partly injected.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCoachmark(instance, coachmarkProvider.get());
    injectContactDataStorage(instance, contactDataStorageProvider.get());
    injectContactFragmentPresenterFactory(instance, contactFragmentPresenterFactoryProvider.get());
  }

  /**
   * The string names the exact field this setter writes, ContactFragment.coachmark. It has to
   * follow that field if it is renamed or moved.
   */
  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.application.ContactFragment.coachmark")
  public static void injectCoachmark(ContactFragment instance, CoachMark coachmark) {
    instance.coachmark = coachmark;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.application.ContactFragment.contactDataStorage")
  public static void injectContactDataStorage(ContactFragment instance,
      ContactDataStorage contactDataStorage) {
    instance.contactDataStorage = contactDataStorage;
  }

  @InjectedFieldSignature("de.ixletec.jobs.ui.common.fragments.application.ContactFragment.contactFragmentPresenterFactory")
  public static void injectContactFragmentPresenterFactory(ContactFragment instance,
      ContactFragmentPresenter.Factory contactFragmentPresenterFactory) {
    instance.contactFragmentPresenterFactory = contactFragmentPresenterFactory;
  }
}
