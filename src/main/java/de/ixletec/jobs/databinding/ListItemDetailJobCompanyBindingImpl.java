/*
 * Binds a JobCompanyListViewModel onto a company-section list item. The constructor finds six
 * views in the inflated tree. setViewModel stores the model, sets a dirty bit and asks for a
 * rebind. executeBindings then reads each model property once and pushes the values into two
 * RecyclerViews, the description and title texts, and the map container's visibility and tag. The
 * mDirtyFlags mask is shared between the setters and executeBindings under the object's lock: bit
 * 0x1 means a new view model, bit 0x2 means a full refresh. The media list's scroll direction does
 * not depend on the model, so it is applied only on a full refresh.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDetailJobCompanyBindingImpl extends ListItemDetailJobCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDetailJobCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and collects 6 views into an array indexed by binding
        // slot. Both static tables are null, so no included layouts and no id-only views take
        // part.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemDetailJobCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field of the model is watched. Slot 0
        // is the root layout; slots 1 to 5 are the title, description list, description text, map
        // container and media list.
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.LinearLayout) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // The tags that were used to locate the views are cleared, which frees them to carry data.
        // mapStub's tag is reused in executeBindings for the work locations.
        this.jobDescriptionItems.setTag(null);
        this.jobDescriptionText.setTag(null);
        this.jobDescriptionTitle.setTag(null);
        this.mapStub.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaItems.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        // This sets the full-refresh bit, so the first pass binds every view, including the scroll
        // direction, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned here, not or-ed, so any pending 0x1 bit is replaced. Nothing is
            // lost by this: after setViewModel the flags are 0x1, invalidateAll makes them 0x2,
            // and 0x2 & 0x3 is non-zero, so the model views still bind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the variable id that this binding accepts for its view model. Any other id returns
        // false, so the caller knows the value was not taken. A value of the wrong type fails at
        // the cast.
        if (22 == variableId) {
            setViewModel((de.ixletec.jobs.detail.partial.company.JobCompanyListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.detail.partial.company.JobCompanyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 22 changed, and then a rebind is
        // scheduled to run executeBindings.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter call made during binding
        // then sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.util.List<de.ixletec.jobs.recycler.RecyclerItem> viewModelCompanyItems = null;
        java.lang.String viewModelCompanyName = null;
        android.text.Spanned viewModelHtmlDescription = null;;
        java.util.List<de.ixletec.jobs.recycler.RecyclerItem> viewModelMediaItems = null;
        java.util.List<de.ixletec.jobs.api.models.WorkLocation> viewModelWorkLocations = null;;
        de.ixletec.jobs.detail.partial.company.JobCompanyListViewModel viewModel = mViewModel;
        boolean viewModelIsPremium = false;
        de.ixletec.jobs.api.models.Branding viewModelBranding = null;;
        java.lang.String viewModelBrandingBackgroundColor = null;;
        boolean viewModelIsMapVisible = false;

        // The 0x3 mask covers both a new model and a full refresh. With a null viewModel, every
        // local keeps its default (null or false), and those defaults are pushed into the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                    // read viewModel.branding
                    viewModelBranding = viewModel.getBranding();
                    // read viewModel.mediaItems
                    viewModelMediaItems = viewModel.getMediaItems();
                    // read viewModel.companyItems
                    viewModelCompanyItems = viewModel.getCompanyItems();
                    // read viewModel.isMapVisible
                    viewModelIsMapVisible = viewModel.isMapVisible();
                    // read viewModel.isPremium
                    viewModelIsPremium = viewModel.isPremium();
                    // read viewModel.workLocations
                    viewModelWorkLocations = viewModel.getWorkLocations();
                    // read viewModel.htmlDescription()
                    viewModelHtmlDescription = viewModel.htmlDescription();
                }


                // Branding may be null. In that case the background color stays null, and
                // setTextColor receives null together with the premium flag.
                if (viewModelBranding != null) {
                    // read viewModel.branding.backgroundColor
                    viewModelBrandingBackgroundColor = viewModelBranding.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.ixletec.jobs.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.jobDescriptionItems, viewModelCompanyItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDescriptionText, viewModelHtmlDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDescriptionTitle, viewModelCompanyName);
            de.ixletec.jobs.utils.BindingAdaptersKt.setTextColor(this.jobDescriptionTitle, viewModelBrandingBackgroundColor, viewModelIsPremium);
            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.mapStub, viewModelIsMapVisible);
            // The work locations are stored on mapStub's tag; no adapter call is made with them.
            this.mapStub.setTag(viewModelWorkLocations);
            de.ixletec.jobs.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.mediaItems, viewModelMediaItems);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a full refresh (bit 0x2), with a fixed false argument.
            de.ixletec.jobs.utils.BindingAdaptersKt.setScrollDirection(this.mediaItems, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
