/*
 * Declares the view and included-binding references for the search-results fragment layout, along
 * with the static ways to obtain one. An instance comes either from inflating that layout through
 * inflateInternal or from wrapping an already inflated view through bind. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the overloads that take
 * one. Every reference is final and is assigned once in the constructor from values a subclass
 * maps from the view tree.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.ixletec.jobs.R;

public abstract class FragmentMainSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityNameSearch;

  /**
   * An included layout is exposed as its own binding type rather than as a plain view;
   * networkConnectionError and shadowLayout below work the same way.
   */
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
  public final LinearLayout searchResultsFavoriteLayout;

  @NonNull
  public final ProgressBar searchResultsFavoriteProgressbar;

  @NonNull
  public final SwitchCompat searchResultsFavoriteSwitch;

  @NonNull
  public final TextView searchResultsFavoriteText;

  @NonNull
  public final LinearLayout searchResultsFooterLayout;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final LinearLayout searchResultsShowAll;

  @NonNull
  public final ToolbarShadowBinding shadowLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * remaining arguments are stored as given, so their order must match the order in which the
   * subclass casts its mapped slots.
   */
  public FragmentMainSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityNameSearch, InfoMessageBinding infoMessageLayout, TextView jobTitleSearch,
      LinearLayout messageNoResultsLayout, NetworkConnectionErrorBinding networkConnectionError,
      LinearLayout outerContainer, LinearLayout progressBar, LinearLayout searchResultsFavoriteLayout,
      ProgressBar searchResultsFavoriteProgressbar, SwitchCompat searchResultsFavoriteSwitch,
      TextView searchResultsFavoriteText, LinearLayout searchResultsFooterLayout,
      RecyclerView searchResultsList, LinearLayout searchResultsShowAll, ToolbarShadowBinding shadowLayout,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameSearch = cityNameSearch;
    this.infoMessageLayout = infoMessageLayout;
    this.jobTitleSearch = jobTitleSearch;
    this.messageNoResultsLayout = messageNoResultsLayout;
    this.networkConnectionError = networkConnectionError;
    this.outerContainer = outerContainer;
    this.progressBar = progressBar;
    this.searchResultsFavoriteLayout = searchResultsFavoriteLayout;
    this.searchResultsFavoriteProgressbar = searchResultsFavoriteProgressbar;
    this.searchResultsFavoriteSwitch = searchResultsFavoriteSwitch;
    this.searchResultsFavoriteText = searchResultsFavoriteText;
    this.searchResultsFooterLayout = searchResultsFooterLayout;
    this.searchResultsList = searchResultsList;
    this.searchResultsShowAll = searchResultsShowAll;
    this.shadowLayout = shadowLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When root is null, nothing is
   * attached.
   */
  @NonNull
  public static FragmentMainSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static FragmentMainSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated; the lookup is made against the
   * fragment_main_search_results layout id.
   */
  public static FragmentMainSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, passing this layout's id so the matching binding type is
    // created.
    return ViewDataBinding.<FragmentMainSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_main_search_results, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_main_search_results, null, false, component);
  }

  /**
   * The cast assumes that the binding resolved for the view and layout id is of this type.
   */
  @Deprecated
  public static FragmentMainSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainSearchResultsBinding)bind(component, view, R.layout.fragment_main_search_results);
  }
}
