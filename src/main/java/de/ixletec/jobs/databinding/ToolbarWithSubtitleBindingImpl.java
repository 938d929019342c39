/*
 * Binds toolbar_with_subtitle, whose FrameLayout root holds a toolbar, title and subtitle text
 * views and a view stub. The constructor wraps the stub in a proxy, registers this binding with
 * it, tags the root and invalidates. executeBindings clears the dirty flag, then runs the binding
 * of the stub's layout if one exists. This way, a rebind here also reaches the inflated stub.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class ToolbarWithSubtitleBindingImpl extends ToolbarWithSubtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 4; slot 0 is the root, which needs no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_sub_title, 3);
        sViewsWithIds.put(R.id.cab_stub, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;


    public ToolbarWithSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has been inflated into a layout that has a binding,
        // so before then this step does nothing.
        if (this.cabStub.getBinding() != null) {
            executeBindingsOn(this.cabStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ToolbarWithSubtitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Slot 4 is the raw ViewStub and is wrapped here. Subtitle (slot 3) is passed before title
        // (slot 2) to match the parent's parameter order.
        super(bindingComponent, root, 0,
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4]),
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]);

        // Gives the proxy this binding, whose component it uses to bind the stub's layout when the
        // stub inflates; the step in executeBindings relies on that binding.
        this.cabStub.setContainingBinding(this);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
