/*
 * Declares the typed view holder for a settings page built around an ObservableWebView. It exposes
 * a toolbar with a title, a progress bar, a SlidingUpPanelLayout, a panel toolbar, four tracker
 * switches and a nested shadow toolbar binding. The static bind and inflate methods hand
 * R.layout.fragment_main_settings_webview to ViewDataBinding and cast the result to this type. The
 * concrete subclass fills the fields through the constructor.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.views.ObservableWebView;

public abstract class FragmentMainSettingsWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar panelToolbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final SwitchCompat switchTrackerAdobe;

  @NonNull
  public final SwitchCompat switchTrackerBranch;

  @NonNull
  public final SwitchCompat switchTrackerFirebase;

  @NonNull
  public final SwitchCompat switchTrackerLocalytics;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the binding object of the included shadow layout, not a View.
   */
  @NonNull
  public final ToolbarShadowBinding toolbarShadow;

  @NonNull
  public final ObservableWebView webview;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete
   * subclass passes 1, for toolbarShadow.
   */
  public FragmentMainSettingsWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar panelToolbar, ProgressBar progressbar,
      SlidingUpPanelLayout slidingLayout, SwitchCompat switchTrackerAdobe,
      SwitchCompat switchTrackerBranch, SwitchCompat switchTrackerFirebase,
      SwitchCompat switchTrackerLocalytics, TextView title, Toolbar toolbar,
      ToolbarShadowBinding toolbarShadow, ObservableWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelToolbar = panelToolbar;
    this.progressbar = progressbar;
    this.slidingLayout = slidingLayout;
    this.switchTrackerAdobe = switchTrackerAdobe;
    this.switchTrackerBranch = switchTrackerBranch;
    this.switchTrackerFirebase = switchTrackerFirebase;
    this.switchTrackerLocalytics = switchTrackerLocalytics;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
    this.webview = webview;
  }

  /**
   * Wraps an existing root view of fragment_main_settings_webview using the default binding
   * component from DataBindingUtil.
   */
  public static FragmentMainSettingsWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainSettingsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component may be null and is passed straight to ViewDataBinding.bind
   * with this layout's resource id.
   */
  @Deprecated
  public static FragmentMainSettingsWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMainSettingsWebviewBinding)bind(component, view, R.layout.fragment_main_settings_webview);
  }

  @Deprecated
  @NonNull
  public static FragmentMainSettingsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads that take a component end up in inflateInternal with the same layout
    // id. They differ only in the parent and the attach flag.
    return (FragmentMainSettingsWebviewBinding)inflateInternal(inflater, R.layout.fragment_main_settings_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving it to the caller to add the root view
   * to a container.
   */
  @NonNull
  public static FragmentMainSettingsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSettingsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMainSettingsWebviewBinding)inflateInternal(inflater, R.layout.fragment_main_settings_webview, null, false, component);
  }
}
