/*
 * Abstract binding for the application-answer row, exposing its two text views, itemText and
 * itemValue, as public final fields. The static inflate overloads create the
 * list_item_application_answer layout, and the bind overloads attach to a row view that is already
 * inflated. The overloads without a component argument supply DataBindingUtil's default component
 * and delegate to the deprecated overloads, which do the work.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

/**
 * Binding for list_item_application_answer.
 */
public abstract class ListItemApplicationAnswerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemText;

    @NonNull
    public final android.widget.TextView itemValue;


    /**
     * Only stores the views that the subclass resolved. The local field count is handed unchanged
     * to ViewDataBinding.
     */
    public ListItemApplicationAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemText, android.widget.TextView itemValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
        this.itemValue = itemValue;
    }

    @NonNull
    public static ListItemApplicationAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemApplicationAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies layout parameters only and the row is not added
        // to it.
        return ViewDataBinding.<ListItemApplicationAnswerBinding>inflateInternal(inflater, R.layout.list_item_application_answer, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemApplicationAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemApplicationAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached row without parent layout
        // parameters.
        return ViewDataBinding.<ListItemApplicationAnswerBinding>inflateInternal(inflater, R.layout.list_item_application_answer, null, false, component);
    }

    public static ListItemApplicationAnswerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemApplicationAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of list_item_application_answer. The layout id
        // selects which binding is created.
        return (ListItemApplicationAnswerBinding)bind(component, view, R.layout.list_item_application_answer);
    }
}
