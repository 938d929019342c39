/*
 * Binds the active-filter list row. At construction it maps the inflated view tree into five
 * slots, passes the container, the nested delete-layout binding, the text view and the placeholder
 * to the parent class, and observes the nested binding as local field 0. A 64-bit dirty mask, read
 * and written only under the instance lock, records pending work. Changes reported by the nested
 * binding set a bit in that mask. Each rebind pass clears the mask and then runs the nested
 * binding's own pending work.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class ListItemActiveFilterBindingImpl extends ListItemActiveFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The include sits inside the view in slot 1, and its binding is
        // stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"active_filter_delete"},
            new int[] {2},
            new int[] {R.layout.active_filter_delete});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry ids but no binding tag are found by id: viewPlaceholder goes to slot 3
        // and activeFilterText to slot 4.
        sViewsWithIds.put(R.id.viewPlaceholder, 3);
        sViewsWithIds.put(R.id.activeFilterText, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemActiveFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-element array: 0 root, 1 container, 2 nested binding, 3
        // placeholder, 4 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemActiveFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the nested delete binding is the only observed field,
        // and it is handled as id 0 in onFieldChange. Slots are passed in the parent's parameter
        // order, so slot 4 comes before slot 3.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (de.ixletec.jobs.databinding.ActiveFilterDeleteBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read to locate these two views.
        this.mboundView0.setTag(null);
        this.activeFilterContainer.setTag(null);
        // Links the nested delete binding to this one as its container.
        setContainedBinding(this.activeFilterDeleteLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which the flag mapping leaves unnamed. This replaces the
                // all-ones value from the field initializer.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so hasPendingBindings stays true until both have
        // rebound.
        activeFilterDeleteLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this mask is zero.
        if (activeFilterDeleteLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id, because the flag mapping lists no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the nested binding.
        activeFilterDeleteLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested delete binding. Any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActiveFilterDeleteLayout((de.ixletec.jobs.databinding.ActiveFilterDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActiveFilterDeleteLayout(de.ixletec.jobs.databinding.ActiveFilterDeleteBinding ActiveFilterDeleteLayout, int fieldId) {
        // Only field id 0 sets bit 0 (0x1). Returning true tells the caller that a rebind is
        // needed.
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
            // Copies and clears the mask under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so the pass consists of running the
        // nested binding's pending work.
        executeBindingsOn(activeFilterDeleteLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeFilterDeleteLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
