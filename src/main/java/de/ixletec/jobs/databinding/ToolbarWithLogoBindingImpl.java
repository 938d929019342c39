/*
 * Binds toolbar_with_logo, whose app bar layout root holds a toolbar and a logo image; it has no
 * variables or observed fields. The static table maps view ids to slots in the array that
 * mapBindings fills. The private constructor hands those slots to the parent's fields.
 * Construction ends in invalidateAll, which sets the dirty flag and requests a rebind, and
 * executeBindings only clears that flag.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class ToolbarWithLogoBindingImpl extends ToolbarWithLogoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, which is found without an id, so the ids start at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ms_logo, 2);
    }

    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    /**
     * All bits are set at creation, so hasPendingBindings stays true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;


    public ToolbarWithLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the app bar root, 1 the toolbar and 2 the logo, matching the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
        // Accepts any variable id without storing it, since the layout binds nothing.
        return true;
    }

    private ToolbarWithLogoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // The arguments follow the parent constructor's order (logo, then toolbar), which is the
        // reverse of their slot numbers.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[1]);

        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
