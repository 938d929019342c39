/*
 * Abstract binding for fragment_intro_search that exposes two RecyclerViews, a Material text input
 * layout and its edit text, three text views and an included network-error layout as public final
 * fields. The included layout arrives as its own binding object, not as a view. Static inflate and
 * bind factories resolve through ViewDataBinding with this layout's resource id. Each overload
 * without a component fills in DataBindingUtil's default component and passes it to its deprecated
 * twin.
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
 * Binding for fragment_intro_search.
 */
public abstract class FragmentIntroSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listAutocomplete;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listCategories;

    /**
     * A nested binding for the included white network-error layout; its views are reached through
     * this object.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.NetworkConnectionErrorWhiteBinding networkConnectionError;

    @NonNull
    public final android.widget.TextView searchCategoryText;

    @NonNull
    public final android.widget.TextView searchHeader;

    /**
     * The Material container that wraps searchInputText and supplies its hint and error display.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout searchInputLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText searchInputText;

    @NonNull
    public final android.widget.TextView searchSubHeader;


    /**
     * Stores the references passed by the concrete subclass; the parameters are in alphabetical
     * field order, which the subclass must match.
     */
    public FragmentIntroSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView listAutocomplete, androidx.recyclerview.widget.RecyclerView listCategories, de.ixletec.jobs.databinding.NetworkConnectionErrorWhiteBinding networkConnectionError, android.widget.TextView searchCategoryText, android.widget.TextView searchHeader, com.google.android.material.textfield.TextInputLayout searchInputLayout, com.google.android.material.textfield.TextInputEditText searchInputText, android.widget.TextView searchSubHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listAutocomplete = listAutocomplete;
        this.listCategories = listCategories;
        this.networkConnectionError = networkConnectionError;
        this.searchCategoryText = searchCategoryText;
        this.searchHeader = searchHeader;
        this.searchInputLayout = searchInputLayout;
        this.searchInputText = searchInputText;
        this.searchSubHeader = searchSubHeader;
    }

    @NonNull
    public static FragmentIntroSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes through with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntroSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_intro_search into root, attaching it only when attachToRoot is true,
        // and returns the binding created for it.
        return ViewDataBinding.<FragmentIntroSearchBinding>inflateInternal(inflater, R.layout.fragment_intro_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntroSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntroSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentIntroSearchBinding>inflateInternal(inflater, R.layout.fragment_intro_search, null, false, component);
    }

    public static FragmentIntroSearchBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntroSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is keyed by this layout id and returns a ViewDataBinding, so it is cast
        // here.
        return (FragmentIntroSearchBinding)bind(component, view, R.layout.fragment_intro_search);
    }
}
