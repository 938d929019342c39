/*
 * Dagger binding that builds HelpFragment instances and fills their injected fields. attach must
 * run before get or injectMembers, because both read the bindings it resolves. Injection sets
 * mContext first and then hands the same object to the StellenmarktFragment members binding for
 * the inherited fields.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

public final class HelpFragment$$InjectAdapter
  extends Binding<HelpFragment>
{
  private Binding<Context> mContext;
  private Binding<StellenmarktFragment> supertype;
  
  public HelpFragment$$InjectAdapter()
  {
    // The binding is not a singleton, so each get call returns a new fragment.
    super("de.ixletec.stellenmarkt.ui.fragments.HelpFragment", "members/de.ixletec.stellenmarkt.ui.fragments.HelpFragment", false, HelpFragment.class);
  }
  
  public void attach(Linker linker)
  {
    this.mContext = (Binding<Context>) linker.requestBinding("android.content.Context", HelpFragment.class, getClass().getClassLoader());
    this.supertype = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", HelpFragment.class, getClass().getClassLoader(), false, true);
  }
  
  public HelpFragment get()
  {
    HelpFragment result = new HelpFragment();
    injectMembers(result);
    return result;
  }
  
  public void injectMembers(HelpFragment object)
  {
    object.mContext = ((Context)this.mContext.get());
    this.supertype.injectMembers(object);
  }
}
