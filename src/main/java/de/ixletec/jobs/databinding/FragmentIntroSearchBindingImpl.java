/*
 * Binds the intro search screen: seven plain views with ids plus the included white network-error
 * layout, whose binding this class observes as its single local field. Changes reported by the
 * child set dirty bit 0x1, while invalidateAll sets bit 0x2 and also invalidates the child.
 * Pending checks, the lifecycle owner and executeBindings are each passed to the child, so the
 * nested binding never falls behind the parent. No variables are declared, so no views of this
 * layout are set during binding.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class FragmentIntroSearchBindingImpl extends FragmentIntroSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the include belongs to the root in slot 0 and is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"network_connection_error_white"},
            new int[] {1},
            new int[] {R.layout.network_connection_error_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Header 2, sub-header 3, input layout 4, input text 5, autocomplete list 6, category text
        // 7, category list 8.
        sViewsWithIds.put(R.id.searchHeader, 2);
        sViewsWithIds.put(R.id.searchSubHeader, 3);
        sViewsWithIds.put(R.id.searchInputLayout, 4);
        sViewsWithIds.put(R.id.searchInputText, 5);
        sViewsWithIds.put(R.id.listAutocomplete, 6);
        sViewsWithIds.put(R.id.searchCategoryText, 7);
        sViewsWithIds.put(R.id.listCategories, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentIntroSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the nine slots from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentIntroSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its arguments in alphabetical field order, so the slots come in the
        // order 6, 8, 1, 7, 2, 4, 5, 3.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (de.ixletec.jobs.databinding.NetworkConnectionErrorWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this registration the child's changes would not reach onFieldChange as local
        // field 0.
        setContainedBinding(this.networkConnectionError);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation; bit 0x1 is reserved for changes reported
                // by the child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well; otherwise it would keep stale values after a full
        // refresh of this screen.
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
        // Pending work in the nested binding counts as pending for this binding.
        if (networkConnectionError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and ignored, because this layout declares no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        networkConnectionError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding registered with setContainedBinding.
                return onChangeNetworkConnectionError((de.ixletec.jobs.databinding.NetworkConnectionErrorWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkConnectionError(de.ixletec.jobs.databinding.NetworkConnectionErrorWhiteBinding NetworkConnectionError, int fieldId) {
        // Only a whole-object change, field id 0, sets bit 0x1 and returns true; other ids return
        // false.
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
            // Takes and clears the flags under the lock; a change that comes in afterwards starts
            // a new pending cycle.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass.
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
