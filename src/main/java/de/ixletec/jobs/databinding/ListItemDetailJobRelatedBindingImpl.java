/*
 * Binds a JobRelatedJobsViewModel to a LinearLayout that wraps the related-jobs RecyclerView,
 * hiding the whole row when the list is present but empty. setViewModel and setVariable set dirty
 * bit 0x1, and the constructor's invalidateAll sets 0x2. executeBindings takes and clears those
 * bits under the lock, derives a visibility flag from the list, and passes the list and flag to
 * the adapters. mDirtyFlags is the only state the setters share with the binding pass.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDetailJobRelatedBindingImpl extends ListItemDetailJobRelatedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ListItemDetailJobRelatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: slot 0 is the root layout and slot 1 is the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemDetailJobRelatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relatedJobsList.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once both views are stored, because the pass it requests writes
        // to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 22 reaches setViewModel. Any other id returns false.
        if (22 == variableId) {
            setViewModel((de.ixletec.jobs.detail.partial.related.JobRelatedJobsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.detail.partial.related.JobRelatedJobsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshot and zeroed in one locked step, so a model set later marks new
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<de.ixletec.jobs.recycler.RecyclerItem> viewModelRelatedJobs = null;
        boolean viewModelRelatedJobsIsEmpty = false;
        de.ixletec.jobs.detail.partial.related.JobRelatedJobsViewModel viewModel = mViewModel;
        boolean booleanXorBooleanFalseViewModelRelatedJobsIsEmpty = false;
        boolean viewModelRelatedJobsNull = false;

        // Example traces: an empty list gives isEmpty true and visibility false. A list with one
        // job gives visibility true. A null model leaves the list null, and visibility stays true.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, viewModelRelatedJobs stays null and the null check below guards
                // isEmpty.
                if (viewModel != null) {
                    // read viewModel.relatedJobs
                    viewModelRelatedJobs = viewModel.getRelatedJobs();
                }


                // read viewModel.relatedJobs != null
                viewModelRelatedJobsNull = (viewModelRelatedJobs) != (null);


                // read viewModel.relatedJobs.isEmpty()
                viewModelRelatedJobsIsEmpty = viewModelRelatedJobsNull ? viewModelRelatedJobs.isEmpty() : false;


                // read !viewModel.relatedJobs.isEmpty(), a missing list counts as not empty
                booleanXorBooleanFalseViewModelRelatedJobsIsEmpty = !viewModelRelatedJobsIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied to rootLayout, so the whole row collapses, not just the list.
            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.rootLayout, booleanXorBooleanFalseViewModelRelatedJobsIsEmpty);
            // The list goes to the recycler even when the row is hidden, and it is null when the
            // model is missing.
            de.ixletec.jobs.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.relatedJobsList, viewModelRelatedJobs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
