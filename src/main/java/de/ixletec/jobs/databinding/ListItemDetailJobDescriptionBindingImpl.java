/*
 * Binds a JobDescriptionListViewModel into the description list item. Two RecyclerViews receive
 * the top and bottom item lists, a TextView receives the HTML description, and the title's color
 * is set from the branding and premium state. setViewModel sets dirty bit 0x1 and invalidateAll
 * sets bit 0x2. Both request a rebind, and executeBindings consumes the bits under the object's
 * lock, reading the model once per pass. No observable fields are watched, so only a new view
 * model or a full refresh changes the views.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemDetailJobDescriptionBindingImpl extends ListItemDetailJobDescriptionBinding {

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

    public ListItemDetailJobDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected. Slot 0 is the root layout, 1 the title, 2 the top list, 3 the
        // description text and 4 the requirements list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemDetailJobDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments do not follow slot order: items come from slot 2, requirements
        // from 4, text from 3 and title from 1. A change to the layout must keep this mapping in
        // line.
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1]
        );
        this.jobDescriptionItems.setTag(null);
        this.jobDescriptionRequirements.setTag(null);
        this.jobDescriptionText.setTag(null);
        this.jobDescriptionTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the views bind once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, so a pending 0x1 bit becomes 0x2. This is harmless because
            // executeBindings tests 0x3 for every view here.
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
        // Only variable id 22 is accepted. For any other id the method returns false and changes
        // nothing.
        if (22 == variableId) {
            setViewModel((de.ixletec.jobs.detail.partial.description.JobDescriptionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.detail.partial.description.JobDescriptionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 22 is announced to listeners before the rebind is scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together, so a model set while binding runs triggers a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.text.Spanned viewModelHtmlDescription = null;;
        java.util.List<de.ixletec.jobs.recycler.RecyclerItem> viewModelBottomItems = null;
        java.util.List<de.ixletec.jobs.recycler.RecyclerItem> viewModelTopItems = null;
        de.ixletec.jobs.detail.partial.description.JobDescriptionListViewModel viewModel = mViewModel;
        boolean viewModelIsPremium = false;
        de.ixletec.jobs.api.models.Branding viewModelBranding = null;;
        java.lang.String viewModelBrandingBackgroundColor = null;;

        // With a null viewModel, both lists and the text are set to null and the premium flag to
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.branding
                    viewModelBranding = viewModel.getBranding();
                    // read viewModel.isPremium
                    viewModelIsPremium = viewModel.isPremium();
                    // read viewModel.bottomItems
                    viewModelBottomItems = viewModel.getBottomItems();
                    // read viewModel.topItems
                    viewModelTopItems = viewModel.getTopItems();
                    // read viewModel.htmlDescription()
                    viewModelHtmlDescription = viewModel.htmlDescription();
                }


                // Without branding, the color stays null and is passed to setTextColor as null.
                if (viewModelBranding != null) {
                    // read viewModel.branding.backgroundColor
                    viewModelBrandingBackgroundColor = viewModelBranding.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.ixletec.jobs.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.jobDescriptionItems, viewModelTopItems);
            de.ixletec.jobs.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.jobDescriptionRequirements, viewModelBottomItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDescriptionText, viewModelHtmlDescription);
            // Only the title's color is bound. The title text is not set here, so it keeps
            // whatever the layout gives it.
            de.ixletec.jobs.utils.BindingAdaptersKt.setTextColor(this.jobDescriptionTitle, viewModelBrandingBackgroundColor, viewModelIsPremium);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
