package de.ixletec.stellenmarkt.ui.fragments;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * A {@code Binding<StellenmarktFragment>} implementation which injects the
 * annotated fields and delegates injections to the supertype.
 */
public final class StellenmarktFragment$$InjectAdapter extends Binding<StellenmarktFragment> {
  private Binding<Context> mContext;
  private Binding<BaseFragment> supertype;

  public StellenmarktFragment$$InjectAdapter() {
    // No provide key is passed, so this binding only injects members into an existing instance.
    super(null, "members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", false, StellenmarktFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", StellenmarktFragment.class, getClass().getClassLoader());
    // Linking BaseFragment's members binding lets its fields be injected as well.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.BaseFragment", StellenmarktFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * delegating to the supertype field injections.
   */
  @Override
  public void injectMembers(StellenmarktFragment object) {
    // This class's field is set first, then injection continues with BaseFragment's fields.
    object.mContext = mContext.get();
    supertype.injectMembers(object);
  }
}
