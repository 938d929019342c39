/*
 * Declares the binding type for list_item_media_item, which exposes an ImageView and a play-button
 * AppCompatImageView and carries no bound variables. Static bind and inflate helpers either take a
 * DataBindingComponent or default to DataBindingUtil's, then cast the base-class result to this
 * type. The concrete wiring is left to a subclass.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ListItemMediaItemBinding extends ViewDataBinding {
  /**
   * Subclasses pass in the views they found in the layout, and both are kept in final fields
   * marked non-null.
   */
  public ListItemMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppCompatImageView playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.playButton = playButton;
  }

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView playButton;

  @Deprecated
  public static ListItemMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, using the given component.
    return (ListItemMediaItemBinding)bind(component, view, R.layout.list_item_media_item);
  }

  public static ListItemMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root, when given,
    // only supplies layout parameters.
    return (ListItemMediaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ListItemMediaItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_media_item, null, false, component);
  }

  @NonNull
  public static ListItemMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
