/*
 * Declares typed handles to the search-history fragment layout: three plain views, five included
 * bindings and two bindable boolean states. The setters for hasResults and isLoading are abstract,
 * so how a new value reaches the views depends on the subclass. The getters read the stored
 * m-fields directly. The static factories inflate or bind fragment_main_search_history and cast
 * the result to this type.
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

public abstract class FragmentMainSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final InfoMessageBinding messageContainer;

  @NonNull
  public final NetworkConnectionErrorBinding networkConnectionError;

  @NonNull
  public final LinearLayout progressbarContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarShadowBinding shadowLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarCenteredTitleBinding toolbarLayout;

  /**
   * Starts false under Java defaults; getHasResults reads it back as is.
   */
  @Bindable
  public boolean mHasResults;

  /**
   * Also starts false; read back by getIsLoading without any binding work.
   */
  @Bindable
  public boolean mIsLoading;

  public FragmentMainSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyViewBinding emptyView, InfoMessageBinding messageContainer,
      NetworkConnectionErrorBinding networkConnectionError, LinearLayout progressbarContainer,
      RecyclerView recyclerView, ToolbarShadowBinding shadowLayout,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarCenteredTitleBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.messageContainer = messageContainer;
    this.networkConnectionError = networkConnectionError;
    this.progressbarContainer = progressbarContainer;
    this.recyclerView = recyclerView;
    this.shadowLayout = shadowLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Has no body here; each subclass decides how it stores the value and which views it updates.
   */
  public abstract void setHasResults(boolean hasResults1);

  /**
   * Returns the stored field only; it does not trigger or wait for a rebind.
   */
  public boolean getHasResults() {
    return mHasResults;
  }

  public abstract void setIsLoading(boolean isLoading1);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public static FragmentMainSearchHistoryBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main_search_history.
    return (FragmentMainSearchHistoryBinding)bind(component, view, R.layout.fragment_main_search_history);
  }

  @Deprecated
  @NonNull
  public static FragmentMainSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return (FragmentMainSearchHistoryBinding)inflateInternal(inflater, R.layout.fragment_main_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays unattached and has no parent layout parameters.
    return (FragmentMainSearchHistoryBinding)inflateInternal(inflater, R.layout.fragment_main_search_history, null, false, component);
  }
}
