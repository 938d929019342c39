/*
 * Binds the signup-confirmation layout, whose only dynamic parts are two included toolbar layouts.
 * The constructor maps the view tree into six slots, keeps the root and a frame container, and
 * registers both included bindings. From then on, invalidation, pending checks, the lifecycle
 * owner and each binding pass are all handed on to those two included bindings. mDirtyFlags
 * records which include changed or whether everything is to be refreshed.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;

public class FragmentAccountSignupConfirmBindingImpl extends FragmentAccountSignupConfirmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a toolbar change, bit 2 a shadow change and bit 4 a full refresh;
     * executeBindings clears all of them.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    static {
        // Six slots: 0 is the root, 1 the frame, 2 and 3 the toolbar and shadow includes, 4 and 5
        // the scroll view and login button found by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The root in slot 0 contains the centered-title toolbar, placed in slot 2; the frame in
        // slot 1 contains the shadow layout, placed in slot 3.
        includedLayouts.setIncludes(0, new String[]{"toolbar_centered_title"}, new int[]{2}, new int[]{R.layout.toolbar_centered_title});
        includedLayouts.setIncludes(1, new String[]{"toolbar_shadow"}, new int[]{3}, new int[]{R.layout.toolbar_shadow});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nestedScrollView, 4);
        sparseIntArray.put(R.id.button_account_login, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the two included bindings, matching the field count of 2
        // passed to the superclass; any other id is not tracked.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((ToolbarCenteredTitleBinding) object, fieldId);
            case 1:
                return onChangeShadowLayout((ToolbarShadowBinding) object, fieldId);
            default:
                return false;
        }
    }

    public FragmentAccountSignupConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAccountSignupConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (Button) bindings[5], (FixFocusNestedScrollView) bindings[4], (ToolbarShadowBinding) bindings[3], (ToolbarCenteredTitleBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the tag the library used to find this view while mapping the tree.
        linearLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.mboundView1 = frameLayout;
        frameLayout.setTag(null);
        setContainedBinding(this.shadowLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Replaces the temporary -1 flags with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches their views.
        this.toolbarLayout.invalidateAll();
        this.shadowLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return this.shadowLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables; any id is accepted and ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.shadowLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeToolbarLayout(ToolbarCenteredTitleBinding ToolbarLayout, int id) {
        // field id 0 stands for a change of all properties
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeShadowLayout(ToolbarShadowBinding ShadowLayout, int id) {
        // Only field id 0 marks the shadow binding dirty, the same rule as for the toolbar.
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read: both included bindings are executed on
            // every pass, whatever changed.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.shadowLayout);
    }
}
