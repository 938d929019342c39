/*
 * Links the icon view of a ContactFormInputFieldView by resource id and clears it on unbind. The
 * lookup is required, so bind fails if the layout has no such icon.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class ContactFormInputFieldView$$ViewBinder<T extends ContactFormInputFieldView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact_form_icon, "field 'mIcon'");
    target.mIcon = (ImageView) finder.castView(view, R.id.contact_form_icon, "field 'mIcon'");
  }

  @Override public void unbind(T target) {
    target.mIcon = null;
  }
}
