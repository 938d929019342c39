/*
 * Binds view_apply_button, whose top level holds several root views, so both constructors take a
 * View array. mapBindings fills four slots across all roots, and the private constructor hands
 * them to the parent. It clears the tags of the two views found without ids, tags every root and
 * invalidates. executeBindings only clears the dirty flag, because there are no variables or
 * observed fields.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class ViewApplyButtonBindingImpl extends ViewApplyButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only icon and text are located by id, in slots 2 and 3; slots 0 and 1 are filled without
        // an id.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.text, 3);
    }

    /**
     * All bits set at creation, so a binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;


    public ViewApplyButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Four slots spread over every root in the array, not only the first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
        // Returns true for any id and keeps nothing, as the layout has no variables.
        return true;
    }

    private ViewApplyButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root, @Nullable Object[] bindings) {
        // root[0] becomes the parent's root view. notifcationView sits in slot 0 and
        // applyContainer in slot 1, so their order differs from the parent's parameters.
        super(bindingComponent, root[0], 0,
                (android.widget.LinearLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (de.ixletec.jobs.ui.views.NotificationView) bindings[0],
                (android.widget.TextView) bindings[3]);

        // These two slots are the ones not found by id, so their mapping tags are cleared here.
        this.applyContainer.setTag(null);
        this.notifcationView.setTag(null);

        // Tags each root in the array, not just root[0], with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
