/*
 * Gives typed access to the label and seek bar of the list_item_application_question_range layout.
 * It builds that access either by inflating the layout or by attaching to a view that was already
 * inflated from it. Every factory leads to one of two deprecated overloads that take an explicit
 * binding component. The overloads without that argument pass DataBindingUtil's default component.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

import de.ixletec.jobs.R;

public abstract class ListItemApplicationQuestionRangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final IndicatorSeekBar seekBar;

  /**
   * Both fields are final and set only here, so a subclass must resolve both views before it calls
   * this constructor; _localFieldCount goes straight to ViewDataBinding.
   */
  public ListItemApplicationQuestionRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, IndicatorSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.seekBar = seekBar;
  }

  /**
   * Does not inflate anything; it looks up or creates the binding for a view tree that was already
   * inflated from this layout.
   */
  public static ListItemApplicationQuestionRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemApplicationQuestionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemApplicationQuestionRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding by this layout id, and the cast assumes it returns this
    // class's concrete subclass.
    return (ListItemApplicationQuestionRangeBinding)bind(component, view, R.layout.list_item_application_question_range);
  }

  @Deprecated
  @NonNull
  public static ListItemApplicationQuestionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemApplicationQuestionRangeBinding)inflateInternal(inflater, R.layout.list_item_application_question_range, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemApplicationQuestionRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemApplicationQuestionRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return (ListItemApplicationQuestionRangeBinding)inflateInternal(inflater, R.layout.list_item_application_question_range, null, false, component);
  }
}
