/*
 * Concrete header binding: the constructor collects the layout's nine views into an array, stores
 * them, clears their tags and schedules a first full bind. Pending work is tracked in mDirtyFlags,
 * where bit 0x1 marks a new view model and bit 0x2 a forced full refresh. setViewModel and
 * invalidateAll set those bits and request a rebind. executeBindings later takes and clears the
 * bits under the object's lock, reads every value from the view model and its Branding, and pushes
 * them into the views through binding adapters. Clicks on the company search button arrive in
 * _internalCallbackOnClick and are forwarded to the current view model.
 */
package de.ixletec.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ListItemDetailHeaderBindingImpl extends ListItemDetailHeaderBinding implements de.ixletec.jobs.generated.callback.OnClickListener.Listener {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ListItemDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots from root; the private constructor relies on that
        // order, with slot 0 the ConstraintLayout root and slots 1 to 8 the header views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no Observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (de.ixletec.jobs.ui.views.PercentageCropImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that were used to locate each view are cleared, and setRootTag then attaches
        // this binding to root so a later bind on that view can find it.
        this.companySearchArrow.setTag(null);
        this.companySearchButton.setTag(null);
        this.jobDetailCompanyName.setTag(null);
        this.jobDetailHeader.setTag(null);
        this.jobDetailHeaderLoader.setTag(null);
        this.jobDetailLogo.setTag(null);
        this.jobDetailLogoContainer.setTag(null);
        this.jobDetailTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new de.ixletec.jobs.generated.callback.OnClickListener(this, 1);
        // Setting the 0x2 bit makes the first executeBindings run its whole body even while
        // mViewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 bit is dropped, which changes
                // nothing because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the only variable id this binding accepts; any other id leaves it unchanged and
        // returns false. A non-null variable of another type throws ClassCastException at the
        // cast.
        if (22 == variableId) {
            setViewModel((de.ixletec.jobs.detail.partial.header.HeaderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.detail.partial.header.HeaderListViewModel ViewModel) {
        // Null is accepted and leads executeBindings to push the default values. The model is
        // stored, bit 0x1 is set under the lock, observers of property 22 are notified, and then a
        // rebind is scheduled.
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
        // Copying and clearing under the lock means a change made while the views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever viewModel or its Branding is null. For example,
        // a null model passes isPremium false to every premium-dependent adapter and makes the
        // company search button unclickable.
        java.lang.String viewModelBrandingBackgroundColor = null;
        java.lang.String viewModelJobTitle = null;
        de.ixletec.jobs.detail.partial.header.HeaderListViewModel viewModel = mViewModel;
        de.ixletec.jobs.api.models.Branding viewModelBranding = null;
        java.lang.String viewModelBrandingTextColor = null;
        java.lang.String viewModelBrandingHeaderImageUrl = null;
        boolean viewModelIsProgressBarVisible = false;
        java.lang.String viewModelCompanyName = null;
        java.lang.String viewModelCalculateHeaderImageRatio = null;
        java.lang.String viewModelCompanyLogo = null;
        boolean viewModelIsPremium = false;

        // Only bits 0x1 and 0x2 exist, so any pending change reruns every read below; there is no
        // per-property update.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.branding
                    viewModelBranding = viewModel.getBranding();
                    // read viewModel.jobTitle
                    viewModelJobTitle = viewModel.getJobTitle();
                    // read viewModel.isProgressBarVisible
                    viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                    // read viewModel.calculateHeaderImageRatio()
                    viewModelCalculateHeaderImageRatio = viewModel.calculateHeaderImageRatio();
                    // read viewModel.companyLogo
                    viewModelCompanyLogo = viewModel.getCompanyLogo();
                    // read viewModel.isPremium
                    viewModelIsPremium = viewModel.isPremium();
                }


                // Branding is read in a separate step, so a model without branding still supplies
                // title, company name and logo, while the colors and the header image URL stay
                // null.
                if (viewModelBranding != null) {
                    // read viewModel.branding.backgroundColor
                    viewModelBrandingBackgroundColor = viewModelBranding.getBackgroundColor();
                    // read viewModel.branding.headerImageUrl
                    viewModelBrandingHeaderImageUrl = viewModelBranding.getHeaderImageUrl();
                    // read viewModel.branding.textColor
                    viewModelBrandingTextColor = viewModelBranding.getTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.companySearchArrow, viewModelIsPremium);
            // Focusability and the click listener both follow isPremium.
            // ViewBindingAdapter.setOnClick also sets clickable from that flag, so non-premium
            // headers ignore taps on the search button.
            this.companySearchButton.setFocusable(viewModelIsPremium);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.companySearchButton, mCallback2, viewModelIsPremium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDetailCompanyName, viewModelCompanyName);
            // The title and the company name both take the branding text color, with the same
            // premium flag.
            de.ixletec.jobs.utils.BindingAdaptersKt.setTextColor(this.jobDetailCompanyName, viewModelBrandingTextColor, viewModelIsPremium, false);
            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.jobDetailHeader, viewModelIsPremium);
            de.ixletec.jobs.utils.BindingAdaptersKt.setImageSrcUrl(this.jobDetailHeader, viewModelBrandingHeaderImageUrl);
            // calculateHeaderImageRatio returns a String, which is passed as-is to
            // setConstraintRatio for the header image.
            de.ixletec.jobs.utils.BindingAdaptersKt.setConstraintRatio(this.jobDetailHeader, viewModelCalculateHeaderImageRatio);
            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.jobDetailHeaderLoader, viewModelIsProgressBarVisible);
            de.ixletec.jobs.utils.BindingAdaptersKt.setImageSrcUrl(this.jobDetailLogo, viewModelCompanyLogo);
            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.jobDetailLogoContainer, viewModelIsPremium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDetailTitle, viewModelJobTitle);
            de.ixletec.jobs.utils.BindingAdaptersKt.setTextColor(this.jobDetailTitle, viewModelBrandingTextColor, viewModelIsPremium, false);
            // The branding background is applied to the root ConstraintLayout, not to an
            // individual child view.
            de.ixletec.jobs.utils.BindingAdaptersKt.setBackgroundColor(this.mboundView0, viewModelBrandingBackgroundColor, viewModelIsPremium);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.ixletec.jobs.detail.partial.header.HeaderListViewModel viewModel = mViewModel;



        // mViewModel was copied into a local once, so a concurrent setViewModel(null) between this
        // check and the call below cannot cause a NullPointerException.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCompanyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
