/*
 * Declares typed handles to the views of activity_vimeo_video_player and the static entry points
 * that inflate that layout or attach to an already inflated view. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those overloads hand the layout id to ViewDataBinding, which produces
 * the concrete subclass that fills the final fields through the constructor.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

/**
 * Binding for activity_vimeo_video_player.
 */
public abstract class ActivityVimeoVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    /**
     * Holds the binding object of an included layout rather than a View, so that part has its own
     * rebind cycle.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.VideoPlayerMetaInfoBinding videoMetaInfo;


    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to track. The concrete
     * subclass passes 1, for the included binding.
     */
    public ActivityVimeoVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.exoplayer2.ui.PlayerView playerView, de.ixletec.jobs.databinding.VideoPlayerMetaInfoBinding videoMetaInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.videoMetaInfo = videoMetaInfo;
    }

    @NonNull
    public static ActivityVimeoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVimeoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id. With attachToRoot false, root only supplies layout params and the
        // hierarchy is not added to it.
        return ViewDataBinding.<ActivityVimeoVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_vimeo_video_player, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVimeoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVimeoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root gets no layout params from a container.
        return ViewDataBinding.<ActivityVimeoVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_vimeo_video_player, null, false, component);
    }

    public static ActivityVimeoVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVimeoVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view against this layout id instead of inflating a new hierarchy.
        return (ActivityVimeoVideoPlayerBinding)bind(component, view, R.layout.activity_vimeo_video_player);
    }
}
