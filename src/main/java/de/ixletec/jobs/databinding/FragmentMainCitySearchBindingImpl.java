/*
 * Binds the city-search fragment layout. The constructor has mapBindings sort the inflated view
 * tree into thirteen slots, then passes the named views and three included sub-bindings to the
 * parent class and marks everything dirty. Change notices from the three includes arrive through
 * onFieldChange, and each sets one bit in mDirtyFlags. executeBindings clears the bits and runs
 * the pending work of each included binding. No variables are bound at this level, so all view
 * updates happen inside the toolbar, shadow and network-error bindings.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.ixletec.jobs.R;

public class FragmentMainCitySearchBindingImpl extends FragmentMainCitySearchBinding {

    /**
     * Tells mapBindings which included layouts live under which container slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots are three tagged containers (0 to 2), three included bindings (3 to 5) and
        // seven views with ids (6 to 12).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The container in slot 1 holds the logo toolbar, whose binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_logo"},
            new int[] {3},
            new int[] {R.layout.toolbar_with_logo});
        // The container in slot 2 holds two includes, stored in slots 4 and 5 in the same order as
        // their names.
        sIncludes.setIncludes(2, 
            new String[] {"network_connection_error", "toolbar_shadow"},
            new int[] {4, 5},
            new int[] {R.layout.network_connection_error,
                R.layout.toolbar_shadow});
        // Maps each view id to the slot where mapBindings stores that view; the private
        // constructor reads each slot back with a cast, so a slot changed here must change there
        // too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_name_input_edit_text, 6);
        sViewsWithIds.put(R.id.button_location_gps, 7);
        sViewsWithIds.put(R.id.city_search_autocomplete_list, 8);
        sViewsWithIds.put(R.id.city_search_no_results_text, 9);
        sViewsWithIds.put(R.id.city_search_history, 10);
        sViewsWithIds.put(R.id.city_search_history_title, 11);
        sViewsWithIds.put(R.id.city_search_history_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentMainCitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 13-slot array inside the this(...) call, so every
        // slot is filled before the private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainCitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched local fields, one per included binding, matching the ids 0 to
        // 2 handled in onFieldChange. Arguments follow the parent's parameter order, not slot
        // order; for example the GPS button from slot 7 comes before the input field from slot 6.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (org.droidparts.widget.ClearableTextInputEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (de.ixletec.jobs.databinding.NetworkConnectionErrorBinding) bindings[4]
            , (de.ixletec.jobs.databinding.ToolbarWithLogoBinding) bindings[3]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers each include as a child binding so its change notices reach onFieldChange.
        setContainedBinding(this.networkConnectionError);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        // Must stay after all the field assignments, because invalidateAll calls into the three
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any single-include bits set earlier are replaced
                // by bit 3 alone.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so its own pending state is raised, not only this
        // binding's.
        toolbarLayout.invalidateAll();
        networkConnectionError.invalidateAll();
        toolbarShadow.invalidateAll();
        // Schedules a later executeBindings instead of updating the views at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first; only when they are zero are the children asked in turn,
        // stopping at the first with pending work.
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
        // Nothing is stored for any id; the method returns true whatever it receives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to each include, so all of them use the lifecycle this
        // binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        networkConnectionError.setLifecycleOwner(lifecycleOwner);
        toolbarShadow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 match the flag mapping at the end of the class; any other id falls
        // through and returns false.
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
        // Only field id 0 sets the toolbar bit; any other field id returns false and leaves the
        // flags unchanged.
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
            // Flags are cleared under the lock before the children run, so a notice that arrives
            // during their update sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Children always run in the order toolbar, network error, shadow, whichever bit was set.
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
