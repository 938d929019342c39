/*
 * Binds a job-profile view model onto a ConstraintLayout holding a title, an HTML description text
 * and a nested RecyclerView of profile items. Setting the model, directly or through setVariable,
 * sets dirty bit 0x1 and requests a rebind. The constructor calls invalidateAll, which sets bit
 * 0x2, so the first pass runs whether or not a model is present. executeBindings snapshots and
 * clears the dirty bits under the instance lock, reads every model property once, then passes the
 * values to the binding adapters. mDirtyFlags is the only state shared between the setters and
 * that pass.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDetailJobProfileBindingImpl extends ListItemDetailJobProfileBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ListItemDetailJobProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 4 tagged views. There are no included layouts and no
        // id-only views, so both lookup tables are null, and the filled array goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDetailJobProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are 0 root, 1 title, 2 recycler and 3 description. The super call takes them
        // in recycler, text, title order, so swapping indices would cast the wrong view. A local
        // field count of 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags are cleared once the views have been mapped, so they no longer sit on
        // the views.
        this.jobDescriptionItems.setTag(null);
        this.jobDescriptionText.setTag(null);
        this.jobDescriptionTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to root so that a later lookup on the same view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 still falls
                // inside the 0x3 mask, so a full pass runs anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted. Any other id leaves the binding untouched and returns
        // false so the caller knows the variable does not belong here.
        if (22 == variableId) {
            setViewModel((de.ixletec.jobs.detail.partial.profile.JobProfileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.detail.partial.profile.JobProfileListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a 0x2 bit that invalidateAll may already have set.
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
            // The flags are read and zeroed under the lock. A setViewModel arriving after this
            // point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<de.ixletec.jobs.recycler.RecyclerItem> viewModelProfileItems = null;
        de.ixletec.jobs.api.models.Branding viewModelBranding = null;
        java.lang.String viewModelDescription = null;
        // The model is read once into a local so every property comes from the same object, even
        // if setViewModel runs meanwhile.
        de.ixletec.jobs.detail.partial.profile.JobProfileListViewModel viewModel = mViewModel;
        de.ixletec.jobs.api.models.FormOfAddress viewModelFormOfAddress = null;
        boolean viewModelHasProfileItems = false;
        boolean viewModelIsPremium = false;
        java.lang.String checkViewModelBrandingGetBackgroundColor = null;

        // After the constructor dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so values are read.
        // With a null model every value keeps its default: null list, branding and text, and false
        // for both booleans.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.profileItems
                    viewModelProfileItems = viewModel.getProfileItems();
                    // read viewModel.branding
                    viewModelBranding = viewModel.getBranding();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.formOfAddress
                    viewModelFormOfAddress = viewModel.getFormOfAddress();
                    // read viewModel.hasProfileItems
                    viewModelHasProfileItems = viewModel.hasProfileItems();
                    // read viewModel.isPremium
                    viewModelIsPremium = viewModel.isPremium();
                }


                // read viewModel.branding != null
                // read viewModel.branding.getBackgroundColor()
                checkViewModelBrandingGetBackgroundColor = viewModelBranding != null ? viewModelBranding.getBackgroundColor() : null;
        }
        // This uses the same mask as the read block, so views are written exactly when fresh
        // values were read. A null model sends nulls and false to every adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            de.ixletec.jobs.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.jobDescriptionItems, viewModelProfileItems);
            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.jobDescriptionItems, viewModelHasProfileItems);
            de.ixletec.jobs.utils.BindingAdaptersKt.setHtmlText(this.jobDescriptionText, viewModelDescription);
            // Both title strings are resolved from resources on every pass and handed to
            // setFormOfAddress together with the model's form of address.
            de.ixletec.jobs.utils.BindingAdaptersKt.setFormOfAddress(this.jobDescriptionTitle, viewModelFormOfAddress, this.jobDescriptionTitle.getResources().getString(de.ixletec.jobs.R.string.details_your_profile_formal), this.jobDescriptionTitle.getResources().getString(de.ixletec.jobs.R.string.details_your_profile_informal));
            // The branding background color is null when branding is missing; it goes to
            // setTextColor along with the premium flag.
            de.ixletec.jobs.utils.BindingAdaptersKt.setTextColor(this.jobDescriptionTitle, checkViewModelBrandingGetBackgroundColor, viewModelIsPremium);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
