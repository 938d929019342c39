/*
 * Abstract binding for R.layout.input_city that exposes the city-name text input layout and its
 * edit text, plus a bindable City. The city is set by code or by an enclosing layout through the
 * abstract setter, and getIncludeCity returns the stored value. The static inflate and bind
 * overloads supply the default component when none is given and call the base class with the
 * input_city layout id.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ixletec.jobs.R;
import de.ixletec.jobs.api.models.City;

public abstract class InputCityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText cityNameInputEditText;

  @NonNull
  public final TextInputLayout cityNameInputLayout;

  /**
   * Writing this field directly sets no dirty flag, so the edit text is not refreshed; use
   * setIncludeCity.
   */
  @Bindable
  public City mIncludeCity;

  public InputCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText cityNameInputEditText, TextInputLayout cityNameInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameInputEditText = cityNameInputEditText;
    this.cityNameInputLayout = cityNameInputLayout;
  }

  /**
   * Null is allowed; the subclass then writes null text into the edit text.
   */
  public abstract void setIncludeCity(@Nullable City IncludeCity);

  @Nullable
  public City getIncludeCity() {
    return mIncludeCity;
  }

  @NonNull
  public static InputCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<InputCityBinding>inflateInternal(inflater, R.layout.input_city, root, attachToRoot, component);
  }

  @NonNull
  public static InputCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container supplies layout params and nothing is attached.
    return ViewDataBinding.<InputCityBinding>inflateInternal(inflater, R.layout.input_city, null, false, component);
  }

  public static InputCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from input_city.
    return (InputCityBinding)bind(component, view, R.layout.input_city);
  }
}
