/*
 * Maps the inflated scan-crop layout into its binding. A static table tells the base class where
 * the two included toolbars and the four id-bearing views land in an eight-slot array, and the
 * constructor casts those slots into the public fields. The layout has no variables, so the rebind
 * cycle tracks only one dirty bit per included toolbar plus one for the whole binding, and each
 * pass just flushes the two toolbar bindings. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each cascade to both toolbars, which keeps parent and children in step.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityApplicationScanCropBindingImpl extends ActivityApplicationScanCropBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is a FrameLayout, 2 and 3 hold the included
        // toolbar bindings, and 4 to 7 hold the views found by id. Each setIncludes call names the
        // slot of the parent view holding an include (0 or 1) and the slot its binding goes into
        // (2 or 3).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_centered_title"},
            new int[] {2},
            new int[] {de.ixletec.jobs.R.layout.toolbar_centered_title});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {3},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        // Views with an id but no binding expression are found through this map. For example,
        // R.id.magnifier lands in slot 6, which the constructor casts to MagnifierView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.container, 4);
        sViewsWithIds.put(de.ixletec.jobs.R.id.editPolygonImageView, 5);
        sViewsWithIds.put(de.ixletec.jobs.R.id.magnifier, 6);
        sViewsWithIds.put(de.ixletec.jobs.R.id.progressbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityApplicationScanCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationScanCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields and matches the two cases in onFieldChange.
        // The arguments follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (io.gallero.sdk.ui.EditPolygonImageView) bindings[5]
            , (io.gallero.sdk.ui.MagnifierView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) bindings[2]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker used during mapping, so these views are not matched as
        // binding views again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child, so its pending work runs along with this
        // binding's pass.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.toolbarShadow);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 2 (0x4) stands for the whole binding, so any
                // earlier toolbar bits are covered by it.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        toolbarShadow.invalidateAll();
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A dirty bit here, or pending work in either included binding, means a pass is still
            // due.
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
        // This layout has no variables, so nothing is stored and the method returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots of toolbarLayout and toolbarShadow. Any other id is reported
        // as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) object, fieldId);
            case 1 :
                return onChangeToolbarShadow((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        // Only field id 0, meaning the whole observed object changed, marks this binding dirty.
        // Other field ids return false, so they request no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Sets flag 0 (0x1) with OR, so a pending shadow flag is kept.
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
        // The included bindings hold their own owner, so the same owner is passed on and their
        // observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        toolbarShadow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a fresh bit. With no expressions of its own, the pass only flushes the two toolbars.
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
