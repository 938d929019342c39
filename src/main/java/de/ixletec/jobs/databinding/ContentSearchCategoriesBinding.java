package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.R;

/**
 * DataBinding-class for "content_search_categories.xml"-Resource.
 */
public abstract class ContentSearchCategoriesBinding extends ViewDataBinding {
    /**
     * RecyclerView binding for "category_recycler_view"
     */
    @NonNull
    public final RecyclerView categoryRecyclerView;

    /**
     * Group DataBinding for "container_messages"
     */
    @NonNull
    public final LinearLayout containerMessages;

    /**
     * Constructor for this Binding-class.
     *
     * @param _bindingComponent DataBindingComponent or null
     * @param _root             {@link android.view.View} of the "content_search_categories.xml"-Resource
     * @param _localFieldCount  number of observed local fields
     * @param categoryRecyclerView
     * @param containerMessages all containing ViewGroups and Views as Parameters
     */
    public ContentSearchCategoriesBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, RecyclerView categoryRecyclerView, LinearLayout containerMessages) {
        // The view fields are final, so they are set only here. Slot mapping happens before this
        // call, so both views must already be resolved when it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.containerMessages = containerMessages;
    }

    /**
     * Gets a new instance of this Class by binding an already inflated
     * "content_search_categories.xml"-Resource, using the default DataBindingComponent.
     *
     * @param view {@link android.view.View} of the "content_search_categories.xml"-Resource
     *
     * @return new instance of this Class
     */
    public static ContentSearchCategoriesBinding bind(@NonNull View view) {
        // Uses the default component set through DataBindingUtil, so bindings made here behave the
        // same as the ones the inflate methods make.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class by inflating the "content_search_categories.xml"-Resource-file
     * with given information, using the default DataBindingComponent.
     *
     * @param inflater the LayoutInflater to inflate passed ViewGroup with
     * @param root ViewGroup top hierarchy corresponding to top view tag in passed layout
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
     *
     * @return new instance of this Class
     */
    @NonNull
    public static ContentSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Same as the four-argument inflate, but with the default component, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class from given parameters.
     *
     * @param view {@link android.view.View} of the "content_search_categories.xml"-Resource
     * @param bindingComponent DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    public static ContentSearchCategoriesBinding bind(@NonNull View view,
                                                      @Nullable Object bindingComponent) {
        // The layout id selects which binding class is built for the view. The cast holds only
        // while content_search_categories maps to a subclass of this type.
        return (ContentSearchCategoriesBinding)bind(bindingComponent, view, R.layout.content_search_categories);
    }

    /**
     * Gets a new instance of this Class from specified resources.
     *
     * @param inflater the LayoutInflater to inflate passed ViewGroup with
     * @param root ViewGroup top hierarchy corresponding to top view tag in passed layout
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
     * @param component DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    @NonNull
    public static ContentSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it. Attaching it again later would fail because it would already have a
        // parent.
        return (ContentSearchCategoriesBinding)inflateInternal(inflater, R.layout.content_search_categories, root, attachToRoot, component);
    }

    /**
     * Gets a new instance of this Class from given parameter.
     *
     * @param inflater the LayoutInflater to inflate the layout with
     *
     * @return new instance of this Class
     */
    @NonNull
    public static ContentSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class from specified parameters.
     *
     * @param inflater the LayoutInflater to inflate the layout with
     * @param component DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    @NonNull
    public static ContentSearchCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the layout_ attributes of the top view cannot be resolved. Callers
        // that need them use the overload with a root.
        return (ContentSearchCategoriesBinding)inflateInternal(inflater, R.layout.content_search_categories, null, false, component);
    }
}
