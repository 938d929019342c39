/*
 * Declares the binding type for R.layout.activity_application. It exposes ten views of that layout
 * as public final fields: a camera view, a polygon view, three TextViews, a status TextView and
 * its LinearLayout container, a ProgressBar, a FloatingActionButton and a Button. The constructor
 * only stores what it is given; ActivityApplicationBindingImpl decides which mapped slot feeds
 * each parameter. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind with R.layout.activity_application. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_application.
 */
public abstract class ActivityApplicationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonFinish;

    @NonNull
    public final android.widget.TextView buttonGalleroAutomatic;

    @NonNull
    public final android.widget.TextView buttonGalleroFlash;

    @NonNull
    public final android.widget.TextView buttonGalleroPages;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;

    /**
     * Taken from slot 1, the first identified view in ActivityApplicationBindingImpl's map.
     */
    @NonNull
    public final io.gallero.sdk.camera.GalleroCameraView galleroCameraView;

    @NonNull
    public final android.widget.TextView galleroStatus;

    @NonNull
    public final android.widget.LinearLayout galleroStatusContainer;

    /**
     * Taken from slot 2 of the mapped array.
     */
    @NonNull
    public final io.gallero.sdk.ui.PolygonView polygonView;

    @NonNull
    public final android.widget.ProgressBar progressBar;


    /**
     * Parameters follow alphabetical field order, which differs from slot order: buttonFinish
     * comes first but is filled from slot 10.
     */
    public ActivityApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonFinish, android.widget.TextView buttonGalleroAutomatic, android.widget.TextView buttonGalleroFlash, android.widget.TextView buttonGalleroPages, com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton, io.gallero.sdk.camera.GalleroCameraView galleroCameraView, android.widget.TextView galleroStatus, android.widget.LinearLayout galleroStatusContainer, io.gallero.sdk.ui.PolygonView polygonView, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFinish = buttonFinish;
        this.buttonGalleroAutomatic = buttonGalleroAutomatic;
        this.buttonGalleroFlash = buttonGalleroFlash;
        this.buttonGalleroPages = buttonGalleroPages;
        this.floatingActionButton = floatingActionButton;
        this.galleroCameraView = galleroCameraView;
        this.galleroStatus = galleroStatus;
        this.galleroStatusContainer = galleroStatusContainer;
        this.polygonView = polygonView;
        this.progressBar = progressBar;
    }

    /**
     * Forwards with DataBindingUtil.getDefaultComponent(), which is null unless a default
     * component has been set.
     */
    @NonNull
    public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplicationBinding>inflateInternal(inflater, R.layout.activity_application, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is unattached and gets no parent-derived
        // layout parameters.
        return ViewDataBinding.<ActivityApplicationBinding>inflateInternal(inflater, R.layout.activity_application, null, false, component);
    }

    /**
     * Binds an already inflated activity_application view rather than inflating a new tree.
     */
    public static ActivityApplicationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityApplicationBinding)bind(component, view, R.layout.activity_application);
    }
}
