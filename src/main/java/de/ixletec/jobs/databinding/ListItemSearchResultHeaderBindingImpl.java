/*
 * Concrete header binding that finds the layout's views, links the included info-message binding
 * as a child, and keeps a dirty-flag word that decides whether a rebind is pending. Construction
 * maps the view tree into a five-slot array, hands slots 1 to 4 to the superclass fields, marks
 * everything dirty and schedules a rebind. Invalidation, pending checks, the lifecycle owner and
 * binding execution are all passed on to the included binding, so the child refreshes together
 * with this header.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.BR;

public class ListItemSearchResultHeaderBindingImpl extends ListItemSearchResultHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: the root at 0, the include at 1, and three id-tagged views at
        // 2 to 4. The include entry records that the root at index 0 contains the info_message
        // layout stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"info_message"},
            new int[] {1},
            new int[] {de.ixletec.jobs.R.layout.info_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.search_results_text, 2);
        sViewsWithIds.put(de.ixletec.jobs.R.id.sort_spinner, 3);
        sViewsWithIds.put(de.ixletec.jobs.R.id.recycler_view_active_filters, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemSearchResultHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array using sIncludes and sViewsWithIds.
        // The indexes in those tables must therefore match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSearchResultHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.ixletec.jobs.databinding.InfoMessageBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used during mapping. setRootTag then stores
        // this binding on the root so that later bind calls find it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.infoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag for this binding itself. The child's own flags are reset by
                // its own invalidateAll.
                mDirtyFlags = 0x2L;
        }
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoLayout((de.ixletec.jobs.databinding.InfoMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(de.ixletec.jobs.databinding.InfoMessageBinding InfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A BR._all notification from the child sets bit 0x1, so hasPendingBindings
                    // reports true until executeBindings clears the word.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value, because this layout has no variables
        // to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
