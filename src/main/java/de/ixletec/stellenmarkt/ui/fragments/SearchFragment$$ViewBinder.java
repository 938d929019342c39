/*
 * Connects a SearchFragment to the views of its inflated layout and routes view callbacks to the
 * fragment's handler methods. bind looks up each view by id, casts it into the matching field and
 * attaches listeners for text changes, clicks and long clicks. unbind only sets those fields back
 * to null. Each quoted description names the field or method a view serves and appears in the
 * exception thrown when a required view is missing. bind must run before any bound field or
 * handler is used.
 */
package de.ixletec.stellenmarkt.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.ixletec.stellenmarkt.R;

/**
 * Typed on T extends SearchFragment, so a subclass of the fragment can be bound by this same
 * binder.
 */
public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder inFinder, final T inTarget, final Object inSource) {
    View view;
    // A single local is reused for every lookup; findRequiredView throws when the layout lacks the
    // id, so every layout variant must contain each required id used here.
    view = inFinder.findRequiredView(inSource, R.id.fragment_search_broken, "field 'mBrokenView'");
    inTarget.mBrokenView = inFinder.castView(view, R.id.fragment_search_broken, "field 'mBrokenView'");
    view = inFinder.findRequiredView(inSource, R.id.fragment_search_content, "field 'mContent'");
    inTarget.mContent = inFinder.castView(view, R.id.fragment_search_content, "field 'mContent'");
    view = inFinder.findRequiredView(inSource, R.id.fragment_search_form_container, "field 'mSearchFormContainer'");
    inTarget.mSearchFormContainer = inFinder.castView(view, R.id.fragment_search_form_container, "field 'mSearchFormContainer'");
    // This description names both the field and the handler because this one view feeds both.
    view = inFinder.findRequiredView(inSource, R.id.search_form_input_text, "field 'mSearchFormInput' and method 'onQueryChanged'");
    inTarget.mSearchFormInput = inFinder.castView(view, R.id.search_form_input_text, "field 'mSearchFormInput'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(final CharSequence inText, final int inStart, final int inBefore,
          final int inCount) {
      }

      @Override
      public void beforeTextChanged(final CharSequence inText, final int inStart, final int inCount,
          final int inAfter) {
      }

      @Override
      public void afterTextChanged(final Editable editable) {
        // The live Editable is passed on; the handler reads its text with toString.
        inTarget.onQueryChanged(editable);
      }
    });
    view = inFinder.findRequiredView(inSource, R.id.fragment_search_form_clear_input_button, "field 'mSearchFormClearInputButton' and method 'onInputClearButtonClick'");
    inTarget.mSearchFormClearInputButton = inFinder.castView(view, R.id.fragment_search_form_clear_input_button, "field 'mSearchFormClearInputButton'");
    // A debouncing listener ignores a click that arrives right after another one has been handled,
    // so a quick double tap clears the input once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View inView) {
        inTarget.onInputClearButtonClick();
      }
    });
    view = inFinder.findRequiredView(inSource, R.id.search_form_radius_spinner, "field 'mSearchFormRadiusSpinner'");
    inTarget.mSearchFormRadiusSpinner = inFinder.castView(view, R.id.search_form_radius_spinner, "field 'mSearchFormRadiusSpinner'");
    view = inFinder.findRequiredView(inSource, R.id.search_form_education_spinner, "field 'mSearchFormEducationSpinner'");
    inTarget.mSearchFormEducationSpinner = inFinder.castView(view, R.id.search_form_education_spinner, "field 'mSearchFormEducationSpinner'");
    view = inFinder.findRequiredView(inSource, R.id.search_form_time_spinner, "field 'mSearchFormWorktimemodelSpinner'");
    inTarget.mSearchFormWorktimemodelSpinner = inFinder.castView(view, R.id.search_form_time_spinner, "field 'mSearchFormWorktimemodelSpinner'");
    view = inFinder.findRequiredView(inSource, R.id.search_form_employment_mode_spinner, "field 'mEmploymentModeSpinner'");
    inTarget.mEmploymentModeSpinner = inFinder.castView(view, R.id.search_form_employment_mode_spinner, "field 'mEmploymentModeSpinner'");
    // The localization field is a TextView that acts as a button; tapping it calls
    // onLocalizationContainerClick.
    view = inFinder.findRequiredView(inSource, R.id.search_form_localization_button, "field 'mSearchFormLocalizationInput' and method 'onLocalizationContainerClick'");
    inTarget.mSearchFormLocalizationInput = inFinder.castView(view, R.id.search_form_localization_button, "field 'mSearchFormLocalizationInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View inView) {
        inTarget.onLocalizationContainerClick();
      }
    });
    // The category and sub-category fields are TextViews that open a chooser through their click
    // handlers, not real spinners despite their ids.
    view = inFinder.findRequiredView(inSource, R.id.search_form_category_spinner, "field 'mSearchFormCategoryInput' and method 'chooseCategoryClicked'");
    inTarget.mSearchFormCategoryInput = inFinder.castView(view, R.id.search_form_category_spinner, "field 'mSearchFormCategoryInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View inView) {
        inTarget.chooseCategoryClicked();
      }
    });
    view = inFinder.findRequiredView(inSource, R.id.search_form_sub_category_spinner, "field 'mSearchFormSubCategoryInput' and method 'chooseSubCategoryClicked'");
    inTarget.mSearchFormSubCategoryInput = inFinder.castView(view, R.id.search_form_sub_category_spinner, "field 'mSearchFormSubCategoryInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View inView) {
        inTarget.chooseSubCategoryClicked();
      }
    });
    view = inFinder.findRequiredView(inSource, R.id.search_form_education_or_time_icon, "field 'mEducationOrTimeIcon'");
    inTarget.mEducationOrTimeIcon = inFinder.castView(view, R.id.search_form_education_or_time_icon, "field 'mEducationOrTimeIcon'");
    // The submit button is both stored and wired; the fragment enables it only when the hit count
    // is above zero.
    view = inFinder.findRequiredView(inSource, R.id.fragment_search_form_submit_button, "field 'mSearchFormSubmitButton' and method 'onResultButtonClick'");
    inTarget.mSearchFormSubmitButton = inFinder.castView(view, R.id.fragment_search_form_submit_button, "field 'mSearchFormSubmitButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View inView) {
        inTarget.onResultButtonClick();
      }
    });
    view = inFinder.findRequiredView(inSource, R.id.search_form_employment_mode_icon, "field 'mEmploymentModeIcon'");
    // The field is declared as plain View, so the found view is stored without a cast.
    inTarget.mEmploymentModeIcon = view;
    view = inFinder.findRequiredView(inSource, R.id.search_form_employment_mode_divider, "field 'mEmploymentModeDivider'");
    inTarget.mEmploymentModeDivider = view;
    view = inFinder.findRequiredView(inSource, R.id.fragment_saved_searches_list, "field 'mSavedSearchesList' and method 'onSavedSearchItemLongClick'");
    inTarget.mSavedSearchesList = inFinder.castView(view, R.id.fragment_saved_searches_list, "field 'mSavedSearchesList'");
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(final AdapterView<?> inParent, final View inView,
          final int inPosition, final long inId) {
        return inTarget.onSavedSearchItemLongClick(inParent, inPosition);
      }
    });
    view = inFinder.findRequiredView(inSource, R.id.fragment_saved_searches_no_content_container, "field 'mSavedSearchesNoContentContainer'");
    inTarget.mSavedSearchesNoContentContainer = view;
    view = inFinder.findRequiredView(inSource, R.id.fragment_saved_searches_no_content_image, "field 'mSavedSearchesNoContentImage'");
    inTarget.mSavedSearchesNoContentImage = inFinder.castView(view, R.id.fragment_saved_searches_no_content_image, "field 'mSavedSearchesNoContentImage'");
    view = inFinder.findRequiredView(inSource, R.id.fragment_saved_searches_no_content_text, "field 'mSavedSearchesNoContentText'");
    inTarget.mSavedSearchesNoContentText = inFinder.castView(view, R.id.fragment_saved_searches_no_content_text, "field 'mSavedSearchesNoContentText'");
    view = inFinder.findRequiredView(inSource, R.id.fragment_saved_searches_activate_search_saving_container, "field 'mSavedSearchesActivateSearchSavingContainer'");
    inTarget.mSavedSearchesActivateSearchSavingContainer = inFinder.castView(view, R.id.fragment_saved_searches_activate_search_saving_container, "field 'mSavedSearchesActivateSearchSavingContainer'");
    // The view with id search_params_container is stored in mSavedSearchesGap; the fragment
    // animates its height to open and close the form.
    view = inFinder.findRequiredView(inSource, R.id.search_params_container, "field 'mSavedSearchesGap'");
    inTarget.mSavedSearchesGap = view;
    // Optional lookup: findOptionalView returns null when this layout has no such id, so
    // mPaddingLand is null in those layouts and the fragment checks for that.
    view = inFinder.findOptionalView(inSource, R.id.fragment_search_padding_for_land, null);
    inTarget.mPaddingLand = view;
    // The reset button is looked up only to attach its click handler; no field keeps it, so unbind
    // has nothing to clear for it.
    view = inFinder.findRequiredView(inSource, R.id.fragment_search_form_reset_button, "method 'onResetButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View inView) {
        inTarget.onResetButtonClick();
      }
    });
  }

  /**
   * Clears every field that bind set; the listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(final T inTarget) {
    inTarget.mBrokenView = null;
    inTarget.mContent = null;
    inTarget.mSearchFormContainer = null;
    inTarget.mSearchFormInput = null;
    inTarget.mSearchFormClearInputButton = null;
    inTarget.mSearchFormRadiusSpinner = null;
    inTarget.mSearchFormEducationSpinner = null;
    inTarget.mSearchFormWorktimemodelSpinner = null;
    inTarget.mEmploymentModeSpinner = null;
    inTarget.mSearchFormLocalizationInput = null;
    inTarget.mSearchFormCategoryInput = null;
    inTarget.mSearchFormSubCategoryInput = null;
    inTarget.mEducationOrTimeIcon = null;
    inTarget.mSearchFormSubmitButton = null;
    inTarget.mEmploymentModeIcon = null;
    inTarget.mEmploymentModeDivider = null;
    inTarget.mSavedSearchesList = null;
    inTarget.mSavedSearchesNoContentContainer = null;
    inTarget.mSavedSearchesNoContentImage = null;
    inTarget.mSavedSearchesNoContentText = null;
    inTarget.mSavedSearchesActivateSearchSavingContainer = null;
    inTarget.mSavedSearchesGap = null;
    inTarget.mPaddingLand = null;
  }
}
