/*
 * Concrete binding for the account screen. mapBindings fills five slots: the root LinearLayout,
 * the included toolbar binding, the user name, the progress bar and the list. The private
 * constructor casts them into the fields. Three dirty bits drive rebinding: 0x1 when the contained
 * toolbar reports a change, 0x2 when setIsLoading stores a value, and 0x4 for full invalidation.
 * executeBindings snapshots and clears them under the lock, updates the progress bar only when 0x2
 * or 0x4 is set, and then always runs the toolbar binding.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include's parent is the root in slot 0, and its binding goes to slot 1. Slots 2 to 4
        // are found by id.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_centered_title"},
            new int[] {1},
            new int[] {R.layout.toolbar_centered_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.accountList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the toolbar binding, which is the case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding so its changes set bit 0x1 and it rebinds with this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set. executeBindings treats it like an
                // isLoading change, so the progress bar gets a visibility even if setIsLoading was
                // never called.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that it was not consumed.
        if (BR_IsLoading == variableId) {
            // An unboxing cast, so a null or non-Boolean variable throws here.
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The same number is compared in setVariable and sent with notifyPropertyChanged.
     */
    private static final int BR_IsLoading = 16;

    public void setIsLoading(boolean IsLoading) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads the new value.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs registered property callbacks, then schedules the pass rather than updating the
        // view at once.
        notifyPropertyChanged(BR_IsLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        // Field id 0 is BR._all, so any whole-object change of the toolbar binding marks bit 0x1.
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
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        // Example: setIsLoading(true) leaves 0x2, so 2 | 0 is non-zero and the bar becomes
        // VISIBLE. A toolbar-only change leaves 0x1, the result is 0, and the bar keeps its state.
        if ((dirtyFlags & 0x2L | dirtyFlags & 0x4L) != 0) {
            // GONE removes the bar from layout rather than just hiding it.
            this.progressBar.setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs whatever the bits are. The toolbar binding checks its own pending state.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
