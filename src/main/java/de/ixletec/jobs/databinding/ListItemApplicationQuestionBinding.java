/*
 * Abstract binding for the application-question row, exposing a CheckBox, a label TextView and a
 * RadioButton as public final fields. Static inflate overloads create
 * list_item_application_question, with or without a parent. Bind overloads wrap a row that is
 * already inflated. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated ones that do the work.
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
 * Binding for list_item_application_question.
 */
public abstract class ListItemApplicationQuestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final android.widget.RadioButton radioButton;


    /**
     * Parameter order is checkBox, label, radioButton. The subclass maps its slots to this order.
     */
    public ListItemApplicationQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.widget.TextView label, android.widget.RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.label = label;
        this.radioButton = radioButton;
    }

    @NonNull
    public static ListItemApplicationQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemApplicationQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies layout parameters and the row stays detached.
        return ViewDataBinding.<ListItemApplicationQuestionBinding>inflateInternal(inflater, R.layout.list_item_application_question, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemApplicationQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemApplicationQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ListItemApplicationQuestionBinding>inflateInternal(inflater, R.layout.list_item_application_question, null, false, component);
    }

    public static ListItemApplicationQuestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemApplicationQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root view of list_item_application_question.
        return (ListItemApplicationQuestionBinding)bind(component, view, R.layout.list_item_application_question);
    }
}
