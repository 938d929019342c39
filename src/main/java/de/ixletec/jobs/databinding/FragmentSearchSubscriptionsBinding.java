/*
 * Holds the views and included bindings of the search subscriptions layout as public final fields.
 * Static factories inflate that layout or bind an existing view of it. The short overloads pass
 * DataBindingUtil's default component to deprecated variants, which name the
 * fragment_search_subscriptions layout and delegate to ViewDataBinding.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.ixletec.jobs.R;

/**
 * emptyView, infoMessageLayout and networkConnectionError are bindings of included layouts; the
 * other fields are plain views.
 */
public abstract class FragmentSearchSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final InfoMessageBinding infoMessageLayout;

  @NonNull
  public final NetworkConnectionErrorBinding networkConnectionError;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView searchesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields a subclass
   * tracks. The views arrive positionally in the declared order and are stored unchanged.
   */
  public FragmentSearchSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentContainer, EmptyViewBinding emptyView,
      InfoMessageBinding infoMessageLayout, NetworkConnectionErrorBinding networkConnectionError,
      ProgressBar progressbar, RecyclerView searchesRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.emptyView = emptyView;
    this.infoMessageLayout = infoMessageLayout;
    this.networkConnectionError = networkConnectionError;
    this.progressbar = progressbar;
    this.searchesRecyclerView = searchesRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only supplies layout
   * parameters, and a null root supplies none.
   */
  @NonNull
  public static FragmentSearchSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from this layout.
   */
  public static FragmentSearchSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and casts its binding to this type.
    return ViewDataBinding.<FragmentSearchSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_search_subscriptions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_search_subscriptions, null, false, component);
  }

  @Deprecated
  public static FragmentSearchSubscriptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_search_subscriptions; the short bind
    // overload reaches here with DataBindingUtil's default component.
    return (FragmentSearchSubscriptionsBinding)bind(component, view, R.layout.fragment_search_subscriptions);
  }
}
