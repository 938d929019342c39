/*
 * Binds the intro location screen, whose tree holds seven plain views with ids and one included
 * network-error layout that has its own binding. The included binding is the single observed local
 * field: any change it reports sets a flag here, and invalidation, pending checks, lifecycle owner
 * and execution are all passed down to it. As a result, the parent and child rebind together. The
 * dirty flags use bit 0x1 for a change in the child and bit 0x2 for a full invalidation.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class FragmentIntroLocationBindingImpl extends FragmentIntroLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the nine binding slots; the include declared on slot 0, the
        // root, puts the network_connection_error_white layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"network_connection_error_white"},
            new int[] {1},
            new int[] {R.layout.network_connection_error_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take slots 2 to 8 after the include in slot 1.
        sViewsWithIds.put(R.id.locationHeader, 2);
        sViewsWithIds.put(R.id.locationInputLayout, 3);
        sViewsWithIds.put(R.id.locationInputText, 4);
        sViewsWithIds.put(R.id.buttonLocationGps, 5);
        sViewsWithIds.put(R.id.locationNoResults, 6);
        sViewsWithIds.put(R.id.locationResultsEmpty, 7);
        sViewsWithIds.put(R.id.listLocationCities, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentIntroLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, one included binding and seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentIntroLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding; arguments follow the superclass
        // parameter order, so the GPS button from slot 5 comes first and the included binding from
        // slot 1 comes last.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (de.ixletec.jobs.databinding.NetworkConnectionErrorWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child as local field 0, so the changes it reports arrive in onFieldChange
        // with id 0.
        setContainedBinding(this.networkConnectionError);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2; the child is invalidated on the next line,
                // not through its own 0x1 bit.
                mDirtyFlags = 0x2L;
        }
        networkConnectionError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has work, even when the parent's own
        // flags are zero.
        if (networkConnectionError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, since no variables are declared.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner so that it can observe LiveData under the
        // same lifecycle.
        networkConnectionError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included network-error binding registered in the constructor.
            case 0 :
                return onChangeNetworkConnectionError((de.ixletec.jobs.databinding.NetworkConnectionErrorWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkConnectionError(de.ixletec.jobs.databinding.NetworkConnectionErrorWhiteBinding NetworkConnectionError, int fieldId) {
        // Only field id 0, which means the whole child changed, sets bit 0x1; any other id is
        // ignored and false is returned, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, and nothing here reads the copy.
            mDirtyFlags = 0;
        }
        // The child's bindings are run as part of this pass, so both layouts are brought up to
        // date together.
        executeBindingsOn(networkConnectionError);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkConnectionError
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
