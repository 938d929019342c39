/*
 * Abstract binding for R.layout.input_job that exposes the job-title text input layout and its
 * edit text, with no bindable variables. Callers get an instance by inflating the layout or by
 * binding a view that is already inflated. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which call the base class with the input_job layout id
 * and cast the result.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ixletec.jobs.R;

public abstract class InputJobBinding extends ViewDataBinding {
  /**
   * These views are set once by the constructor, and a concrete subclass passes them from its
   * mapped binding array.
   */
  @NonNull
  public final TextInputEditText jobTitleInputEditText;

  @NonNull
  public final TextInputLayout jobTitleInputLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public InputJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText jobTitleInputEditText, TextInputLayout jobTitleInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobTitleInputEditText = jobTitleInputEditText;
    this.jobTitleInputLayout = jobTitleInputLayout;
  }

  @NonNull
  public static InputJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<InputJobBinding>inflateInternal(inflater, R.layout.input_job, root, attachToRoot, component);
  }

  @NonNull
  public static InputJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container supplies layout params.
    return ViewDataBinding.<InputJobBinding>inflateInternal(inflater, R.layout.input_job, null, false, component);
  }

  public static InputJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from input_job.
    return (InputJobBinding)bind(component, view, R.layout.input_job);
  }
}
