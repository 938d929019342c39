package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService;

/**
 * A binding from dagger to javax injection.
 *
 */
public final class CategoriesLoader$$InjectAdapter extends Binding<CategoriesLoader> {
  private Binding<CategoriesService> mCategoriesService;
  private Binding<StellenmarktLoader> supertype;

  public CategoriesLoader$$InjectAdapter() {
    // Members-only binding with no provide key. The loader is built by its own constructor and is
    // not a singleton.
    super(null, "members/de.ixletec.stellenmarkt.business.loader.CategoriesLoader", false, CategoriesLoader.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mCategoriesService = (Binding<CategoriesService>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService", CategoriesLoader.class, getClass().getClassLoader());
    // With mustHaveInjections false and library true, linking still works if StellenmarktLoader
    // has no @Inject fields.
    supertype = (Binding<StellenmarktLoader>) linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", CategoriesLoader.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override public void injectMembers(CategoriesLoader object) {
    object.mCategoriesService = mCategoriesService.get();
    // Sets this class's field first, then fills the inherited fields through the supertype
    // binding.
    supertype.injectMembers(object);
  }

}
