/*
 * Creates and fills MultiQuestionFragment instances for the Dagger object graph. attach gets two
 * bindings from the linker, ShowDialogHelper and the members binding of StellenmarktFragment. get
 * builds a fragment with the no-argument constructor and runs injectMembers on it. injectMembers
 * sets mShowDialogHelper and passes the same object to the supertype binding, which fills the
 * inherited fields. attach must run before get or injectMembers, because both read the bindings it
 * stores.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper;

public final class MultiQuestionFragment$$InjectAdapter extends Binding<MultiQuestionFragment> {
  private Binding<ShowDialogHelper> mShowDialogHelper;
  private Binding<StellenmarktFragment> supertype;

  public MultiQuestionFragment$$InjectAdapter() {
    super("de.ixletec.stellenmarkt.ui.fragments.MultiQuestionFragment", "members/de.ixletec.stellenmarkt.ui.fragments.MultiQuestionFragment", false, MultiQuestionFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mShowDialogHelper = (Binding<ShowDialogHelper>) linker.requestBinding("de.ixletec.stellenmarkt.ui.utils.ShowDialogHelper", MultiQuestionFragment.class, getClass().getClassLoader());
    // The members-only key injects only the fields declared on StellenmarktFragment and builds no
    // instance of it.
    supertype = (Binding<StellenmarktFragment>) linker.requestBinding("members/de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment", MultiQuestionFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public MultiQuestionFragment get() {
    MultiQuestionFragment result = new MultiQuestionFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MultiQuestionFragment object) {
    object.mShowDialogHelper = mShowDialogHelper.get();
    supertype.injectMembers(object);
  }

}
