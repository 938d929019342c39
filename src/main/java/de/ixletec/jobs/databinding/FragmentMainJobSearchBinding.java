/*
 * Declares typed handles to the job-search fragment layout's views and includes, and the static
 * ways to obtain them. The inflate methods build a new view tree from fragment_main_job_search;
 * bind attaches to a view already inflated from it. Both cast the result of the ViewDataBinding
 * helper to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one.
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
 * Each field is final and set once in the constructor, so a handle never changes for the life of
 * an instance.
 */
public abstract class FragmentMainJobSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jobSearchAutocompleteList;

  @NonNull
  public final LinearLayout jobSearchHistory;

  @NonNull
  public final RecyclerView jobSearchHistoryList;

  @NonNull
  public final TextView jobSearchHistoryTitle;

  @NonNull
  public final ClearableTextInputEditText jobTitleInputEditText;

  /**
   * Included sub-layouts are exposed as their own binding objects rather than as plain views.
   */
  @NonNull
  public final NetworkConnectionErrorBinding networkConnectionError;

  @NonNull
  public final ToolbarWithLogoBinding toolbarLayout;

  @NonNull
  public final ToolbarShadowBinding toolbarShadow;

  /**
   * _localFieldCount tells the parent how many observed fields to track; the subclass in this
   * package passes 3, one per included binding.
   */
  public FragmentMainJobSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jobSearchAutocompleteList, LinearLayout jobSearchHistory,
      RecyclerView jobSearchHistoryList, TextView jobSearchHistoryTitle,
      ClearableTextInputEditText jobTitleInputEditText,
      NetworkConnectionErrorBinding networkConnectionError, ToolbarWithLogoBinding toolbarLayout,
      ToolbarShadowBinding toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobSearchAutocompleteList = jobSearchAutocompleteList;
    this.jobSearchHistory = jobSearchHistory;
    this.jobSearchHistoryList = jobSearchHistoryList;
    this.jobSearchHistoryTitle = jobSearchHistoryTitle;
    this.jobTitleInputEditText = jobTitleInputEditText;
    this.networkConnectionError = networkConnectionError;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShadow = toolbarShadow;
  }

  public static FragmentMainJobSearchBinding bind(@NonNull View view) {
    // The default component may be null when none has been set, and it is passed through as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainJobSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view was inflated from fragment_main_job_search, since the layout
    // id given here picks the binding class.
    return (FragmentMainJobSearchBinding)bind(component, view, R.layout.fragment_main_job_search);
  }

  @Deprecated
  @NonNull
  public static FragmentMainJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return (FragmentMainJobSearchBinding)inflateInternal(inflater, R.layout.fragment_main_job_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is left unattached and gets no parent layout
    // parameters.
    return (FragmentMainJobSearchBinding)inflateInternal(inflater, R.layout.fragment_main_job_search, null, false, component);
  }
}
