/*
 * Backs the applications list-item binding. It maps seven id-bearing views, an inner layout
 * without an id and the root into fixed slots. It hands the named views to the parent in its
 * parameter order and keeps the inner layout privately. The layout has no variables, so the dirty
 * flag only records that a pass is pending, and executeBindings clears it without touching any
 * view.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class ListItemApplicationsBindingImpl extends ListItemApplicationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 8 hold the views that have ids. Slot 0 is the root containerLayout, and slot 1 is
    // applicationLayout, which has no entry here and is resolved only by its tag.
    sViewsWithIds.put(R.id.container_application, 2);
    sViewsWithIds.put(R.id.select_box, 3);
    sViewsWithIds.put(R.id.company_logo, 4);
    sViewsWithIds.put(R.id.company_name, 5);
    sViewsWithIds.put(R.id.job_title, 6);
    sViewsWithIds.put(R.id.job_status, 7);
    sViewsWithIds.put(R.id.date, 8);
  }
  @NonNull
  private final LinearLayout applicationLayout;

  public ListItemApplicationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 slots are the root, the inner layout without an id, and seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListItemApplicationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the parent's alphabetical parameters; for example, companyLogo
    // comes from slot 4 and selectBox from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        );
    this.containerLayout.setTag(null);
    // The parent exposes no field for this inner layout, so it is held here.
    this.applicationLayout = (android.widget.LinearLayout) bindings[1];
    this.applicationLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // There are no variables, so every id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
