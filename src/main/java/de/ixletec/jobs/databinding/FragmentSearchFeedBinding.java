/*
 * Declares the views and included bindings of the search feed layout as public final fields, and
 * offers static factories that inflate that layout or bind an existing view. The constructor only
 * stores what a subclass unpacked. Each short inflate or bind overload passes DataBindingUtil's
 * default component to its deprecated counterpart, which names the fragment_search_feed layout.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.ixletec.jobs.R;

/**
 * Each field is assigned once in the constructor; the Binding-typed fields are the included
 * layouts' own bindings, not plain views.
 */
public abstract class FragmentSearchFeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityNameSearch;

  @NonNull
  public final InfoMessageBinding infoMessageLayout;

  @NonNull
  public final TextView jobTitleSearch;

  @NonNull
  public final LinearLayout messageNoResultsLayout;

  @NonNull
  public final NetworkConnectionErrorBinding networkConnectionError;

  @NonNull
  public final LinearLayout outerContainer;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final ToolbarShadowBinding shadowLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields a subclass
   * tracks. The views arrive positionally in this declared order, so a subclass must pass them in
   * the same order.
   */
  public FragmentSearchFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityNameSearch, InfoMessageBinding infoMessageLayout, TextView jobTitleSearch,
      LinearLayout messageNoResultsLayout, NetworkConnectionErrorBinding networkConnectionError,
      LinearLayout outerContainer, LinearLayout progressBar, RecyclerView searchResultsList,
      ToolbarShadowBinding shadowLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameSearch = cityNameSearch;
    this.infoMessageLayout = infoMessageLayout;
    this.jobTitleSearch = jobTitleSearch;
    this.messageNoResultsLayout = messageNoResultsLayout;
    this.networkConnectionError = networkConnectionError;
    this.outerContainer = outerContainer;
    this.progressBar = progressBar;
    this.searchResultsList = searchResultsList;
    this.shadowLayout = shadowLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSearchFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; unlike the inflate overloads, the result
   * carries no non-null annotation.
   */
  public static FragmentSearchFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding cast to this type.
    return ViewDataBinding.<FragmentSearchFeedBinding>inflateInternal(inflater, R.layout.fragment_search_feed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchFeedBinding>inflateInternal(inflater, R.layout.fragment_search_feed, null, false, component);
  }

  @Deprecated
  public static FragmentSearchFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_search_feed.
    return (FragmentSearchFeedBinding)bind(component, view, R.layout.fragment_search_feed);
  }
}
