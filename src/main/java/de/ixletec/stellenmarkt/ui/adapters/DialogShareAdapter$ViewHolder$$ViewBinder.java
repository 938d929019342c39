/*
 * Connects the image and text views of one dialog row to the view holder's fields. bind finds each
 * required view by its id in the row and casts it to the field's type. unbind sets both fields
 * back to null.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

public class DialogShareAdapter$ViewHolder$$ViewBinder<T extends DialogShareAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_image_text_image, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.dialog_image_text_image, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.dialog_image_text_text, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.dialog_image_text_text, "field 'mTextView'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mTextView = null;
  }
}
