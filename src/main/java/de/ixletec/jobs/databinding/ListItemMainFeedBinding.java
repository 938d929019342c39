/*
 * Declares the views and two bindable values, a nullable count and a nullable title, for the
 * list_item_main_feed row. It also provides the usual inflate and bind entry points for that
 * layout. Storing the values is left to subclasses through the abstract setters. The getters here
 * only read the stored fields.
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
 * Binding for list_item_main_feed.
 */
public abstract class ListItemMainFeedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView feedCount;

    @NonNull
    public final android.widget.ImageView feedIcon;

    @NonNull
    public final android.widget.LinearLayout feedItem;

    @NonNull
    public final android.widget.TextView feedTitle;

    /**
     * Held as Integer, so null is a valid value that is distinct from zero.
     */
    @Bindable
    protected Integer mCount;

    @Bindable
    protected String mTitle;


    /**
     * Only stores the views. mCount and mTitle stay null until a setter assigns them.
     */
    public ListItemMainFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView feedCount, android.widget.ImageView feedIcon, android.widget.LinearLayout feedItem, android.widget.TextView feedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedCount = feedCount;
        this.feedIcon = feedIcon;
        this.feedItem = feedItem;
        this.feedTitle = feedTitle;
    }

    /**
     * The concrete subclass implements this. getCount only reads mCount, so it returns whatever
     * the subclass stored there.
     */
    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    /**
     * As with setCount, getTitle returns whatever the subclass keeps in mTitle.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ListItemMainFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMainFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemMainFeedBinding>inflateInternal(inflater, R.layout.list_item_main_feed, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemMainFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemMainFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root view gets no container layout parameters.
        return ViewDataBinding.<ListItemMainFeedBinding>inflateInternal(inflater, R.layout.list_item_main_feed, null, false, component);
    }

    public static ListItemMainFeedBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemMainFeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from this layout, cast to this class.
        return (ListItemMainFeedBinding)bind(component, view, R.layout.list_item_main_feed);
    }
}
