/*
 * Lets the injection framework create VimeoServiceImpl objects. The class has no injected fields
 * of its own, so attach only looks up the members binding of BaseService, and injectMembers just
 * forwards the object to it. get builds a new object through the no-argument constructor and then
 * injects it, which needs attach to have run first.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;

public final class VimeoServiceImpl$$InjectAdapter extends Binding<VimeoServiceImpl> {
  private Binding<BaseService> supertype;

  public VimeoServiceImpl$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.VimeoServiceImpl", "members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl.VimeoServiceImpl", false, VimeoServiceImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    supertype = (Binding<BaseService>)linker.requestBinding("members/de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService", VimeoServiceImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public VimeoServiceImpl get() {
    VimeoServiceImpl result = new VimeoServiceImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(VimeoServiceImpl object) {
    supertype.injectMembers(object);
  }
}
