/*
 * Dagger binding that builds JobsServiceImpl objects by field injection. The linker first calls
 * attach, which looks up a binding for each of the five dependencies by key. get then creates an
 * instance with the no-argument constructor, and injectMembers copies each dependency's value into
 * the matching package-visible field.
 */
package de.ixletec.stellenmarkt.services.impl;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO;

public final class JobsServiceImpl$$InjectAdapter extends Binding<JobsServiceImpl> {
  private Binding<DevelopmentSettingsDAO> mDevelopmentSettingsDAO;
  private Binding<UserServiceImpl> mUserService;
  private Binding<Context> mContext;
  private Binding<HasInternetConnectionServiceImpl> mHasInternetConnectionService;
  private Binding<CitySettingsDAO> mCitySettingsDAO;

  public JobsServiceImpl$$InjectAdapter() {
    // The first key serves lookups of JobsServiceImpl itself and the members/ key serves
    // field-only injection. false marks the binding as non-singleton, so each get call builds a
    // new instance.
    super("de.ixletec.stellenmarkt.services.impl.JobsServiceImpl", "members/de.ixletec.stellenmarkt.services.impl.JobsServiceImpl", false, JobsServiceImpl.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified type name, and JobsServiceImpl.class is passed as the type
    // that requires the binding.
    mDevelopmentSettingsDAO = (Binding<DevelopmentSettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO", JobsServiceImpl.class, getClass().getClassLoader());
    mUserService = (Binding<UserServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.UserServiceImpl", JobsServiceImpl.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", JobsServiceImpl.class, getClass().getClassLoader());
    mHasInternetConnectionService = (Binding<HasInternetConnectionServiceImpl>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.HasInternetConnectionServiceImpl", JobsServiceImpl.class, getClass().getClassLoader());
    mCitySettingsDAO = (Binding<CitySettingsDAO>) linker.requestBinding("de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO", JobsServiceImpl.class, getClass().getClassLoader());
  }

  @Override
  public JobsServiceImpl get() {
    JobsServiceImpl result = new JobsServiceImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(JobsServiceImpl object) {
    // Each dependency is resolved through its own binding, so any scoping is decided by those
    // bindings and not here.
    object.mDevelopmentSettingsDAO = mDevelopmentSettingsDAO.get();
    object.mUserService = mUserService.get();
    object.mContext = mContext.get();
    object.mHasInternetConnectionService = mHasInternetConnectionService.get();
    object.mCitySettingsDAO = mCitySettingsDAO.get();
  }
}
