/*
 * Fills the injected fields of a SearchSubscriptionDialog. create stores four providers without
 * using them. injectMembers then reads each provider once, sets the Android injector through the
 * base dialog fragment's injector, and afterwards sets profileManager, urlHelper and
 * contactDataStorage on the dialog itself. The three static inject methods each write one field
 * directly, so none of those fields can be private.
 */
package de.ixletec.jobs.utils.dialogs.subscription;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.contact.ContactDataStorage;
import de.ixletec.jobs.ui.base.BaseDialogFragment_MembersInjector;
import de.ixletec.jobs.utils.ProfileManager;
import de.ixletec.jobs.utils.UrlHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchSubscriptionDialog_MembersInjector implements MembersInjector<SearchSubscriptionDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  private final Provider<ContactDataStorage> contactDataStorageProvider;

  public SearchSubscriptionDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<UrlHelper> urlHelperProvider,
      Provider<ContactDataStorage> contactDataStorageProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.urlHelperProvider = urlHelperProvider;
    this.contactDataStorageProvider = contactDataStorageProvider;
  }

  public static MembersInjector<SearchSubscriptionDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<UrlHelper> urlHelperProvider,
      Provider<ContactDataStorage> contactDataStorageProvider) {
    return new SearchSubscriptionDialog_MembersInjector(androidInjectorProvider, profileManagerProvider, urlHelperProvider, contactDataStorageProvider);
  }

  /**
   * Runs on an existing dialog and fetches values from the providers on each call, so a second
   * call can replace the earlier values unless the providers return shared instances.
   */
  @Override
  public void injectMembers(SearchSubscriptionDialog instance) {
    // The inherited injector field is set first through the base class helper. The dialog's own
    // fields follow in the order their providers were passed to the constructor.
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectUrlHelper(instance, urlHelperProvider.get());
    injectContactDataStorage(instance, contactDataStorageProvider.get());
  }

  /**
   * The annotation names the field this method writes, and a null argument is stored unchanged.
   */
  @InjectedFieldSignature("de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog.profileManager")
  public static void injectProfileManager(SearchSubscriptionDialog instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  /**
   * Writes the UrlHelper field directly, so another injector can set this one dependency on its
   * own.
   */
  @InjectedFieldSignature("de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog.urlHelper")
  public static void injectUrlHelper(SearchSubscriptionDialog instance, UrlHelper urlHelper) {
    instance.urlHelper = urlHelper;
  }

  /**
   * Writes the ContactDataStorage field directly, and nothing checks the value before it is
   * stored.
   */
  @InjectedFieldSignature("de.ixletec.jobs.utils.dialogs.subscription.SearchSubscriptionDialog.contactDataStorage")
  public static void injectContactDataStorage(SearchSubscriptionDialog instance,
      ContactDataStorage contactDataStorage) {
    instance.contactDataStorage = contactDataStorage;
  }
}
