/*
 * Drives one job row from a JobViewModel. The constructor maps twelve view slots, clears their
 * binding tags, creates two click callbacks and schedules a full bind. executeBindings reads the
 * model's LiveData bookmark state and its job fields, then pushes them into the views through
 * custom and standard binding adapters. Three dirty bits decide which groups are refreshed: a
 * bookmark LiveData change reported through onFieldChange sets 0x1, setViewModel sets 0x2 and
 * invalidateAll sets 0x4. Clicks on the container and the bookmark view come back through
 * _internalCallbackOnClick and are forwarded to the current model.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemJobBindingImpl extends ListItemJobBinding implements de.ixletec.jobs.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // logo_container and select_box have ids but no binding tag, so they take slots 10 and 11;
        // all other slots come from tags.
        sViewsWithIds.put(de.ixletec.jobs.R.id.logo_container, 10);
        sViewsWithIds.put(de.ixletec.jobs.R.id.select_box, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ListItemJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indexes 0 to 9 found by tag, plus 10 and 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the bookmark LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            );
        // logoContainer and selectBox are not cleared here because they were found by id and never
        // tagged.
        this.bookmarkIndicator.setTag(null);
        this.cityName.setTag(null);
        this.companyLogo.setTag(null);
        this.companyName.setTag(null);
        this.containerJob.setTag(null);
        this.containerLayout.setTag(null);
        this.jobStatus.setTag(null);
        this.jobTitle.setTag(null);
        // mboundView4 has no public field and is used only to clear its tag.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recommendationLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new de.ixletec.jobs.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.ixletec.jobs.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the first executeBindings (bit 0x4) attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7, 0x6 and 0x4 tests alike, so every value is rebound and the
                // click listeners are attached.
                mDirtyFlags = 0x4L;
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
        // 22 is the binding variable id of viewModel
        if (22 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for id 22.
            setViewModel((de.ixletec.jobs.models.JobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.models.JobViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes both the bookmark group (0x7) and the job fields (0x6), because a new
            // model also brings a new LiveData to observe.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bookmark LiveData registered in executeBindings; changes in any
                // other slot are ignored.
                return onChangeViewModelIsBookmarked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsBookmarked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBookmarked, int fieldId) {
        // LiveData changes arrive with BR._all. Setting 0x1 rebinds only the bookmark indicator,
        // because 0x1 & 0x6 and 0x1 & 0x4 are both 0.
        if (fieldId == de.ixletec.jobs.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock so that bits set while binding runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBookmarked = null;
        boolean viewModelIsBookmarkedBoolean = false;
        de.ixletec.jobs.api.models.Job viewModelJob = null;
        java.lang.String viewModelGetJobRegion = null;
        java.lang.String viewModelGetJobLogoUrl = null;
        java.lang.String viewModelGetJobCompanyName = null;
        java.lang.String viewModelGetJobTitle = null;
        java.lang.String viewModelGetModifiedDate = null;
        boolean jobIsNativeAd = false;
        boolean viewModelIsPremium = false;
        de.ixletec.jobs.models.JobViewModel viewModel = mViewModel;
        int viewModelGetContainerBackground = 0;

        // Example: after a bookmark change the mask is 0x1. Since 0x1 & 0x7 is nonzero,
        // isBookmarked is read again, while 0x1 & 0x6 is zero and the job fields are left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isBookmarked()
                    viewModelIsBookmarked = viewModel.isBookmarked();
                }
                // Registering the LiveData, even when it is null, replaces the observer in slot 0,
                // so an earlier model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsBookmarked);


                // safeUnbox turns a null value into false, so a LiveData that has no value yet
                // shows the job as not bookmarked.
                if (viewModelIsBookmarked != null) {
                    // read viewModel.isBookmarked().getValue()
                    viewModelIsBookmarkedBoolean = safeUnbox(viewModelIsBookmarked.getValue());
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, all job values stay null, 0 or false and are still passed to
                // the adapters below.
                if (viewModel != null) {
                    // read viewModel.job
                    viewModelJob = viewModel.getJob();
                    viewModelGetModifiedDate = viewModel.getModifiedDate();
                    viewModelGetContainerBackground = viewModel.getContainerBackground();
                    viewModelIsPremium = viewModel.isPremium();
                }
                // A model whose job is null leaves the title, company, region and logo URL null
                // and the native-ad flag false.
                if (viewModelJob != null) {
                    viewModelGetJobTitle = viewModelJob.getTitle();
                    viewModelGetJobCompanyName = viewModelJob.getCompanyName();
                    jobIsNativeAd = viewModelJob.isNativeAd();
                    viewModelGetJobRegion = viewModelJob.getRegion();
                    viewModelGetJobLogoUrl = viewModelJob.getLogoUrl();
                }
        }
        // Listeners are attached only on a full invalidate; they read mViewModel when clicked, so
        // a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bookmarkIndicator.setOnClickListener(mCallback4);
            this.containerJob.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            de.ixletec.jobs.utils.BindingAdaptersKt.setBookmarked(this.bookmarkIndicator, viewModelIsBookmarkedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, viewModelGetJobRegion);
            // The logo's visibility follows isPremium, while its image source is set from the logo
            // URL either way.
            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.companyLogo, viewModelIsPremium);
            de.ixletec.jobs.utils.BindingAdaptersKt.setImageSrcUrl(this.companyLogo, viewModelGetJobLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, viewModelGetJobCompanyName);
            // getContainerBackground supplies the value passed to setBackgroundRes; it is 0 when
            // there is no model.
            de.ixletec.jobs.utils.BindingAdaptersKt.setBackgroundRes(this.containerLayout, viewModelGetContainerBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobStatus, viewModelGetModifiedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTitle, viewModelGetJobTitle);
            // The recommendation label's visibility follows the job's isNativeAd flag.
            de.ixletec.jobs.utils.BindingAdaptersKt.setVisibilityFromBool(this.recommendationLabel, jobIsNativeAd);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.ixletec.jobs.models.JobViewModel viewModel = mViewModel;

                // mViewModel is read at click time, so a click before any model is set, or after
                // it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onJobClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                de.ixletec.jobs.models.JobViewModel viewModel = mViewModel;

                // Same null guard for the bookmark click.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBookmarkClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBookmarked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
