/*
 * Binds the detail screen's views to a DetailViewModel, observing its loading, webViewUrl,
 * applicationType and items LiveData. Each LiveData change or new view model sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads only the values behind the set
 * bits and pushes them through binding adapters into the progress bar, recycler view,
 * swipe-refresh layout, web view and apply button. The included network-error layout is a child
 * binding that receives the lifecycle owner, invalidation and each binding pass along with this
 * one.
 */
package de.ixletec.jobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.ixletec.jobs.detail.DetailViewModel;
import de.ixletec.jobs.recycler.RecyclerItem;
import de.ixletec.jobs.recycler.RecyclerViewBindingsKt;
import de.ixletec.jobs.ui.views.ApplyButton;
import de.ixletec.jobs.utils.BindingAdaptersKt;

import java.util.List;

public class ActivityDetailBindingImpl extends ActivityDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 2 (the FrameLayout) hosts the network_connection_error include,
        // which lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"network_connection_error"},
            new int[] {7},
            new int[] {de.ixletec.jobs.R.layout.network_connection_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get the slots after the include, so mapBindings can
        // still find the toolbar and bookmark button.
        sViewsWithIds.put(de.ixletec.jobs.R.id.toolbar, 8);
        sViewsWithIds.put(de.ixletec.jobs.R.id.bookmark_button, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved, one for each observed source that onFieldChange
        // dispatches on, ids 0 to 4.
        super(bindingComponent, root, 5
            , (de.ixletec.jobs.ui.views.ApplyButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (de.ixletec.jobs.databinding.NetworkConnectionErrorBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (de.ixletec.jobs.ui.views.SubtitleToolbar) bindings[8]
            , (android.webkit.WebView) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate bound views keeps them from being
        // mistaken for binding markers later.
        this.applyButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included binding as a child, so its pending state and changes count toward
        // this binding.
        setContainedBinding(this.networkError);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single 0x40 bit, so the first executeBindings
        // refreshes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is covered by every mask in executeBindings, so all expressions are
                // recomputed on the next pass.
                mDirtyFlags = 0x40L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout also counts as pending here.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id of the viewModel variable
        if (22 == variableId) {
            setViewModel((de.ixletec.jobs.detail.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.ixletec.jobs.detail.DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in every mask, so a new or null view model rereads every LiveData and
            // re-registers the observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout has its own LiveData observers and needs the same owner to receive
        // updates.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids passed to updateLiveDataRegistration: 0 loading, 2
        // applicationType, 3 webViewUrl, 4 items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetworkError((de.ixletec.jobs.databinding.NetworkConnectionErrorBinding) object, fieldId);
            case 2 :
                return onChangeViewModelApplicationType((androidx.lifecycle.LiveData<de.ixletec.jobs.ui.views.ApplyButton.ApplicationType>) object, fieldId);
            case 3 :
                return onChangeViewModelWebViewUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<de.ixletec.jobs.recycler.RecyclerItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the bit; other property ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(de.ixletec.jobs.databinding.NetworkConnectionErrorBinding NetworkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplicationType(androidx.lifecycle.LiveData<de.ixletec.jobs.ui.views.ApplyButton.ApplicationType> ViewModelApplicationType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebViewUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelWebViewUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<de.ixletec.jobs.recycler.RecyclerItem>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<String> viewModelWebViewUrl = null;
        LiveData<ApplyButton.ApplicationType> viewModelApplicationType = null;
        LiveData<List<RecyclerItem>> viewModelItems = null;
        Boolean viewModelLoadingGetValue = null;
        String viewModelWebViewUrlGetValue = null;
        boolean viewModelLoadingGetValueBoolean = false;
        boolean notViewModelLoadingGetValueBoolean = false;
        ApplyButton.ApplicationType viewModelApplicationTypeGetValue = null;
        List<RecyclerItem> viewModelItemsGetValue = null;

        // 0x7d is every bit except 0x2; a change only in the included layout skips reading the
        // view model and just rebinds the child at the end.
        if ((dirtyFlags & 0x7dL) != 0) {
            // 0x69 covers loading (0x1), webViewUrl (0x8), view model (0x20) and invalidate-all
            // (0x40). Both values are read together because setIsRefreshing needs both: a
            // webViewUrl-only change (0x8) still reads loading, yet skips the 0x61 visibility
            // update.
            if ((dirtyFlags & 0x69L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                    // read viewModel.webViewUrl
                    viewModelWebViewUrl = viewModel.getWebViewUrl();
                }
                // Registering null when there is no view model drops any earlier observer in that
                // slot.
                updateLiveDataRegistration(0, viewModelLoading);
                updateLiveDataRegistration(3, viewModelWebViewUrl);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                if (viewModelWebViewUrl != null) {
                    // read viewModel.webViewUrl.getValue()
                    viewModelWebViewUrlGetValue = viewModelWebViewUrl.getValue();
                }

                // A null LiveData or null value unboxes to false.
                viewModelLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x61L) != 0) {
                    // read !viewModel.loading.getValue()
                    notViewModelLoadingGetValueBoolean = !viewModelLoadingGetValueBoolean;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.applicationType
                    viewModelApplicationType = viewModel.getApplicationType();
                }
                updateLiveDataRegistration(2, viewModelApplicationType);

                if (viewModelApplicationType != null) {
                    // read viewModel.applicationType.getValue()
                    viewModelApplicationTypeGetValue = viewModelApplicationType.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(4, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
        }

        // 0x64 is applicationType, view model or invalidate-all; the value passed may be null when
        // no view model is set.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdaptersKt.setType(this.applyButton, viewModelApplicationTypeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The recycler view gets the opposite visibility flag of the progress bar, from the
            // same loading value.
            BindingAdaptersKt.setVisibilityFromBool(this.progressBar, viewModelLoadingGetValueBoolean);
            BindingAdaptersKt.setVisibilityFromBool(this.recyclerView, notViewModelLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            RecyclerViewBindingsKt.setRecyclerViewItems(this.recyclerView, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            BindingAdaptersKt.setIsRefreshing(this.swipeRefreshLayout, viewModelLoadingGetValueBoolean, viewModelWebViewUrlGetValue);
        }
        // 0x68 updates the web view only when the URL, view model or everything changed, not on
        // loading changes alone.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdaptersKt.setWebViewUrl(this.webview, viewModelWebViewUrlGetValue);
        }
        // Runs the included layout's pending bindings on each pass, including when only bit 0x2
        // was set.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
