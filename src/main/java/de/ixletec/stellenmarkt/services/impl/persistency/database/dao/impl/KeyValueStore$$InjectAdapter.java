/*
 * Supplies the KeyValueStore to Dagger by constructor injection. attach resolves the open-helper
 * binding, and get passes its value to the helper-taking constructor, so a store obtained through
 * injection never uses the SQLiteDatabase constructor.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper;

public final class KeyValueStore$$InjectAdapter extends Binding<KeyValueStore> {
  private Binding<StellenmarktSQLiteOpenHelper> inStellenmarktSQLiteOpenHelper;

  public KeyValueStore$$InjectAdapter() {
    // The true flag marks the binding as singleton, matching the class annotation, so the store is
    // shared.
    super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.KeyValueStore", "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.KeyValueStore", true, KeyValueStore.class);
  }

  @Override
  public void attach(Linker linker) {
    inStellenmarktSQLiteOpenHelper = (Binding<StellenmarktSQLiteOpenHelper>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper", KeyValueStore.class, getClass().getClassLoader());
  }

  @Override
  public KeyValueStore get() {
    KeyValueStore result = new KeyValueStore(inStellenmarktSQLiteOpenHelper.get());
    return result;
  }
}
