/*
 * Connects the developer layout's views to their ActivityDeveloperBinding fields without any
 * variables or observed data. The static id table assigns each control a slot so a single
 * mapBindings walk finds them all. The dirty flag only records that a pass is pending, and
 * executeBindings just clears it because there are no expressions to evaluate.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.ixletec.jobs.R;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no include table is needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 17 hold the id-bearing views and slot 0 the root LinearLayout, hence the
        // array size of 18 below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.textview_version, 2);
        sViewsWithIds.put(R.id.textview_userid, 3);
        sViewsWithIds.put(R.id.reload_userid, 4);
        sViewsWithIds.put(R.id.delete_userid, 5);
        sViewsWithIds.put(R.id.textview_android_os, 6);
        sViewsWithIds.put(R.id.job_detail_id_edit_text, 7);
        sViewsWithIds.put(R.id.job_detail_button, 8);
        sViewsWithIds.put(R.id.job_application_button_direct, 9);
        sViewsWithIds.put(R.id.job_application_button_complete, 10);
        sViewsWithIds.put(R.id.switch_production_api, 11);
        sViewsWithIds.put(R.id.job_application_button_gallero, 12);
        sViewsWithIds.put(R.id.force_push, 13);
        sViewsWithIds.put(R.id.disable_document_validation, 14);
        sViewsWithIds.put(R.id.coachmarks_hint, 15);
        sViewsWithIds.put(R.id.coachmarks_disable, 16);
        sViewsWithIds.put(R.id.coachmarks_enable, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeveloperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDeveloperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed; the slot indices are
        // reordered to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once it has been captured in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one state: a pass is or is not
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true without storing anything, for any id.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no id is matched and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock ends the pending state that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
