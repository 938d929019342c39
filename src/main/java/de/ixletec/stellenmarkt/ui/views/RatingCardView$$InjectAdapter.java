/*
 * Injects the settings DAO into a RatingCardView and then hands the same object to the
 * MessageCardView members binding, so the parent class's injection also runs. attach has to run
 * before injectMembers.
 */
package de.ixletec.stellenmarkt.ui.views;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO;

public final class RatingCardView$$InjectAdapter extends Binding<RatingCardView> {
  private Binding<SettingsDAO> mSettingsDAO;
  private Binding<MessageCardView> supertype;

  public RatingCardView$$InjectAdapter() {
    super(null, "members/de.ixletec.stellenmarkt.ui.views.RatingCardView", false, RatingCardView.class);
  }

  @Override
  public void attach( Linker linker ) {
    mSettingsDAO = (Binding<SettingsDAO>) linker.requestBinding( "de.ixletec.stellenmarkt.services.impl.persistency.database.dao.SettingsDAO", RatingCardView.class, getClass().getClassLoader() );
    // The trailing false allows this supertype binding even when the parent class has no
    // injectable members.
    supertype = (Binding<MessageCardView>) linker.requestBinding( "members/de.ixletec.stellenmarkt.ui.views.MessageCardView", RatingCardView.class, getClass().getClassLoader(), false, true );
  }

  @Override
  public void injectMembers( RatingCardView object ) {
    object.mSettingsDAO = mSettingsDAO.get();
    // The subclass field is set first, and then the supertype fills its own fields on the same
    // instance.
    supertype.injectMembers( object );
  }
}
