/*
 * Fills the injectable fields of a LicencesFragment. Three Providers are kept from construction,
 * and injectMembers calls get on each and writes the result into the fragment. Analytics and the
 * Android injector go through BaseFragment_MembersInjector into the fields inherited from that
 * base, and the LicensesUtil goes into the fragment's own licenses field. injectLicenses sets that
 * single field and can be called on its own.
 */
package de.ixletec.jobs.license.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import de.ixletec.jobs.analytics.Analytics;
import de.ixletec.jobs.license.LicensesUtil;
import de.ixletec.jobs.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicencesFragment_MembersInjector implements MembersInjector<LicencesFragment> {
  // Kept as a Provider, so the value is only fetched when injectMembers runs.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Provides the LicensesUtil written into the fragment's licenses field.
  private final Provider<LicensesUtil> licensesProvider;

  // Only stores the Providers; none is called here.
  public LicencesFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LicensesUtil> licensesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.licensesProvider = licensesProvider;
  }

  public static MembersInjector<LicencesFragment> create(Provider<Analytics> analyticsProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LicensesUtil> licensesProvider) {
    // Takes the same three Providers in the same order as the constructor, with no null checks.
    return new LicencesFragment_MembersInjector(analyticsProvider, androidInjectorProvider, licensesProvider);
  }

  @Override
  public void injectMembers(LicencesFragment instance) {
    // Inherited fields are set before the fragment's own licenses field, each with one get call.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLicenses(instance, licensesProvider.get());
  }

  // Writes the field directly, so it cannot be private; the annotation names the field set.
  @InjectedFieldSignature("de.ixletec.jobs.license.ui.LicencesFragment.licenses")
  public static void injectLicenses(LicencesFragment instance, LicensesUtil licenses) {
    instance.licenses = licenses;
  }
}
