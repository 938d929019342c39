/*
 * Declares the typed view fields and three bindable boolean states for the fragment_bookmarks
 * layout, plus the static entry points that inflate or bind that layout. The getters read the
 * public fields directly. The setters are abstract, so a concrete subclass decides how a change
 * reaches the views. Every inflate and bind overload ends in a base-class helper called with
 * R.layout.fragment_bookmarks.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.ixletec.jobs.R;

public abstract class FragmentBookmarksBinding extends ViewDataBinding {
    /**
     * The Binding-typed fields hold bindings of included layouts. The RecyclerView, LinearLayout
     * and SwipeRefreshLayout fields are plain views.
     */
    @NonNull
    public final EmptyViewBinding emptyView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final InfoMessageBinding messageContainer;
    @NonNull
    public final NetworkConnectionErrorBinding networkConnectionError;
    @NonNull
    public final LinearLayout progressbarContainer;
    @NonNull
    public final ToolbarShadowBinding shadowLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ToolbarCenteredTitleBinding toolbarLayout;

    //variables
    @Bindable
    public boolean mHasNetworkError;
    @Bindable
    public boolean mHasResults;
    @Bindable
    public boolean mIsLoading;

    //variable getters
    public boolean getHasNetworkError() {
        return mHasNetworkError;
    }

    public boolean getHasResults() {
        return mHasResults;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    //variable setters
    public abstract void setHasNetworkError(boolean HasNetworkError);
    /**
     * The state fields change only through a subclass's setter or through direct writes to the
     * public fields.
     */
    public abstract void setHasResults(boolean HasResults);
    public abstract void setIsLoading(boolean IsLoading);

    public FragmentBookmarksBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount,
                                       EmptyViewBinding emptyView,
                                       RecyclerView list,
                                       InfoMessageBinding messageContainer,
                                       NetworkConnectionErrorBinding networkConnectionError,
                                       LinearLayout progressbarContainer,
                                       ToolbarShadowBinding shadowLayout,
                                       SwipeRefreshLayout swipeRefreshLayout,
                                       ToolbarCenteredTitleBinding toolbarLayout) {
        // _localFieldCount sizes the base class's table of observed objects. The view references
        // are stored as given, without checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.list = list;
        this.messageContainer = messageContainer;
        this.networkConnectionError = networkConnectionError;
        this.progressbarContainer = progressbarContainer;
        this.shadowLayout = shadowLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarLayout = toolbarLayout;
    }


    //inflate & bind
    @NonNull
    public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_bookmarks, attaching it to root only when attachToRoot is
        // true, and returns the binding created for it. The cast assumes that layout maps to this
        // class.
        return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view tree is returned detached, and no
        // parent layout params are applied.
        return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, null, false, component);
    }
    public static FragmentBookmarksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up or creates the binding for a view inflated from
        // fragment_bookmarks.
        return (FragmentBookmarksBinding)bind(component, view, R.layout.fragment_bookmarks);
    }
}
