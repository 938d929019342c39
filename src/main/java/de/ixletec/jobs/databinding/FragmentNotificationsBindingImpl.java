/*
 * Fills the notifications binding from a five-slot array built by mapBindings. Slot 0 holds the
 * root FrameLayout, slot 1 the included info_message binding, and slots 2 to 4 the swipe layout,
 * message list and progress container. The included binding is observed as local field 0, and a
 * whole change to it raises dirty bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all reach into that child too. The constructor ends by invalidating
 * everything, so a first pass is scheduled.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 5 equals the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is a direct child of the root in slot 0, matched by the name info_message.
        // Its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"info_message"},
            new int[] {1},
            new int[] {R.layout.info_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 2 to 4, after the root and the include.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.listMessages, 3);
        sViewsWithIds.put(R.id.progressbarContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above rather than the order of the fields. The swipe
        // layout, in slot 2, is passed last.
        super(bindingComponent, root, 1
            , (de.ixletec.jobs.databinding.InfoMessageBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the child's changes arrive here as local field 0, and lets the child run as part
        // of this binding's passes.
        setContainedBinding(this.infoLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and 0x1 is kept for changes to infoLayout.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, otherwise its views would not refresh on a full rebind.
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
        // Pending work in the child alone is enough to report true.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this screen.
        infoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is infoLayout. Any other id returns false and marks nothing dirty.
                return onChangeInfoLayout((de.ixletec.jobs.databinding.InfoMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoLayout(de.ixletec.jobs.databinding.InfoMessageBinding InfoLayout, int fieldId) {
        // Only field id 0, meaning a whole change to the child, raises the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any pending invalidate-all bit: 0x2 | 0x1 = 0x3.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, once this binding's flags have been
        // cleared.
        executeBindingsOn(infoLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
