/*
 * Gives typed access to every view and included sub-binding of the fragment_main layout, and holds
 * the bindable City value. The static inflate and bind factories hand layout creation to
 * ViewDataBinding, which returns a concrete subclass that implements setCity. Overloads without a
 * component argument forward to the ones that take one, passing DataBindingUtil's default
 * component. The overloads without a parent inflate with a null root and never attach.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.City;
import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;

/**
 * Abstract because setCity and the binding work live in a subclass; this type only stores the
 * views and exposes the factories.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout containerSearchHistory;

  /**
   * Included layouts are exposed as their own binding objects, not as plain views, so their views
   * and variables are reached through these fields.
   */
  @NonNull
  public final ContentFeedBinding contentFeed;

  @NonNull
  public final ContentSearchCategoriesBinding contentSearchCategories;

  @NonNull
  public final ContentSearchHistoryBinding contentSearchHistory;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View feedDivider;

  @NonNull
  public final InputCityBinding layoutCityInput;

  @NonNull
  public final InputJobBinding layoutJobInput;

  @NonNull
  public final ImageView msLogo;

  @NonNull
  public final FixFocusNestedScrollView nestedScrollView;

  @NonNull
  public final View searchHistoryDivider;

  @NonNull
  public final ToolbarShadowBinding shadowLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView useProductionApi;

  @Bindable
  public City mCity;

  /**
   * Receives views that are already resolved and stores them unchanged; _localFieldCount is handed
   * to the base class as the number of observed fields.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button buttonSearch, CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout containerSearchHistory, ContentFeedBinding contentFeed,
      ContentSearchCategoriesBinding contentSearchCategories,
      ContentSearchHistoryBinding contentSearchHistory, CoordinatorLayout coordinatorLayout,
      View feedDivider, InputCityBinding layoutCityInput, InputJobBinding layoutJobInput,
      ImageView msLogo, FixFocusNestedScrollView nestedScrollView, View searchHistoryDivider,
      ToolbarShadowBinding shadowLayout, Toolbar toolbar, TextView useProductionApi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonSearch = buttonSearch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerSearchHistory = containerSearchHistory;
    this.contentFeed = contentFeed;
    this.contentSearchCategories = contentSearchCategories;
    this.contentSearchHistory = contentSearchHistory;
    this.coordinatorLayout = coordinatorLayout;
    this.feedDivider = feedDivider;
    this.layoutCityInput = layoutCityInput;
    this.layoutJobInput = layoutJobInput;
    this.msLogo = msLogo;
    this.nestedScrollView = nestedScrollView;
    this.searchHistoryDivider = searchHistoryDivider;
    this.shadowLayout = shadowLayout;
    this.toolbar = toolbar;
    this.useProductionApi = useProductionApi;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setCity(@Nullable City City);

  @Nullable
  public City getCity() {
    // Returns the last value passed to setCity, or null if it was never set.
    return mCity;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_main and binds the resulting tree in one step.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Binds a view that is already inflated from fragment_main, using the default component.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
