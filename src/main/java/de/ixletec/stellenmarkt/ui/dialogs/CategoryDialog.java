/*
 * Shows job categories as a list of checkboxes and reports the confirmed choice. newInstance
 * flattens the categories and preselected ids into numbered argument keys. onCreateView reads them
 * back, inflates one checkbox per category and checks the preselected ones. onCheckedChanged
 * treats the first checkbox and the checkbox with id 0 as one "all" choice that excludes the
 * others. onOkClick collects the checked ids and hands them to a registered listener or to the
 * event bus, and onDismiss always posts a tracking event describing the outcome.
 */
package de.ixletec.stellenmarkt.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.Category;
import de.ixletec.stellenmarkt.ui.events.LocalyticsTagEvent;
import de.ixletec.stellenmarkt.ui.events.NewCategorySelectedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Dialog that shows the user a list of job categories and is able to propagate them via an {@link de.ixletec.stellenmarkt.ui.events.NewCategorySelectedEvent} Event
 */
public class CategoryDialog extends StellenmarktDialog implements CompoundButton.OnCheckedChangeListener {

    /**
     * Keyed by category id in argument order, so the checkboxes appear in the order in which the
     * caller's map was iterated.
     */
    private Map<Integer, Category> mCategories;
    /**
     * Starts as the preselection; onOkClick replaces its contents with the confirmed choice.
     */
    private List<Integer> mSelectedCategoryIds;
    /**
     * Only 0 and 1 lead to a bus event; a registered listener receives the value unchanged.
     */
    private int mTypeCategory;

    @Bind(R.id.dialog_checkbox_headline)
    protected TextView mHeadline;
    @Bind(R.id.dialog_checkbox_checkboxes)
    protected LinearLayout mCheckBoxLayout;

    private List<CheckBox> mCheckBoxes;

    /**
     * While true, onCheckedChanged ignores changes, so checkboxes changed by code do not cascade
     * into further changes.
     */
    private boolean mLockCheckedChangedListener;
    @Nullable
    private OnCategorySelectedListener mListener;

    /**
     * Set only by the two buttons; a dismissal by any other means keeps the last value, false at
     * first, and is then reported as filtered.
     */
    private boolean mCancelled;

    public static CategoryDialog newInstance(Map<Integer, Category> inCategories, List<Integer> inSelectedCategoryIds, int inTypeCategory, String inHeadline) {
        Preconditions.checkNotNull(inCategories);
        Preconditions.checkNotNull(inSelectedCategoryIds);

        final int numOfCategories = inCategories.size();
        final int numOfSelectedCategories = inSelectedCategoryIds.size();

        // The capacity counts four fixed entries plus one per category and one per selected id;
        // with 3 categories and 2 selected ids that is 9.
        final Bundle bundle = new Bundle(numOfCategories + 4 + numOfSelectedCategories);

        bundle.putInt("CategoryDialog#CATEGORY_TYPE", inTypeCategory);
        bundle.putString(HEADLINE, inHeadline);
        bundle.putInt("CategoryDialog#NUM_OF_CATEGORIES", numOfCategories);
        bundle.putInt("CategoryDialog#NUM_OF_SELECTED_CATEGORIES", numOfSelectedCategories);

        int counter = 0;
        // Categories are stored under keys numbered from 0 in the map's iteration order, so
        // onCreateView can rebuild them in that order from the stored count.
        for (Map.Entry<Integer, Category> category : inCategories.entrySet()) {
            bundle.putParcelable("CategoryDialog#CATEGORY_" + counter++, category.getValue());
        }

        for (int i = 0; i < numOfSelectedCategories; i++) {
            bundle.putInt("CategoryDialog#SELECTED_CATEGORY_" + i, inSelectedCategoryIds.get(i));
        }

        final CategoryDialog categoryDialog = new CategoryDialog();
        categoryDialog.setArguments(bundle);
        return categoryDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inBundle) {
        final Bundle arguments = getArgumentsOrEmpty();
        mTypeCategory = arguments.getInt("CategoryDialog#CATEGORY_TYPE");

        final int numOfCategories = arguments.getInt("CategoryDialog#NUM_OF_CATEGORIES");
        mCategories = new LinkedHashMap<>();
        // Rebuilds the map in stored order; if two categories share an id, only the later one is
        // kept, at the earlier one's position.
        for (int i = 0; i < numOfCategories; i++) {
            Category category = arguments.getParcelable("CategoryDialog#CATEGORY_" + i);
            mCategories.put(category.getCategoryId(), category);
        }

        final int numOfSelectedCategories = arguments.getInt("CategoryDialog#NUM_OF_SELECTED_CATEGORIES");
        List<Integer> selectedCategorys = new ArrayList<>();
        for (int i = 0; i < numOfSelectedCategories; i++) {
            selectedCategorys.add(arguments.getInt("CategoryDialog#SELECTED_CATEGORY_" + i));
        }
        mSelectedCategoryIds = selectedCategorys;

        final View root = inInflater.inflate(R.layout.dialog_checkbox, inContainer, false);
        // Binding must happen before mHeadline and mCheckBoxLayout are used below.
        ButterKnife.bind(this, root);

        mHeadline.setText(arguments.getString(HEADLINE));
        initCategoriesForLayout(inInflater);

        root.requestLayout();
        return root;
    }

