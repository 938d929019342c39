/*
 * Abstract binding for R.layout.info_message that holds its button, icon, container, message text
 * and info text views, plus a bindable message string. Subclasses implement setMessage to store
 * the string and schedule a rebind, while getMessage just returns the stored field. The static
 * inflate and bind overloads come in pairs: the short forms supply DataBindingUtil's default
 * component and delegate to the deprecated forms, which call the base class with the info_message
 * layout id.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class InfoMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button infoMessageButton;

  @NonNull
  public final AppCompatImageView infoMessageIcon;

  @NonNull
  public final LinearLayout infoMessageLayout;

  @NonNull
  public final TextView infoMessageText;

  @NonNull
  public final TextView textInfo;

  /**
   * Writing this public field directly sets no dirty flag, so the view is not updated; go through
   * setMessage instead.
   */
  @Bindable
  public String mMessage;

  /**
   * The subclass supplies the views from its mapped binding array, and _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  public InfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button infoMessageButton, AppCompatImageView infoMessageIcon, LinearLayout infoMessageLayout,
      TextView infoMessageText, TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoMessageButton = infoMessageButton;
    this.infoMessageIcon = infoMessageIcon;
    this.infoMessageLayout = infoMessageLayout;
    this.infoMessageText = infoMessageText;
    this.textInfo = textInfo;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind; storing the value alone
   * leaves the view unchanged.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static InfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated layout.
    return ViewDataBinding.<InfoMessageBinding>inflateInternal(inflater, R.layout.info_message, root, attachToRoot, component);
  }

  @NonNull
  public static InfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container supplies layout params.
    return ViewDataBinding.<InfoMessageBinding>inflateInternal(inflater, R.layout.info_message, null, false, component);
  }

  public static InfoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from info_message.
    return (InfoMessageBinding)bind(component, view, R.layout.info_message);
  }
}
