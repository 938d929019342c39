/*
 * Binds the password-lost confirmation layout. The constructor maps the inflated view tree into a
 * slot array, passes the tagged views and the two included toolbar bindings to the base class, and
 * marks everything dirty. The binding holds no variables; its only state is mDirtyFlags, which
 * records change reports from the two includes and a full-invalidate bit. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are each forwarded to the toolbar and
 * shadow includes, so those nested bindings are refreshed whenever this one runs.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAccountPasswordLostConfirmBindingImpl extends FragmentAccountPasswordLostConfirmBinding {

    /**
     * There are 8 slots in all, a count shared with mapBindings. Slot 0 includes
     * toolbar_centered_title, with its binding in slot 2. Slot 1 includes toolbar_shadow, with its
     * binding in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id fill slots 4 to 7. They are handed to the base class but get no
     * values bound here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_centered_title"},
            new int[] {2},
            new int[] {de.ixletec.jobs.R.layout.toolbar_centered_title});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {3},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.nestedScrollView, 4);
        sViewsWithIds.put(de.ixletec.jobs.R.id.notification_view, 5);
        sViewsWithIds.put(de.ixletec.jobs.R.id.list_hint, 6);
        sViewsWithIds.put(de.ixletec.jobs.R.id.button_account_login, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentAccountPasswordLostConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 8-element array indexed by slot, and the private constructor
        // casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountPasswordLostConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is toolbarLayout and id 1 is
        // shadowLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (de.ixletec.jobs.ui.views.FixFocusNestedScrollView) bindings[4]
            , (de.ixletec.jobs.ui.views.NotificationView) bindings[5]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[3]
            , (de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root views have their tags cleared once mapping has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks each include as contained by this binding before the first invalidateAll reaches
        // them.
        setContainedBinding(this.shadowLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // This runs last, once every field is assigned, because invalidateAll calls into both
        // includes and schedules the first rebind.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so any earlier bits are dropped and only 0x4, the
     * full-invalidate bit, remains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        shadowLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any flag set or if either include still has work, checked
     * in that order.
     */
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
        if (shadowLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored, and true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        shadowLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any localFieldId other than 0 or 1 returns false and leaves the flags untouched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) object, fieldId);
            case 1 :
                return onChangeShadowLayout((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit (0x1 here, 0x2 for the shadow include) and returns true; any other
     * fieldId returns false.
     */
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShadowLayout(de.ixletec.jobs.databinding.ToolbarShadowBinding ShadowLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * This binding has no views of its own to update, so it only clears its flags and runs each
     * include's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(shadowLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): shadowLayout
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
