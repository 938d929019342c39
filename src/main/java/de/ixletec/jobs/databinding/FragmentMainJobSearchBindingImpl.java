/*
 * Binds the job-search fragment layout. The views are located by mapBindings in eleven slots,
 * given to the parent class, and the layout is then invalidated as a whole. Changes in the three
 * included bindings set separate bits in mDirtyFlags via onFieldChange. hasPendingBindings reports
 * those bits or any child's pending work. executeBindings resets the bits and runs each child's
 * bindings, since this layout binds no values of its own.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.ixletec.jobs.R;

public class FragmentMainJobSearchBindingImpl extends FragmentMainJobSearchBinding {

    /**
     * Records, for the 11-slot array, which container slot holds which included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: containers 0 to 2, included bindings 3 to 5, and five views with ids 6 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 1's container holds the logo toolbar, bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_logo"},
            new int[] {3},
            new int[] {R.layout.toolbar_with_logo});
        // Slot 2's container holds the network-error and shadow includes, bound into slots 4 and 5
        // in name order.
        sIncludes.setIncludes(2, 
            new String[] {"network_connection_error", "toolbar_shadow"},
            new int[] {4, 5},
            new int[] {R.layout.network_connection_error,
                R.layout.toolbar_shadow});
        // Each id maps to the slot the private constructor later casts; moving a slot here
        // requires moving the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.job_title_input_edit_text, 6);
        sViewsWithIds.put(R.id.job_search_autocomplete_list, 7);
        sViewsWithIds.put(R.id.job_search_history, 8);
        sViewsWithIds.put(R.id.job_search_history_title, 9);
        sViewsWithIds.put(R.id.job_search_history_list, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentMainJobSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is computed inside the this(...) call because the private constructor needs
        // the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainJobSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three observed includes. Slots appear out of sequence because
        // arguments follow the parent's parameter order; for example slot 7 (autocomplete list) is
        // passed before slot 6 (title field).
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (org.droidparts.widget.ClearableTextInputEditText) bindings[6]
            , (de.ixletec.jobs.databinding.NetworkConnectionErrorBinding) bindings[4]
            , (de.ixletec.jobs.databinding.ToolbarWithLogoBinding) bindings[3]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the lookup tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the includes as child bindings lets their change notices reach
        // onFieldChange.
        setContainedBinding(this.networkConnectionError);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        // Kept last, because it calls into the three includes assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 stands for the whole layout; plain assignment drops earlier per-include
                // bits.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        networkConnectionError.invalidateAll();
        toolbarShadow.invalidateAll();
        // Only schedules the rebind; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, after executeBindings zeroes the flags, this still returns true if the
        // shadow include has its own work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (networkConnectionError.hasPendingBindings()) {
            return true;
        }
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so each include uses the same one as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        networkConnectionError.setLifecycleOwner(lifecycleOwner);
        toolbarShadow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local ids return false, which reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarWithLogoBinding) object, fieldId);
            case 1 :
                return onChangeToolbarShadow((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
            case 2 :
                return onChangeNetworkConnectionError((de.ixletec.jobs.databinding.NetworkConnectionErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarWithLogoBinding ToolbarLayout, int fieldId) {
        // A change on any field id other than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeToolbarShadow(de.ixletec.jobs.databinding.ToolbarShadowBinding ToolbarShadow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeNetworkConnectionError(de.ixletec.jobs.databinding.NetworkConnectionErrorBinding NetworkConnectionError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroed under the lock first, so a notice arriving while the children update still
            // leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        // The children run in a fixed order (toolbar, network error, shadow), whichever bit was
        // set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(networkConnectionError);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarShadow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): toolbarShadow
        flag 2 (0x4L): networkConnectionError
        flag 3 (0x8L): null
    flag mapping end*/
}
