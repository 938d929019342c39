/*
 * Connects LocalizationFragment's view fields to the views of an inflated layout and wires up the
 * clear button's click. bind looks up each id with findRequiredView, casts the view to the field's
 * type and stores it. It handles seven fields and one click handler. unbind nulls the same seven
 * fields, so the fragment keeps no view references after its view is gone.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

public class LocalizationFragment$$ViewBinder<T extends de.ixletec.stellenmarkt.ui.fragments.LocalizationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.fragment_localization_container, "field 'mLocalizationContainer'");
    target.mLocalizationContainer = (ViewGroup) finder.castView(view, R.id.fragment_localization_container, "field 'mLocalizationContainer'");
    view = finder.findRequiredView(source, R.id.fragment_localization_broken, "field 'mBrokenView'");
    target.mBrokenView = (ViewGroup) finder.castView(view, R.id.fragment_localization_broken, "field 'mBrokenView'");
    view = finder.findRequiredView(source, R.id.fragment_localization_list, "field 'mCityList'");
    target.mCityList = (ListView) finder.castView(view, R.id.fragment_localization_list, "field 'mCityList'");
    view = finder.findRequiredView(source, R.id.view_reset_edit_text_input, "field 'mCityInputText'");
    target.mCityInputText = (EditText) finder.castView(view, R.id.view_reset_edit_text_input, "field 'mCityInputText'");
    // The description names both the field and the click method, because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.view_reset_edit_text_button, "field 'mClearButton' and method 'onClearButtonClick'");
    target.mClearButton = (ImageButton) finder.castView(view, R.id.view_reset_edit_text_button, "field 'mClearButton'");
    // The debouncing listener drops clicks that arrive in quick succession, so onClearButtonClick
    // runs only once for a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClearButtonClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_reset_edit_text_icon, "field 'mCityIcon'");
    target.mCityIcon = (ImageView) finder.castView(view, R.id.view_reset_edit_text_icon, "field 'mCityIcon'");
    view = finder.findRequiredView(source, R.id.fragment_localization_no_results, "field 'mNoResultsText'");
    target.mNoResultsText = (TextView) finder.castView(view, R.id.fragment_localization_no_results, "field 'mNoResultsText'");
  }

  /**
   * Only the fields are cleared; the click listener stays on the view.
   */
  @Override public void unbind(T target) {
    target.mLocalizationContainer = null;
    target.mBrokenView = null;
    target.mCityList = null;
    target.mCityInputText = null;
    target.mClearButton = null;
    target.mCityIcon = null;
    target.mNoResultsText = null;
  }
}
