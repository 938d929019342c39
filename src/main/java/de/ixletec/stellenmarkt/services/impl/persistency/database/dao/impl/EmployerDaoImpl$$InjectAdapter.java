/*
 * Supplies EmployerDaoImpl instances to Dagger. attach resolves the open-helper binding through
 * the linker, and get builds the DAO with its no-argument constructor and then fills its injected
 * field through injectMembers, so attach must run before either method.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper;

public final class EmployerDaoImpl$$InjectAdapter extends Binding<EmployerDaoImpl> {
  private Binding<StellenmarktSQLiteOpenHelper> mSQLiteOpenHelper;

  public EmployerDaoImpl$$InjectAdapter() {
    // The false flag marks the binding as not singleton, so every get call builds a fresh DAO.
    super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.EmployerDaoImpl", "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.EmployerDaoImpl", false, EmployerDaoImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    mSQLiteOpenHelper = (Binding<StellenmarktSQLiteOpenHelper>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper", EmployerDaoImpl.class, getClass().getClassLoader());
  }

  @Override
  public EmployerDaoImpl get() {
    EmployerDaoImpl result = new EmployerDaoImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EmployerDaoImpl object) {
    object.mSQLiteOpenHelper = mSQLiteOpenHelper.get();
  }
}
