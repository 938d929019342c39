/*
 * Declares the binding type for list_item_notifcation, which exposes a news icon view and two
 * bindable variables: an InboxCampaign and a Boolean showDescription. The getters return the
 * stored fields. The setters are abstract, so whatever a change triggers is defined by the
 * subclass. Static bind and inflate helpers follow the same pattern as the other list-item
 * bindings and default to DataBindingUtil's component.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.localytics.androidx.InboxCampaign;

import de.ixletec.jobs.R;

public abstract class ListItemNotifcationBinding extends ViewDataBinding {
  /**
   * The subclass calls this with the icon view it located, and the view is kept in a final field.
   */
  public ListItemNotifcationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView newsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsIcon = newsIcon;
  }

  @NonNull
  public final ImageView newsIcon;

  @Nullable
  public InboxCampaign getInboxCampaign() {
    return mInboxCampaign;
  }

  public abstract void setInboxCampaign(@Nullable InboxCampaign inboxCampaign);

  /**
   * A Boolean wrapper keeps null, meaning never set, distinct from false, so callers that unbox it
   * must handle null.
   */
  @Nullable
  public Boolean getShowDescription() {
    return mShowDescription;
  }

  public abstract void setShowDescription(@Nullable Boolean showDescription);

  @Bindable
  public InboxCampaign mInboxCampaign;

  /**
   * Both fields are public, so writing them directly bypasses the abstract setters.
   */
  @Bindable
  public Boolean mShowDescription;

  @Deprecated
  public static ListItemNotifcationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against list_item_notifcation using the given component.
    return (ListItemNotifcationBinding)bind(component, view, R.layout.list_item_notifcation);
  }

  public static ListItemNotifcationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemNotifcationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_notifcation, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemNotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ListItemNotifcationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_notifcation, null, false, component);
  }

  @NonNull
  public static ListItemNotifcationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
