/*
 * Exposes the views of the subtitle toolbar layout as final fields: a stub proxy, the toolbar, and
 * the title and subtitle text views. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.view_subtitle_toolbar. Each passes the
 * default component when none is given and casts the returned binding to this type.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import de.ixletec.jobs.R;

public abstract class ViewSubtitleToolbarBinding extends ViewDataBinding {
  /**
   * Held as a proxy rather than the raw ViewStub; its getBinding stays null until the stub is
   * inflated, which executeBindings in the implementation checks.
   */
  @NonNull
  public final ViewStubProxy cabStub;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The fields are final and set only here, so each binding keeps the same view references for its
   * whole life.
   */
  public ViewSubtitleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy cabStub, Toolbar toolbar, TextView toolbarSubTitle, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabStub = cabStub;
    this.toolbar = toolbar;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
  }

  public static ViewSubtitleToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSubtitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubtitleToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id; the cast relies on that
    // id resolving to this binding type.
    return (ViewSubtitleToolbarBinding)bind(component, view, R.layout.view_subtitle_toolbar);
  }

  @Deprecated
  @NonNull
  public static ViewSubtitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewSubtitleToolbarBinding)inflateInternal(inflater, R.layout.view_subtitle_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubtitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSubtitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated root detached, and its layout
    // params are not taken from any parent.
    return (ViewSubtitleToolbarBinding)inflateInternal(inflater, R.layout.view_subtitle_toolbar, null, false, component);
  }
}
