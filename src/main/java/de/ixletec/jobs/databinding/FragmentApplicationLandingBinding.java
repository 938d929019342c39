/*
 * Holds the views of the application landing layout: an image, a header text and an introduction
 * text. There are no bindable variables, so this class updates nothing from data. The static
 * inflate methods create an instance from fragment_application_landing, and bind attaches one to a
 * view tree already inflated from that layout; each uses the default binding component unless one
 * is given.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public abstract class FragmentApplicationLandingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final TextView textIntroduction;

    /**
     * Keeps the views passed in by a subclass and forwards _localFieldCount to the parent.
     */
    public FragmentApplicationLandingBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView image,
            TextView textHeader,
            TextView textIntroduction
    ) {
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );
        this.image = image;
        this.textHeader = textHeader;
        this.textIntroduction = textIntroduction;
    }

    @NonNull
    public static FragmentApplicationLandingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Same as the four-argument form, with the default binding component.
        return inflate(
                inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static FragmentApplicationLandingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Inflates the fixed layout resource and returns the binding for its root; the component
        // may be null.
        return ViewDataBinding.<FragmentApplicationLandingBinding>inflateInternal(
                inflater,
                R.layout.fragment_application_landing,
                root,
                attachToRoot,
                component
        );
    }

    @NonNull
    public static FragmentApplicationLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplicationLandingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        return ViewDataBinding.<FragmentApplicationLandingBinding>inflateInternal(
                inflater,
                R.layout.fragment_application_landing,
                null,
                false,
                component
        );
    }

    public static FragmentApplicationLandingBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from fragment_application_landing; any other layout
        // fails the cast.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplicationLandingBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        return (FragmentApplicationLandingBinding) ViewDataBinding.bind(
                component,
                view,
                R.layout.fragment_application_landing
        );
    }
}
