/*
 * Maps the inflated scan-preview layout into its binding through a seven-slot array: two included
 * toolbar bindings plus three views found by id. The constructor casts those slots into the public
 * fields and then starts a first rebind. With no layout variables, dirty tracking keeps one bit
 * for each toolbar and one for the whole binding. Every rebind step forwards to both included
 * bindings, so a pass here also flushes the toolbars.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApplicationScanPreviewBindingImpl extends ActivityApplicationScanPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout and 1 is a FrameLayout; these are the parents of
        // the includes that go to slots 2 and 3. Slots 4 to 6 take the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_centered_title"},
            new int[] {2},
            new int[] {de.ixletec.jobs.R.layout.toolbar_centered_title});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {3},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        // Id-only views are resolved through this map. For example, R.id.bottom_navigation goes to
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.pages_preview, 4);
        sViewsWithIds.put(de.ixletec.jobs.R.id.progressbar, 5);
        sViewsWithIds.put(de.ixletec.jobs.R.id.bottom_navigation, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityApplicationScanPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and hands the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationScanPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, so slot 6 (bottom
        // navigation) comes first even though it is the highest slot.
        super(bindingComponent, root, 2
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) bindings[2]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapping relied on, so the view is not matched as a binding view
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the toolbar bindings children of this one, so their pending work runs with this
        // binding's pass.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.toolbarShadow);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Ensures the first frame runs a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the whole-binding flag 0x4 covers any earlier toolbar bits.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        toolbarShadow.invalidateAll();
        // Requests a pass later rather than running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or either included binding still has dirty
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the observable slots of the two toolbars. Any other id is treated as no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) object, fieldId);
            case 1 :
                return onChangeToolbarShadow((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        // Only field id 0, meaning the whole object changed, sets a dirty bit. Other field ids
        // return false and trigger no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // ORs flag 0 (0x1) so a pending shadow flag survives.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeToolbarShadow(de.ixletec.jobs.databinding.ToolbarShadowBinding ToolbarShadow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on because each included binding keeps its own, and their observers
        // must follow the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        toolbarShadow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before the children run, so changes made during the pass mark the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(toolbarShadow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): toolbarShadow
        flag 2 (0x4L): null
    flag mapping end*/
}
