/*
 * Gives typed access to the views of the fragment_main_city_search layout, including its
 * autocomplete and history lists, the city text input and the no-results text, and to three
 * included sub-bindings. It declares no bindable variables; the class only stores views and offers
 * factories. Inflate overloads without a component forward to the ones that take one, passing
 * DataBindingUtil's default component, and ViewDataBinding returns the concrete subclass.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.R;

import org.droidparts.widget.ClearableTextInputEditText;

/**
 * Abstract because the concrete binding work lives in a subclass; this type only defines the
 * fields and the factories.
 */
public abstract class FragmentMainCitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLocationGps;

  @NonNull
  public final ClearableTextInputEditText cityNameInputEditText;

  @NonNull
  public final RecyclerView citySearchAutocompleteList;

  @NonNull
  public final LinearLayout citySearchHistory;

  @NonNull
  public final RecyclerView citySearchHistoryList;

  @NonNull
  public final TextView citySearchHistoryTitle;

  @NonNull
  public final TextView citySearchNoResultsText;

  /**
   * Included layouts are exposed as their own binding objects, so their views are reached through
   * these fields.
   */
  @NonNull
  public final NetworkConnectionErrorBinding networkConnectionError;

  @NonNull
  public final ToolbarWithLogoBinding toolbarLayout;

  @NonNull
  public final ToolbarShadowBinding toolbarShadow;

  /**
   * Receives views that are already resolved and stores them unchanged; _localFieldCount goes to
   * the base class as the number of observed fields.
   */
  public FragmentMainCitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLocationGps,
      ClearableTextInputEditText cityNameInputEditText, RecyclerView citySearchAutocompleteList,
      LinearLayout citySearchHistory, RecyclerView citySearchHistoryList,
      TextView citySearchHistoryTitle, TextView citySearchNoResultsText,
      NetworkConnectionErrorBinding networkConnectionError, ToolbarWithLogoBinding toolbarLayout,
      ToolbarShadowBinding toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLocationGps = buttonLocationGps;
    this.cityNameInputEditText = cityNameInputEditText;
    this.citySearchAutocompleteList = citySearchAutocompleteList;
    this.citySearchHistory = citySearchHistory;
    this.citySearchHistoryList = citySearchHistoryList;
    this.citySearchHistoryTitle = citySearchHistoryTitle;
    this.citySearchNoResultsText = citySearchNoResultsText;
    this.networkConnectionError = networkConnectionError;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShadow = toolbarShadow;
  }

  @NonNull
  public static FragmentMainCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes the parent and attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_main_city_search and binds the resulting tree in one step; with
    // attachToRoot true the tree is added to root.
    return ViewDataBinding.<FragmentMainCitySearchBinding>inflateInternal(inflater, R.layout.fragment_main_city_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentMainCitySearchBinding>inflateInternal(inflater, R.layout.fragment_main_city_search, null, false, component);
  }

  public static FragmentMainCitySearchBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from fragment_main_city_search, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainCitySearchBinding)bind(component, view, R.layout.fragment_main_city_search);
  }
}
