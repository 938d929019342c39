/*
 * Registers how AccountActivity gets its members injected through dagger.android. The module
 * declares a subcomponent for it and binds that subcomponent's factory into the map keyed by
 * activity class.
 */
package de.ixletec.jobs.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.ixletec.jobs.ui.common.activities.AccountActivity;

@dagger.Module(subcomponents = ActivityModule_BindAccountActivity.AccountActivitySubcomponent.class)
public abstract class ActivityModule_BindAccountActivity {
  private ActivityModule_BindAccountActivity() {}

  /**
   * The ClassKey must be unique across the graph, and a second entry for AccountActivity is a
   * Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccountActivity> {}
  }
}
