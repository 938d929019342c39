/*
 * Supplies LicensesUtil instances to Dagger. The factory keeps a Provider for the Context, and
 * each get call fetches a Context and builds a new LicensesUtil through newInstance. The static
 * create and newInstance let callers build either the factory or the object directly.
 */
package de.ixletec.jobs.license;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LicensesUtil_Factory implements Factory<LicensesUtil> {
  private final Provider<Context> contextProvider;

  public LicensesUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LicensesUtil get() {
    // A new LicensesUtil comes back on every call unless a scoped wrapper around this factory
    // caches it.
    return newInstance(contextProvider.get());
  }

  public static LicensesUtil_Factory create(Provider<Context> contextProvider) {
    return new LicensesUtil_Factory(contextProvider);
  }

  // Plain constructor call, usable without any Provider.
  public static LicensesUtil newInstance(Context context) {
    return new LicensesUtil(context);
  }
}
