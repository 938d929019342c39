/*
 * Declares the view references and the bindable contact for the application-confirmation layout,
 * together with static factories that inflate or bind that layout. Callers hand a ContactData to
 * setContact, which the concrete subclass implements, and read it back through getContact. The
 * view fields are final and set once by the constructor.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.ContactData;

public abstract class FragmentApplicationConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout documentContainer;
    @NonNull
    public final TextView documentsHeader;
    @NonNull
    public final TextView headerText;
    /**
     * Holds the last contact passed to setContact; it is null until one is set.
     */
    @Bindable
    public ContactData mContact;
    @NonNull
    public final TextView legalText;
    @NonNull
    public final TextView myDataHeader;
    @NonNull
    public final TextView questionsHeader;
    @NonNull
    public final RecyclerView recyclerViewAnswers;
    @NonNull
    public final RecyclerView recyclerViewDocuments;
    @NonNull
    public final TextView subHeader;

    /**
     * The argument order must match the field assignments below, because the subclass passes views
     * from its mapped slots in exactly this order.
     */
    public FragmentApplicationConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout documentContainer, TextView documentsHeader, TextView headerText, TextView legalText, TextView myDataHeader, TextView questionsHeader, RecyclerView recyclerViewAnswers, RecyclerView recyclerViewDocuments, TextView subHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentContainer = documentContainer;
        this.documentsHeader = documentsHeader;
        this.headerText = headerText;
        this.legalText = legalText;
        this.myDataHeader = myDataHeader;
        this.questionsHeader = questionsHeader;
        this.recyclerViewAnswers = recyclerViewAnswers;
        this.recyclerViewDocuments = recyclerViewDocuments;
        this.subHeader = subHeader;
    }

    @NonNull
    public static FragmentApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the two-argument variant, both using the layout id
        // fragment_application_confirmation.
        return (FragmentApplicationConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_application_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplicationConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is created detached, so the caller adds the root to a container
        // itself.
        return (FragmentApplicationConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_application_confirmation, null, false, component);
    }

    public static FragmentApplicationConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplicationConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // Used when the layout is already inflated, wrapping the existing view instead of creating
        // a new one.
        return (FragmentApplicationConfirmationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_application_confirmation);
    }

    @Nullable
    public ContactData getContact() {
        // Returns the stored reference without copying, so changes made to the returned object are
        // read by the next binding pass that rebinds the contact.
        return this.mContact;
    }

    /**
     * FragmentApplicationConfirmationBindingImpl stores the contact, marks it dirty and requests a
     * rebind; a null contact is allowed.
     */
    public abstract void setContact(@Nullable ContactData contact);
}
