/*
 * Declares typed fields for the intro location layout: a GPS button, a city list, a header, a text
 * input with its layout, two no-result texts and an included network error binding. The static
 * inflate and bind overloads all resolve to fragment_intro_location. The subclass passes the views
 * through the constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.ixletec.jobs.R;

public abstract class FragmentIntroLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLocationGps;

  @NonNull
  public final RecyclerView listLocationCities;

  @NonNull
  public final TextView locationHeader;

  @NonNull
  public final TextInputLayout locationInputLayout;

  @NonNull
  public final TextInputEditText locationInputText;

  @NonNull
  public final TextView locationNoResults;

  @NonNull
  public final TextView locationResultsEmpty;

  /**
   * An included layout, so the field holds its binding; its views are reached through that
   * binding, such as getRoot().
   */
  @NonNull
  public final NetworkConnectionErrorWhiteBinding networkConnectionError;

  /**
   * Stores each argument as given; the superclass records the component, the root and how many
   * local fields are observed.
   */
  public FragmentIntroLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLocationGps, RecyclerView listLocationCities,
      TextView locationHeader, TextInputLayout locationInputLayout,
      TextInputEditText locationInputText, TextView locationNoResults,
      TextView locationResultsEmpty, NetworkConnectionErrorWhiteBinding networkConnectionError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLocationGps = buttonLocationGps;
    this.listLocationCities = listLocationCities;
    this.locationHeader = locationHeader;
    this.locationInputLayout = locationInputLayout;
    this.locationInputText = locationInputText;
    this.locationNoResults = locationNoResults;
    this.locationResultsEmpty = locationResultsEmpty;
    this.networkConnectionError = networkConnectionError;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentIntroLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentIntroLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroLocationBinding>inflateInternal(inflater, R.layout.fragment_intro_location, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentIntroLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroLocationBinding>inflateInternal(inflater, R.layout.fragment_intro_location, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_intro_location, using the default component.
   */
  public static FragmentIntroLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding made for the view belongs to this layout.
   */
  @Deprecated
  public static FragmentIntroLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroLocationBinding)bind(component, view, R.layout.fragment_intro_location);
  }
}
