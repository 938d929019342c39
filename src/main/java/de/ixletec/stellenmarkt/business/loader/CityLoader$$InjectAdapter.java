package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CityService;

/**
 * A binding from dagger to javax injection.
 *
 */
public final class CityLoader$$InjectAdapter extends Binding<CityLoader> {
  private Binding<CityService> mCityService;
  private Binding<StellenmarktLoader> supertype;

  public CityLoader$$InjectAdapter() {
    // Members-only binding with no provide key. The loader is built by its own constructor and is
    // not a singleton.
    super(null, "members/de.ixletec.stellenmarkt.business.loader.CityLoader", false, CityLoader.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mCityService = (Binding<CityService>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CityService", CityLoader.class, getClass().getClassLoader());
    // Linking still works if StellenmarktLoader has no @Inject fields, since mustHaveInjections is
    // false and library is true.
    supertype = (Binding<StellenmarktLoader>) linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", CityLoader.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override public void injectMembers(CityLoader object) {
    object.mCityService = mCityService.get();
    // Sets this class's field first, then fills the inherited fields.
    supertype.injectMembers(object);
  }

}
