/*
 * Supplies ImageTextDialog instances to Dagger. attach resolves the bindings for the event bus and
 * for StellenmarktDialog's members, and get and injectMembers then use them. attach has to run
 * first, because both binding fields are null until then.
 */
package de.ixletec.stellenmarkt.ui.dialogs;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class ImageTextDialog$$InjectAdapter extends Binding<ImageTextDialog> {
  private Binding<Bus> mEventBus;
  private Binding<StellenmarktDialog> supertype;

  public ImageTextDialog$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.ui.dialogs.ImageTextDialog", "members/de.ixletec.stellenmarkt.ui.dialogs.ImageTextDialog", false, ImageTextDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ImageTextDialog.class, getClass().getClassLoader());
    supertype = (Binding<StellenmarktDialog>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.dialogs.StellenmarktDialog", ImageTextDialog.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public ImageTextDialog get() {
    ImageTextDialog result = new ImageTextDialog();
    injectMembers(result);
    return result;
  }

  /**
   * The dialog's own bus field is set before the superclass members are injected.
   */
  @Override
  public void injectMembers(ImageTextDialog object) {
    object.mEventBus = mEventBus.get();
    supertype.injectMembers(object);
  }

}
