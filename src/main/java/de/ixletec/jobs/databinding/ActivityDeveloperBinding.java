/*
 * Exposes typed, non-null references to the controls of the developer layout and offers static
 * ways to inflate that layout or attach to an existing view. Each inflate or bind without a
 * component argument passes the default data-binding component into the deprecated overloads,
 * which resolve R.layout.activity_developer. The constructor only stores the views it is given;
 * locating them in the hierarchy happens before it is called.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final Button coachmarksDisable;

  @NonNull
  public final Button coachmarksEnable;

  @NonNull
  public final TextView coachmarksHint;

  @NonNull
  public final ImageButton deleteUserid;

  @NonNull
  public final CheckBox disableDocumentValidation;

  @NonNull
  public final Button forcePush;

  @NonNull
  public final Button jobApplicationButtonComplete;

  @NonNull
  public final Button jobApplicationButtonDirect;

  @NonNull
  public final Button jobApplicationButtonGallero;

  @NonNull
  public final Button jobDetailButton;

  @NonNull
  public final EditText jobDetailIdEditText;

  @NonNull
  public final ImageButton reloadUserid;

  @NonNull
  public final Button switchProductionApi;

  @NonNull
  public final TextView textviewAndroidOs;

  @NonNull
  public final TextView textviewUserid;

  @NonNull
  public final TextView textviewVersion;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves; each view argument
   * is stored as given, in the order the subclass supplies.
   */
  public ActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button coachmarksDisable, Button coachmarksEnable, TextView coachmarksHint,
      ImageButton deleteUserid, CheckBox disableDocumentValidation, Button forcePush,
      Button jobApplicationButtonComplete, Button jobApplicationButtonDirect,
      Button jobApplicationButtonGallero, Button jobDetailButton, EditText jobDetailIdEditText,
      ImageButton reloadUserid, Button switchProductionApi, TextView textviewAndroidOs,
      TextView textviewUserid, TextView textviewVersion, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachmarksDisable = coachmarksDisable;
    this.coachmarksEnable = coachmarksEnable;
    this.coachmarksHint = coachmarksHint;
    this.deleteUserid = deleteUserid;
    this.disableDocumentValidation = disableDocumentValidation;
    this.forcePush = forcePush;
    this.jobApplicationButtonComplete = jobApplicationButtonComplete;
    this.jobApplicationButtonDirect = jobApplicationButtonDirect;
    this.jobApplicationButtonGallero = jobApplicationButtonGallero;
    this.jobDetailButton = jobDetailButton;
    this.jobDetailIdEditText = jobDetailIdEditText;
    this.reloadUserid = reloadUserid;
    this.switchProductionApi = switchProductionApi;
    this.textviewAndroidOs = textviewAndroidOs;
    this.textviewUserid = textviewUserid;
    this.textviewVersion = textviewVersion;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, by way of the two-argument component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was already inflated from activity_developer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_developer into root, attaching only when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, null, false, component);
  }

  @Deprecated
  public static ActivityDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view by checking it against R.layout.activity_developer; the cast
    // assumes the resolved binding is of this type.
    return (ActivityDeveloperBinding)bind(component, view, R.layout.activity_developer);
  }
}
