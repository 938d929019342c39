/*
 * Concrete related-jobs header binding that maps the layout into five slots, feeds the four typed
 * fields, and treats the included info-message binding as a child. A single dirty-flag word
 * records pending work: bit 0x2 marks this binding and bit 0x1 marks child notifications. Every
 * lifecycle, invalidation and execution call is passed on to the child, so both stay in step. The
 * layout has no variables, so executing only clears the flags and runs the child.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.BR;

public class ListItemSearchResultRelatedJobsHeaderBindingImpl extends ListItemSearchResultRelatedJobsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout is 0 for the root, 1 for the included info_message, 2 for the top
        // placeholder, 3 for the header text and 4 for the bottom placeholder. The constructor
        // casts must use these same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"info_message"},
            new int[] {1},
            new int[] {de.ixletec.jobs.R.layout.info_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.placeholder_top, 2);
        sViewsWithIds.put(de.ixletec.jobs.R.id.related_jobs_header, 3);
        sViewsWithIds.put(de.ixletec.jobs.R.id.placeholder_bottom, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemSearchResultRelatedJobsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSearchResultRelatedJobsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable member is tracked, the included binding, which onFieldChange
        // receives as local field id 0.
        super(bindingComponent, root, 1
            , (de.ixletec.jobs.databinding.InfoMessageBinding) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers infoLayout as a child, so a rebind that the child requests is routed through
        // this binding.
        setContainedBinding(this.infoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; bit 0x1 is reserved for change notifications from the
                // child.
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
        // Also reports pending work when the child has unexecuted bindings, even if this binding's
        // own flags are clear.
        if (infoLayout.hasPendingBindings()) {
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the child so that it observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work, so a change that arrives
            // during execution sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, as part of this pass.
        executeBindingsOn(infoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
