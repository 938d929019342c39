/*
 * Binds a layout whose root LinearLayout and its FrameLayout child host included layouts: a
 * centered-title toolbar under the root, and an info message plus a toolbar shadow under the
 * FrameLayout. mapBindings fills a twelve-slot array in which slots 2 to 4 hold the included
 * bindings rather than views. The constructor passes those bindings, along with seven identified
 * views, to ActivityJobApplicationBinding. The three included bindings are local fields 0 to 2, so
 * a change reported by one sets its own bit in the dirty flags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to the three children in the same order.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class ActivityJobApplicationBindingImpl extends ActivityJobApplicationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the twelve binding slots. Each setIncludes call names the
        // slot of the parent view, the include tags, the slots the included bindings go to, and
        // their layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_centered_title"},
            new int[] {2},
            new int[] {R.layout.toolbar_centered_title});
        // The FrameLayout in slot 1 holds two includes, placed in slots 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"info_message", "toolbar_shadow"},
            new int[] {3, 4},
            new int[] {R.layout.info_message, R.layout.toolbar_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.buttonShadow, 7);
        sViewsWithIds.put(R.id.buttonContainerLayout, 8);
        sViewsWithIds.put(R.id.buttonPrevious, 9);
        sViewsWithIds.put(R.id.buttonContinue, 10);
        sViewsWithIds.put(R.id.buttonContinueText, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityJobApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root 0, FrameLayout 1, three includes 2 to 4, and seven ids 5 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityJobApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per included binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (de.ixletec.jobs.databinding.InfoMessageBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) bindings[2]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marking each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.infoLayout);
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the whole-binding flag. The three child bits stay clear because
                // each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        infoLayout.invalidateAll();
        toolbarShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn; any child with pending work makes
        // this binding pending too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (infoLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each include so their observers follow the same lifecycle as
        // this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        infoLayout.setLifecycleOwner(lifecycleOwner);
        toolbarShadow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) object, fieldId);
            case 1 :
                return onChangeInfoLayout((de.ixletec.jobs.databinding.InfoMessageBinding) object, fieldId);
            case 2 :
                return onChangeToolbarShadow((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        // Only field id 0 sets the bit and asks for a rebind; any other field id returns false.
        // For example, flags of 0 become 0x1 here, which makes hasPendingBindings return true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoLayout(de.ixletec.jobs.databinding.InfoMessageBinding InfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // If the toolbar already marked 0x1, the flags now read 0x3, recording both
                    // children.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarShadow(de.ixletec.jobs.databinding.ToolbarShadowBinding ToolbarShadow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are cleared under the lock before the children run, so a change that
            // arrives during the child passes sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings as part of this pass, in the order toolbar, info
        // message, shadow.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(infoLayout);
        executeBindingsOn(toolbarShadow);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): infoLayout
        flag 2 (0x4L): toolbarShadow
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
