/*
 * Abstract binding for fragment_applications_application that exposes the screen's containers,
 * headers, progress bar, three RecyclerViews, a custom scroll view and three nested bindings for
 * included layouts. Three bindable values, an application contact, a job and a message, live in
 * protected fields. The concrete subclass assigns these fields through the abstract setters, and
 * the public getters read them back. The static inflate and bind factories resolve through
 * ViewDataBinding with this layout's id, and each shorter overload passes DataBindingUtil's
 * default component to its deprecated twin.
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
 * Binding for fragment_applications_application.
 */
public abstract class FragmentApplicationsApplicationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.LinearLayout documentContainer;

    @NonNull
    public final android.widget.TextView documentsHeader;

    /**
     * A nested binding for an included layout rather than a plain view; its own views are reached
     * through this object.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.InfoMessageBinding infoLayout;

    @NonNull
    public final android.widget.TextView jobCompany;

    @NonNull
    public final android.widget.LinearLayout jobDetailHolder;

    @NonNull
    public final android.widget.TextView myDataHeader;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView questionsHeader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewAnswers;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewDocuments;

    /**
     * A project-specific NestedScrollView subclass is declared here, so this layout must use that
     * class for the scroll view.
     */
    @NonNull
    public final de.ixletec.jobs.ui.views.FixFocusNestedScrollView scrollView;

    /**
     * The toolbar and its shadow are also included layouts and arrive as their own binding
     * objects.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding toolbarLayout;

    @NonNull
    public final de.ixletec.jobs.databinding.ToolbarShadowBinding toolbarShadow;

    @NonNull
    public final android.widget.LinearLayout userStatusContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userStatusRecyclerView;

    @Bindable
    protected de.ixletec.jobs.api.models.ApplicationContact mContact;

    @Bindable
    protected de.ixletec.jobs.api.models.Job mJob;

    /**
     * Plain text message; like the other bindable fields, it stays null until a setter assigns it.
     */
    @Bindable
    protected java.lang.String mMessage;


    /**
     * Only stores the references; the subclass locates every view and nested binding and passes
     * them in, in this parameter order.
     */
    public FragmentApplicationsApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.LinearLayout documentContainer, android.widget.TextView documentsHeader, de.ixletec.jobs.databinding.InfoMessageBinding infoLayout, android.widget.TextView jobCompany, android.widget.LinearLayout jobDetailHolder, android.widget.TextView myDataHeader, android.widget.ProgressBar progressBar, android.widget.TextView questionsHeader, androidx.recyclerview.widget.RecyclerView recyclerViewAnswers, androidx.recyclerview.widget.RecyclerView recyclerViewDocuments, de.ixletec.jobs.ui.views.FixFocusNestedScrollView scrollView, de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding toolbarLayout, de.ixletec.jobs.databinding.ToolbarShadowBinding toolbarShadow, android.widget.LinearLayout userStatusContainer, androidx.recyclerview.widget.RecyclerView userStatusRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.documentContainer = documentContainer;
        this.documentsHeader = documentsHeader;
        this.infoLayout = infoLayout;
        this.jobCompany = jobCompany;
        this.jobDetailHolder = jobDetailHolder;
        this.myDataHeader = myDataHeader;
        this.progressBar = progressBar;
        this.questionsHeader = questionsHeader;
        this.recyclerViewAnswers = recyclerViewAnswers;
        this.recyclerViewDocuments = recyclerViewDocuments;
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
        this.toolbarShadow = toolbarShadow;
        this.userStatusContainer = userStatusContainer;
        this.userStatusRecyclerView = userStatusRecyclerView;
    }

    /**
     * Abstract so that the concrete binding both stores the contact and marks the views that
     * depend on it for rebinding.
     */
    public abstract void setContact(@Nullable de.ixletec.jobs.api.models.ApplicationContact contact);

    @Nullable
    public de.ixletec.jobs.api.models.ApplicationContact getContact() {
        // Returns the field as it stands, without binding; a value set through the setter is
        // visible here at once.
        return mContact;
    }

    /**
     * Same pattern as setContact, applied to the job value.
     */
    public abstract void setJob(@Nullable de.ixletec.jobs.api.models.Job job);

    @Nullable
    public de.ixletec.jobs.api.models.Job getJob() {
        return mJob;
    }

    /**
     * Same pattern again for the message text.
     */
    public abstract void setMessage(@Nullable java.lang.String message);

    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    @NonNull
    public static FragmentApplicationsApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to inflateInternal with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplicationsApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_applications_application into root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<FragmentApplicationsApplicationBinding>inflateInternal(inflater, R.layout.fragment_applications_application, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentApplicationsApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, again with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplicationsApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because root is null and attachToRoot false, the caller must add the returned root view
        // to a container.
        return ViewDataBinding.<FragmentApplicationsApplicationBinding>inflateInternal(inflater, R.layout.fragment_applications_application, null, false, component);
    }

    public static FragmentApplicationsApplicationBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplicationsApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by layout id and returns a ViewDataBinding, so it is cast to this
        // type.
        return (FragmentApplicationsApplicationBinding)bind(component, view, R.layout.fragment_applications_application);
    }
}
