/*
 * Holds typed references to the job detail screen's views and to the DetailViewModel that the
 * layout reads. The views include an apply button, a bookmark button, a swipe-refresh list, a web
 * view and an included network-error layout. The model is kept in the @Bindable field mViewModel,
 * and getViewModel reads it back; how a new model is stored and bound is left to the subclass
 * through the abstract setViewModel. All bind and inflate overloads reach ViewDataBinding helpers
 * with R.layout.activity_detail, using DataBindingUtil's default component when none is given.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.ixletec.jobs.R;
import de.ixletec.jobs.detail.DetailViewModel;
import de.ixletec.jobs.ui.views.ApplyButton;
import de.ixletec.jobs.ui.views.SubtitleToolbar;

public abstract class ActivityDetailBinding extends ViewDataBinding {

  @NonNull
  public final ApplyButton applyButton;

  @NonNull
  public final FloatingActionButton bookmarkButton;

  /**
   * Binding of the included network-error layout, not a view, so its views are reached through
   * this object.
   */
  @NonNull
  public final NetworkConnectionErrorBinding networkError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SubtitleToolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Read by getViewModel; it stays null until a subclass assigns it.
   */
  @Bindable
  public DetailViewModel mViewModel;

  /**
   * Stores view references only. The view model is not a constructor argument and has to be
   * supplied afterwards through setViewModel.
   */
  public ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApplyButton applyButton, FloatingActionButton bookmarkButton,
      NetworkConnectionErrorBinding networkError, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, SubtitleToolbar toolbar,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.bookmarkButton = bookmarkButton;
    this.networkError = networkError;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model is stored and rebound. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * view must be the root of an inflated activity_detail layout, because the result is cast to
   * this binding type.
   */
  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the lookup return the binding for activity_detail, so the cast holds.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDetailBinding)inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // parent and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDetailBinding)inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }
}
