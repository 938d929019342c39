/*
 * Supplies FavoriteJobsDAOImpl instances to Dagger by field injection. attach looks up bindings
 * for the open helper, the Otto bus and the Android context. get creates a DAO with its
 * no-argument constructor, and injectMembers copies one value from each binding into the matching
 * field. attach has to run first, because the three binding fields stay null until then.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper;

public final class FavoriteJobsDAOImpl$$InjectAdapter extends Binding<FavoriteJobsDAOImpl> {
  private Binding<StellenmarktSQLiteOpenHelper> mSQLiteOpenHelper;
  private Binding<Bus> mEventBus;
  private Binding<Context> mContext;

  public FavoriteJobsDAOImpl$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.FavoriteJobsDAOImpl", "members/de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl.FavoriteJobsDAOImpl", false, FavoriteJobsDAOImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    mSQLiteOpenHelper = (Binding<StellenmarktSQLiteOpenHelper>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.StellenmarktSQLiteOpenHelper", FavoriteJobsDAOImpl.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FavoriteJobsDAOImpl.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", FavoriteJobsDAOImpl.class, getClass().getClassLoader());
  }

  @Override
  public FavoriteJobsDAOImpl get() {
    // The toast fields are not set here; the DAO builds its toast lazily from the injected context
    // on the first add or remove.
    FavoriteJobsDAOImpl result = new FavoriteJobsDAOImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FavoriteJobsDAOImpl object) {
    object.mSQLiteOpenHelper = mSQLiteOpenHelper.get();
    object.mEventBus = mEventBus.get();
    object.mContext = mContext.get();
  }
}
