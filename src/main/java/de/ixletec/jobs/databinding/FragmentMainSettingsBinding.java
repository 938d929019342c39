/*
 * Declares the typed view holder for the main settings layout. Public final fields give direct
 * access to the four legal links, the settings list, the locate-at-start switch, the version text
 * and two nested toolbar bindings. The static bind and inflate methods pass
 * R.layout.fragment_main_settings to ViewDataBinding and cast the result to this type. The
 * concrete subclass fills the fields through the constructor.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.ixletec.jobs.R;

public abstract class FragmentMainSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linkLegalImprint;

  @NonNull
  public final LinearLayout linkLegalLicenses;

  @NonNull
  public final LinearLayout linkLegalPrivacy;

  @NonNull
  public final LinearLayout linkLegalTos;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final SwitchCompat settingsLocateAtStart;

  /**
   * This is the binding object of the included centered-title toolbar layout, not a View; its own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarCenteredTitleBinding toolbarLayout;

  @NonNull
  public final ToolbarShadowBinding toolbarShadow;

  @NonNull
  public final TextView version;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the concrete
   * subclass passes 2, one for each nested binding.
   */
  public FragmentMainSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linkLegalImprint, LinearLayout linkLegalLicenses, LinearLayout linkLegalPrivacy,
      LinearLayout linkLegalTos, RecyclerView settingsList, SwitchCompat settingsLocateAtStart,
      ToolbarCenteredTitleBinding toolbarLayout, ToolbarShadowBinding toolbarShadow,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkLegalImprint = linkLegalImprint;
    this.linkLegalLicenses = linkLegalLicenses;
    this.linkLegalPrivacy = linkLegalPrivacy;
    this.linkLegalTos = linkLegalTos;
    this.settingsList = settingsList;
    this.settingsLocateAtStart = settingsLocateAtStart;
    this.toolbarLayout = toolbarLayout;
    this.toolbarShadow = toolbarShadow;
    this.version = version;
  }

  /**
   * Wraps a view already inflated from fragment_main_settings, using the default binding component
   * that DataBindingUtil holds.
   */
  public static FragmentMainSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null and goes straight to ViewDataBinding.bind together with this
    // layout's resource id; the cast relies on that resource producing this binding type.
    return (FragmentMainSettingsBinding)bind(component, view, R.layout.fragment_main_settings);
  }

  @Deprecated
  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainSettingsBinding)inflateInternal(inflater, R.layout.fragment_main_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMainSettingsBinding)inflateInternal(inflater, R.layout.fragment_main_settings, null, false, component);
  }
}
