/*
 * Builds the settings screen binding by walking the inflated view tree once, putting each tagged
 * or id-matched view into an index slot, and handing those slots to the abstract class's fields.
 * The root view at slot 0 includes the centered-title toolbar and slot 1 includes the shadow
 * toolbar; their bindings are observable fields 0 and 1. A bit mask records pending work:
 * invalidation or a whole-object change in a nested binding sets bits, requestRebind schedules
 * executeBindings, and that pass clears the mask and runs the nested bindings.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentMainSettingsBindingImpl extends FragmentMainSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots. Slots 0 to 7 hold tagged views and included bindings, and slots
        // 8 to 11 hold views found by id through sViewsWithIds. Slot 0 includes
        // toolbar_centered_title into slot 6, and slot 1 includes toolbar_shadow into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_centered_title"},
            new int[] {6},
            new int[] {de.ixletec.jobs.R.layout.toolbar_centered_title});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_shadow"},
            new int[] {7},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.settings_locate_at_start, 8);
        sViewsWithIds.put(de.ixletec.jobs.R.id.settings_list, 9);
        sViewsWithIds.put(de.ixletec.jobs.R.id.link_legal_imprint, 10);
        sViewsWithIds.put(de.ixletec.jobs.R.id.version, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentMainSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must exist before super can take the views, so it is built here and
        // passed to the private constructor, since Java allows no statement ahead of the this
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per nested binding. Arguments follow the abstract
        // constructor's order rather than slot order: linkLegalImprint comes from slot 10, found
        // by id, while the other three links come from the tagged slots 4, 5 and 3.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) bindings[6]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Only the tagged link views have their tag cleared here; linkLegalImprint and the other
        // id-matched slots are left untouched.
        this.linkLegalLicenses.setTag(null);
        this.linkLegalPrivacy.setTag(null);
        this.linkLegalTos.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks each nested binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.toolbarShadow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, which maps to no source and stands for a full rebind. The nested
                // bindings are invalidated too before a single rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        toolbarShadow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock its writers use. Pending work in either nested
            // binding also counts as pending here.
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
        boolean variableSet = true;
        // Keeps no variables: the id and value are ignored, and true is returned for every call.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is toolbarLayout and 1 is toolbarShadow, and any other id reports no
        // change. A true result lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding) object, fieldId);
            case 1 :
                return onChangeToolbarShadow((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(de.ixletec.jobs.databinding.ToolbarCenteredTitleBinding ToolbarLayout, int fieldId) {
        // fieldId 0 means the whole object changed, and only then is bit 0x1 set; any other field
        // id leaves the mask as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarShadow(de.ixletec.jobs.databinding.ToolbarShadowBinding ToolbarShadow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the nested bindings run, so a change raised during the
            // pass sets a bit again instead of being erased.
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
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the nested bindings observe under the same lifecycle as this
        // one.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbarShadow.setLifecycleOwner(lifecycleOwner);
    }
}
