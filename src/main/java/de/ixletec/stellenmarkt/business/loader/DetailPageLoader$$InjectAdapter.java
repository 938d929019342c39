/*
 * Injects a DetailPageLoader's fields through Dagger. attach resolves the DetailPageService
 * binding and the StellenmarktLoader members binding, and injectMembers sets the service field
 * before delegating the inherited fields to that superclass binding. attach must come first, as
 * both bindings are null until then.
 */
package de.ixletec.stellenmarkt.business.loader;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.DetailPageService;

/**
 * A {@link dagger.internal.Binding} of the {@link de.ixletec.stellenmarkt.business.loader.DetailPageLoader} class for performing injection.
 */
public final class DetailPageLoader$$InjectAdapter extends Binding<DetailPageLoader> {
  private Binding<DetailPageService> mDetailPageService;
  private Binding<StellenmarktLoader> supertype;

  public DetailPageLoader$$InjectAdapter() {
    super(null, "members/de.ixletec.stellenmarkt.business.loader.DetailPageLoader", false, DetailPageLoader.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mDetailPageService = (Binding<DetailPageService>)linker.requestBinding("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.DetailPageService", DetailPageLoader.class, getClass().getClassLoader());
    // Requested by members key so the superclass's own injected fields get filled; the false flag
    // lets this resolve even when StellenmarktLoader declares no injections.
    supertype = (Binding<StellenmarktLoader>)linker.requestBinding("members/de.ixletec.stellenmarkt.business.loader.StellenmarktLoader", DetailPageLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(DetailPageLoader object) {
    object.mDetailPageService = mDetailPageService.get();
    supertype.injectMembers(object);
  }

}
