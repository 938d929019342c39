package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;

public class ListItemDetailJobApplicationBindingImpl extends ListItemDetailJobApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * An unnamed plain View at slot 5, kept only to receive the branding background color.
     */
    @NonNull
    private final android.view.View mboundView5;

    public ListItemDetailJobApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDetailJobApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.jobDescriptionItems.setTag(null);
        this.jobDescriptionText.setTag(null);
        this.jobDescriptionTitle.setTag(null);
        this.jobDetailsCopyrightText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The 0x2 bit forces the first executeBindings to run even before any view model is set.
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
        // Only variable id 22 is accepted; any other id returns false, and a wrong type throws
        // ClassCastException.
        if (22 == variableId) {
            setViewModel((de.ixletec.jobs.detail.partial.application.JobApplicationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.detail.partial.application.JobApplicationListViewModel ViewModel) {
        // A null model is allowed; the next pass then sends empty values and false flags to every
        // view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock ensures that bits set during the update trigger a
            // new pass.
            mDirtyFlags = 0;
        }
        de.ixletec.jobs.api.models.FormOfAddress viewModelFormOfAddress = null;
        java.lang.String viewModelDescription = null;
        java.util.List<de.ixletec.jobs.recycler.RecyclerItem> viewModelApplicationItems = null;
        java.lang.String viewModelBrandingBackgroundColor = null;
        de.ixletec.jobs.detail.partial.application.JobApplicationListViewModel viewModel = mViewModel;
        boolean viewModelHasCopyrightText = false;
        java.lang.String viewModelCopyrightContent = null;
        boolean viewModelIsPremium = false;
        boolean viewModelHasDescription = false;
        de.ixletec.jobs.api.models.Branding viewModelBranding = null;
        java.lang.String viewModelCopyrightLayout = null;

        // Any set bit among 0x1 and 0x2 reruns every read; nothing is updated selectively.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.applicationItems
                    viewModelApplicationItems = viewModel.getApplicationItems();
                    // read viewModel.branding
                    viewModelBranding = viewModel.getBranding();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.hasCopyrightText
                    viewModelHasCopyrightText = viewModel.hasCopyrightText();
                    // read viewModel.formOfAddress
                    viewModelFormOfAddress = viewModel.getFormOfAddress();
                    // read viewModel.hasDescription
                    viewModelHasDescription = viewModel.hasDescription();
                    // read viewModel.isPremium
                    viewModelIsPremium = viewModel.isPremium();
                    // read viewModel.copyrightLayout
                    viewModelCopyrightLayout = viewModel.getCopyrightLayout();
                    // read viewModel.copyrightContent
                    viewModelCopyrightContent = viewModel.getCopyrightContent();
                }


                // Only the background color is taken from Branding; it is used both for the title
                // text and for the background of the plain View.
                if (viewModelBranding != null) {
                    // read viewModel.branding.backgroundColor
                    viewModelBrandingBackgroundColor = viewModelBranding.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.ixletec.jobs.recycler.RecyclerViewBindingsKt.setRecyclerViewItems(this.jobDescriptionItems, viewModelApplicationItems);
            de.ixletec.jobs.utils.BindingAdaptersKt.setHtmlText(this.jobDescriptionText, viewModelDescription);
            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.jobDescriptionText, viewModelHasDescription);
            // Both the formal and the informal title are read from the title's resources on every
            // pass; setFormOfAddress receives them together with the model's FormOfAddress.
            de.ixletec.jobs.utils.BindingAdaptersKt.setFormOfAddress(this.jobDescriptionTitle, viewModelFormOfAddress, this.jobDescriptionTitle.getResources().getString(R.string.job_details_your_application_formal), this.jobDescriptionTitle.getResources().getString(R.string.job_details_your_application_informal));
            // The title's text color comes from the branding background color, not from a text
            // color.
            de.ixletec.jobs.utils.BindingAdaptersKt.setTextColor(this.jobDescriptionTitle, viewModelBrandingBackgroundColor, viewModelIsPremium);
            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.jobDetailsCopyrightText, viewModelHasCopyrightText);
            de.ixletec.jobs.utils.BindingAdaptersKt.setCopyrightTexts(this.jobDetailsCopyrightText, viewModelCopyrightContent, viewModelCopyrightLayout);
            de.ixletec.jobs.utils.BindingAdaptersKt.setBackgroundColor(this.mboundView5, viewModelBrandingBackgroundColor, viewModelIsPremium);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
