/*
 * Declares the view references and two bindable values, the contact and an upload flag, for the
 * application-contact layout, plus static factories that inflate or bind that layout. Callers feed
 * values through setCanUpload and setContact, which subclasses implement, and read them back
 * through the matching getters. Every view field is final and assigned once by the constructor.
 * The inflate and bind variants without a component argument pass the default binding component,
 * and the ones that take one are deprecated.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.ContactData;
import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;

public abstract class FragmentApplicationContactBinding extends ViewDataBinding {
    /**
     * Each text input comes as a pair, a TextInputLayout frame and the TextInputEditText inside
     * it, for first name, last name, email and phone; the title pairs titleInputLayout with an
     * AutoCompleteTextView.
     */
    @NonNull
    public final Button buttonScan;
    @NonNull
    public final Button buttonUpload;
    @NonNull
    public final LinearLayout documentContainer;
    @NonNull
    public final TextView documentHint;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final TextInputEditText emailInputText;
    @NonNull
    public final TextInputLayout firstNameInputLayout;
    @NonNull
    public final TextInputEditText firstNameInputText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextInputLayout lastNameInputLayout;
    @NonNull
    public final TextInputEditText lastNameInputText;
    /**
     * Starts false by Java default until setCanUpload is called.
     */
    @Bindable
    public boolean mCanUpload;
    /**
     * Null until setContact is called.
     */
    @Bindable
    public ContactData mContact;
    @NonNull
    public final TextInputLayout phoneInputLayout;
    @NonNull
    public final TextInputEditText phoneInputText;
    @NonNull
    public final FixFocusNestedScrollView scrollView;
    @NonNull
    public final TextInputLayout titleInputLayout;
    @NonNull
    public final AutoCompleteTextView titleSpinner;
    @NonNull
    public final RecyclerView uploadsRecyclerView;

    /**
     * The argument order must match the assignments below; views of the same type passed in
     * another order would land in the wrong fields without any error.
     */
    public FragmentApplicationContactBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonScan, Button buttonUpload, LinearLayout documentContainer, TextView documentHint, TextInputLayout emailInputLayout, TextInputEditText emailInputText, TextInputLayout firstNameInputLayout, TextInputEditText firstNameInputText, TextView headerText, TextInputLayout lastNameInputLayout, TextInputEditText lastNameInputText, TextInputLayout phoneInputLayout, TextInputEditText phoneInputText, FixFocusNestedScrollView scrollView, TextInputLayout titleInputLayout, AutoCompleteTextView titleSpinner, RecyclerView uploadsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonScan = buttonScan;
        this.buttonUpload = buttonUpload;
        this.documentContainer = documentContainer;
        this.documentHint = documentHint;
        this.emailInputLayout = emailInputLayout;
        this.emailInputText = emailInputText;
        this.firstNameInputLayout = firstNameInputLayout;
        this.firstNameInputText = firstNameInputText;
        this.headerText = headerText;
        this.lastNameInputLayout = lastNameInputLayout;
        this.lastNameInputText = lastNameInputText;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneInputText = phoneInputText;
        this.scrollView = scrollView;
        this.titleInputLayout = titleInputLayout;
        this.titleSpinner = titleSpinner;
        this.uploadsRecyclerView = uploadsRecyclerView;
    }

    @NonNull
    public static FragmentApplicationContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplicationContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fragment_application_contact decides which concrete binding is created.
        return (FragmentApplicationContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_application_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentApplicationContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplicationContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container.
        return (FragmentApplicationContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_application_contact, null, false, component);
    }

    public static FragmentApplicationContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplicationContactBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (FragmentApplicationContactBinding) ViewDataBinding.bind(component, view, R.layout.fragment_application_contact);
    }

    public boolean getCanUpload() {
        // Returns the stored flag, which changes only through setCanUpload or a direct write to
        // the public field.
        return this.mCanUpload;
    }

    @Nullable
    public ContactData getContact() {
        return this.mContact;
    }

    /**
     * Both setters are abstract, so the subclass decides how a new value reaches the views.
     */
    public abstract void setCanUpload(boolean canUpload);

    public abstract void setContact(@Nullable ContactData contact);
}
