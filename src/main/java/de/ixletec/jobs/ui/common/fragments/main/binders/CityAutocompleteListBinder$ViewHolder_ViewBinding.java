/*
 * Connects the city-name TextView of a CityAutocompleteListBinder.ViewHolder to its layout and
 * later disconnects it. The constructor looks the view up in the given row, and unbind clears the
 * field so the holder no longer keeps a reference to the view.
 */
package de.ixletec.jobs.ui.common.fragments.main.binders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.ixletec.jobs.R;

public class CityAutocompleteListBinder$ViewHolder_ViewBinding implements Unbinder {
  private CityAutocompleteListBinder.ViewHolder target;

  @UiThread
  public CityAutocompleteListBinder$ViewHolder_ViewBinding(CityAutocompleteListBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the row has no R.id.city_name view or if that view is not a TextView.
    target.mCityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'mCityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAutocompleteListBinder.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityName = null;
  }
}
