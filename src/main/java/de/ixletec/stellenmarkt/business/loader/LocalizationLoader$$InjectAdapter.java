/*
 * Injects LocalizationService into a LocalizationLoader through Dagger. attach resolves that
 * binding and the members binding of StellenmarktLoader, and injectMembers sets the service field
 * and then lets the superclass binding fill the inherited fields. injectMembers relies on attach
 * having run, as both bindings start out null.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.LocalizationService;

/**
 * A {@link dagger.internal.Binding} of the {@link de.ixletec.stellenmarkt.business.loader.LocalizationLoader} class for performing injection.
 */
public final class LocalizationLoader$$InjectAdapter extends Binding<LocalizationLoader> {
  private Binding<LocalizationService> mLocalizationService;
  private Binding<StellenmarktLoader> supertype;

  public LocalizationLoader$$InjectAdapter() {
    super(null, "members/de.ixletec.stellenmarkt.business.loader.LocalizationLoader", false, LocalizationLoader.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mLocalizationService = (Binding<LocalizationService>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.LocalizationService", LocalizationLoader.class, getClass().getClassLoader());
    // Requested with the members prefix so the superclass's fields are injected; false means
    // StellenmarktLoader need not declare any injections.
    supertype = (Binding<StellenmarktLoader>)linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", LocalizationLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(LocalizationLoader object) {
    object.mLocalizationService = mLocalizationService.get();
    supertype.injectMembers(object);
  }

}
