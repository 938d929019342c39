/*
 * Fills the question item layout from a Question and a showError flag. setQuestion and
 * setShowError each store a value and set a dirty bit. executeBindings later writes the question's
 * description into the header and sets the error text's visibility. Bit 1 marks showError, bit 2
 * marks the question and bit 4 a full refresh, and the flags are read and changed only under the
 * binding's lock.
 */
package de.ixletec.jobs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.Question;

public class FragmentApplicationItemQuestionBindingImpl extends FragmentApplicationItemQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the recycler view is found by id, in slot 3. Slots 0 to 2 are the views whose tags are
     * reset in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.items_recycler_view, 3);
    }

    public FragmentApplicationItemQuestionBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Four slots, indexes 0 to 3, cover every view this binding keeps.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private FragmentApplicationItemQuestionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot 2 is the error text and slot 1 is the header. They are passed in the parent's
        // parameter order, with the error text before the header text.
        super(
                bindingComponent,
                root,
                0,
                (CoordinatorLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (RecyclerView) bindings[3]
        );

        coordinatorLayout.setTag(null);
        errorText.setTag(null);
        headerText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    // Field id is defined for each of your variables
    private static final int BR_showError = 20;
    private static final int BR_question = 7;
    /**
     * Starts with all bits set. The constructor's invalidateAll then reduces it to 4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together keeps a change made during this pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean showError = this.mShowError;

        Question question = this.mQuestion;

        String questionDescription = null;
        // If dirty flags for the boolean are set
        int showErrorErrorTextAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        // Mask 5 is showError (1) plus full refresh (4), and questionMask below is question (2)
        // plus 4. Example: after setQuestion only, the flags are 2, so the header is set and the
        // error visibility is left unchanged.
        long showErrorMask = 5L;

        if ((dirtyFlags & showErrorMask) != 0) {
            if ((dirtyFlags & showErrorMask) != 0) {
                dirtyFlags |= showError ? 16L : 8L;
            }
            // true shows the error text; GONE hides it and frees its space in the layout.
            showErrorErrorTextAndroidVisibilityVISIBLEAndroidVisibilityGONE = (showError) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        long questionMask = 6L;

        // If dirty flags for the question data are set
        if ((dirtyFlags & questionMask) != 0) {
            // A null question leaves the description null, and that null is written to the header.
            if (question != null) {
                questionDescription = question.getDescription();
            }
        }

        // Conditional sets based on the operations above
        if ((dirtyFlags & showErrorMask) != 0) {
            this.errorText.setVisibility(showErrorErrorTextAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }

        if ((dirtyFlags & questionMask) != 0) {
            TextViewBindingAdapter.setText(this.headerText, questionDescription);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so the next pass updates both the header and the error
            // visibility.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * Sets the variable {@code showError} from the XML layout.
     *
     * @param showError The variable to be set from the layout.
     */
    @Override
    public void setShowError(boolean showError) {
        this.mShowError = showError;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR_showError);
        super.requestRebind();
    }

    /**
     * Sets the variable {@code question} from the XML layout.
     *
     * @param question The variable to be set from the layout.
     */
    @Override
    public void setQuestion(@Nullable Question question) {
        // Stores the question, marks bit 2, notifies property listeners and schedules
        // executeBindings. Bits accumulate, so several setter calls before a pass are applied
        // together.
        this.mQuestion = question;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR_question);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        // Unknown ids return false. The boolean cast unboxes, so passing null for showError throws
        // NullPointerException.
        if (BR_showError == variableId) {
            setShowError((boolean) variable);
        } else if (BR_question == variableId) {
            setQuestion((Question) variable);
        } else {
            return false;
        }
        return true;
    }
}
