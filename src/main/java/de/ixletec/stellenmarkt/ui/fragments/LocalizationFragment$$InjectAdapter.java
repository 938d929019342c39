/*
 * Creates LocalizationFragment instances and fills its four injected fields for the dependency
 * injector. attach looks up one binding per dependency, plus a members-only binding for the parent
 * StellenmarktFragment. get builds a new fragment and hands it to injectMembers, which reads each
 * binding and then lets the parent binding fill the inherited fields. attach must run before get
 * or injectMembers, because the binding fields stay null until then.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;
import de.ixletec.stellenmarkt.utils.LocalizationHelper;

/**
 * A {@code Binding<LocalizationFragment>} implementation which injects the
 * annotated fields of {@link LocalizationFragment}.
 */
public final class LocalizationFragment$$InjectAdapter extends Binding<LocalizationFragment> {
  private Binding<LocalizationHelper> mLocalizationHelper;
  private Binding<Context> mContext;
  private Binding<CitySettingsDAO> mCitySettingsDAO;
  private Binding<SettingsDAO> mSettingsDAO;
  private Binding<StellenmarktFragment> supertype;

  public LocalizationFragment$$InjectAdapter() {
    // Registers the fragment under its plain key and under its "members/" key, which is the key
    // used for field injection only.
    super("de.ixletec.stellenmarkt.ui.fragments.LocalizationFragment", "members/de.ixletec.stellenmarkt.ui.fragments.LocalizationFragment", false, LocalizationFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mLocalizationHelper = (Binding<LocalizationHelper>) linker.requestBinding("de.ixletec.stellenmarkt.utils.LocalizationHelper", LocalizationFragment.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", LocalizationFragment.class, getClass().getClassLoader());
    mCitySettingsDAO = (Binding<CitySettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", LocalizationFragment.class, getClass().getClassLoader());
    mSettingsDAO = (Binding<SettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO", LocalizationFragment.class, getClass().getClassLoader());
    // The "members/" key requests field injection of the parent class only, not a way to construct
    // it.
    supertype = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", LocalizationFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public LocalizationFragment get() {
    LocalizationFragment result = new LocalizationFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocalizationFragment object) {
    object.mLocalizationHelper = mLocalizationHelper.get();
    object.mContext = mContext.get();
    object.mCitySettingsDAO = mCitySettingsDAO.get();
    object.mSettingsDAO = mSettingsDAO.get();
    // The parent's fields are filled after this class's own four fields, using the same object.
    supertype.injectMembers(object);
  }
}
