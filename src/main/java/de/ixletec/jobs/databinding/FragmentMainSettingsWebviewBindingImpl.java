/*
 * Binds the web view settings layout by mapping the inflated tree into thirteen slots and passing
 * them to the abstract class's constructor. Slot 1 includes toolbar_shadow into slot 2, whose
 * binding is the single observable field 0, and slots 3 to 12 are found by view id. Invalidation
 * or a whole-object change in the shadow binding sets bits in a mask. executeBindings clears the
 * mask and runs the shadow binding's own pass.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMainSettingsWebviewBindingImpl extends FragmentMainSettingsWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots. Slots 0 and 1 are the tagged root and frame, slot 2 is the
        // toolbar_shadow included under slot 1, and slots 3 to 12 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {2},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.toolbar, 3);
        sViewsWithIds.put(de.ixletec.jobs.R.id.title, 4);
        sViewsWithIds.put(de.ixletec.jobs.R.id.sliding_layout, 5);
        sViewsWithIds.put(de.ixletec.jobs.R.id.progressbar, 6);
        sViewsWithIds.put(de.ixletec.jobs.R.id.webview, 7);
        sViewsWithIds.put(de.ixletec.jobs.R.id.panel_toolbar, 8);
        sViewsWithIds.put(de.ixletec.jobs.R.id.switch_tracker_localytics, 9);
        sViewsWithIds.put(de.ixletec.jobs.R.id.switch_tracker_adobe, 10);
        sViewsWithIds.put(de.ixletec.jobs.R.id.switch_tracker_firebase, 11);
        sViewsWithIds.put(de.ixletec.jobs.R.id.switch_tracker_branch, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentMainSettingsWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before super can receive the views, so the array is built here
        // and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainSettingsWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the shadow binding. Arguments follow the abstract
        // constructor's order, so slots are taken out of sequence: panelToolbar comes from slot 8
        // and webview from slot 7.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[2]
            , (de.ixletec.jobs.ui.views.ObservableWebView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the shadow binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, which maps to no source and marks a full rebind. The shadow
                // binding is invalidated as well before one rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the shadow binding counts as pending here too.
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables; every id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the shadow binding, is handled. A true result lets the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarShadow((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarShadow(de.ixletec.jobs.databinding.ToolbarShadowBinding ToolbarShadow, int fieldId) {
        // fieldId 0 signals a whole-object change and sets bit 0x1; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared first, so a change raised while the shadow binding executes sets
            // a bit again rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarShadow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarShadow
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the shadow binding the same lifecycle owner as this one.
        this.toolbarShadow.setLifecycleOwner(lifecycleOwner);
    }
}
