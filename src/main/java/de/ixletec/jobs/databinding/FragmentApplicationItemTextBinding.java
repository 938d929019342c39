/*
 * Declares the binding for a free-text question layout. It holds a scroll container, an error
 * text, a header text and an EditText, plus the bindable question and showError values. A subclass
 * implements the setters and updates the views. The static inflate methods create an instance from
 * fragment_application_item_text, and bind attaches one to an existing view tree; each uses the
 * default binding component unless one is given.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.Question;
import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;

public abstract class FragmentApplicationItemTextBinding extends ViewDataBinding {
    // Binding Variables
    @Bindable
    public Question mQuestion;
    /**
     * Written by setShowError in a subclass, which also schedules the visibility update; a direct
     * assignment does not schedule one.
     */
    @Bindable
    public boolean mShowError;
    @NonNull
    public final FixFocusNestedScrollView coordinatorLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final EditText textInput;

    /**
     * Stores the views the subclass has already looked up; _localFieldCount goes straight to the
     * parent.
     */
    public FragmentApplicationItemTextBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FixFocusNestedScrollView coordinatorLayout,
            TextView errorText,
            TextView headerText,
            EditText textInput
    ) {
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );
        this.coordinatorLayout = coordinatorLayout;
        this.errorText = errorText;
        this.headerText = headerText;
        this.textInput = textInput;
    }

    @Nullable
    public Question getQuestion() {
        return mQuestion;
    }

    /**
     * In FragmentApplicationItemTextBindingImpl this also fills the header, the input hint and the
     * initial input text from the question.
     */
    public abstract void setQuestion(@Nullable Question question);

    public boolean getShowError() {
        return mShowError;
    }

    public abstract void setShowError(boolean showError);

    @NonNull
    public static FragmentApplicationItemTextBinding inflate(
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
    public static FragmentApplicationItemTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Inflates the fixed layout resource and returns its binding; the component may be null.
        return ViewDataBinding.<FragmentApplicationItemTextBinding>inflateInternal(
                inflater,
                R.layout.fragment_application_item_text,
                root,
                attachToRoot,
                component
        );
    }

    @NonNull
    public static FragmentApplicationItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view stays unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplicationItemTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        return ViewDataBinding.<FragmentApplicationItemTextBinding>inflateInternal(
                inflater,
                R.layout.fragment_application_item_text,
                null,
                false,
                component
        );
    }

    public static FragmentApplicationItemTextBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from fragment_application_item_text; any other layout
        // fails the cast.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplicationItemTextBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        return (FragmentApplicationItemTextBinding) ViewDataBinding.bind(
                component,
                view,
                R.layout.fragment_application_item_text
        );
    }
}
