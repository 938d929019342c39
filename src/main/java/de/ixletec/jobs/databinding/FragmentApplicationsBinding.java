/*
 * Declares the binding type for the fragment_applications layout. It exposes the list,
 * swipe-refresh container, progress container and five included layout bindings as final fields,
 * plus three bindable flags for results, network error and loading. A subclass supplies the three
 * flag setters. The static inflate and bind methods resolve a binding component, defaulting to
 * DataBindingUtil's, and cast the binding that ViewDataBinding creates for this layout to this
 * type.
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

public abstract class FragmentApplicationsBinding extends ViewDataBinding {
  /**
   * Included layouts are held as their own binding objects, so their views are reached through
   * these fields rather than directly.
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

  /**
   * Backing fields for the bindable flags. Each getter returns the last value stored here, and the
   * abstract setters are where a subclass updates them.
   */
  @Bindable
  public boolean mHasResults;

  @Bindable
  public boolean mHasNetworkError;

  @Bindable
  public boolean mIsLoading;

  /**
   * Only stores the references it is given. _localFieldCount is passed on to ViewDataBinding,
   * which sizes its observed-field tracking by it.
   */
  public FragmentApplicationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, RecyclerView list, InfoMessageBinding messageContainer,
      NetworkConnectionErrorBinding networkConnectionError, LinearLayout progressbarContainer,
      ToolbarShadowBinding shadowLayout, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarCenteredTitleBinding toolbarLayout) {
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

  public abstract void setHasResults(boolean hasResults);

  /**
   * Returns the stored flag without triggering any binding work.
   */
  public boolean getHasResults() {
    return mHasResults;
  }

  public abstract void setHasNetworkError(boolean hasNetworkError);

  public boolean getHasNetworkError() {
    return mHasNetworkError;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_applications and casts the result. The cast fails if the layout
   * maps to another binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentApplicationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_applications, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentApplicationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_applications, null, false, bindingComponent);
  }

  /**
   * Builds a binding for a view already inflated from fragment_applications, using the default
   * component.
   */
  public static FragmentApplicationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the binding matching fragment_applications is created for the view,
   * then casts it to this type.
   */
  @Deprecated
  public static FragmentApplicationsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentApplicationsBinding)bind(bindingComponent, view, R.layout.fragment_applications);
  }
}