    private void initCategoriesForLayout(LayoutInflater inLayoutInflater) {
        // Locked so that preselecting boxes does not run onCheckedChanged, which reads mCheckBoxes
        // before that field is assigned at the end of this method.
        mLockCheckedChangedListener = true;

        final List<CheckBox> checkBoxes = new ArrayList<>();
        for (Map.Entry<Integer, Category> categoryEntry : mCategories.entrySet()) {
            CheckBox checkBox = (CheckBox) inLayoutInflater.inflate(R.layout.dialog_checkbox_item, mCheckBoxLayout, false);
            checkBox.setText(categoryEntry.getValue().getName());
            checkBox.setOnCheckedChangeListener(this);
            // The view id is set to the category id; onCheckedChanged and onOkClick recover the
            // category from it.
            checkBox.setId(categoryEntry.getValue().getCategoryId());
            if (mSelectedCategoryIds.contains(categoryEntry.getValue().getCategoryId())) {
                checkBox.setChecked(true);
            }

            checkBoxes.add(checkBox);
            mCheckBoxLayout.addView(checkBox);
        }

        mCheckBoxes = checkBoxes;
        mLockCheckedChangedListener = false;
    }

    @OnClick(R.id.dialog_checkbox_ok)
    public void onOkClick() {
        // The selection is rebuilt from the checkboxes in display order, so unchecking every box
        // gives an empty list.
        mSelectedCategoryIds.clear();
        for (CheckBox checkBox : mCheckBoxes) {
            if (checkBox.isChecked()) {
                mSelectedCategoryIds.add(checkBox.getId());
            }
        }
        // A registered listener replaces the bus event. Without one, type 0 posts the event with
        // false, type 1 with true, and any other type posts nothing.
        if (mListener == null) {
            if (mTypeCategory == 0) {
                mEventBus.post(new NewCategorySelectedEvent(mSelectedCategoryIds, false));
            } else if (mTypeCategory == 1) {
                mEventBus.post(new NewCategorySelectedEvent(mSelectedCategoryIds, true));
            }
        } else {
            mListener.onCategorySelected(mTypeCategory, mSelectedCategoryIds);
        }

        mCancelled = false;
        dismiss();
    }

    @OnClick(R.id.dialog_checkbox_cancel)
    public void onCancelClick() {
        mCancelled = true;
        dismiss();
    }

    /**
     * Make the "All Specialization" checkbox work in a way that it automatically gets deselected
     * whenever an individual checkbox gets selected, and selected whenever the last individual checkbox got deselected.
     */
    @Override
    public void onCheckedChanged(CompoundButton inButtonView, boolean inIsChecked) {
        if (!mLockCheckedChangedListener) {
            // This is the category id given by setId, compared with 0 to tell the "all" box from
            // the others, while the head box itself is taken from list position 0.
            final int clickedPosition = inButtonView.getId();
            final CheckBox headCheckBox = mCheckBoxes.get(0);

            // Checking the "all" box unchecks every other box under the lock, so those changes do
            // not come back into this method.
            if (clickedPosition == 0 && headCheckBox.isChecked()) { // only "all areas" checkbox will remain marked

                mLockCheckedChangedListener = true;

                // run for i=1 since we won't deal with the 0th checkbox
                for (int i = 1; i < mCheckBoxes.size(); i++) {
                    mCheckBoxes.get(i).setChecked(false);
                }

                mLockCheckedChangedListener = false;
            }

            // the user adds an item to the list while the "all areas" designator is still active
            else if (clickedPosition != 0 && headCheckBox.isChecked()) {
                mLockCheckedChangedListener = true;
                headCheckBox.setChecked(false);
                mLockCheckedChangedListener = false;
            }

            // the "all areas" designator cannot be deselected directly
            else if (clickedPosition == 0 && !headCheckBox.isChecked()) {
                headCheckBox.setChecked(true);
            }

            else if (clickedPosition != 0) {
                // here we check whether all local areas are being deselected
                boolean allDeselected = true;
                for (CheckBox checkBox : mCheckBoxes) {
                    if (checkBox.isChecked()) {
                        allDeselected = false;
                        break;
                    }
                }
                if (allDeselected) {
                    // Once the last single box is unchecked, "all" is checked again; because this
                    // call is not locked, it re-enters the first branch.
                    headCheckBox.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface inDialog) {
        final HashMap<String, String> attributes = new HashMap<>(3);

        // Reports "All Specialities" when the first saved id is 0, or when all but one category
        // are selected; with 5 categories, 4 saved ids count as all. Saved ids change only on OK,
        // so after Cancel this describes the selection the dialog opened with.
        attributes.put("Filter Options",
                       !mSelectedCategoryIds.isEmpty() && mSelectedCategoryIds.get(0) == 0 || mSelectedCategoryIds.size() == mCategories.size() - 1
                               ? "All Specialities"
                               : "Specific");
        // Counts the boxes checked at dismissal, which after Cancel may include changes that were
        // never confirmed; stays 0 if the view was never built.
        int optionsChosen = 0;
        if (mCheckBoxes != null) {
            for (CheckBox checkBox : mCheckBoxes) {
                if (checkBox.isChecked()) {
                    optionsChosen++;
                }
            }
        }
        attributes.put("Options Chosen", String.valueOf(optionsChosen));
        attributes.put("Status", mCancelled
                ? "Cancelled"
                : "Filtered");
        mEventBus.post(new LocalyticsTagEvent("Filter", attributes));

        super.onDismiss(inDialog);
    }

    /**
     * Passing null restores the event bus path in onOkClick.
     */
    public void setListener(@Nullable OnCategorySelectedListener inListener) {
        mListener = inListener;
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(int inCategoryType, @NonNull List<Integer> inSelectedCategoryIds);
    }

}
