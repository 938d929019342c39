/*
 * Supplies StellenmarktDialog instances for Dagger and fills their two injected fields. attach
 * must run before get or injectMembers, because it resolves the ShowDialogHelper and Bus bindings
 * through the linker. get creates a dialog with the no-argument constructor and then calls
 * injectMembers, which assigns each field from its binding.
 */
package de.ixletec.stellenmarkt.ui.dialogs;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;

/**
 * A binding for {@link de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog}.
 */
public final class StellenmarktDialog$$InjectAdapter extends Binding<de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog> {
  private Binding<ShowDialogHelper> mShowDialogHelper;
  private Binding<Bus> mEventBus;

  public StellenmarktDialog$$InjectAdapter() {
    // The arguments are the provide key, the members key, false for not a singleton, and the class
    // that needs the binding.
    super("de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog", "members/de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog", false, de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mShowDialogHelper = (Binding<ShowDialogHelper>) linker.requestBinding("de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper", de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog.class, getClass().getClassLoader());
  }

  @Override
  public de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog get() {
    de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog result = new de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog object) {
    // Fields are assigned directly, so they must stay visible to this class in the same package.
    object.mShowDialogHelper = mShowDialogHelper.get();
    object.mEventBus = mEventBus.get();
  }

}
