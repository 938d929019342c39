package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import de.ixletec.jobs.R;

/**
 * DataBinding-class for "content_search_history.xml"-Resource.
 *
 * <p>
 * Holds the containing ViewGroup, TabLayout and FragmentContainer-FrameLayout.
 */
public abstract class ContentSearchHistoryBinding extends ViewDataBinding {
    /**
     * Group DataBinding for "container_search_history"
     */
    @NonNull
    public final LinearLayout containerSearchHistory;

    /**
     * FrameLayout DataBinding for "search_history_fragment_container"
     */
    @NonNull
    public final FrameLayout searchHistoryFragmentContainer;

    /**
     * TabLayout binding for "tab_layout"
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Constructor for this Binding-class.
     *
     * @param _bindingComponent DataBindingComponent or null
     * @param _root             {@link android.view.View} of the "content_search_history.xml"-Resource
     * @param _localFieldCount  number of observed local fields
     * @param containerSearchHistory
     * @param searchHistoryFragmentContainer
     * @param tabLayout all containing ViewGroups and Views as Parameters
     */
    public ContentSearchHistoryBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, LinearLayout containerSearchHistory,
                                       FrameLayout searchHistoryFragmentContainer, TabLayout tabLayout) {
        // Each view arrives already cast from its mapped slot. Because the fields are final and
        // non-null, a layout change that drops one of these views breaks construction, not later
        // access.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerSearchHistory = containerSearchHistory;
        this.searchHistoryFragmentContainer = searchHistoryFragmentContainer;
        this.tabLayout = tabLayout;
    }

    /**
     * Gets a new instance of this Class by binding an already inflated
     * "content_search_history.xml"-Resource, using the default DataBindingComponent.
     *
     * @param view {@link android.view.View} of the "content_search_history.xml"-Resource
     *
     * @return new instance of this Class
     */
    public static ContentSearchHistoryBinding bind(@NonNull View view) {
        // Binds an inflated content_search_history view using the default component. The view
        // passed must be the root of that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class by inflating the "content_search_history.xml"-Resource-file
     * with given information, using the default DataBindingComponent.
     *
     * @param inflater the LayoutInflater to inflate passed ViewGroup with
     * @param root ViewGroup top hierarchy corresponding to top view tag in passed layout
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
     *
     * @return new instance of this Class
     */
    @NonNull
    public static ContentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Uses the default component so every binding of this layout shares the same adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Gets a new instance of this Class from given parameters.
     *
     * @param view {@link android.view.View} of the "content_search_history.xml"-Resource
     * @param bindingComponent DataBindingComponent or null
     *
     * @return new instance of this Class
     */
    @Deprecated
    public static ContentSearchHistoryBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // The cast relies on content_search_history resolving to a subclass of this type. A
        // binding for a different layout id cannot be returned here.
        return (ContentSearchHistoryBinding)bind(bindingComponent, view, R.layout.content_search_history);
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
    public static ContentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new hierarchy is added to root at once, so it must not be
        // added to a container again. If it is false, root only provides layout parameters.
        return (ContentSearchHistoryBinding)inflateInternal(inflater, R.layout.content_search_history, root, attachToRoot, component);
    }

    /**
     * Gets a new instance of this Class from given parameter.
     *
     * @param inflater the LayoutInflater to inflate the layout with
     *
     * @return new instance of this Class
     */
    @NonNull
    public static ContentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and the default component.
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
    public static ContentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the result is detached. A container or fragment must attach
        // it later.
        return (ContentSearchHistoryBinding)inflateInternal(inflater, R.layout.content_search_history, null, false, component);
    }
}
