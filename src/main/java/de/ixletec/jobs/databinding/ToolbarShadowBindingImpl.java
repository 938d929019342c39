/*
 * Binds a layout whose only mapped view is the root, exposed as scrollShadow, and has no variables
 * or observed fields. The constructor maps that view, tags the root and calls invalidateAll, which
 * sets the dirty flag and requests a rebind. executeBindings then only clears the flag, and
 * hasPendingBindings reads it under the same lock.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarShadowBindingImpl extends ToolbarShadowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before invalidateAll runs;
     * 1 means invalidated and 0 means bound.
     */
    private long mDirtyFlags = -1L;


    public ToolbarShadowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for one slot, index 0, which holds the root view; no id table is needed for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
        // Returns true for any id and stores nothing, because there are no variables to hold.
        return true;
    }

    private ToolbarShadowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[0]);
        // Drops the tag the view carried when it was mapped.
        this.scrollShadow.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
