/*
 * Declares the feed screen layout: a container, a progress bar, and two included
 * ListItemMainFeedBinding rows, one for unseen jobs and one for unseen notifications. Static
 * factories inflate content_feed or attach to an existing view. Each non-deprecated factory fills
 * in DataBindingUtil's default component and delegates to the overload that takes a component
 * explicitly.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class ContentFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFeed;

  /**
   * The nested binding for the unseen-jobs row; callers fill it through its own setters.
   */
  @NonNull
  public final ListItemMainFeedBinding feedUnseenJobs;

  @NonNull
  public final ListItemMainFeedBinding feedUnseenNotifications;

  /**
   * The view's visibility is not set by any binding here, so callers must show or hide it
   * themselves.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Both included bindings are created before this constructor runs and are passed in already
   * inflated.
   */
  public ContentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFeed, ListItemMainFeedBinding feedUnseenJobs,
      ListItemMainFeedBinding feedUnseenNotifications, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFeed = containerFeed;
    this.feedUnseenJobs = feedUnseenJobs;
    this.feedUnseenNotifications = feedUnseenNotifications;
    this.progressBar = progressBar;
  }

  /**
   * Attaches to a view already inflated from content_feed, such as one included in another layout.
   */
  public static ContentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentFeedBinding)bind(component, view, R.layout.content_feed);
  }

  @Deprecated
  @NonNull
  public static ContentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common inflate path; the cast relies on data binding mapping content_feed to this class.
    return (ContentFeedBinding)inflateInternal(inflater, R.layout.content_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false keep the new hierarchy detached from any parent.
    return (ContentFeedBinding)inflateInternal(inflater, R.layout.content_feed, null, false, component);
  }
}
