/*
 * Gives typed access to the video_player_meta_info layout, which holds a company logo image,
 * company and title text views, and a RelativeLayout container. It also builds bindings for that
 * layout. Overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those call ViewDataBinding to bind or inflate and cast the result
 * to this type. A concrete subclass passes in the views it mapped.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class VideoPlayerMetaInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView companyLogoView;

    @NonNull
    public final android.widget.TextView companyTextView;

    /**
     * Typed as RelativeLayout, so a change of that view's type in the layout must be matched here.
     */
    @NonNull
    public final android.widget.RelativeLayout container;

    @NonNull
    public final android.widget.TextView titleTextView;


    /**
     * Fields are set once from the subclass's mapped views and are final afterwards.
     */
    public VideoPlayerMetaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView companyLogoView, android.widget.TextView companyTextView, android.widget.RelativeLayout container, android.widget.TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyLogoView = companyLogoView;
        this.companyTextView = companyTextView;
        this.container = container;
        this.titleTextView = titleTextView;
    }


    public static VideoPlayerMetaInfoBinding bind(@NonNull View view) {
        // Substitutes the default component so callers need not pass one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoPlayerMetaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static VideoPlayerMetaInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class the binder creates for this already inflated
        // view.
        return (VideoPlayerMetaInfoBinding) bind(bindingComponent, view, R.layout.video_player_meta_info);
    }

    @Deprecated
    @NonNull
    public static VideoPlayerMetaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is added to root only when attachToRoot is true; otherwise root only provides
        // layout params.
        return (VideoPlayerMetaInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_player_meta_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoPlayerMetaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Substitutes the default component and inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoPlayerMetaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the result is a detached view tree with no parent layout
        // params.
        return (VideoPlayerMetaInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_player_meta_info, null, false, bindingComponent);
    }

}
