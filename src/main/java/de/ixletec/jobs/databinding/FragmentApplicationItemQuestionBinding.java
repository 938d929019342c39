/*
 * Declares the binding for a question item layout. It holds the root CoordinatorLayout, an error
 * text, a header text and a recycler view, plus two bindable variables: the question and an error
 * flag. Subclasses implement the two setters. The static inflate and bind methods create an
 * instance for the layout resource fragment_application_item_question or attach one to it, using
 * the default binding component unless one is passed.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.Question;

public abstract class FragmentApplicationItemQuestionBinding extends ViewDataBinding {
    // Binding Variables
    @Bindable
    public Question mQuestion;
    /**
     * setQuestion in a subclass writes this value and schedules a view update; assigning the
     * public field directly skips that update.
     */
    @Bindable
    public boolean mShowError;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView itemsRecyclerView;

    /**
     * The views arrive already looked up and cast by the subclass. _localFieldCount is passed
     * unchanged to the parent.
     */
    public FragmentApplicationItemQuestionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CoordinatorLayout coordinatorLayout,
            TextView errorText,
            TextView headerText,
            RecyclerView itemsRecyclerView
    ) {
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );
        this.coordinatorLayout = coordinatorLayout;
        this.errorText = errorText;
        this.headerText = headerText;
        this.itemsRecyclerView = itemsRecyclerView;
    }

    @Nullable
    public Question getQuestion() {
        return mQuestion;
    }

    /**
     * Implementations store the value and schedule a rebind; null is accepted.
     */
    public abstract void setQuestion(@Nullable Question question);

    public boolean getShowError() {
        return mShowError;
    }

    /**
     * Like setQuestion, this is expected to store the flag and schedule a rebind so the error
     * text's visibility follows it.
     */
    public abstract void setShowError(boolean showError);

    @NonNull
    public static FragmentApplicationItemQuestionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Same as the four-argument form, with the default binding component.
        return inflate(
                inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static FragmentApplicationItemQuestionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Inflates the fixed layout resource and returns the binding attached to its root. The
        // component may be null.
        return ViewDataBinding.<FragmentApplicationItemQuestionBinding>inflateInternal(
                inflater,
                R.layout.fragment_application_item_question,
                root,
                attachToRoot,
                component
        );
    }

    @NonNull
    public static FragmentApplicationItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root view is not attached to any view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplicationItemQuestionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        return ViewDataBinding.<FragmentApplicationItemQuestionBinding>inflateInternal(
                inflater,
                R.layout.fragment_application_item_question,
                null,
                false,
                component
        );
    }

    public static FragmentApplicationItemQuestionBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout. The cast assumes the view came from
        // fragment_application_item_question.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplicationItemQuestionBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        return (FragmentApplicationItemQuestionBinding) ViewDataBinding.bind(
                component,
                view,
                R.layout.fragment_application_item_question
        );
    }
}
