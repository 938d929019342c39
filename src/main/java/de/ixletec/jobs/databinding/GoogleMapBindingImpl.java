/*
 * Concrete binding for a layout whose only bound view is the root TouchableGoogleMapView, which is
 * held in mboundView0. It has no includes, no views found by id, no variables and no observed
 * fields. Its dirty-flag cycle therefore only records that a first bind is pending, and
 * executeBindings just clears that record.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.ui.views.TouchableGoogleMapView;

/**
 * This class holds a reference to the {@link TouchableGoogleMapView} within the view.
 * */
@SuppressWarnings("unused")
public class GoogleMapBindingImpl extends GoogleMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TouchableGoogleMapView mboundView0;

    public GoogleMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, the root at index 0; with null includes and a null id map,
        // mapBindings stores only the tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GoogleMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The count is zero because nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TouchableGoogleMapView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and means a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to run, so clearing the flags is the whole bind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
