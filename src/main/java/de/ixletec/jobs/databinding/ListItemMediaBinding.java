/*
 * Declares the binding type for the list_item_media layout. It holds two image views passed in by
 * the implementing subclass and a nullable MediaItemViewModel in mViewModel, which is changed
 * through the abstract setViewModel. Static bind and inflate factories create instances. The forms
 * without a component pass DataBindingUtil's default DataBindingComponent to the deprecated forms
 * that take one explicitly, and each result is cast to this type.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;
import de.ixletec.jobs.models.MediaItemViewModel;

public abstract class ListItemMediaBinding extends ViewDataBinding {
  public ListItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.playButton = playButton;
  }

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView playButton;

  @Nullable
  public MediaItemViewModel getViewModel() {
    // Returns the field as last set; nothing here copies or checks it.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MediaItemViewModel viewModel);

  /**
   * The field is public; assigning it directly skips the dirty-flag and change-notification steps
   * that ListItemMediaBindingImpl.setViewModel performs.
   */
  @Bindable
  public MediaItemViewModel mViewModel;

  @Deprecated
  public static ListItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already existing view hierarchy against list_item_media using the given component.
    return (ListItemMediaBinding)bind(component, view, R.layout.list_item_media);
  }

  public static ListItemMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_media, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view neither takes layout parameters from a container
    // nor gets attached to one.
    return (ListItemMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_media, null, false, component);
  }

  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
