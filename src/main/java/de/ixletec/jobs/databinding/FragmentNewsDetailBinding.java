/*
 * Declares the binding for the news detail screen, which exposes a progress bar, an included
 * shadow layout's binding, a toolbar and a WebView. The static inflate overloads either supply the
 * default DataBindingComponent or forward to inflateInternal with the fragment_news_detail layout.
 * bind wraps a view that is already inflated. A subclass passes in every field through the
 * constructor, including the child binding.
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
 * Binding for fragment_news_detail.
 */
public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressbar;

    /**
     * Holds the binding object of an included layout rather than a view, so the child's own views
     * are reached through it.
     */
    @NonNull
    public final de.ixletec.jobs.databinding.ToolbarShadowBinding scrollShadow;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Holds the WebView declared in the layout; page loading is handled outside this binding.
     */
    @NonNull
    public final android.webkit.WebView webview;


    /**
     * Stores whatever the subclass passes in. The child binding counts toward _localFieldCount
     * when the subclass observes it.
     */
    public FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressbar, de.ixletec.jobs.databinding.ToolbarShadowBinding scrollShadow, androidx.appcompat.widget.Toolbar toolbar, android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressbar = progressbar;
        this.scrollShadow = scrollShadow;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the component set on DataBindingUtil and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only provides layout parameters unless attachToRoot is true.
        return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
    }

    public static FragmentNewsDetailBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the binding that matches the view, and the cast
        // assumes that view came from fragment_news_detail.
        return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
    }
}
