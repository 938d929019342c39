/*
 * Declares typed view references for the list_item_job_searches layout, plus the static entry
 * points that create or attach such a binding. Each inflate overload ends in inflateInternal with
 * that layout id. The variants without a component argument fill in the default binding component.
 * bind attaches to a view that was already inflated from the layout. The concrete subclass
 * supplies all twelve views through the constructor, and after that the final fields never change.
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
 * Binding for list_item_job_searches.
 */
public abstract class ListItemJobSearchesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cityName;

    @NonNull
    public final android.widget.TextView jobTitle;

    @NonNull
    public final android.widget.FrameLayout logoContainer;

    @NonNull
    public final android.widget.TextView notificationText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewActiveFilters;

    @NonNull
    public final android.widget.ImageView searchIcon;

    @NonNull
    public final android.widget.ImageView selectBox;

    @NonNull
    public final android.widget.Button subscriptionButton;

    @NonNull
    public final android.widget.LinearLayout subscriptionInfo;

    @NonNull
    public final android.widget.ImageView subscriptionMailIcon;

    @NonNull
    public final android.widget.ImageView subscriptionMenu;

    @NonNull
    public final android.widget.ImageView subscriptionPushIcon;


    /**
     * Receives views that the subclass has already located. _localFieldCount tells the base class
     * how many observable fields it will track. Several parameters share a type, so a swapped
     * argument would compile but wire the wrong view to a field.
     */
    public ListItemJobSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cityName, android.widget.TextView jobTitle, android.widget.FrameLayout logoContainer, android.widget.TextView notificationText, androidx.recyclerview.widget.RecyclerView recyclerViewActiveFilters, android.widget.ImageView searchIcon, android.widget.ImageView selectBox, android.widget.Button subscriptionButton, android.widget.LinearLayout subscriptionInfo, android.widget.ImageView subscriptionMailIcon, android.widget.ImageView subscriptionMenu, android.widget.ImageView subscriptionPushIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
        this.jobTitle = jobTitle;
        this.logoContainer = logoContainer;
        this.notificationText = notificationText;
        this.recyclerViewActiveFilters = recyclerViewActiveFilters;
        this.searchIcon = searchIcon;
        this.selectBox = selectBox;
        this.subscriptionButton = subscriptionButton;
        this.subscriptionInfo = subscriptionInfo;
        this.subscriptionMailIcon = subscriptionMailIcon;
        this.subscriptionMenu = subscriptionMenu;
        this.subscriptionPushIcon = subscriptionPushIcon;
    }

    @NonNull
    public static ListItemJobSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // returned without being added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemJobSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation goes through here, keyed on this layout's id, and the result is typed as
        // this class.
        return ViewDataBinding.<ListItemJobSearchesBinding>inflateInternal(inflater, R.layout.list_item_job_searches, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemJobSearchesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemJobSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemJobSearchesBinding>inflateInternal(inflater, R.layout.list_item_job_searches, null, false, component);
    }

    public static ListItemJobSearchesBinding bind(@NonNull View view) {
        // Uses the default binding component. The view must have been inflated from
        // list_item_job_searches.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemJobSearchesBinding bind(@NonNull View view, @Nullable Object component) {
        // Keys the lookup on this layout's id and narrows the library's general binding result to
        // this class.
        return (ListItemJobSearchesBinding)bind(component, view, R.layout.list_item_job_searches);
    }
}
