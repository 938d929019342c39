/*
 * Holds non-null references to the controls of the job application layout, including three nested
 * bindings for the info message, centered-title toolbar and toolbar shadow layouts. Static inflate
 * and bind methods resolve R.layout.activity_job_application, with the overloads that take no
 * component argument passing the default data-binding component. The constructor stores the views
 * and child bindings exactly as it receives them.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ActivityJobApplicationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainerLayout;

  @NonNull
  public final LinearLayout buttonContinue;

  @NonNull
  public final TextView buttonContinueText;

  @NonNull
  public final LinearLayout buttonPrevious;

  @NonNull
  public final View buttonShadow;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The info message layout is held as its own binding, so its views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final InfoMessageBinding infoLayout;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * The toolbar and its shadow are also child bindings, each typed to its own included layout.
   */
  @NonNull
  public final ToolbarCenteredTitleBinding toolbarLayout;

  @NonNull
  public final ToolbarShadowBinding toolbarShadow;

  /**
   * View and binding arguments arrive already located and cast; none are looked up here.
   */
  public ActivityJobApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonContainerLayout, LinearLayout buttonContinue,
      TextView buttonContinueText, LinearLayout buttonPrevious, View buttonShadow,
      FrameLayout frameLayout, InfoMessageBinding infoLayout, ProgressBar progressbar,
      ToolbarCenteredTitleBinding toolbarLayout, ToolbarShadowBinding toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainerLayout = buttonContainerLayout;
    this.buttonContinue = buttonContinue;
    this.buttonContinueText = buttonContinueText;
    this.buttonPrevious = buttonPrevious;
    this.buttonShadow = buttonShadow;
    this.frameLayout = frameLayout;
    this.infoLayout = infoLayout;
    this.progressbar = progressbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShadow = toolbarShadow;
  }

  @NonNull
  public static ActivityJobApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobApplicationBinding bind(@NonNull View view) {
    // Attaches to an already inflated job application view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityJobApplicationBinding>inflateInternal(inflater, R.layout.activity_job_application, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJobApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave adding the root view to the caller.
    return ViewDataBinding.<ActivityJobApplicationBinding>inflateInternal(inflater, R.layout.activity_job_application, null, false, component);
  }

  @Deprecated
  public static ActivityJobApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by layout id and casts it to this type.
    return (ActivityJobApplicationBinding)bind(component, view, R.layout.activity_job_application);
  }
}
