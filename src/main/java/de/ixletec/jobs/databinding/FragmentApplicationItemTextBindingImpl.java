/*
 * Fills the free-text question layout from a Question and a showError flag. The setters store a
 * value and mark bit 1 (showError) or bit 2 (question), and invalidateAll marks bit 4.
 * executeBindings then sets the error text's visibility and copies the question's description,
 * placeholder and default text into the header and the input. The flags live in mDirtyFlags and
 * are touched only under the binding's lock.
 */
package de.ixletec.jobs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.ixletec.jobs.api.models.Question;
import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;

public class FragmentApplicationItemTextBindingImpl extends FragmentApplicationItemTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id here. All four slots are views whose tags are reset in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;


    public FragmentApplicationItemTextBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Four slots, indexes 0 to 3, one per view this binding keeps.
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

    private FragmentApplicationItemTextBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot 3 is the error text, slot 1 the header and slot 2 the input; they are passed in the
        // order the parent constructor expects.
        super(
                bindingComponent,
                root,
                0,
                (FixFocusNestedScrollView) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (EditText) bindings[2]
        );

        coordinatorLayout.setTag(null);
        errorText.setTag(null);
        headerText.setTag(null);
        textInput.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    // Field id is defined for each of your variables
    private static final int BR_showError = 20;
    private static final int BR_question = 7;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 4.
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
        // Snapshots and clears the flags atomically, so a setter called during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean showError = this.mShowError;

        Question question = this.mQuestion;

        String questionDescription = null;
        // If dirty flags for the boolean are set
        int showErrorErrorTextAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        // Mask 5 is showError (1) plus full refresh (4); questionMask is 2 plus 4. Example: after
        // setShowError only, the flags are 1, so only the error visibility is updated and the
        // input text is left as typed.
        long showErrorMask = 5L;

        if ((dirtyFlags & showErrorMask) != 0) {
            if ((dirtyFlags & showErrorMask) != 0) {
                dirtyFlags |= showError ? 16L : 8L;
            }
            showErrorErrorTextAndroidVisibilityVISIBLEAndroidVisibilityGONE = (showError) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        long questionMask = 6L;

        String questionPlaceholder = null;
        String questionDefaultText = null;
        // If dirty flags for the question data are set
        if ((dirtyFlags & questionMask) != 0) {
            // A null question leaves all three strings null, and those nulls are written to the
            // header, the hint and the input.
            if (question != null) {
                questionDescription = question.getDescription();
                questionDefaultText = question.getDefaultText();
                questionPlaceholder = question.getPlaceholder();
            }
        }

        // Conditional sets based on the operations above
        if ((dirtyFlags & showErrorMask) != 0) {
            this.errorText.setVisibility(showErrorErrorTextAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }

        if ((dirtyFlags & questionMask) != 0) {
            TextViewBindingAdapter.setText(this.headerText, questionDescription);
            // The hint is set before the text. Each time bit 2 or bit 4 is handled, the default
            // text replaces whatever differing text the input holds.
            this.textInput.setHint(questionPlaceholder);
            TextViewBindingAdapter.setText(this.textInput, questionDefaultText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both masks, so the next pass rewrites the visibility, the header, the
            // hint and the input text.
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
        // executeBindings.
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
        // Unknown ids return false without side effects. The boolean cast unboxes, so null for
        // showError throws NullPointerException.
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
