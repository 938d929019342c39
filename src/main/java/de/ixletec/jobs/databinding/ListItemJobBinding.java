/*
 * Declares the typed holder for the list_item_job layout: eleven view fields set once by the
 * subclass constructor, plus a bindable JobViewModel slot whose setter the subclass must supply.
 * Callers create it through the static inflate overloads or wrap an already inflated view with
 * bind. The short overloads take DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding and cast the result. getViewModel returns
 * mViewModel as it stands, which is null until something sets it.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemJobBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bookmarkIndicator;
    @NonNull
    public final TextView cityName;
    @NonNull
    public final AppCompatImageView companyLogo;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final LinearLayout containerJob;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView jobStatus;
    @NonNull
    public final TextView jobTitle;
    @NonNull
    public final FrameLayout logoContainer;
    @NonNull
    public final TextView recommendationLabel;
    @NonNull
    public final ImageView selectBox;
    /**
     * Holds the model that the subclass reads while binding; writing this public field directly
     * skips the dirty flag and the rebind that setViewModel performs.
     */
    @Bindable
    public de.ixletec.jobs.models.JobViewModel mViewModel;
    /**
     * The views must arrive in this parameter order, not in layout order; a subclass has to put
     * each view in its matching position.
     */
    public ListItemJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView bookmarkIndicator, TextView cityName, AppCompatImageView companyLogo,
        TextView companyName, LinearLayout containerJob, ConstraintLayout containerLayout,
        TextView jobStatus, TextView jobTitle, FrameLayout logoContainer,
        TextView recommendationLabel, ImageView selectBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmarkIndicator = bookmarkIndicator;
        this.cityName = cityName;
        this.companyLogo = companyLogo;
        this.companyName = companyName;
        this.containerJob = containerJob;
        this.containerLayout = containerLayout;
        this.jobStatus = jobStatus;
        this.jobTitle = jobTitle;
        this.logoContainer = logoContainer;
        this.recommendationLabel = recommendationLabel;
        this.selectBox = selectBox;
    }
    /**
     * The implementation stores the model and schedules a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable de.ixletec.jobs.models.JobViewModel viewModel);
    @NonNull
    public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience path that supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new row is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, de.ixletec.jobs.R.layout.list_item_job, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, de.ixletec.jobs.R.layout.list_item_job, null, false, component);
    }
    public static ListItemJobBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemJobBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id identifies which layout view came from, and the result is cast to
        // ListItemJobBinding.
        return (ListItemJobBinding)bind(component, view, de.ixletec.jobs.R.layout.list_item_job);
    }
    public @Nullable de.ixletec.jobs.models.JobViewModel getViewModel() {
        // Null until a model is assigned.
        return mViewModel;
    }
}
