/*
 * Exposes three views of the confirmation-answer list item: a container for answers, a header text
 * and a placeholder. It builds the binding either by inflating list_item_confirmation_answer or by
 * attaching to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those deprecated overloads call
 * inflateInternal or bind with the layout id and cast the result.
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

import de.ixletec.jobs.R;

public abstract class ListItemConfirmationAnswerBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, so callers can add answer views to it at run time; the layout must
   * declare a LinearLayout here for the cast to succeed.
   */
  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final TextView itemHeader;

  /**
   * Typed as a plain View, so any view class may fill this slot in the layout.
   */
  @NonNull
  public final View placeholder;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass the
   * views in that order.
   */
  public ListItemConfirmationAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerContainer, TextView itemHeader, View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.itemHeader = itemHeader;
    this.placeholder = placeholder;
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new tree.
   */
  public static ListItemConfirmationAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemConfirmationAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConfirmationAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemConfirmationAnswerBinding)bind(component, view, R.layout.list_item_confirmation_answer);
  }

  @Deprecated
  @NonNull
  public static ListItemConfirmationAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemConfirmationAnswerBinding)inflateInternal(inflater, R.layout.list_item_confirmation_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConfirmationAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemConfirmationAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return (ListItemConfirmationAnswerBinding)inflateInternal(inflater, R.layout.list_item_confirmation_answer, null, false, component);
  }
}
