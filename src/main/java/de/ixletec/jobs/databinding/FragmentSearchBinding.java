/*
 * Declares the binding for the search screen. It exposes many views, four included layout bindings
 * and one bindable City variable. A subclass passes every view and child binding into the
 * constructor in a fixed order, and must implement setCity to store the city and trigger a rebind.
 * The static inflate overloads either fill in the default DataBindingComponent or forward to
 * inflateInternal with the fragment_search layout. bind wraps a view that is already inflated.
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
 * Binding for fragment_search.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    /**
     * One of five RecyclerViews, alongside radiusRecyclerView, subcategoryRecyclerView,
     * timeRecyclerView and typeRecyclerView. Each list is fed by its own adapter outside this
     * class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryRecyclerView;

    /**
     * A LinearLayout named for the categories section; this binding attaches no behavior to it.
     */
    @NonNull
    public final android.widget.LinearLayout expandCategories;

    @NonNull
    public final android.widget.LinearLayout expandSubcategories;

    /**
     * Holds the binding of an included city input layout rather than a view. Its fields give
     * access to the input widgets.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.InputCityBinding inputCityLayout;

    /**
     * Holds the included job input binding; its edit text is reached through this object.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.InputJobBinding inputJobLayout;

    @NonNull
    public final android.widget.LinearLayout jobDetailsSubcategoriesContainer;

    /**
     * A plain ImageView as far as the binding is concerned; any clearing behavior is wired up by
     * other code.
     */
    @NonNull
    public final android.widget.ImageView jobInputTextClear;

    /**
     * Holds the binding of an included network error layout. Showing or hiding it is done by the
     * code that uses this binding.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.NetworkConnectionErrorBinding networkError;

    @NonNull
    public final android.widget.LinearLayout outerContainer;

    /**
     * Holds the progress bar for the subcategories container. The binding does not toggle its
     * visibility.
     */
    @NonNull
    public final android.widget.ProgressBar progressBarContainerSubcategories;

    @NonNull
    public final android.widget.TextView radiusHeader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView radiusRecyclerView;

    /**
     * Typed as the app's own FixFocusNestedScrollView, so code using this field gets that class's
     * behavior rather than a plain NestedScrollView.
     */
    @NonNull
    public final de.ixletec.jobs.ui.views.FixFocusNestedScrollView scrollView;

    /**
     * A LinearLayout in the layout, not a Button. Click handling must be attached to it as a view.
     */
    @NonNull
    public final android.widget.LinearLayout searchButton;

    /**
     * Holds the binding of an included shadow layout, reached like the other child bindings.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.ToolbarShadowBinding shadowLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subcategoryRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timeRecyclerView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView typeRecyclerView;

    @Bindable
    protected de.ixletec.jobs.api.models.City mCity;


    /**
     * The parameters arrive in a fixed order with several repeated types: five RecyclerViews, four
     * LinearLayouts and two other child bindings. The compiler cannot catch two of the same type
     * being swapped, so a subclass must pass them in exactly this order.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView categoryRecyclerView, android.widget.LinearLayout expandCategories, android.widget.LinearLayout expandSubcategories, de.ixletec.jobs.databinding.InputCityBinding inputCityLayout, de.ixletec.jobs.databinding.InputJobBinding inputJobLayout, android.widget.LinearLayout jobDetailsSubcategoriesContainer, android.widget.ImageView jobInputTextClear, de.ixletec.jobs.databinding.NetworkConnectionErrorBinding networkError, android.widget.LinearLayout outerContainer, android.widget.ProgressBar progressBarContainerSubcategories, android.widget.TextView radiusHeader, androidx.recyclerview.widget.RecyclerView radiusRecyclerView, de.ixletec.jobs.ui.views.FixFocusNestedScrollView scrollView, android.widget.LinearLayout searchButton, de.ixletec.jobs.databinding.ToolbarShadowBinding shadowLayout, androidx.recyclerview.widget.RecyclerView subcategoryRecyclerView, androidx.recyclerview.widget.RecyclerView timeRecyclerView, androidx.appcompat.widget.Toolbar toolbar, androidx.recyclerview.widget.RecyclerView typeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.expandCategories = expandCategories;
        this.expandSubcategories = expandSubcategories;
        this.inputCityLayout = inputCityLayout;
        this.inputJobLayout = inputJobLayout;
        this.jobDetailsSubcategoriesContainer = jobDetailsSubcategoriesContainer;
        this.jobInputTextClear = jobInputTextClear;
        this.networkError = networkError;
        this.outerContainer = outerContainer;
        this.progressBarContainerSubcategories = progressBarContainerSubcategories;
        this.radiusHeader = radiusHeader;
        this.radiusRecyclerView = radiusRecyclerView;
        this.scrollView = scrollView;
        this.searchButton = searchButton;
        this.shadowLayout = shadowLayout;
        this.subcategoryRecyclerView = subcategoryRecyclerView;
        this.timeRecyclerView = timeRecyclerView;
        this.toolbar = toolbar;
        this.typeRecyclerView = typeRecyclerView;
    }

    /**
     * The implementation is expected to store the city in mCity and schedule a rebind. null is
     * allowed.
     */
    public abstract void setCity(@Nullable de.ixletec.jobs.api.models.City city);

    @Nullable
    public de.ixletec.jobs.api.models.City getCity() {
        // Returns the last city given to setCity, or null if none has been set.
        return mCity;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the tree is only added to it when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        // Wraps an already inflated search layout with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_search, and the layout id selects
        // the matching binding.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
