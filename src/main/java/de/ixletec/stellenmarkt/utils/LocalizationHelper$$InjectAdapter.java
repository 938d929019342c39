/*
 * Dagger binding that supplies LocalizationHelper; each call to get builds a new helper with the
 * no-argument constructor, and the false flag marks the binding as not a singleton.
 */
package de.ixletec.stellenmarkt.utils;

import dagger.internal.Binding;

public final class LocalizationHelper$$InjectAdapter extends Binding<LocalizationHelper> {
  public LocalizationHelper$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.utils.LocalizationHelper", "members/de.ixletec.stellenmarkt.utils.LocalizationHelper", false, LocalizationHelper.class);
  }

  @Override
  public LocalizationHelper get() {
    LocalizationHelper result = new LocalizationHelper();
    return result;
  }

}
