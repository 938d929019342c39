/*
 * Exposes the job-title text view of a search-history job row, two bindable inputs (a SearchTerm
 * and a text colour), and static helpers that bind or inflate list_item_search_history_job into
 * this type. The inputs are stored in mSearchTerm and mTextColor. Their setters are abstract, so a
 * subclass decides how a new value reaches jobTitle. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.SearchTerm;

public abstract class ListItemSearchHistoryJobBinding extends ViewDataBinding {
  @NonNull
  public final TextView jobTitle;

  @Bindable
  public SearchTerm mSearchTerm;

  /**
   * A primitive int, so it starts at 0, and getTextColor returns that 0 until setTextColor is
   * called.
   */
  @Bindable
  public int mTextColor;

  public ListItemSearchHistoryJobBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView jobTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTitle = jobTitle;
  }

  /**
   * Returns null until setSearchTerm stores a term.
   */
  @Nullable
  public SearchTerm getSearchTerm() {
    return mSearchTerm;
  }

  public abstract void setSearchTerm(@Nullable SearchTerm searchTerm);

  public int getTextColor() {
    return mTextColor;
  }

  public abstract void setTextColor(int textColor);

  @Deprecated
  public static ListItemSearchHistoryJobBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSearchHistoryJobBinding)bind(component, view, R.layout.list_item_search_history_job);
  }

  public static ListItemSearchHistoryJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchHistoryJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root is only used for layout
    // parameters and may be null.
    return (ListItemSearchHistoryJobBinding)inflateInternal(inflater, R.layout.list_item_search_history_job, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchHistoryJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSearchHistoryJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and not attached.
    return (ListItemSearchHistoryJobBinding)inflateInternal(inflater, R.layout.list_item_search_history_job, null, false, component);
  }

  @NonNull
  public static ListItemSearchHistoryJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
